package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the camera home tab's binding (CameraHomeBinding): its list. */
public abstract class CameraHomeBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public CameraHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
