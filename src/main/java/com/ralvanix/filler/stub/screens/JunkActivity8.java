/*
 * Plain Activity that shows one fixed layout and keeps no state.
 */
package com.ralvanix.filler.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;

public class JunkActivity8 extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {


        // Android throws SuperNotCalledException if this superclass call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_xwgae_nwypm_cdlbe_yqcykl11_activity_kfsjyi8);
    }
}
