/*
 * Binds tab three's screen image, eight clickable card layouts and a date text onto
 * TabThreeFragment. Each card's click goes to the fragment's single onViewClicked with the tapped
 * view. Each card view is also stored here so unbind can detach its listener. The constructor
 * needs all ten ids present with the right types, and unbind clears fields, then listeners, and
 * may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Same pattern as HomeFragment_ViewBinding for the eight cards of tab three.
 */
public class TabThreeFragment_ViewBinding implements Unbinder {
  public TabThreeFragment target;

  /**
   * One stored view per card, numbered one to eight like the ids they were found under. Only
   * unbind reads them.
   */
  public View functionOneView;

  public View functionTwoView;

  public View functionThreeView;

  public View functionFourView;

  public View functionFiveView;

  public View functionSixView;

  public View functionSevenView;

  public View functionEightView;

  @UiThread
  public TabThreeFragment_ViewBinding(final TabThreeFragment target, View source) {
    this.target = target;

    View view;
    // The image comes first, then the cards in id order, then the date text. Because the first
    // failed lookup throws, this order decides which missing id gets reported.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // findRequiredView reports a missing id, and castView reports a view that is not a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
    target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
    functionOneView = view;
    // Every card listener captures target and passes on the tapped view, so one onViewClicked can
    // switch on its id. The debouncing base drops a repeat tap that comes too fast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second card is wired the same way; its view goes into functionTwoView for unbind.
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
    // The fourth card follows the same lookup, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
    target.cl_function_four = Utils.castView(view, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
    functionFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_five, "field 'cl_function_five' and method 'onViewClicked'");
    target.cl_function_five = Utils.castView(view, R.id.cl_function_five, "field 'cl_function_five'", ConstraintLayout.class);
    functionFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_six, "field 'cl_function_six' and method 'onViewClicked'");
    target.cl_function_six = Utils.castView(view, R.id.cl_function_six, "field 'cl_function_six'", ConstraintLayout.class);
    functionSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_seven, "field 'cl_function_seven' and method 'onViewClicked'");
    target.cl_function_seven = Utils.castView(view, R.id.cl_function_seven, "field 'cl_function_seven'", ConstraintLayout.class);
    functionSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eighth and last card; functionEightView must be set here or unbind would fail on a null
    // view.
    view = Utils.findRequiredView(source, R.id.cl_function_eight, "field 'cl_function_eight' and method 'onViewClicked'");
    target.cl_function_eight = Utils.castView(view, R.id.cl_function_eight, "field 'cl_function_eight'", ConstraintLayout.class);
    functionEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date text gets no listener, so it needs no stored view.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabThreeFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the stored card views stay valid for the listener
    // removal below.
    target.iv_screen = null;
    target.cl_function_one = null;
    target.cl_function_two = null;
    target.cl_function_three = null;
    target.cl_function_four = null;
    target.cl_function_five = null;
    target.cl_function_six = null;
    target.cl_function_seven = null;
    target.cl_function_eight = null;
    target.tv_date = null;

    // Detaching each listener ends that view's hold on the captured fragment. The stored view is
    // nulled right after, so this binding keeps nothing alive.
    functionOneView.setOnClickListener(null);
    functionOneView = null;
    functionTwoView.setOnClickListener(null);
    functionTwoView = null;
    functionThreeView.setOnClickListener(null);
    functionThreeView = null;
    functionFourView.setOnClickListener(null);
    functionFourView = null;
    functionFiveView.setOnClickListener(null);
    functionFiveView = null;
    functionSixView.setOnClickListener(null);
    functionSixView = null;
    functionSevenView.setOnClickListener(null);
    functionSevenView = null;
    functionEightView.setOnClickListener(null);
    functionEightView = null;
  }
}
