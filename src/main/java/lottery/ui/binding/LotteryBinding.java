/*
 * Android data binding implementation for the lottery layout. The static table maps ten view ids
 * to slots in the array that mapBindings fills from the root, the constructor hands those views to
 * the superclass, and the dirty-flag methods drive rebinding. No variables are bound, so the flags
 * only record whether a rebind is pending.
 */
package lottery.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import app.module.lottery.ui.LotteryIds;

public class LotteryBinding extends LotteryLayoutBinding {

  /**
   * Slot numbers must match the bindings[] indices cast in the constructor; slot 0 is left for the
   * root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(LotteryIds.lottery_tip_title, 1);
    sViewsWithIds.put(LotteryIds.lottery_foot_iv, 2);
    sViewsWithIds.put(LotteryIds.lottery_dial_iv, 3);
    sViewsWithIds.put(LotteryIds.lottery_pointer_iv, 4);
    sViewsWithIds.put(LotteryIds.lottery_pointer_anim, 5);
    sViewsWithIds.put(LotteryIds.lottery_red_packet_title, 6);
    sViewsWithIds.put(LotteryIds.lottery_list_iv, 7);
    sViewsWithIds.put(LotteryIds.lottery_list_view, 8);
    sViewsWithIds.put(LotteryIds.lottery_ad, 9);
    sViewsWithIds.put(LotteryIds.lottery_activity_tip_title, 10);
  }
  /**
   * All bits are set at construction, and the constructor's invalidateAll call replaces this with
   * 0x1 right away.
   */
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;

  public LotteryBinding(DataBindingComponent bindingComponent, View root) {
    // The size 11 covers the root in slot 0 plus the ten ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[10]
        , (FrameLayout) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (LottieAnimationView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (ResidueDegreeView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the data binding library can later return it for the same
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings report false until the next
            // invalidateAll, and there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
}
