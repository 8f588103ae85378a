package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsToolbarBinding extends ViewDataBinding {

    public static final int index = 0;

    public final FontScaleButton actionButton;

    public final FontScaleTextView titleView;

    public final ImageButton closeButton;

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final RelativeLayout bottomBar;

    public NewsToolbarBinding(Object obj, View view, int i, FontScaleButton fontScaleButton, FontScaleTextView fontScaleTextView, RunningBorderView runningBorderView, ImageButton imageButton, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView2, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.actionButton = fontScaleButton;
        this.titleView = fontScaleTextView;
        this.closeButton = imageButton;
        this.container = frameLayout;
        this.contentLayout = constraintLayout;
        this.imageView = imageView2;
        this.bottomBar = relativeLayout;
    }
}
