/*
 * Holds the views and two nested bindings of a main pager screen for subclasses, which pass them
 * into the constructor once the layout is mapped. Views inside the nested FenriZaBaseBinding and
 * FenriZaTabBinding are reached through cameraBinding and tabBarBinding rather than as fields of
 * this class.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainPagerBaseBinding extends ViewDataBinding {

    /**
     * Some parameter names differ from the fields: progress is stored as loadingView, cameraLayout
     * as cameraBinding and fenriZaTab as tabBarBinding.
     */
    public MainPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout, ImageButton backButton, TextView titleText, SpinKitView progress, TabLayout tabLayout, ViewPager2 viewPager, FenriZaBaseBinding cameraLayout, FenriZaTabBinding fenriZaTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.loadingView = progress;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.cameraBinding = cameraLayout;
        this.tabBarBinding = fenriZaTab;
    }

    public final AppBarLayout appBarLayout;
    public final LinearLayout contentLayout;
    public final ImageButton backButton;
    public final TextView titleText;
    public final SpinKitView loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Typed as the abstract FenriZaBaseBinding, so any of its subclasses, such as FenriZaBinding,
     * can be supplied.
     */
    public final app.camera.databinding.FenriZaBaseBinding cameraBinding;
    public final FenriZaTabBinding tabBarBinding;

    public static final int defaultVariant = 0;

}
