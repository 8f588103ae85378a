/*
 * Drives a DustHelper from a countdown and keeps all progress state on that helper. Each tick
 * bumps its cycle counter, stores the remaining time, turns the counter into a percent and passes
 * it to onUpload. The finish fires onReadyTrigger and then reset(true).
 */
package app.scene.anim

import android.os.CountDownTimer
import android.util.Log
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

class AdLoaderDelegate(private val helper: DustHelper, millisInFuture: Long, time: Long) : CountDownTimer(millisInFuture, time) {

    override fun onFinish() {
        // The trigger runs before the helper's state is reset.
        helper.onReadyTrigger.invoke()
        helper.reset(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        helper.run {
            cycleIndex += 1
            basePeriod = millisUntilFinished
            // Dividing by 100 and multiplying back leaves roughly the tick count, truncated by
            // toInt.
            var percent: Int = ((cycleIndex.div(100f)) * 100).toInt()
            if ((stateProperty) == 2) {
                // For example, percent 90 with repeatCount 15 gives 105.
                var newValue = percent + helper.repeatCount
                // Capped at 100 once the offset pushes it past the end
                percent = if (newValue > 100) 100 else newValue
            }
            initialRepeat = percent
            Log.d(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 29),
                "${o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 6)}${stateProperty}${oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 19)}$percent"
            )
            onUpload.invoke(percent)
        }

    }
}
