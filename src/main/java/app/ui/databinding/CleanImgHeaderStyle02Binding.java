package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout clean_img_header_style_02 (written by hand: the data-binding compiler doesn't run here). The template's mapper
 * names it; no code reads its views, so it holds none.
 */
public class CleanImgHeaderStyle02Binding extends ViewDataBinding {
    public CleanImgHeaderStyle02Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
