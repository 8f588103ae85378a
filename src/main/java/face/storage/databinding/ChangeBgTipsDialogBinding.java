/*
 * Gives typed access to the title, message, OK and cancel text views of layout
 * change_bg_dialog_tips. mapBindings collects the views named in sViewsWithIds into a five-slot
 * array, and the private constructor casts slots 1 to 4 into the fields and tags the root. inflate
 * goes through ViewDataBinding.inflateInternal for that layout.
 */
package face.storage.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout change_bg_dialog_tips (written by hand: the data-binding compiler doesn't run here). */
public class ChangeBgTipsDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.ok_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView okButton;
    public final android.widget.TextView cancelButton;

    public ChangeBgTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 covers slots 0 to 4; slot 0 is never read, and a view of another type under one of
        // these ids fails with ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChangeBgTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (android.widget.TextView) bindings[1];
        messageText = (android.widget.TextView) bindings[2];
        okButton = (android.widget.TextView) bindings[3];
        cancelButton = (android.widget.TextView) bindings[4];
        setRootTag(root);
    }

    public static ChangeBgTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding comes from DataBindingUtil's mapper lookup for the layout id, not from a
        // direct constructor call.
        return inflateInternal(inflater, R.layout.change_bg_dialog_tips, root, attachToRoot, null);
    }
}
