/*
 * Binds the magic-camera home by looking up its views once, in the constructor, and splitting them
 * over three binding objects, all built on the same root view. The static inflate creates the view
 * tree, then this binding over it.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_magic_camera.R;

/** Binding of the magic-camera home (layout magic_fragment_main): the views FenriZaFragment uses. */
public class MagicFragmentMainBinding extends ViewDataBinding {
    /**
     * Built over this page's root, not over a sub-view, so its lookups search the whole page.
     */
    public final MagicHomeContentBinding homeContent;
    public final MagicH5EntryBinding h5Entry;
    public final View headerLayout;
    public final TabLayout tabLayout;
    public final View resetButton;
    public final ProgressBar loadingProgress;
    public final TextView loadingText;

    public MagicFragmentMainBinding(View root) {
        super((Object) null, root, 0);
        homeContent = new MagicHomeContentBinding(root);
        h5Entry = new MagicH5EntryBinding(root);
        headerLayout = root.findViewById(R.id.header_layout);
        tabLayout = root.findViewById(R.id.tab_layout);
        resetButton = root.findViewById(R.id.reset_button);
        loadingProgress = root.findViewById(R.id.loading_progress);
        loadingText = root.findViewById(R.id.loading_text);
    }

    public static MagicFragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing the parent without attaching lets the root take the parent's layout params; it
        // is added below only when attach is true and a parent exists.
        View root = inflater.inflate(R.layout.magic_fragment_main, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new MagicFragmentMainBinding(root);
    }
}
