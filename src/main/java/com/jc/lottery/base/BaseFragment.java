/*
 * Base fragment that inflates getLayoutId and binds ButterKnife fields to the new view. It runs
 * getPreIntent, initView, initData and initListener before returning the view, and unbinds when
 * the view is destroyed.
 */
package com.jc.lottery.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound fields. The fragment
        // can outlive its view.
        unbinder = ButterKnife.bind(this, view);
        getPreIntent();
        // The hooks run inside onCreateView, before the view is attached to the container.
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. After this, fields from the destroyed view must
        // not be used until onCreateView runs again.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public void getPreIntent() {
    }

    protected void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }
}
