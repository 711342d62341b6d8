package shared.main.app.core.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.vr9.cv62.tvl.bean.FragmentC7Banner;

/**
 * Stand-in for the maker's banner adapter (shared module), which is not in this source: makes each
 * page from its item's src image and reports a tap on a page with its position.
 */
public class BannerAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public View createView(Context context, int position, FragmentC7Banner item) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(item.getSrc());
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        return imageView;
    }
}
