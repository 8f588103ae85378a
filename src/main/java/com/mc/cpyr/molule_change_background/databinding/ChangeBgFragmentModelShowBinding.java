/*
 * Binds the model preview layout by looking each view up by id once, at construction, so
 * ModelShowFragment reads fields instead of searching the tree. The constructor that takes a
 * component hands off to the root-only one, and inflate builds the view before wrapping it.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of the model preview (layout change_bg_fragment_model_show): the views ModelShowFragment uses. */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {
    public final View backView;
    public final TextView nameText;
    public final ViewPager2 viewPager;
    public final View priceText;
    public final View chooseButton;
    public final View tipImage;

    /** The form the module's mapper calls. */
    public ChangeBgFragmentModelShowBinding(DataBindingComponent component, View root) {
        this(root);
    }

    public ChangeBgFragmentModelShowBinding(View root) {
        // The cast picks ViewDataBinding's Object-typed constructor, since a bare null would fit
        // two of them; zero observable fields means nothing here tracks data changes.
        super((Object) null, root, 0);
        backView = root.findViewById(R.id.back_view);
        nameText = root.findViewById(R.id.name_text);
        viewPager = root.findViewById(R.id.view_pager);
        priceText = root.findViewById(R.id.price_text);
        chooseButton = root.findViewById(R.id.choose_button);
        tipImage = root.findViewById(R.id.tip_image);
    }

    public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // happens below and only when a parent exists, so a null parent with attach true returns
        // an unattached view.
        View root = inflater.inflate(R.layout.change_bg_fragment_model_show, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgFragmentModelShowBinding(root);
    }
}
