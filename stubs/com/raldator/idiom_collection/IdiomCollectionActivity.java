package com.raldator.idiom_collection;

import android.app.Activity;

import stub.PlainFeatureActivity;

/**
 * Stand-in for the maker's idiom_collection module (成语收集), which is not in this source: a plain screen.
 */
public class IdiomCollectionActivity extends PlainFeatureActivity {

    public static void startActivity(Activity activity, String seid) {
        start(activity, IdiomCollectionActivity.class, seid);
    }

    @Override
    public String featureName() {
        return "成语收集";
    }
}
