/*
 * Hosts other versions' tab-three fragments in the main activity's fl_container and checks their
 * banner and card behaviour, then starts each filler activity. host commits the fragment
 * synchronously and idles, so a test can read the fragment's fields and find its views right
 * after. Taps are judged by the text of the latest toast.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC7;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC8;
import com.vr9.cv62.tvl.copy.tab3fragment.FragmentC9;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Other versions' tab-three fragments, hosted as a tab hosts them, and the filler activities.
 */
public class OtherVersionsTest extends AppTestSupport {

    static <T extends Fragment> T host(MainActivity main, T fragment) {
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void c7BannerPagesChangeTitleAndTapsToastTheirPosition() {
        MainActivity main = startMain();
        FragmentC7 c7 = host(main, new FragmentC7());
        // The view is made anew while the fragment stays: still three pages.
        main.getSupportFragmentManager().beginTransaction().detach(c7).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(c7).commitNow();
        assertEquals(3, c7.banners.size());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), c7.tv_date.getText().toString());
        assertEquals("主标题1", c7.tv_title.getText().toString());
        assertEquals("副标题1", c7.tv_content.getText().toString());

        // Banner is a ViewPager here, so setCurrentItem fires the page listener that sets the
        // titles; page 1 shows the second title pair.
        c7.banner.setCurrentItem(1);
        idle();
        assertEquals("主标题2", c7.tv_title.getText().toString());
        assertEquals("副标题2", c7.tv_content.getText().toString());

        // Pager children are not kept in page order, so the white test page is found by the
        // drawable it was made from; if none matches, nothing is tapped and the toast check fails.
        for (int i = 0; i < c7.banner.getChildCount(); i++) {
            View page = c7.banner.getChildAt(i);
            if (resId(((ImageView) page).getDrawable()) == R.drawable.bg_banner_test_white) {
                tap(page);
            }
        }
        assertEquals("点击banner1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c8AndC9CardsToastTheirNumber() {
        MainActivity main = startMain();
        int[] cards = {R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three};
        Fragment[] fragments = {new FragmentC8(), new FragmentC9()};
        for (int f = 0; f < fragments.length; f++) {
            host(main, fragments[f]);
            // C8 gets three cards and C9 two: for f = 1 the bound is 3 - 1 = 2. Card i, counted
            // from 0, toasts its number counted from 1.
            for (int i = 0; i < cards.length - f; i++) {
                tap(main.findViewById(cards[i]));
                assertEquals("点击功能" + (i + 1), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void everyFillerActivityShowsItsLayout() throws ClassNotFoundException {
        for (int i = 0; i < 12; i++) {
            // Loads JunkActivity0 to JunkActivity11 by name; a missing class throws
            // ClassNotFoundException, and a class that is not an Activity throws at asSubclass.
            Class<? extends Activity> screen = Class.forName("com.ralvanix.filler.stub.screens.JunkActivity" + i).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A single child under the content frame means the activity set one root layout.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
            assertTrue(activity.getWindow().getDecorView().isShown());
        }
    }
}
