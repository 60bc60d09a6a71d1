/*
 * Base activity that sets the content view from getLayoutId and binds ButterKnife fields. It then
 * calls getPreIntent, initView, initData and initListener in that order, and subclasses override
 * the hooks they need.
 */
package com.jc.lottery.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // layout that was just set.
        ButterKnife.bind(this);
        getPreIntent();
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public void getPreIntent() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
