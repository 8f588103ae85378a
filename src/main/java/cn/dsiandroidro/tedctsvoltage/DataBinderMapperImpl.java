package cn.dsiandroidro.tedctsvoltage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ProgressLayoutBinding;
import app.open.core.databinding.PermissionItemBinding;
import app.open.main.databinding.ConfirmBinding;

/** The app module's mapper (not in the tree; the data-binding compiler doesn't run): the splash and consent layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new ProgressLayoutBinding(bindingComponent, view);
        if (layoutId == R.layout.open__layout_welcome1_confirm) return new ConfirmBinding(bindingComponent, view);
        if (layoutId == R.layout.open_item_permission) return new PermissionItemBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
