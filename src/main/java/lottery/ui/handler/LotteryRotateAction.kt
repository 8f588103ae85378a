/*
 * Runs one spin request for a LotteryView. With a network connection and lotteryNum above zero, it
 * picks a weighted result from randomPicker and maps the weight back to a LotteryType. It then
 * starts the animation toward that type and stores the landing angle in currentAngle, which later
 * calls pass to animateTo as the start angle. With lotteryNum not above zero, or with no
 * connection, it shows a Toasty toast instead and leaves the view's angle untouched.
 */
package lottery.ui.handler

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.AppComponentHolder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import com.mc.cpyr.lib_common.network.NetworkState
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import lottery.R
import strings.codec.StringCodec

class LotteryRotateAction(private val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Stays GOLD when no LotteryType weight equals the picked weight; with duplicate weights
        // the first in declaration order wins.
        var type: LotteryType? = LotteryType.GOLD
        if (NetworkState.isConnected) {
            if (lotteryView.lotteryNum > 0) {
                if (lotteryView.binding.lotteryNum.visibility != View.VISIBLE) {
                    lotteryView.binding.lotteryNum.visibility = View.GONE
                }
                val weight = lotteryView.randomPicker.pick().weight
                for (item in LotteryType.values()) {
                    if (item.weight == weight) {
                        type = item
                        break
                    }
                }
                // Each target is four full turns plus the angle then stored, e.g. 1710 = 4 × 360 +
                // 270, 1755 = 4 × 360 + 315, 1620 = 4 × 360 + 180; ordinals beyond 2 start no
                // animation and leave currentAngle unchanged.
                when (type!!.ordinal) {
                    0 -> {
                        lotteryView.animateTo(
                            type,
                            lotteryView.currentAngle,
                            1710f
                        )
                        lotteryView.currentAngle = 270f
                    }

                    1 -> {
                        lotteryView.animateTo(
                            type,
                            lotteryView.currentAngle,
                            1755f
                        )
                        lotteryView.currentAngle = 315f
                    }

                    2 -> {
                        lotteryView.animateTo(
                            type,
                            lotteryView.currentAngle,
                            1620f
                        )
                        lotteryView.currentAngle = 180f
                    }

                }
            } else {
                // lotteryNum not above zero: warning-colored toast with decoded text, no
                // animation.
                val errorText = StringCodec.decode(byteArrayOf(), 210)
                val application = AppComponentHolder.baseAppComponent.application()
                Toasty.custom(
                    application,
                    errorText,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_error_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.warningColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        } else {
            // No connection: error-colored toast with the network error string.
            val context: Context = AppComponentHolder.baseAppComponent.application()
            Toasty.custom(
                context,
                context.getString(R.string.network_cnn_err),
                AppCompatResources.getDrawable(context, ToastyR.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, ToastyR.color.errorColor),
                ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }
}
