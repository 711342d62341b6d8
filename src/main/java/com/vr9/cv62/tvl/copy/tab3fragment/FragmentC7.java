/*
 * Shows today's date and a three-page banner whose title and subtitle text follow the selected
 * page. finishCreateView sets the order: it writes the date, refills the shared banners list and
 * sets the text to entry 0, and only then builds the banner from that list and a new adapter. The
 * page-change listener reads the same list by page position, so list and pages must stay in step.
 * A click on an item shows a toast with its position.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ms.banner.Banner;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.FragmentC7Banner;

import shared.main.app.core.ui.adapter.BannerAdapter;
import shared.main.app.core.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FragmentC7 extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public TextView tv_content;


    /**
     * Filled by loadBanners and read by index in setupBanner and its listeners.
     */
    public List<FragmentC7Banner> banners = new ArrayList<>();
    public BannerAdapter bannerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c7;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        showDate();
        // Must run before setupBanner, which hands this list over and uses its size.
        loadBanners();

        setupBanner();
    }


    /**
     * Appends without clearing; loadBanners empties the list first, so a view made anew gets the
     * same three entries.
     */
    public final void addBanner(int src, String title, String content) {
        FragmentC7Banner fragmentC7Banner = new FragmentC7Banner();
        fragmentC7Banner.setSrc(src);
        fragmentC7Banner.setTitle(title);
        fragmentC7Banner.setContent(content);
        banners.add(fragmentC7Banner);
    }

    public final void showDate() {
        // Formats the current moment in the default time zone as a four-digit year, two-digit
        // month and two-digit day, separated by slashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        tv_date.setText(sdf.format(date));
    }

    public final void loadBanners() {
        banners.clear();
        addBanner(R.drawable.bg_banner_test_red, "主标题1", "副标题1");
        addBanner(R.drawable.bg_banner_test_white, "主标题2", "副标题2");
        addBanner(R.drawable.bg_banner_test_black, "主标题3", "副标题3");

        // Writes entry 0 now so the text matches the first page before any page change is
        // reported; the size check covers an empty list.
        if (banners.size() > 0) {
            tv_title.setText(banners.get(0).getTitle());
            tv_content.setText(banners.get(0).getContent());
        }
    }

    public final void setupBanner() {
        bannerAdapter = new BannerAdapter();
        //设置图片集合
        banner.a(banners, bannerAdapter);
        banner.a(0);
        // Passes the last index of the list, 2 for the three entries above.
        banner.b( banners.size() - 1);
        banner.g();
        //页面切换时更新标题和内容
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bound view fields are null once the bindings are cleared, so a page event that
                // arrives then returns here.
                if (tv_title == null) return;
                // position is used directly as a list index, so it must lie in 0..size-1.
                tv_title.setText(banners.get(position).getTitle());
                tv_content.setText(banners.get(position).getContent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击监听
        bannerAdapter.setOnItemClickListener(new BannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the adapter's item index, shown as is in the toast text.
                ToastUtil.showToast(requireContext(), "点击banner" + position);
            }
        });
    }


}
