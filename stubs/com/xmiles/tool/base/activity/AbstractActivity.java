/*
 * Stand-in for the maker's base activity (not served): the view binding as the content view,
 * then initView() and initData().
 */
package com.xmiles.tool.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public abstract class AbstractActivity<VB extends ViewBinding> extends Activity {
    protected VB binding;

    protected abstract VB getBinding(LayoutInflater inflater);

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
