package com.raldator.fileclean.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that inflates getLayout() into itself, with the press and repeat-tap helpers
 * its screens share.
 */
public abstract class FileCleanBaseConstraintLayout extends ConstraintLayout {

    public static final long FAST_CLICK_MILLIS = 500;
    /**
     * When the last click that was let through happened; starts a window back so the first click
     * passes.
     */
    public static long lastClickTime = -FAST_CLICK_MILLIS;

    public FileCleanBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    public abstract int getLayout();

    /**
     * Shrinks the view a little while it is pressed. The touch is not consumed, so clicks still
     * arrive.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            float scale = event.getAction() == MotionEvent.ACTION_DOWN ? 0.9f : 1f;
            if (event.getAction() != MotionEvent.ACTION_MOVE) {
                v.setScaleX(scale);
                v.setScaleY(scale);
            }
            return false;
        });
    }

    /**
     * True for a click within FAST_CLICK_MILLIS of the last one let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
