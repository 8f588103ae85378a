/*
 * Gives typed access to five views of its layout. Each view id gets a slot in the static table,
 * mapBindings walks the view tree to fill an array by slot, and the private constructor casts each
 * slot into its field. inflate creates the layout through the data-binding library; the public
 * constructor wraps a root inflated elsewhere.
 */
package ads.nativead.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_render_news (written by hand: the data-binding compiler doesn't run here). */
public class NewsAdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id keys to slots; ad_subtitle is slot 4, which becomes adSubtitle.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.ad_title, 3);
        sViewsWithIds.put(R.id.ad_subtitle, 4);
        sViewsWithIds.put(R.id.ad_action, 5);
    }

    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView adIcon;
    public final android.widget.TextView adTitle;
    public final android.widget.TextView adSubtitle;
    public final android.widget.TextView adAction;

    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids at 1 to 5 plus an unread slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        adContainer = (android.widget.FrameLayout) bindings[1];
        adIcon = (android.widget.ImageView) bindings[2];
        adTitle = (android.widget.TextView) bindings[3];
        adSubtitle = (android.widget.TextView) bindings[4];
        adAction = (android.widget.TextView) bindings[5];
        setRootTag(root);
    }

    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Hands the layout id, parent and attach flag to DataBindingUtil.inflate with no binding
        // component and returns its result as this type.
        return inflateInternal(inflater, R.layout.ad_render_news, root, attachToRoot, null);
    }
}
