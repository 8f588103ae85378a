package app.lottery

import android.app.Application
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.R
import app.base.core.di.ComponentHolder
import app.common.lottery.LotterySource
import app.common.util.AdStatusReporter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdStatusHandler(val callback: RewardAdCallback) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 按广告状态的序号分支处理
        when (status.ordinal) {
            3 -> AdStatusReporter.report()

            6 -> {
                val fragment: LotteryFragment = callback.owner.fragment
                val entry = fragment.prizeEntry
                if (entry != null) {
                    fragment.playLottery(entry.item, LotterySource.getInstance().next())
                }
            }

            7 -> {
                val msg = callback.owner.fragment.getString(R.string.get_award_err)
                // 获取应用上下文
                val application: Application = ComponentHolder.baseAppComponent.application()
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
