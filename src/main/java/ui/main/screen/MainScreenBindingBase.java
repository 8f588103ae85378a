/*
 * Holds final, public references to the main screen's views so callers can reach them without
 * lookups. A subclass resolves the views and passes them to the single constructor, along with the
 * binding component, the root and the observed-field count. The constructor forwards those first
 * three values to the library base and assigns each field once.
 */
package ui.main.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBindingBase extends ViewDataBinding {

    public final LinearLayout busMenu;
    public final LinearLayout mainMenu;
    public final FrameLayout netTest;
    public final LinearLayout netTestContent;
    public final android.widget.FrameLayout phoneSpeed;
    public final android.widget.FrameLayout powerSave;
    public final TextView recommend;
    public final android.widget.LinearLayout recommendMenu;
    public final androidx.core.widget.NestedScrollView contentScroll;
    public final android.widget.LinearLayout userDayLayout;

    /**
     * Views arrive by role in a fixed parameter order, which a subclass must match when it casts
     * its resolved views.
     */
    public MainScreenBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout busMenu, android.widget.FrameLayout contentLayout, LinearLayout mainMenu, android.widget.LinearLayout menuLayout, FrameLayout netTest, LinearLayout netTestContent, android.widget.FrameLayout phoneSpeed, android.widget.FrameLayout powerSave, TextView recommend, android.widget.LinearLayout recommendMenu, androidx.core.widget.NestedScrollView contentScroll, TextView shiyong, android.widget.LinearLayout userDayLayout) {
        // Java requires this call first, before any final field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.busMenu = busMenu;
        this.mainMenu = mainMenu;
        this.netTest = netTest;
        this.netTestContent = netTestContent;
        this.phoneSpeed = phoneSpeed;
        this.powerSave = powerSave;
        this.recommend = recommend;
        this.recommendMenu = recommendMenu;
        this.contentScroll = contentScroll;
        this.userDayLayout = userDayLayout;
    }
}
