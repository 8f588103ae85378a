package com.vellafen.vest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;
import ui.main.screen.MainScreenBinding;

/**
 * The vest module's binding mapper, which the data-binding compiler would generate (it doesn't run here, and the
 * module's own mapper is not in the tree): its one layout, the clean home's page, and MainScreenBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cleanup_fragment_home_vest) {
            return new MainScreenBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
