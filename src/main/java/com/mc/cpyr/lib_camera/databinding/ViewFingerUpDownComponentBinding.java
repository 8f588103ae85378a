package com.mc.cpyr.lib_camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_finger_up_down_component (written by hand): the swipe guide; no view of it is read. */
public class ViewFingerUpDownComponentBinding extends ViewDataBinding {
    /** The form the module's mapper calls. */
    public ViewFingerUpDownComponentBinding(DataBindingComponent component, View root) {
        this(root);
    }

    public ViewFingerUpDownComponentBinding(View root) {
        super((Object) null, root, 0);
    }
}
