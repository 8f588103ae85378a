/*
 * Reacts to ad status changes by the status's ordinal position. Ordinal 3 triggers a report.
 * Ordinal 6 dispatches the lottery fragment's pending prize result. Ordinal 7 shows an info-styled
 * toast with the award error message. Any other ordinal is ignored.
 */
package app.lottery

import android.app.Application
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.R
import app.base.core.AppComponentHolder as ComponentHolder
import app.counter.state.AmountController
import app.common.util.AdStatusReporter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * Implementing the function type lets an instance be passed directly wherever an (AdStatus) ->
 * Unit listener is expected, and callback supplies the holder whose fragment is used.
 */
class AdStatusHandler(val callback: StateObserver<*>) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 按广告状态的序号分支处理
        when (status.ordinal) {
            // Branching on ordinal means that reordering the AdStatus constants silently changes
            // which branch each status reaches.
            3 -> AdStatusReporter.report()

            6 -> {
                val fragment: LotteryFragment = callback.holder.fragment
                val entry = fragment.prizeResult
                // Nothing is dispatched while prizeResult is null; otherwise the entry's weight
                // goes out together with the step computed by the AmountController singleton.
                if (entry != null) {
                    fragment.dispatchSelection(entry.weight, AmountController.getInstance().computeStep())
                }
            }

            7 -> {
                val msg = callback.holder.fragment.getString(R.string.get_award_err)
                // 获取应用上下文
                val application: Application = ComponentHolder.baseAppComponent.application()
                // Both trailing flags are true, so Toasty shows the icon and tints the background
                // with infoColor, which gives the look of an info toast. The message comes from
                // the fragment, while the resources are resolved against the application.
                Toasty.custom(
                    application, msg,
                    // 使用info图标
                    AppCompatResources.getDrawable(
                        application,
                        ToastyR.drawable.ic_info_outline_white_24dp
                    ),
                    // 使用infoColor
                    ContextCompat.getColor(
                        application,
                        ToastyR.color.infoColor
                    ),
                    // 使用defaultTextColor作为文字颜色
                    ContextCompat.getColor(
                        application,
                        ToastyR.color.defaultTextColor
                    ),
                    Toast.LENGTH_SHORT,
                    true, true
                ).show()
            }
        }
    }
}
