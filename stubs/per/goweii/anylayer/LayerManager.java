package per.goweii.anylayer;

import android.view.View;

/**
 * Stand-in for the AnyLayer library's callback types, which no registry here serves.
 */
public class LayerManager {

    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }
}
