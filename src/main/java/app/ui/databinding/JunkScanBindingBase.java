/*
 * Keeps, in public final fields, the twelve views of the junk-scan header that a subclass passes
 * in, so callers read them without further lookups. Each field is set once, in the constructor.
 * The order of the parameters is the order in which a subclass must pass the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of layout clean_img_header_style_09 (JunkScanBinding's base, as the data-binding compiler shapes it). */
public abstract class JunkScanBindingBase extends ViewDataBinding {
    public final TextView emptyDesc;
    public final ImageView emptyIcon;
    public final LinearLayout emptyJunkView;
    /**
     * headerBg is the one view that CompactBase's parameter list lacks.
     */
    public final FrameLayout headerBg;
    public final ImageView imgView;
    public final TextView junkDescTv;
    /**
     * Here this is a RelativeLayout. JunkSimpleBase takes the same set of views, but there this
     * one is a ConstraintLayout.
     */
    public final RelativeLayout junkScanResultLayout;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;
    public final ConstraintLayout rootLayout;
    public final TextView scanAction;
    public final TextView scanStatus;

    protected JunkScanBindingBase(Object bindingComponent, View root, int localFieldCount, TextView emptyDesc,
                                  ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg, ImageView imgView,
                                  TextView junkDescTv, RelativeLayout junkScanResultLayout, TextView junkSizeTv,
                                  TextView junkUnitTv, ConstraintLayout rootLayout, TextView scanAction, TextView scanStatus) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.emptyDesc = emptyDesc;
        this.emptyIcon = emptyIcon;
        this.emptyJunkView = emptyJunkView;
        this.headerBg = headerBg;
        this.imgView = imgView;
        this.junkDescTv = junkDescTv;
        this.junkScanResultLayout = junkScanResultLayout;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
        // rootLayout arrives separately from root, and nothing here checks that they are the same
        // view.
        this.rootLayout = rootLayout;
        this.scanAction = scanAction;
        this.scanStatus = scanStatus;
    }
}
