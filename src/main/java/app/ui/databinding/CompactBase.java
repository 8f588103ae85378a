/*
 * Gives the compact junk-scan card's binding a base class. Its constructor takes the card's views
 * in a fixed order but keeps only the root layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the compact junk-scan card (JunkScanCompactBinding): its views by position, in the order its subclass casts them. */
public abstract class CompactBase extends ViewDataBinding {
    /**
     * Of the eleven views passed in, only rootLayout is stored. There is no headerBg parameter,
     * unlike in JunkScanBindingBase, so the two parameter lists do not line up by position.
     */
    public CompactBase(Object bindingComponent, View root, int localFieldCount,
            TextView emptyDesc,
            ImageView emptyIcon,
            LinearLayout emptyJunkView,
            ImageView imgView,
            TextView junkDescTv,
            RelativeLayout junkScanResultLayout,
            TextView junkSizeTv,
            TextView junkUnitTv,
            ConstraintLayout rootLayout,
            TextView scanAction,
            TextView scanStatus) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
