/*
 * Binds magic_dialog_tips: a title, a subtitle and confirm and close buttons, all TextViews.
 * inflate() inflates the layout through data binding. The public constructor maps the four ids to
 * slots 1 to 4 with mapBindings, and the private constructor casts each slot into its final field
 * before tagging the root with the binding.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout magic_dialog_tips (written by hand: the data-binding compiler doesn't run here). */
public class MagicTipsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView closeButton;

    public MagicTipsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: one past close_button's slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MagicTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type under one of these ids fails here with ClassCastException; an
        // absent one leaves its field null.
        titleText = (android.widget.TextView) bindings[1];
        subtitleText = (android.widget.TextView) bindings[2];
        confirmButton = (android.widget.TextView) bindings[3];
        closeButton = (android.widget.TextView) bindings[4];
        setRootTag(root);
    }

    public static MagicTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.magic_dialog_tips, root, attachToRoot, null);
    }
}
