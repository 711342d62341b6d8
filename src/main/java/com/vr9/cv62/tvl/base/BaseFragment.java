/*
 * Gives every tab fragment the same create sequence: inflate, bind, keep the Unbinder, then call
 * finishCreateView. onDestroyView releases the bindings. The helper methods forward to FileUtils
 * and FileCleanBaseConstraintLayout, so fragments share the press effect and the repeat-click
 * window with those layouts.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raldator.fileclean.base.FileCleanBaseConstraintLayout;

import app.filelist.FileUtils;

/**
 * Base of every tab fragment: inflates getLayoutId(), binds it through the fragment's
 * _ViewBinding class, then hands over to finishCreateView.
 */
public abstract class BaseFragment extends Fragment {

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs after binding, so subclasses can use their bound fields here, but before the
        // view is attached.
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each binding throws if it is unbound twice, so one bind in onCreateView must match one
        // unbind here.
        unbinder.unbind();
    }

    public void setStatusHeight(View view) {
        FileUtils.setStatusHeight(requireActivity(), view);
    }

    public void addScaleTouch(View view) {
        FileCleanBaseConstraintLayout.addScaleTouch(view);
    }

    /**
     * Behaves exactly like addScaleTouch.
     */
    public void addScaleTouch2(View view) {
        FileCleanBaseConstraintLayout.addScaleTouch(view);
    }

    /**
     * The window rests on one static timestamp, so a click let through anywhere blocks clicks in
     * every fragment and layout for 500 ms.
     */
    public boolean isFastClick() {
        return FileCleanBaseConstraintLayout.isFastClick();
    }
}
