package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.guide.view.AutoScaleTextView;
import androidx.databinding.ViewDataBinding;

/** The generated base of the Lottie result (LottieResultBinding): its views by position, in the order its subclass casts them. */
public abstract class LottieResultBindingBase extends ViewDataBinding {
    public LottieResultBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout animView,
            LottieAnimationView lottieView,
            AutoScaleTextView result,
            ConstraintLayout rootLayout,
            TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}
