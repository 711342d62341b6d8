/*
 * Hosts four tabs in one container. Each bar view calls showTab with its index, and showTab swaps
 * the matching fragment into fl_container and marks only that bar view selected. onCreate
 * initialises ActivityNavigator before anything can navigate, and shows tab 0 only on a fresh
 * start.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import app.navigation.ActivityNavigator;

/**
 * The launcher: one container and a bottom bar of four tabs, Home first.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The position in this array is the tab number that showTab expects.
     */
    public static final int[] TABS = {R.id.tab_home, R.id.tab_two, R.id.tab_three, R.id.tab_setting};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.init(this);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            // A copy of i, so that each lambda captures its own index.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
        }
        // After recreation the fragment manager restores the last fragment by itself, so a new
        // fragment is added only on a first start.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    public final void showTab(int tab) {
        // Any number other than 0, 1 or 2 falls through to SettingFragment.
        Fragment fragment = tab == 0 ? new HomeFragment() : tab == 1 ? new TabTwoFragment()
                : tab == 2 ? new TabThreeFragment() : new SettingFragment();
        // commitNow applies the swap before returning, so the new fragment is in place before the
        // bar is updated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
        }
    }
}
