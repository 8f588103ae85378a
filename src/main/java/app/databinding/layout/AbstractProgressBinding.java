/*
 * Base data binding for a progress layout. Its constructor passes the component, root and field
 * count to ViewDataBinding and keeps only the ProgressBar as a field.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public AbstractProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView hint, ImageView process1, TextView process, ProgressBar progressBar, TextView hint2) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
