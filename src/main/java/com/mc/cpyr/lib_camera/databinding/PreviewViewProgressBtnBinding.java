package com.mc.cpyr.lib_camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.R;

/** Binding of layout preview_view_progress_btn (written by hand): the button's bar, text and play icon. */
public class PreviewViewProgressBtnBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView textView;
    public final ImageView playImg;

    /** The form the module's mapper calls. */
    public PreviewViewProgressBtnBinding(DataBindingComponent component, View root) {
        this(root);
    }

    public PreviewViewProgressBtnBinding(View root) {
        super((Object) null, root, 0);
        progressBar = root.findViewById(R.id.progress_bar);
        textView = root.findViewById(R.id.text_view);
        playImg = root.findViewById(R.id.play_img);
    }
}
