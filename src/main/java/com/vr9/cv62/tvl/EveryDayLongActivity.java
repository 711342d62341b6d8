package com.vr9.cv62.tvl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Long-image screen of tab three: the image src at the screen's width, its height in the
 * width:height ratio given by the extras, scrollable.
 */
public class EveryDayLongActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_every_day_long);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ImageView imageView = findViewById(R.id.iv_long);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        imageView.getLayoutParams().height = screenWidth * getIntent().getIntExtra("height", 0)
                / getIntent().getIntExtra("width", 1);
        imageView.setImageResource(getIntent().getIntExtra("src", 0));
    }
}
