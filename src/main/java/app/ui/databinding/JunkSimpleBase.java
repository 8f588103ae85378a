/*
 * Gives the simple junk-scan card's binding a base class. It takes twelve views in a fixed order
 * but keeps only the root layout in a field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the simple junk-scan card (JunkScanSimpleBinding): its views by position, in the order its subclass casts them. */
public abstract class JunkSimpleBase extends ViewDataBinding {
    /**
     * The other eleven views are not stored here. Any later access to them has to come from
     * outside this class.
     */
    public JunkSimpleBase(Object bindingComponent, View root, int localFieldCount,
            TextView emptyDesc,
            ImageView emptyIcon,
            LinearLayout emptyJunkView,
            FrameLayout headerBg,
            ImageView imgView,
            TextView junkDescTv,
            ConstraintLayout junkScanResultLayout,
            TextView junkSizeTv,
            TextView junkUnitTv,
            ConstraintLayout rootLayout,
            TextView scanAction,
            TextView scanStatus) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is kept apart from root, with no check that the two match.
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
