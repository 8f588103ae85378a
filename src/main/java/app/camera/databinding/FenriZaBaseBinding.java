/*
 * The abstract binding base for the magic-camera home's scroll part. A subclass passes each view
 * in a fixed parameter order, and the constructor keeps them in final public fields for direct
 * access.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

/** Base of the magic-camera home's scroll part binding (FenriZaBinding), with its views in the order it hands them. */
public abstract class FenriZaBaseBinding extends ViewDataBinding {
    public final AutoInsetView autoInsetView;
    public final ImageView hongBao;
    public final RecyclerView list;
    public final TextView more;
    /**
     * rootLayout is handed in like the other views, separately from _root, which goes to
     * ViewDataBinding.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView setting;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tv;

    /**
     * The order is positional. Swapping hongBao and setting, or any two of more, title and tv,
     * compiles but binds the wrong view.
     */
    public FenriZaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoInsetView autoInsetView,
            ImageView hongBao, RecyclerView list, TextView more, ConstraintLayout rootLayout, ImageView setting,
            TextView title, Toolbar toolbar, TextView tv) {
        // The super call must come first in Java, so no field is set before ViewDataBinding's own
        // setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoInsetView = autoInsetView;
        this.hongBao = hongBao;
        this.list = list;
        this.more = more;
        this.rootLayout = rootLayout;
        this.setting = setting;
        this.title = title;
        this.toolbar = toolbar;
        this.tv = tv;
    }
}
