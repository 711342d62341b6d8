package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vr9.cv62.tvl.bean.FragmentC7Banner;

import java.util.ArrayList;
import java.util.List;

import shared.main.app.core.ui.adapter.BannerAdapter;

/**
 * Stand-in for the com.ms.banner widget, which no registry here serves with the short method
 * names the code calls: a plain pager. a(list, adapter) sets the pages, a(int) the page shown
 * first, b(int) how many pages it keeps off screen, g() shows them.
 */
public class Banner extends ViewPager {

    public List<FragmentC7Banner> pages = new ArrayList<>();
    public BannerAdapter bannerAdapter;
    public int firstPage;

    public Banner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner a(List<FragmentC7Banner> pages, BannerAdapter bannerAdapter) {
        this.pages = pages;
        this.bannerAdapter = bannerAdapter;
        return this;
    }

    public Banner a(int firstPage) {
        this.firstPage = firstPage;
        return this;
    }

    public Banner b(int limit) {
        setOffscreenPageLimit(limit);
        return this;
    }

    public Banner g() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = bannerAdapter.createView(getContext(), position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem(firstPage);
        return this;
    }
}
