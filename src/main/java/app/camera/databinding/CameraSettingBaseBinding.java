/*
 * Base for camera setting layout bindings; the constructor passes only the binding component, root
 * and field count on to ViewDataBinding and keeps none of its five view arguments.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraSettingBaseBinding extends ViewDataBinding {

    public CameraSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton aliveButton, AppCompatButton remainButton, AppCompatImageView configIcon, AppCompatTextView valueText, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
