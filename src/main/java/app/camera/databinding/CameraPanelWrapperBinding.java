/*
 * Wraps a layout that holds the camera panel as a nested binding, exposed through panelBinding;
 * the AutoInsetView argument is accepted but not stored.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CameraPanelWrapperBinding extends ViewDataBinding {

    public CameraPanelWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount, app.camera.databinding.CameraPanelBaseBinding panelBinding, AutoInsetView cameraSettingAutoInset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelBinding = panelBinding;
    }

    public final app.camera.databinding.CameraPanelBaseBinding panelBinding;

    public static final int defaultVariant = 0;

}
