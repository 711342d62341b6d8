/*
 * The setters store layout, background, binder and click listeners. show() inflates the layout
 * into a clickable full-size frame over the activity's content, runs the binder, wires clicks by
 * view id and, if cancelable, dismisses when Back is released. dismiss() removes the frame.
 */
package per.goweii.anylayer;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the AnyLayer dialog library, which no registry here serves: show() lays the content
 * over the activity's content on the given background, calls the binder and wires the clicks;
 * dismiss() takes it away.
 */
public class AnyLayer {

    public final Activity activity;
    public int contentLayout;
    public boolean cancelableOnClickKeyBack = true;
    public int backgroundColor = Color.TRANSPARENT;
    public LayerManager.IDataBinder dataBinder;
    public final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();
    public FrameLayout layerView;

    public AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int contentLayout) {
        this.contentLayout = contentLayout;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public void show() {
        layerView = new FrameLayout(activity);
        layerView.setBackgroundColor(backgroundColor);
        // Takes the touches meant for the screen below.
        layerView.setClickable(true);
        LayoutInflater.from(activity).inflate(contentLayout, layerView, true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            layerView.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        if (cancelableOnClickKeyBack) {
            layerView.setFocusableInTouchMode(true);
            layerView.requestFocus();
            layerView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            });
        }
    }

    public void dismiss() {
        if (layerView != null) {
            ((ViewGroup) layerView.getParent()).removeView(layerView);
            layerView = null;
        }
    }
}
