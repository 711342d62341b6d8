/*
 * Wires HomeFragment's fields and click handling to an inflated view tree, then undoes it. The
 * constructor looks up each id under source and stores the view in the fragment's field. For the
 * three buttons it also keeps the view in this object and sets a debouncing listener that forwards
 * to onViewClicked. unbind may run only once, and it clears both the fragment fields and the
 * listeners.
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

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View btnOneView;

  public View btnTwoView;

  public View btnThreeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is missing from source, so a layout
    // without any of these ids breaks binding.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_one, "field 'iv_btn_one' and method 'onViewClicked'");
    target.iv_btn_one = Utils.castView(view, R.id.iv_btn_one, "field 'iv_btn_one'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment field has been nulled.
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
    view = Utils.findRequiredView(source, R.id.iv_btn_three, "field 'iv_btn_three' and method 'onViewClicked'");
    target.iv_btn_three = Utils.castView(view, R.id.iv_btn_three, "field 'iv_btn_three'", ImageView.class);
    btnThreeView = view;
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
    HomeFragment target = this.target;
    // A second unbind throws instead of silently passing, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_btn_one = null;
    target.iv_btn_two = null;
    target.iv_btn_three = null;

    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
  }
}
