/*
 * Holds the new-user guide dialog's five views, each looked up by id once in the constructor, so
 * the dialog reads fields instead of searching the view tree. inflate builds the tree unattached
 * and adds it to the parent itself when asked; the binding then wraps that root.
 */
package app.feature.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.camera.main.R;

/** Binding of the new-user guide dialog (layout magic_new_user_guide_dialog): the views NewUserGuideDialog sets. */
public class MagicNewUserGuideDialogBinding extends ViewDataBinding {
    public final ImageView guideImage;
    public final TextView titleText;
    public final TextView descText;
    public final View closeView;
    public final View confirmButton;

    /**
     * No binding component and no observable fields go to the base class; an id missing from the
     * layout leaves its field null.
     */
    public MagicNewUserGuideDialogBinding(View root) {
        super((Object) null, root, 0);
        guideImage = root.findViewById(R.id.guide_image);
        titleText = root.findViewById(R.id.guide_title);
        descText = root.findViewById(R.id.guide_desc);
        closeView = root.findViewById(R.id.guide_close);
        confirmButton = root.findViewById(R.id.guide_confirm);
    }

    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false makes the returned view the layout's own root, not the
        // parent; with attach true but a null parent nothing is added.
        View root = inflater.inflate(R.layout.magic_new_user_guide_dialog, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new MagicNewUserGuideDialogBinding(root);
    }
}
