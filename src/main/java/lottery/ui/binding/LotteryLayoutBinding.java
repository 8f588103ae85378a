package lottery.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding of layout game_lottery_layout_lottery, the wheel with its spin count, ad box and award list (written by hand:
 * the data-binding compiler doesn't run here); {@link LotteryBinding} is its implementation. The names are the ones the
 * wheel page uses.
 */
public abstract class LotteryLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView tipView;
    public final FrameLayout frame;
    public final AppCompatImageView center;
    public final AppCompatImageView foot;
    public final AppCompatImageView listImage;
    public final RecyclerView recycler;
    public final LottieAnimationView pointerAnim;
    public final AppCompatImageView startButton;
    public final AppCompatImageView redPacketTitle;
    public final ResidueDegreeView residue;

    protected LotteryLayoutBinding(DataBindingComponent component, View root, int localFieldCount,
            AppCompatTextView tipView, FrameLayout frame, AppCompatImageView center, AppCompatImageView foot,
            AppCompatImageView listImage, RecyclerView recycler, LottieAnimationView pointerAnim,
            AppCompatImageView startButton, AppCompatImageView redPacketTitle, ResidueDegreeView residue) {
        super(component, root, localFieldCount);
        this.tipView = tipView;
        this.frame = frame;
        this.center = center;
        this.foot = foot;
        this.listImage = listImage;
        this.recycler = recycler;
        this.pointerAnim = pointerAnim;
        this.startButton = startButton;
        this.redPacketTitle = redPacketTitle;
        this.residue = residue;
    }
}
