/*
 * Drives a phrase-filling screen with two four-column grids, fed by LiveData from a
 * PhraseViewModel scoped to the host activity, so other fragments of that activity share the same
 * instance. initData sets up the grids, restarts the stats session, registers observers and loads
 * an ad into adContainer; since most observers use viewLifecycleOwner, it must run after the view
 * exists. A tapped option fills the targeted answer cell and starts an award-claim coroutine,
 * guarded by the view model's isLoading flag. phraseView is detached when an online option tap is
 * handled and when the view is destroyed.
 */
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
import app.debug.EventDispatcher as EventReporter
import app.ads.reward.RewardAdLoader as AdManager
import app.counter.state.AmountController
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.phrase.ui.actions.AwardClaimCoroutine
import app.lottery.animation.LotteryConfig
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_phrase.R
import app.ui.fragment.BaseBindingFragment as BaseFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import app.model3.Note as PhraseOption
import game.phrase.adapter.PhraseAdapter as OptionAdapter
import game.phrase.adapter.PhraseAnswerAdapter as PhraseGridAdapter
import app.phrase.ui.actions.PhraseViewModel
import app.phrase.ui.actions.PhraseViewModelFactory
import app.phrase.ui.actions.StateObserver
import app.phrase.ui.actions.ToolbarActionHandler
import app.phrase.ui.actions.WalletBalanceObserver
import app.phrase.ui.main.actions.PhraseCountObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment :
    BaseFragment<GamePhraseFragmentPhraseBinding>(),
    View.OnClickListener {

    /**
     * Kotlin's lazy takes the factory as its initializer, so the FloatViewHelper is built on the
     * first read of value and reused after that.
     */
    val stateLazy = lazy(PhraseDefaultStateFactory())

    var gridAdapter: PhraseGridAdapter? = null
    var phraseListAdapter: OptionAdapter? = null
    var adJob: Job? = null
    /**
     * While this keeps its initial Int.MAX_VALUE, taps on remainingOpsView do nothing, because
     * onClick acts only at zero or below.
     */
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
            // Four columns match the four-per-row indexing of question.entries in
            // PhraseItemClickListener.
            optionRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            phraseRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        StatManager.apply {
            clearSession()
            startSession()
        }

        // Unlike the view model observers below, this one is bound to the fragment's own
        // lifecycle, so it keeps receiving updates after onDestroyView until the fragment itself
        // is destroyed.
        AmountController.getInstance().getState().observe(this, WalletBalanceObserver(this))
        getBinding().toolbar.toolbarListener = ToolbarActionHandler(this)
        getBinding().remainingOpsView.setOnClickListener(this)

        viewModel.phrasesState.observe(viewLifecycleOwner, PhraseQuestionChangedObservable(this))
        viewModel.selectedPhraseState.observe(viewLifecycleOwner, PhraseCountObserver<Any?>(this))
        viewModel.pendingPageState.observe(viewLifecycleOwner,
            PhraseFillAnswerResultChangedObservable(this))
        viewModel.modeState.observe(viewLifecycleOwner, StateObserver<Int>(this))
        viewModel.observers.observe(viewLifecycleOwner, PhraseHintErrorObservable(this))

        EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 251))

        // ad
        AdManager.showAd(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 82),
            getBinding().adContainer,
            this,
            statusCallback = { status: AdStatus ->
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
        // Works on a local copy of the field and removes the view only when its parent is a
        // ViewGroup; the field is cleared either way, so repeat calls do nothing.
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
            val record = phraseViewModel.selectedPhraseState.value ?: return
            // Nothing happens if no phrase is selected; otherwise evictions go to zero and the
            // record is saved asynchronously, so the award below is shown without waiting for the
            // save.
            record.left.evictions = 0
            phraseViewModel.launch { phraseViewModel.repository.statsDao().saveCacheStats(record.left) }
            // Turns auto play off, whereas the option-tap path turns it on.
            phraseViewModel.isAutoPlay = false
            val awardHelper = phraseViewModel.phraseHelperLazy.value
            // The gold amount comes from computeStep and is shown over the activity as a GOLD
            // award.
            val gold = AmountController.getInstance().computeStep()
            awardHelper.awardType = GameAwardType.GOLD
            awardHelper.showAward(gold, activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adJob?.cancel()
        // Removes the floating phrase view so it is not left attached once the fragment's view is
        // gone.
        dismissWordView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen sets the lottery model back to
        // PHRASE.
        LotteryConfig.setModel(Model.PHRASE)
    }

    /**
     * Uses the selected phrase's priority as the layout position in the answer grid; returns null
     * if nothing is selected, no adapter is set, that position is not laid out, or the holder is
     * not an AnswerViewHolder.
     */
    fun findCurrentItemView(): View? {
        val item = viewModel.findSelectedPhrase() ?: return null
        gridAdapter ?: return null
        val vh =
            getBinding().phraseRecyclerView.findViewHolderForLayoutPosition(item.priority)

        if (vh is PhraseGridAdapter.AnswerViewHolder) {
            return vh.itemView
        }
        return null
    }

    inner class PhraseItemClickListener : PhraseGridAdapter.OnItemClickListener {
        override fun onItemClick(
            view: View?,
            index: Int,
            option: PhraseOption?,
        ) {
            // isLoading stops a second tap from starting another claim while one is running; this
            // block clears it only when there is no current question.
            fun callback() {
                dismissWordView()
                if (option == null) return
                EventReporter.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229))
                val phraseViewModel = viewModel
                val activity = requireActivity()
                if (!phraseViewModel.isLoading) {
                    phraseViewModel.isLoading = true
                    phraseViewModel.isAutoPlay = true
                    val question = phraseViewModel.phrasesState.value
                    if (question == null) {
                        phraseViewModel.showToast(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 55))
                        phraseViewModel.isLoading = false
                    } else {
                        // the grid holds four words per row
                        val word = question.entries[question.end * 4 + question.start]
                        word.label = option.text
                        // The filled word is posted to pendingPageState before the claim coroutine
                        // is launched, so observers see the answer at once.
                        phraseViewModel.pendingPageState.setValue(word)
                        phraseViewModel.launch { AwardClaimCoroutine(phraseViewModel, word, option, activity).run() }
                    }
                }
            }

            // When offline the tap only shows a toast: the floating view stays and no view model
            // state changes.
            if (!NetworkState.isConnected) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT).show()
                return
            }

            callback()
        }
    }
}
