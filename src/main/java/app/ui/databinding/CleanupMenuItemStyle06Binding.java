package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout cleanup_menu_item_style_06 (written by hand: the data-binding compiler doesn't run here). The template's mapper
 * names it; no code reads its views, so it holds none.
 */
public class CleanupMenuItemStyle06Binding extends ViewDataBinding {
    public CleanupMenuItemStyle06Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
