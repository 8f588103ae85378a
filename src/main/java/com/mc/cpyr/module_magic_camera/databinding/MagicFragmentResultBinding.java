/*
 * Binds the face-effect result page: its one field wraps the content binding, built over the
 * page's root, and inflate creates the tree before the binding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/** Binding of the face-effect result page (layout magic_fragment_result): its content, as FenriZaResultFragment uses it. */
public class MagicFragmentResultBinding extends ViewDataBinding {
    public final MagicLayoutResultBinding layoutContent;

    public MagicFragmentResultBinding(View root) {
        super((Object) null, root, 0);
        layoutContent = new MagicLayoutResultBinding(root);
    }

    /**
     * A null parent, or attach set to false, leaves the root unattached, so the caller has to add
     * it.
     */
    public static MagicFragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.magic_fragment_result, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new MagicFragmentResultBinding(root);
    }
}
