/*
 * Declares an abstract binding base for a card layout. The constructor forwards the common
 * data-binding arguments to ViewDataBinding and keeps the root CardView in a public final field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardTitleBinding extends ViewDataBinding {

    public final CardView rootCard;

    public AbstractCardTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout consRoot, CardView rootCard, TextView menuDescTv, ImageView menuIv, TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        // Set once; subclasses supply the card they found at the root.
        this.rootCard = rootCard;
    }
}
