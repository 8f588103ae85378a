package app.lottery

import androidx.lifecycle.MutableLiveData
import app.animation.animator.AnimationEvent
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The wheel page's gold tween block: what its observer ([WalletObserver]) reaches the page's wallet through. */
abstract class ViewModelInit(val fragment: LotteryFragment) : (MutableLiveData<AnimationEvent?>) -> Unit
