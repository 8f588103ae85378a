/*
 * Finds the home's toolbar parts and effect list once, at construction, under the root it is
 * given, which the home binding passes as the whole page's root.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_magic_camera.R;

/** The home's toolbar and effect list (in layout magic_fragment_main), as MagicFragmentMainBinding.homeContent. */
public class MagicHomeContentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View backIcon;
    public final TextView titleText;
    public final View rightText;
    public final View moreIcon;
    public final RecyclerView faceList;

    /**
     * The lookups don't depend on one another; an id absent under root leaves its field null,
     * because findViewById returns null and Java stores it as it is.
     */
    public MagicHomeContentBinding(View root) {
        super((Object) null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        backIcon = root.findViewById(R.id.back_icon);
        titleText = root.findViewById(R.id.title_text);
        rightText = root.findViewById(R.id.right_text);
        moreIcon = root.findViewById(R.id.more_icon);
        faceList = root.findViewById(R.id.face_list);
    }
}
