package app.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * A LazyFragment whose view is a data binding made by {@link #createBinding}; the binding follows the view's
 * lifecycle. A subclass that doesn't name the binding's type extends {@code BaseLayoutFragment<ViewDataBinding>}.
 */
public abstract class BaseLayoutFragment<T extends ViewDataBinding> extends LazyFragment {
    private T binding;

    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public T getBinding() {
        return binding;
    }

    protected void setBinding(T binding) {
        this.binding = binding;
    }

    /** The binding while the view exists. */
    public T requireBinding() {
        if (binding == null) throw new IllegalStateException("The view of " + this + " is not made yet");
        return binding;
    }

    /** The binding, as the type the caller names. */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B binding() {
        return (B) binding;
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup parent) {
        binding = createBinding(inflater, parent);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
            binding = null;
        }
    }
}
