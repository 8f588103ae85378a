/*
 * Binds the unlock red-pack layout. mapBindings walks the inflated tree once and fills an array
 * slot for each id listed in sViewsWithIds. The private constructor then casts those slots into
 * the typed view fields.
 */
package app.biz.core.unlock.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout unlock_red_pack_plus (written by hand: the data-binding compiler doesn't run here). */
public class UnlockRedPackPlusBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The slots used are 1 to 4, so the array
     * that mapBindings builds needs length 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.padding_layout, 1);
        sViewsWithIds.put(R.id.top_ad_container, 2);
        sViewsWithIds.put(R.id.bottom_ad_container, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public final android.widget.LinearLayout paddingLayout;
    public final android.widget.FrameLayout topAdContainer;
    public final android.widget.FrameLayout bottomAdContainer;
    public final android.widget.TextView closeButton;

    public UnlockRedPackPlusBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array is built in the this(...) argument because Java requires the
        // delegating call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UnlockRedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view under that id has this class. A different class
        // throws ClassCastException, and an id absent from the layout leaves the field null.
        paddingLayout = (android.widget.LinearLayout) bindings[1];
        topAdContainer = (android.widget.FrameLayout) bindings[2];
        bottomAdContainer = (android.widget.FrameLayout) bindings[3];
        closeButton = (android.widget.TextView) bindings[4];
        setRootTag(root);
    }

    public static UnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.unlock_red_pack_plus, root, attachToRoot, null);
    }
}
