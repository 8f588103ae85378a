/*
 * Binds the home_fragment layout: inflate builds the view, then mapBindings finds the toolbar and
 * weather_content views by id and stores them in a three-slot array that the private constructor
 * casts into the final fields.
 */
package app.weather.common.ui.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.common.ui.home.page.base.WeatherContentView;
import app.compose.weather.R;

/** Binding of layout home_fragment (written by hand: the data-binding compiler doesn't run here). */
public class HomeFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indexes read in the private constructor and stay below the
        // count 3 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.weather_content, 2);
    }

    public final View toolbar;
    public final WeatherContentView weatherContent;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (View) bindings[1];
        weatherContent = (WeatherContentView) bindings[2];
        setRootTag(root);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params here; the view joins it below just when
        // attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.home_fragment, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new HomeFragmentBinding(null, view);
    }
}
