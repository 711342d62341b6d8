package com.raldator.colourful_borders.ui;

import android.app.Activity;

import stub.PlainFeatureActivity;

/**
 * Stand-in for the maker's colourful_borders module (彩色边框), which is not in this source: a plain screen.
 */
public class ColourfulBordersActivity extends PlainFeatureActivity {

    public static void startActivity(Activity activity, String seid) {
        start(activity, ColourfulBordersActivity.class, seid);
    }

    @Override
    public String featureName() {
        return "彩色边框";
    }
}
