package app.lottery

import androidx.lifecycle.MutableLiveData
import app.animation.animator.AnimationEvent
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** The wheel's rotation: its animation events go to [StateObserver], which counts the spins and hands on the prize. */
class StatusHolder(val fragment: LotteryFragment) : (MutableLiveData<AnimationEvent?>) -> Unit {
    override fun invoke(data: MutableLiveData<AnimationEvent?>) {
        data.observe(fragment, StateObserver<AnimationEvent?>(this))
    }
}
