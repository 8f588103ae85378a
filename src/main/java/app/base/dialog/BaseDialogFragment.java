package app.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: the content comes from {@link #createBinding} (by default the layout
 * {@link #getLayoutId()}), and once shown the window takes the size, gravity and background of the hooks.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public int getLayoutId() {
        return 0;
    }

    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return getLayoutId() == 0 ? null : DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    public Drawable getDialogBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /** A style resource for the dialog, or 0 for the default. */
    public int getDialogTheme() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDialogTheme() != 0) setStyle(STYLE_NO_TITLE, getDialogTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = createBinding(inflater, container);
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        window.setLayout(getDialogWidth(), getDialogHeight());
        window.setGravity(getDialogGravity());
        Drawable background = getDialogBackground();
        if (background != null) window.setBackgroundDrawable(background);
    }
}
