/*
 * Fills the landing page header with network name, measured speed, a derived download speed,
 * received, sent and total traffic, a speed score and a record speed, and optionally a suggestion
 * row with a guide overlay. initData copies the speed from the activity-scoped LandingViewModel's
 * network info into the fragment-scoped HeaderReportViewModel, and initView reads it back from
 * there, so the values shown depend on that field having been set. initData also keeps a stored
 * highest speed in SpStore and pushes the record into the observable recordSpeed, whose observer
 * renders it. The guide view is tracked in headerView so it can be removed before a new one is
 * shown and in onDestroyView.
 */
package com.app.landing.speed.header

import android.view.View

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import app.ui.binding.base.BaseBindingFragment
import com.app.landing.R
import com.app.landing.databinding.ScenesFragmentLandingHeaderReportBinding
import com.app.landing.speed.LandingViewModel
import com.app.landing.speed.LandingViewModelFactory
import com.app.widget.guide.GuideViewHelper
import app.base.core.baseAppComponent
import com.core.lib.common.storage.sp.SpStore
import com.core.lib.common.util.format.SizeFormatter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.stat.event.report.EventReporter

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Landing 页头部信息
 */
class LandingHeaderReportFragment :
    BaseBindingFragment<ScenesFragmentLandingHeaderReportBinding, LandingViewModel>() {

    /**
     * Created on first use and kept for the fragment's lifetime, so the same helper both shows and
     * removes the guide.
     */
    private val guideHelper by lazy { GuideViewHelper() }

    /**
     * Scoped to this fragment and created on first use, so the speed written in initData is what
     * initView and the traffic labels read.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(HeaderReportViewModel::class.java)
    }

    fun headerViewModel(): HeaderReportViewModel = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    /**
     * Resolved against the activity with LandingViewModelFactory on every access, so fragments of
     * the same activity get one shared LandingViewModel from its store.
     */
    override val viewModel: LandingViewModel get() {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(LandingViewModel::class.java)
    }

    override fun initView() {
        EventReporter.report(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 184))
        val title = mModel.getNetworkInfo().name
        var txtIsp = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167)
        // The ISP text keeps its initial value unless the network name differs from the value
        // compared here; only then is it rebuilt from the name.
        if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 133) != title) {
            val builder = StringBuilder().append(title.toString())
            txtIsp = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 107, builder)
        }
        mBinding.tvNetworkName.apply {
            text = txtIsp
        }
        val speed = headerViewModel().speed
        val speedCN = SizeFormatter.getSizeValue(speed)
        val speedEN = SizeFormatter.getSizeUnit(speed)
        mBinding.tvSpeed.apply {
            text = "${speedCN}${speedEN}${o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 21)}"
        }
        // 计算一个随机下载速度值
        val downloadSpeed = (headerViewModel().speed / (4 + Math.random())).roundToLong()
        // The divisor lies in [4, 5), so the download speed falls between a fifth and a quarter of
        // the measured speed; a speed of 1000 gives a value from 200 to 250 after rounding.
        val downloadSpeedCN = SizeFormatter.getSizeValue(downloadSpeed)
        val downloadSpeedEN = SizeFormatter.getSizeUnit(downloadSpeed)
        mBinding.tvDownloadSpeed.apply {
            this.text = "${downloadSpeedCN}${downloadSpeedEN}${oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 56)}"
        }
        // formatSize is applied to each byte counter held by HeaderReportViewModel, and each label
        // is then built from a prefix, a separator and that formatted size.
        val totalReceivedCN = headerViewModel().formatSize(headerViewModel().receivedBytes)
        val totalSentCN = headerViewModel().formatSize(headerViewModel().sentBytes)
        val totalTraffic = headerViewModel().formatSize(headerViewModel().totalBytes)
        mBinding.tvReceived.apply {
            this.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0o00O0(byteArrayOf(), 252, this)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 222))
                .append(totalReceivedCN).toString()
        }
        mBinding.tvSent.apply {
            this.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0o00O0(byteArrayOf(), 48, this)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 70))
                .append(totalSentCN).toString()
        }
        mBinding.tvTotalTraffic.apply {
            this.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OoO0OO(byteArrayOf(), 92, this)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 254))
                .append(totalTraffic).toString()
        }
        // Speed Dynamic
        val speedInBytes: Long = headerViewModel().speed
        val speedInMbps: String
        // Bands step in multiples of 8388608 (8 × 1024 × 1024), and each maps linearly onto its
        // score interval before rounding. Branches are tested in order, so the one written from 1
        // only receives 33554433..83886080. Examples: 4194304 gives 5; 16777216 gives 1/3 × 10 +
        // 10 ≈ 13.3, shown as 13; 50331648 gives 2/6 × 10 + 20 ≈ 23. The top band ends exactly at
        // 98, and negative speeds or speeds above 4194304000 fall to else.
        speedInMbps = when (speedInBytes) {
            in 0..8388608 -> {
                //下行网速： < 1M , <code>SCORE</code>分数：@[0-10]
                (speedInBytes.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            }

            in 8388609..33554432 -> {
                //下行网速： < 4M , <code>SCORE</code>分数：@[10-20]
                ((speedInBytes - 8388608).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            }

            in 1..83886080 -> {
                //下行网速： < 10M , <code>SCORE</code>分数：@[20-30]
                ((speedInBytes - 33554432).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            }

            in 83886081..167772160 -> {
                //下行网速： < 20M , <code>SCORE</code>分数：@[30-40]
                ((speedInBytes - 83886080).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            }

            in 167772161..419430400 -> {
                //下行网速： < 50M , <code>SCORE</code>分数：@[40-50]
                ((speedInBytes - 167772160).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            }

            in 419430401..838860800 -> {
                //下行网速： < 100M , <code>SCORE</code>分数：@[50-70]
                ((speedInBytes - 419430400).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            }

            in 838860801..1677721600 -> {
                //下行网速： < 200M , <code>SCORE</code>分数：@[70-85]
                ((speedInBytes - 838860800).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            }

            in 1677721601L..4194304000L -> {
                //下行网速： >200M , <code>SCORE</code>分数：@[85-98]
                ((speedInBytes - 1677721600).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            }

            else -> {
                // 超出以上范围
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 241)
            }
        }
        // The score label is assembled in a builder tied to tvScore, with the score string passed
        // in before the suffix is appended.
        val builder = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OoO0OO(byteArrayOf(), 134, mBinding.tvScore)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0ooo0(byteArrayOf(), 27, builder, speedInMbps)
        mBinding.tvScore.text = builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 211)).toString()

        // The suggestion row is only made visible, filled and guided when ScenesManager reports
        // suggestions as enabled; otherwise the layout keeps its default visibility.
        if (ScenesManager.instance.isSuggestEnabled()) {
            mBinding.layoutSuggest.run {
                visibility = View.VISIBLE
            }
            // Only the first suggested type is used; a null list leaves the text null and makes
            // clicks do nothing, while an empty list makes get(0) throw.
            val suggest =
                mModel.getSuggestHelper().getSuggestTypes()?.get(0)
            mBinding.tvSuggest.apply {
                text = suggest?.let { it1 ->
                    mModel.getSuggestHelper().getSuggestText(it1)
                }
                setOnClickListener {
                    suggest?.let { type ->
                        mModel.getSuggestHelper().jumpTo(requireActivity(), type)
                    }
                }
            }
            // 布局完成后显示引导
            mBinding.tvSuggest.doOnLayout {
                // Removing the tracked guide first keeps headerView pointing at a single shown
                // guide. The vertical offset is -30 scaled by density plus 0.5, then truncated: at
                // density 2 that is -59.5, which becomes -59.
                guideHelper.removeGuide(headerView)
                headerView = guideHelper.showGuide(
                    mBinding.layoutSuggest,
                    mBinding.layoutReport, 20,
                    (o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o000OoOO(
                        byteArrayOf(), 6, baseAppComponent.application().resources
                    ).density * -30.0f + 0.5f).toInt(), 100f
                )
            }
        }
    }

    override fun initData() {
        // The speed is round-tripped through its string form, so text that is not a plain integer
        // makes toLong throw.
        val speed = mModel.getNetworkInfo().speed.toString().toLong()
        headerViewModel().speed = speed
        val sp = SpStore
        // Read with a default of 0, so on a first run any non-negative speed is written back.
        val historySP = sp.getLong(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 69), 0L)
        // 只保存历史最大值
        if (historySP <= speed) {
            sp.putLong(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 127), speed)
        }
        // The record shown is the larger of the stored and current speeds: stored 500 with current
        // 300 shows 500, and stored 300 with current 500 shows 500.
        headerViewModel().recordSpeed.setValue(
            historySP.takeIf { historySP > speed }
                ?: speed
        )
        // Observing with the fragment as owner redraws tvRecord whenever recordSpeed changes,
        // splitting the value into a formatted number and a unit as the speed label does.
        headerViewModel().recordSpeed.observe(this) {
            val timeDiff = it
            val timeDiffCN = SizeFormatter.getSizeValue(timeDiff)
            val timeDiffEN = SizeFormatter.getSizeUnit(timeDiff)
            mBinding.tvRecord.apply {
                this.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OoO0OO(byteArrayOf(), 219, this)
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 228))
                    .append(timeDiffCN).append(timeDiffEN)
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181)).toString()
            }
        }
    }

    /**
     * Holds the guide view last shown over the suggestion row, or null before any layout callback
     * has run.
     */
    var headerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // headerView is not reset to null here, so the same reference is passed to removeGuide
        // again at the next doOnLayout.
        guideHelper.removeGuide(headerView)
    }

}
