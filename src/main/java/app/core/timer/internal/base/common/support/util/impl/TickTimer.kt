package app.core.timer.internal.base.common.support.util.impl

import android.os.CountDownTimer
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

/** The speaker-dust run's countdown: each tick reports the run's progress in percent; at its end the helper's run is done and resets. */
class TickTimer(
    private val helper: DustHelper,
    private val totalMillis: Long,
    intervalMillis: Long
) : CountDownTimer(totalMillis, intervalMillis) {

    override fun onTick(millisUntilFinished: Long) {
        helper.onUpload(((totalMillis - millisUntilFinished) * 100 / totalMillis).toInt())
    }

    override fun onFinish() {
        helper.onUpload(100)
        helper.onReadyTrigger()
        helper.stateProperty = 3
    }
}
