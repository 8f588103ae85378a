/*
 * Binds the titled container layout: a toolbar, wrapped in a small TitleBar holder, and a
 * FrameLayout for the page content. The public constructor maps the ids into a three-slot array
 * through mapBindings and passes it to the private one, which reads slots 1 and 2 after calling
 * super.
 */
package app.lifecycle2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout open_activity_container_title (written by hand: the data-binding compiler doesn't run here). */
public class ContainerTitleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
    }

    /** The included title bar. */
    public static class TitleBar {
        public final Toolbar toolbar;

        TitleBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final TitleBar titleBar;
    public final FrameLayout containerLayout;

    public ContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2; an id that is not found leaves its slot null, so the toolbar
        // or the container field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // TitleBar is built even when slot 1 is null, so callers get a non-null titleBar whose
        // toolbar may be null.
        titleBar = new TitleBar((Toolbar) bindings[1]);
        containerLayout = (FrameLayout) bindings[2];
        setRootTag(root);
    }
}
