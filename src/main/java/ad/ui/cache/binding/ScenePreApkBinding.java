/*
 * Gives the pre-install card page typed fields for five of its views. inflate builds the layout,
 * the public constructor lets ViewDataBinding.mapBindings walk the view tree and fill an array at
 * the indices that sViewsWithIds gives each id, and the private constructor casts each slot into
 * its field.
 */
package ad.ui.cache.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dsiandroidro.tedctsvoltage.R;

/**
 * Binding of layout nf_scenes_pre_apk, the pre-install card's page (app.ui.scenes.AudioVolumeLambda), written by hand
 * with the views that the page uses: the data-binding compiler doesn't run here.
 */
public class ScenePreApkBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run from 1 to 5, so the array handed to mapBindings needs 6 slots; a new view
        // needs the next index and a larger count.
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public final ViewGroup containerLayout;
    public final TextView titleText;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView button;

    public ScenePreApkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScenePreApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view absent from the layout leaves its slot null and its field null, while a view of
        // another type throws ClassCastException here.
        containerLayout = (ViewGroup) bindings[1];
        titleText = (TextView) bindings[2];
        subtitleView = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        button = (TextView) bindings[5];
        setRootTag(root);
    }

    public static ScenePreApkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf_scenes_pre_apk, root, false);
        if (attachToRoot) root.addView(view);
        return new ScenePreApkBinding(null, view);
    }
}
