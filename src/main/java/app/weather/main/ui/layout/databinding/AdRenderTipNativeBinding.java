package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativead.databinding.TipNativeAdBinding;

/** Binding of layout ad_render_tip_native: the ad module's binding of the same layout. */
public class AdRenderTipNativeBinding extends TipNativeAdBinding {
    public AdRenderTipNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
