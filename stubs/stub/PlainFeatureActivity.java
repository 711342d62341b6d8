package stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in base for the maker's feature modules that are not in this source: a plain screen that
 * shows the feature's name and the seid it was started with.
 */
public abstract class PlainFeatureActivity extends Activity {

    public static void start(Activity activity, Class<? extends PlainFeatureActivity> screen, String seid) {
        activity.startActivity(new Intent(activity, screen).putExtra("seid", seid));
    }

    public abstract String featureName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(featureName() + "\n" + getIntent().getStringExtra("seid"));
        setContentView(textView);
    }
}
