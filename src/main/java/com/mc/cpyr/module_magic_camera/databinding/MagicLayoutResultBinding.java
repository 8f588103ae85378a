/*
 * Finds the result page's content views once, at construction, under the root it is given; the
 * result page binding passes its own root, so the search covers the whole page.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_magic_camera.R;

/** The result page's content (in layout magic_fragment_result), as MagicFragmentResultBinding.layoutContent. */
public class MagicLayoutResultBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvTitle;
    public final ImageView ivResult;
    public final View groupLoading;
    public final View groupResult;
    public final RecyclerView rvStyles;
    public final Button btnGenerate;
    public final Button btnSave;
    public final View btnDownload;
    /**
     * Typed as ViewGroup so callers can add child views to it.
     */
    public final ViewGroup flAdContainer;

    /**
     * Each field is set once here; a lookup that finds nothing stores null, and a view of another
     * class at an id fails the cast when it is assigned.
     */
    public MagicLayoutResultBinding(View root) {
        super((Object) null, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivResult = root.findViewById(R.id.iv_result);
        groupLoading = root.findViewById(R.id.group_loading);
        groupResult = root.findViewById(R.id.group_result);
        rvStyles = root.findViewById(R.id.rv_styles);
        btnGenerate = root.findViewById(R.id.btn_generate);
        btnSave = root.findViewById(R.id.btn_save);
        btnDownload = root.findViewById(R.id.btn_download);
        flAdContainer = root.findViewById(R.id.fl_ad_container);
    }
}
