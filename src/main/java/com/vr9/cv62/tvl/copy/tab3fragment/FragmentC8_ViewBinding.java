/*
 * Binds FragmentC8's screen image and three card layouts, and sends a click on any card to the
 * fragment's onViewClicked together with the tapped view. unbind nulls the fragment's fields and
 * then detaches the listeners. It can only do that through the card views kept in this class's own
 * fields.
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
 * Same pattern as HomeFragment_ViewBinding for FragmentC8's three cards.
 */
public class FragmentC8_ViewBinding implements Unbinder {
  public FragmentC8 target;

  /**
   * Held only so unbind can remove the listener after the fragment's field has been nulled.
   */
  public View functionOneView;

  public View functionTwoView;

  public View functionThreeView;

  /**
   * Must run on the inflated FragmentC8 view; each of the four ids must exist with the expected
   * view type, or construction throws.
   */
  @UiThread
  public FragmentC8_ViewBinding(final FragmentC8 target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // One lookup serves both the field and the listener: findRequiredView checks that the id
    // exists, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
    target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
    functionOneView = view;
    // The listener captures target, so it keeps the fragment reachable until unbind removes it.
    // DebouncingOnClickListener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three cards share onViewClicked, and it receives the tapped view so it can tell the
        // cards apart by id.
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
    view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
    target.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
    functionThreeView = view;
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
    FragmentC8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.iv_screen = null;
    target.cl_function_one = null;
    target.cl_function_two = null;
    target.cl_function_three = null;

    // Removing the listeners drops each view's reference to the fragment, which was held through
    // the captured target.
    functionOneView.setOnClickListener(null);
    functionOneView = null;
    functionTwoView.setOnClickListener(null);
    functionTwoView = null;
    functionThreeView.setOnClickListener(null);
    functionThreeView = null;
  }
}
