/*
 * Builds the charge lock screen as a binding-backed fragment around the activity-scoped
 * ChargeViewModel. onViewCreated sets the title text first. onActivityCreated then wires a
 * settings popup to the animation anchor, refreshes the view model, reports an event and starts a
 * title animation tied to the view lifecycle. It also attaches a child fragment from the
 * navigator, observes ChargeStateStore, and runs an Rx chain whose mappers work on the io
 * scheduler and whose results reach ResultConsumer on the main thread.
 */
package app.lock.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.anim.view.AnimatorHelper
import app.arch.lifecycle.SimpleLifecycleObserver
import app.common.android.arch.lifecycle.ext.addLifecycleObserver
import app.core.data.state.store.ChargeStateStore
import app.core.data.state.store.FlowableFlatMapper
import app.core.data.state.store.ObservableFlatMapper
import app.core.data.state.store.ResultConsumer
import app.core.data.state.store.ResultTransformer
import app.core.ui.base.fragment.binding.BaseBindingFragment
import app.lock.charge.data.viewmodel.ChargeViewModel
import app.lock.charge.ui.kit.R
import app.lock.charge.ui.kit.databinding.LscBatChaKlContainerBinding
import app.broadcast.LockKeys
import app.navigation.fragment.FragmentNavigator
import support.text.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class ChargeLockFragment : BaseBindingFragment<LscBatChaKlContainerBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share one ChargeViewModel. It is
     * created lazily on first access, which requires the fragment to be attached.
     */
    private val viewModel: ChargeViewModel by lazy {
        ViewModelProvider(requireActivity())[ChargeViewModel::class.java]
    }

    companion object {
        @JvmField
        val TAG: String

        /**
         * Walks from the last byte down to index 1, XOR-ing each with its predecessor, then XORs
         * the first byte with a fixed key. The descending order matters because each step must
         * read a predecessor that has not yet been changed.
         */
        init {
            // Each byte is XOR-chained with the one before it; undo from the end.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // An empty (hidden) name has no first byte to undo.
            if (bytes.isNotEmpty())
            bytes[0] = (151 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LscBatChaKlContainerBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return LscBatChaKlContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val anchor = binding.animationHelper
        // Settings popup anchored to the icon, opened on click.
        anchor.post {
            if (context == null) {
                return@post
            }
            val helper = EasyPopup().apply {
                focusable = false
                context = requireContext()
                contentView = null
                layoutId = R.layout.lsc__popupwindow_settings
                outsideTouchable = true
                onViewListener = SettingsPopupViewListener(this@ChargeLockFragment)
                onDismissListener = SettingsPopupDismissListener(anchor)
                create()
            }
            anchor.setOnClickListener(SettingsPopupClickListener(helper, anchor))
        }
        binding.vm = viewModel
        // Launched in the fragment's scope and not awaited, so the rest of the setup continues
        // while refresh runs.
        scope.launch {
            viewModel.refresh()
        }
        // Each byte is XOR-chained with the one before it; undo from the end.
        val eventBytes = byteArrayOf()
        // The hidden event name is empty here: nothing to undo.
        if (eventBytes.size > 26)
        // Uses the same backward XOR chain as TAG, but only over indices 26 down to 1 and with a
        // different key for the first byte.
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty())
        eventBytes[0] = (eventBytes[0].toInt() xor 245).toByte()
        LockKeys.reporter().report(String(eventBytes, Charsets.UTF_8))
        val animatorHelper = AnimatorHelper()
        animatorHelper.duration = 2800L
        // The animation starts when the view lifecycle reaches onCreate, and its animator is
        // cancelled on destroy so it does not run past the view.
        viewLifecycleOwner.lifecycle.addLifecycleObserver(object : SimpleLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                animatorHelper.start(binding.title)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animatorHelper.animator?.cancel()
            }
        })
        val fragment = FragmentNavigator.instance.getFragment(0, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 154))
        // The child fragment is added only when the navigator returns one; a null result leaves
        // the container empty.
        fragment?.let {
            childFragmentManager.commit {
                add(R.id.container, it, StringDecoder.decode(byteArrayOf(), 101))
            }
        }
        ChargeStateStore.state.observe(this, ChargeStateObserver(this))
        // Flowable.just emits a single value, so the chain runs the mappers once per call of
        // onActivityCreated.
        val source = Flowable.just(1).flatMap(FlowableFlatMapper).subscribeOn(Schedulers.io())
        source.toObservable()
            .flatMap(ObservableFlatMapper)
            .compose(ResultTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the title already has its text when the
        // animator starts on it.
        binding.title.text = StringDecoder.decode(byteArrayOf(), 90)
    }

    // Views are set up in onActivityCreated.
    override fun initLayout() {}

}
