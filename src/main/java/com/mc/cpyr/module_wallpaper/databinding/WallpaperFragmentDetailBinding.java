/*
 * Binds the wallpaper detail and gives each of three views two field names that hold the same
 * object. Both constructors end in the single-argument one, which fills every field once; inflate
 * uses the parent's layout params, attaches only on request when there is a parent, then builds
 * the binding.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;
import com.mc.cpyr.module_wallpaper.R;

/**
 * Binding of the wallpaper detail (layout wallpaper_fragment_detail, written by hand): the views that
 * WallpaperDetailFragment uses, also under the names its lambdas use (WallpaperDetailBinding: titleView, playView,
 * recyclerView).
 */
public class WallpaperFragmentDetailBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView titleView;
    public final View groupTop;
    public final ImageView ivBack;
    public final ImageView ivInfo;
    public final PreviewProgressBtn btnPreview;
    public final PreviewProgressBtn playView;
    public final RecyclerView rvWallpaper;
    public final RecyclerView recyclerView;

    /** The form the module's mapper calls. */
    public WallpaperFragmentDetailBinding(DataBindingComponent component, View root) {
        // The component is not kept: every binding here is built with a null component.
        this(root);
    }

    public WallpaperFragmentDetailBinding(View root) {
        super((Object) null, root, 0);
        // The chained assignment looks the view up once and stores it under both names, so tvTitle
        // and titleView are always the same object; the two chained lines below do the same.
        tvTitle = titleView = root.findViewById(R.id.tv_title);
        groupTop = root.findViewById(R.id.group_top);
        ivBack = root.findViewById(R.id.iv_back);
        ivInfo = root.findViewById(R.id.iv_info);
        btnPreview = playView = root.findViewById(R.id.btn_preview);
        rvWallpaper = recyclerView = root.findViewById(R.id.rv_wallpaper);
    }

    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.wallpaper_fragment_detail, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new WallpaperFragmentDetailBinding(root);
    }
}
