/*
 * Holds references to the views of a camera panel layout for subclasses, which pass the views into
 * the constructor after mapping the layout. The constructor accepts thirteen views but keeps ten
 * in fields. shareIcon, adCountText and tipsText have no field, so they cannot be reached through
 * this binding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CameraPanelBaseBinding extends ViewDataBinding {

    public final FrameLayout panelLayout;
    public final AppCompatImageButton closeButton;
    /**
     * adGroup and listGroup are ConstraintLayout Groups, so setting the visibility of one shows or
     * hides every view it references at once.
     */
    public final Group adGroup;
    public final TextView titleText;
    public final AppCompatImageView hongBaoIcon;
    public final RecyclerView listView;
    public final AppCompatButton shareButton;
    public final AppCompatButton moreButton;
    public final AppCompatButton tvButton;
    public final Group listGroup;

    /**
     * Arguments are positional, and several share a type: the three AppCompatButtons, the two
     * Groups and the two AppCompatTextViews. Passing two of the same type in swapped order still
     * compiles but wires the wrong view to each field.
     */
    public CameraPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout panelLayout, AppCompatImageButton closeButton, Group adGroup, TextView titleText, AppCompatImageView hongBaoIcon, RecyclerView listView, AppCompatButton shareButton, AppCompatImageView shareIcon, AppCompatButton moreButton, AppCompatButton tvButton, Group listGroup, AppCompatTextView adCountText, AppCompatTextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.closeButton = closeButton;
        this.adGroup = adGroup;
        this.titleText = titleText;
        this.hongBaoIcon = hongBaoIcon;
        this.listView = listView;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.tvButton = tvButton;
        this.listGroup = listGroup;
    }

}
