/*
 * Screen tests of the main activity. Each test starts it through startMain and drives it with tap,
 * which lets the fast-click window pass before every click. They check which fragment each bottom
 * tab puts in fl_container, which activity and seid extra each home button starts, and what the
 * feature, settings and tab-three screens show. One test also checks that a click inside the
 * fast-click window starts nothing. Started activities are read off Robolectric's queue with
 * nextStartedActivity or open; open takes the next intent, checks its target class and builds that
 * activity from it.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.colourful_borders.ui.ColourfulBordersActivity;
import com.raldator.idiom_collection.IdiomCollectionActivity;
import com.raldator.idiom_story.IdiomStoryActivity;
import com.raldator.remembrance.ui.RemembranceDayActivity;
import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity main = startMain();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        Class<?>[] fragments = {HomeFragment.class, TabTwoFragment.class, TabThreeFragment.class, SettingFragment.class};
        // Walks the tabs from last to first, so each tap moves away from the tab shown before, and
        // the final tap returns to home, which was already selected at start; the fragments array
        // must be in the same order as MainActivity.TABS.
        for (int tab = MainActivity.TABS.length - 1; tab >= 0; tab--) {
            tap(main.findViewById(MainActivity.TABS[tab]));
            assertEquals(fragments[tab], main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getClass());
            assertTrue(main.findViewById(MainActivity.TABS[tab]).isSelected());
        }
    }

    @Test
    public void homeButtonsOpenTheirFeaturesAndIgnoreAQuickRepeat() {
        MainActivity main = startMain();
        int[] buttons = {R.id.iv_btn_one, R.id.iv_btn_two, R.id.iv_btn_three};
        Class<?>[] screens = {IdiomCollectionActivity.class, IdiomStoryActivity.class, ColourfulBordersActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(main.findViewById(buttons[i]));
            // nextStartedActivity takes the intent off the queue, so each pass reads only what its
            // own button started; it is also why the queue is empty before the quick repeat below.
            Intent intent = nextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each feature gets the app id under the key seid.
            assertEquals("YOUR_APP_ID", intent.getStringExtra("seid"));
        }
        // A second tap inside the fast-click window opens nothing more.
        main.findViewById(R.id.iv_btn_two).performClick();
        // Unlike tap, nothing advances the clock before this click, so it comes inside the window
        // opened by the last tap's click time.
        idle();
        assertNull(nextStartedActivity());
    }

    @Test
    public void tabTwoFirstButtonOpensTheCountdown() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.tab_two));
        tap(main.findViewById(R.id.iv_btn_one));
        // open checks that the tap started RemembranceDayActivity and builds it from that same
        // intent, so the seid extra reaches it.
        RemembranceDayActivity countdown = open(RemembranceDayActivity.class);
        TextView screen = (TextView) ((ViewGroup) countdown.findViewById(android.R.id.content)).getChildAt(0);
        // The first content child is expected to hold the feature name, a line break, then the
        // seid the tab passed.
        assertEquals("倒数日\nYOUR_APP_ID", screen.getText().toString());
    }

    @Test
    public void settingsTabShowsTheIconOnItsBackgroundWithTheText() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.tab_setting));
        SettingsView settings = main.findViewById(R.id.settingView);
        // The background must be the opaque colour 0xFFF6F6F6; the icon is expected as the first
        // child and the text as the second.
        assertEquals(0xFFF6F6F6, ((ColorDrawable) settings.getBackground()).getColor());
        assertEquals(R.mipmap.ic_launcher_round, resId(((ImageView) settings.getChildAt(0)).getDrawable()));
        assertEquals("保活文案", ((TextView) settings.getChildAt(1)).getText().toString());
    }

    @Test
    public void tabThreeShowsTodayAndItsCardsOpenTheirScreens() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.tab_three));
        // Today's date is formatted in the default locale with the middle-dot pattern the tab is
        // expected to show.
        assertEquals(new SimpleDateFormat("yyyy·MM·dd").format(new Date()),
                ((TextView) main.findViewById(R.id.tv_date)).getText().toString());
        int width = main.getResources().getDisplayMetrics().widthPixels;

        tap(main.findViewById(R.id.cl_function_five));
        EveryDayLongActivity longScreen = open(EveryDayLongActivity.class);
        ImageView longImage = longScreen.findViewById(R.id.iv_long);
        assertEquals(R.mipmap.ic_bg_solar_terms, resId(longImage.getDrawable()));
        assertEquals(width, longImage.getWidth());
        // The expected height is the width scaled by 1228/375 with integer division: a width of
        // 320 gives 392960 / 375, which truncates to 1047.
        assertEquals(width * 1228 / 375, longImage.getHeight());

        // tap lets the fast-click window pass again, so this second card tap counts after the
        // first.
        tap(main.findViewById(R.id.cl_function_two));
        EveryDayImageContentActivity content = open(EveryDayImageContentActivity.class);
        assertEquals(R.mipmap.ic_bg_history, resId(((ImageView) content.findViewById(R.id.iv_image)).getDrawable()));
        assertEquals("颠覆你三观的历史真相", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        // The body text is compared with the history string resource as main resolves it.
        assertEquals(main.getString(R.string.history), ((TextView) content.findViewById(R.id.tv_text)).getText().toString());
    }
}
