package com.raldator.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.main.app.core.SettingsCallback;

/**
 * Stand-in for the maker's settings module view, which is not in this source: shows the app's
 * icon on the given background colour, with the given text.
 */
public class SettingsView extends LinearLayout {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void initSettings(String appId, int iconRes, int colorRes, String text, SettingsCallback callback) {
        setBackgroundColor(getContext().getColor(colorRes));
        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(iconRes);
        addView(iconView);
        TextView textView = new TextView(getContext());
        textView.setText(text);
        addView(textView);
    }
}
