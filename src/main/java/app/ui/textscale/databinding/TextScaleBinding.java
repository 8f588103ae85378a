/*
 * Binds the text-scale dialog's seek bar, three option labels and confirm button. The public
 * constructor maps them by id into an array, the private one casts each slot into a field, and
 * inflate builds the layout and wraps it.
 */
package app.ui.textscale.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout text_scale_dialog (written by hand: the data-binding compiler doesn't run here). */
public class TextScaleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.seek_bar, 1);
        sViewsWithIds.put(R.id.option0, 2);
        sViewsWithIds.put(R.id.option1, 3);
        sViewsWithIds.put(R.id.option2, 4);
        // confirm_button is kept as a plain View, so its cast at slot 5 holds for any view type.
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public final SeekBar seekBar;
    public final TextView option0;
    public final TextView option1;
    public final TextView option2;
    public final View confirmButton;

    public TextScaleBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 through 5; a new id needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        seekBar = (SeekBar) bindings[1];
        option0 = (TextView) bindings[2];
        option1 = (TextView) bindings[3];
        option2 = (TextView) bindings[4];
        confirmButton = (View) bindings[5];
        setRootTag(root);
    }

    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating against root without attaching lets root supply the layout params; the view is
        // then added by hand only when attachToRoot is set.
        View view = inflater.inflate(R.layout.text_scale_dialog, root, false);
        if (attachToRoot) root.addView(view);
        return new TextScaleBinding(null, view);
    }
}
