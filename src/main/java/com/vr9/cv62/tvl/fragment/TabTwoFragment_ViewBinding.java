/*
 * Binds TabTwoFragment's image fields to views under source and routes both buttons through
 * debouncing listeners to onViewClicked. unbind reverses this: it nulls the fragment fields,
 * removes the listeners and drops its own view references. The fragment's isFastClick check runs
 * after the debounce, so a click must pass both guards.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TabTwoFragment_ViewBinding implements Unbinder {
  public TabTwoFragment target;

  public View btnOneView;

  public View btnTwoView;

  @UiThread
  public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_one, "field 'iv_btn_one' and method 'onViewClicked'");
    target.iv_btn_one = Utils.castView(view, R.id.iv_btn_one, "field 'iv_btn_one'", ImageView.class);
    // Held here because unbind must reach the view after the target's fields are cleared.
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_two, "field 'iv_btn_two' and method 'onViewClicked'");
    target.iv_btn_two = Utils.castView(view, R.id.iv_btn_two, "field 'iv_btn_two'", ImageView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above rather than touching
    // null fields.
    this.target = null;

    target.iv_screen = null;
    target.iv_btn_one = null;
    target.iv_btn_two = null;

    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
  }
}
