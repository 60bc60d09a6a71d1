/*
 * Shows the about screen. The version label reads the version string resource, then a space, then
 * the build's VERSION_NAME, and the header back button closes the screen.
 */
package com.jc.lottery.activity.my;

import android.view.View;
import android.widget.TextView;

import com.jc.lottery.BuildConfig;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;

/**
 * 关于：应用名称与版本号
 */
public class AboutCaisoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
        findViewById(R.id.header_type_one_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
