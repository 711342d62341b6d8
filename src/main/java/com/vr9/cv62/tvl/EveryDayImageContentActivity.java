/*
 * Fills one screen from the launching intent's extras (an image resource src, a title and a text)
 * and gives it a back control that closes it.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Image-and-text screen of tab three: the extras src, title and text, scrollable.
 */
public class EveryDayImageContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold tv_back, iv_image, tv_title and tv_text, because each lookup is
        // used without a null check. A missing src extra reads as 0, and a missing title or text
        // reads as null.
        setContentView(R.layout.activity_every_day_image_content);
        // Back only finishes this activity, which returns to whatever screen started it.
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(getIntent().getIntExtra("src", 0));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("text"));
    }
}
