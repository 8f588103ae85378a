package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dsiandroidro.tedctsvoltage.R;

/** Base of the camera home tab's binding (CameraHomeBinding): its list. */
public abstract class CameraHomeBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public CameraHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** The camera home tab (layout magic_fragment_tab, as the module's mapper names it), as MagicTabFragment inflates it. */
    public static CameraHomeBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.magic_fragment_tab, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new CameraHomeBinding(null, root);
    }
}
