/*
 * Binds the consent dialog: the constructor finds the title, message, permission list and both
 * buttons by id, and the view model's two live values then drive the title and message text.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.welcome.confirm.WelcomeConfirmViewModel;
import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout open__layout_welcome1_confirm, the consent dialog (written by hand: the data-binding compiler doesn't run here). */
public class ConfirmBinding extends ViewDataBinding {
    /**
     * Id-to-slot map for mapBindings; the title sits in slot 5 though declared first, and each
     * cast in the private constructor reads the same slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_view, 1);
        sViewsWithIds.put(R.id.permission_list, 2);
        sViewsWithIds.put(R.id.accept_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    public final TextView titleView;
    public final TextView messageView;
    public final RecyclerView permissionList;
    public final Button acceptButton;
    public final Button cancelButton;
    private WelcomeConfirmViewModel viewModel;

    public ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots give room for indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        messageView = (TextView) bindings[1];
        permissionList = (RecyclerView) bindings[2];
        acceptButton = (Button) bindings[3];
        cancelButton = (Button) bindings[4];
        titleView = (TextView) bindings[5];
        setRootTag(root);
    }

    public WelcomeConfirmViewModel getViewModel() {
        return viewModel;
    }

    /** Shows the view model's title and message, followed with the binding's lifecycle owner. */
    public void setViewModel(WelcomeConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        // A lifecycle owner must be set on the binding before this call, since observe needs one.
        LifecycleOwner owner = getLifecycleOwner();
        // Updates reach the views only while the owner is started, and the observers drop off when
        // it is destroyed; calling this again adds another pair.
        viewModel.getTitleLiveData().observe(owner, titleView::setText);
        viewModel.getMessageLiveData().observe(owner, messageView::setText);
    }
}
