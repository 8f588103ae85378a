/*
 * Abstract ViewDataBinding for a menu item. It forwards the component, root and field count to its
 * parent and keeps the root ConstraintLayout as a public final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.guide.view.AutoScaleTextView;

public abstract class MenuBaseBinding extends ViewDataBinding {
    public MenuBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           ConstraintLayout rootLayout,
                           ImageView iconIv, AutoScaleTextView nameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
