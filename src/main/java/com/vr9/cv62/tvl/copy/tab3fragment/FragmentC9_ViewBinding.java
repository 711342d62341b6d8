/*
 * Binds FragmentC9's screen image and two card layouts onto the fragment. A click on either card
 * goes to the fragment's onViewClicked with the tapped view. Both card views are also kept here so
 * unbind can strip their listeners once the fragment's fields are cleared.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Same pattern as HomeFragment_ViewBinding for FragmentC9's two cards.
 */
public class FragmentC9_ViewBinding implements Unbinder {
  public FragmentC9 target;

  /**
   * Kept solely for unbind, because the fragment's cl_function_one is already null by the time the
   * listener is removed.
   */
  public View functionOneView;

  public View functionTwoView;

  @UiThread
  public FragmentC9_ViewBinding(final FragmentC9 target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if iv_screen is missing or is not an ImageView.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // findRequiredView confirms the id exists, and castView then insists on a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
    target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
    functionOneView = view;
    // The anonymous listener holds target, and the debouncing base swallows a second tap that
    // arrives too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both cards end up in the same handler, which gets the tapped view so it can branch on
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
    target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
    functionTwoView = view;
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
    FragmentC9 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here marks the binding as used, so a repeat unbind throws above.
    this.target = null;

    target.iv_screen = null;
    target.cl_function_one = null;
    target.cl_function_two = null;

    // Detaching the listeners ends the views' hold on the fragment through the captured target.
    functionOneView.setOnClickListener(null);
    functionOneView = null;
    functionTwoView.setOnClickListener(null);
    functionTwoView = null;
  }
}
