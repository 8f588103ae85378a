package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tq_top_news_bar (written by hand; no code of the first commit reads its views). */
public class TqTopNewsBarBinding extends ViewDataBinding {
    public TqTopNewsBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
