/*
 * Hosts a settings view and configures it once when the view is ready.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.main.app.core.SettingsCallback;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Passes the seid string, the round launcher icon, a background colour resource, a text
        // and SettingsCallback.INSTANCE; nothing else in this fragment touches the view.
        settingView.initSettings("YOUR_APP_ID", R.mipmap.ic_launcher_round, R.color.color_f6f6f6, "保活文案", SettingsCallback.INSTANCE);
    }
}
