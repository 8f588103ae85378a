/*
 * Finds the entry icon once, at construction, under the root it is given; the home binding passes
 * the whole page's root, so the search covers the page.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/** The home's mini-game entry (in layout magic_fragment_main), as MagicFragmentMainBinding.h5Entry. */
public class MagicH5EntryBinding extends ViewDataBinding {
    public final View entryIcon;

    public MagicH5EntryBinding(View root) {
        super((Object) null, root, 0);
        entryIcon = root.findViewById(R.id.entry_icon);
    }
}
