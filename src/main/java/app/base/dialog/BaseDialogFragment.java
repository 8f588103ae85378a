package app.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's DialogFragment base (all BaseDialogFragment spellings point here). The view comes from
 * {@link #createBinding}; the theme is DialogFragment's own {@link #getTheme()}, the style {@link #getDialogStyle()}.
 * The dialog is its binding's lifecycle owner. Once shown, the window takes the background, size and gravity of the
 * hooks; a dialog with a peek height is a bottom sheet. {@link #showForResult} hands back the code given to
 * {@link #setResult} when the dialog is dismissed.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private int resultCode;
    private PublishSubject<Integer> result;

    /** The dialog's view, or null for none. */
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The window background; null keeps the theme's. */
    public Drawable createBackground() {
        return null;
    }

    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** The width as a percentage of the screen's; 0 uses {@link #getLayoutWidth()}. */
    public int getWidthPercent() {
        return 0;
    }

    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    /** One of DialogFragment's STYLE_* values. */
    public int getDialogStyle() {
        return STYLE_NO_TITLE;
    }

    /** The peek height of a bottom-sheet dialog; 0 makes a plain dialog. */
    public int getPeekHeight() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogStyle(), 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getPeekHeight() <= 0) return super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.getBehavior().setPeekHeight(getPeekHeight());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = createBinding(inflater, container);
        if (binding != null) binding.setLifecycleOwner(this);
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        Drawable background = createBackground();
        if (background != null) window.setBackgroundDrawable(background);
        if (dialog instanceof BottomSheetDialog) return;
        int width = getWidthPercent() > 0
                ? getResources().getDisplayMetrics().widthPixels * getWidthPercent() / 100 : getLayoutWidth();
        window.setLayout(width, getLayoutHeight());
        window.setGravity(gravity());
    }

    public int getResultCode() {
        return resultCode;
    }

    /** The code that {@link #showForResult} hands on when the dialog is dismissed. */
    public void setResult(int code) {
        resultCode = code;
    }

    /** {@link #setResult} in the form Kotlin callers write it ({@code resultCode = code}). */
    public void setResultCode(int code) {
        setResult(code);
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the dialog; the Observable gives its result code once, when it is dismissed. */
    public Observable<Integer> showForResult(FragmentManager manager, String tag) {
        result = PublishSubject.create();
        Observable<Integer> observable = result;
        show(manager, tag);
        return observable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PublishSubject<Integer> subject = result;
        result = null;
        if (subject != null) {
            subject.onNext(resultCode);
            subject.onComplete();
        }
    }
}
