/*
 * Holds the views of an image-and-text ad template: action button, title, close button, container,
 * image, bottom bar and the ConstraintLayout root. inflate builds the view tree and wraps it. The
 * two-argument constructor finds each view by id, and the long constructor stores them.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.dsiandroidro.tedctsvoltage.R;

/**
 * Binding of layout news_ad_tmpl_image_text, the news list's image-and-text ad template (the view lookup is written by
 * hand); its renderer names it NewsAdTmplImageTextBinding.
 */
public class NewsToolbarBinding extends ViewDataBinding {

    public static final int index = 0;

    public final TextScaleButton actionButton;

    public final TextScaleTextView titleView;

    public final ImageButton closeButton;

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final RelativeLayout bottomBar;

    /**
     * runningBorderView is accepted but not stored, so no field refers to it.
     */
    public NewsToolbarBinding(Object obj, View view, int i, TextScaleButton fontScaleButton, TextScaleTextView fontScaleTextView, View runningBorderView, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.actionButton = fontScaleButton;
        this.titleView = fontScaleTextView;
        this.closeButton = imageButton;
        this.container = frameLayout;
        this.contentLayout = constraintLayout;
        this.imageView = imageView2;
        this.bottomBar = relativeLayout;
    }

    public NewsToolbarBinding(DataBindingComponent component, View root) {
        // Passes null for the border view; the cast requires the root to be a ConstraintLayout.
        this(component, root, 0, root.findViewById(R.id.action_button), root.findViewById(R.id.title_view), null,
                root.findViewById(R.id.close_button), root.findViewById(R.id.container), (ConstraintLayout) root,
                root.findViewById(R.id.image_view), root.findViewById(R.id.bottom_bar));
        setRootTag(root);
    }

    public static NewsToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The inflater never attaches the view, so the returned root is always the layout's own
        // top view rather than the parent; the ConstraintLayout cast in the constructor relies on
        // this.
        View root = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false);
        // When attach is true but parent is null, the view is left unattached and no error is
        // raised.
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new NewsToolbarBinding(null, root);
    }
}
