package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.analytics.sdk.core.StatManager
import com.analytics.sdk.core.event.EventReporter
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.lib_common.data.user.UserRepository
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.ext.launch
import com.mc.cpyr.lib_common.helper.GameModelManager
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.BaseFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import com.mc.cpyr.module_phrase.entity.PhraseOption
import com.mc.cpyr.module_phrase.ui.adapter.OptionAdapter
import com.mc.cpyr.module_phrase.ui.adapter.PhraseGridAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment :
    BaseFragment<GamePhraseFragmentPhraseBinding>(),
    View.OnClickListener {

    val stateLazy = lazy(PhraseDefaultStateFactory())

    var gridAdapter: PhraseGridAdapter? = null
    var phraseListAdapter: OptionAdapter? = null
    var adJob: Job? = null
    var remainingCount: Int? = Int.MAX_VALUE
    var phraseView: View? = null

    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    override fun initData() {
        Log.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 61),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 142))
        getBinding().apply {
            optionRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            phraseRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        StatManager.apply {
            clearSession()
            startSession()
        }

        UserRepository.getInstance().userLiveData().observe(this, PhraseDataConvert(this))
        getBinding().toolbar.setToolbarListener(PhraseFragmentToolbarListener(this))
        getBinding().remainingOpsView.setOnClickListener(this)

        viewModel.questionData.observe(viewLifecycleOwner, PhraseQuestionChangedObservable(this))
        viewModel.recordData.observe(viewLifecycleOwner, PhraseRemainCountChangedObservable(this))
        viewModel.fillWordData.observe(viewLifecycleOwner,
            PhraseFillAnswerResultChangedObservable(this))
        viewModel.gameResultData.observe(viewLifecycleOwner, PhraseGameResultChangedObservable(this))
        viewModel.hintErrorData.observe(viewLifecycleOwner, PhraseHintErrorObservable(this))

        EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 251))

        // ad
        AdManager.showAd(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 82),
            getBinding().adContainer,
            this,
            onStatus = { status: AdStatus ->
                // only the ad statuses with ordinal 3 and 4 are reported
                when (status.ordinal) {
                    3 -> {
                        EventReporter.report(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 63))
                    }

                    4 -> {
                        EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 190))
                    }

                    else -> {
                    }
                }
            }
        )
    }

    fun dismissWordView() {
        // make sure the float view helper is created
        stateLazy.value
        val view = phraseView
        if (view != null) {
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        phraseView = null
    }

    override fun onClick(view: View) {
        if (view == getBinding().remainingOpsView) {

            if (remainingCount!! > 0) return

            val phraseViewModel = viewModel
            val activity: FragmentActivity = requireActivity()
            val record = phraseViewModel.recordData.value ?: return
            record.progress.usedCount = 0
            phraseViewModel.launch { phraseViewModel.saveRecord(record) }
            phraseViewModel.isPlaying = false
            val awardHelper = phraseViewModel.awardHelper
            val gold = UserRepository.getInstance().getAwardGold()
            awardHelper.awardType = GameAwardType.GOLD
            awardHelper.showAward(gold, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adJob?.cancel()
        dismissWordView()
    }

    override fun onResume() {
        super.onResume()
        GameModelManager.enterModel(Model.PHRASE)
    }

    fun findCurrentItemView(): View? {
        val item = viewModel.findCurrentOption() ?: return null
        gridAdapter ?: return null
        val vh =
            getBinding().phraseRecyclerView.findViewHolderForLayoutPosition(item.position)

        if (vh is PhraseGridAdapter.ViewHolder) {
            return vh.contentView
        }
        return null
    }

    inner class PhraseItemClickListener : PhraseGridAdapter.OnItemClickListener {
        override fun onItemClick(
            view: View,
            index: Int,
            option: PhraseOption?,
        ) {
            fun callback() {
                dismissWordView()
                if (option == null) return
                EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229))
                val phraseViewModel = viewModel
                val activity = requireActivity()
                if (!phraseViewModel.isFilling) {
                    phraseViewModel.isFilling = true
                    phraseViewModel.isPlaying = true
                    val question = phraseViewModel.questionData.value
                    if (question == null) {
                        phraseViewModel.postError(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 55))
                        phraseViewModel.isFilling = false
                    } else {
                        // the grid holds four words per row
                        val word = question.words[question.row * 4 + question.column]
                        word.filledText = option.text
                        phraseViewModel.fillWordData.oOooo00(word)
                        phraseViewModel.launch { phraseViewModel.fillAnswer(word, option, activity) }
                    }
                }
            }

            if (!NetworkState.isConnected) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT).show()
                return
            }

            callback()
        }
    }
}
