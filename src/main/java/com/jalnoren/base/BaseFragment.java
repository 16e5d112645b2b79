/*
 * Base fragment that inflates getLayoutId() into rootView, then runs initViews, initData,
 * itemClickInit and initExtras in that order before returning the view. Unlike BaseActivity, views
 * come before data here. findView searches only rootView, so it works from those hooks onward but
 * not before onCreateView.
 */
package com.jalnoren.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected View            rootView;


    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 传入父容器以使用其布局参数，第三个参数为false，不添加到父容器
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        initData();
        itemClickInit();
        initExtras();
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected void initViews() { }

    protected void initData() { }

    protected void itemClickInit() { }

    protected void initExtras() { }
}
