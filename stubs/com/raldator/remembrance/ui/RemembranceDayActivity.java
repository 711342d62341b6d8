package com.raldator.remembrance.ui;

import android.app.Activity;

import stub.PlainFeatureActivity;

/**
 * Stand-in for the maker's remembrance module (倒数日), which is not in this source: a plain screen.
 */
public class RemembranceDayActivity extends PlainFeatureActivity {

    public static void startActivity(Activity activity, String seid) {
        start(activity, RemembranceDayActivity.class, seid);
    }

    @Override
    public String featureName() {
        return "倒数日";
    }
}
