package com.raldator.idiom_story;

import android.app.Activity;

import stub.PlainFeatureActivity;

/**
 * Stand-in for the maker's idiom_story module (成语故事), which is not in this source: a plain screen.
 */
public class IdiomStoryActivity extends PlainFeatureActivity {

    public static void startActivity(Activity activity, String seid) {
        start(activity, IdiomStoryActivity.class, seid);
    }

    @Override
    public String featureName() {
        return "成语故事";
    }
}
