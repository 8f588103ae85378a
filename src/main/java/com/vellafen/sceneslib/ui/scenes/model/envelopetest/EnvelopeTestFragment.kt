/*
 * Shows a list of envelope items under a spinning indicator with a percentage, and ends the scene
 * once progress reaches 100. startLoading fills the fragment-scoped envelopeListener with five
 * items and calls onItemShown for each one, and playAnimation starts the spin. The observers from
 * initObserver then feed the items to the list adapter and to an EnvelopeLandingScene, show the
 * progress, and fire finishCallback. Connectivity from NetworkData is copied into
 * envelopeListener.isConnected, which decides what a tap on an item's status view does. The list
 * gets its layout manager in initView and its adapter on the first item update.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.text.SnackbarHelper as ByteStrings
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter
import app.ui.base.BaseRecyclerAdapter
import app.ui.binding.base.BaseViewModel
import app.db.functional.Consumer2
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import app.model.pair.RankedItem
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.data.NetworkData
import app.scene.model.EnvelopeLandingScene
import com.vellafen.sceneslib.ui.LottieFragment
import app.landing.guide.adapter.HostDelayAdapter
import app.ui.scenes.envelope.vm.ScenesViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import app.device.network.Logs
import app.debug.EventDispatcher as EventReporter

/**
 * Registers this fragment with the router under this path, so it can be created by path rather
 * than by class reference.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Called with true by the progress observer once progress reaches 100. It stays null, and
     * nothing is notified, until a caller assigns it here or through callback.
     */
    var finishCallback: Consumer2<Boolean>? = null
    // The card hands it over under this name.
    var callback: Consumer2<Boolean>?
        get() = finishCallback
        set(value) { finishCallback = value }

    /**
     * The ViewModel is scoped to this fragment. The click listener, the observers and startLoading
     * all read and write this same instance.
     */
    val envelopeListener: EnvelopeListener by lazy {
        ViewModelProvider(this).get(EnvelopeListener::class.java)
    }

    /**
     * Stays null until adapter is first read, because adapter's lazy initializer is what creates
     * it.
     */
    var delayAdapter: HostDelayAdapter? = null

    /**
     * Lazy because itemClickListener is declared after this property. An eager initializer would
     * read it before it is assigned and register a null listener. Here it runs on first use, after
     * construction has finished.
     */
    val adapter: CleanupAlbumAdapter by lazy {
        delayAdapter = HostDelayAdapter().apply {
            onItemClickListener = itemClickListener
        }
        CleanupAlbumAdapter().apply {
            register(RankedItem::class, delayAdapter!!)
        }
    }

    val itemClickListener: BaseRecyclerAdapter.OnItemClickListener<RankedItem> =
        object : BaseRecyclerAdapter.OnItemClickListener<RankedItem> {
            // Only taps on the tv_status view matter here. Any other view id falls through the
            // when and does nothing.
            override fun onItemClick(view: View, position: Int, item: RankedItem?) {
                when (view.id) {
                    R.id.tv_status -> {
                        // Only items with a negative priority react. Every item built in
                        // startLoading has -1, so all five qualify.
                        if (item != null && item.priority < 0) {
                            // With no connection, a short toast is shown and no state changes.
                            if (!envelopeListener.isConnected) {
                                Toast.makeText(
                                    requireContext(),
                                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 204),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // If items has no value yet, the let block is skipped and the tap
                                // is ignored.
                                envelopeListener.items.value?.toMutableList()?.let { items ->
                                    val rotateAnimation = createRotateAnimation()
                                    rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                                        override fun onAnimationRepeat(animation: Animation?) {}

                                        override fun onAnimationEnd(animation: Animation?) {}

                                        override fun onAnimationStart(animation: Animation?) {}
                                    })
                                    // Puts a fresh infinite spin on ivRotate, replacing any
                                    // animation already set on it.
                                    binding.ivRotate.run {
                                        setAnimation(rotateAnimation)
                                    }
                                    // Sets state to 1 and resets startTime before onItemShown, so
                                    // onItemShown runs for just the tapped position.
                                    envelopeListener.run {
                                        state = 1
                                        startTime = System.currentTimeMillis()
                                        onItemShown(items, position)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Casts the base class's binding. This is valid only while the view exists, between view
     * creation and onDestroyView.
     */
    private val binding: ScenesFragmentEnvelopeTestBinding
        get() = mBinding as ScenesFragmentEnvelopeTestBinding

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * Asks for the ScenesViewModel scoped to the activity, so every call returns the same instance
     * shared with the host. The mModel casts to ScenesViewModel elsewhere in this class rely on
     * that type.
     */
    override val viewModel: BaseViewModel get() {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.instance.connectInfo.observe(
            viewLifecycleOwner,
            object : Observer<ConnectInfo> {
                override fun onChanged(value: ConnectInfo) {
                    Logs.logInfo(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 174),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 185) + value
                    )
                    // Every network type except NOT_CONNECTED counts as connected. For example,
                    // any other type enables the tap path above.
                    envelopeListener.isConnected =
                        value.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
                }
            })
        envelopeListener.items.observe(viewLifecycleOwner,
            object : Observer<MutableList<RankedItem>> {
                override fun onChanged(items: MutableList<RankedItem>) {
                    // Keep the landing scene in sync with the current items
                    val scene = (mModel as ScenesViewModel).scene
                    if (scene is EnvelopeLandingScene) {
                        scene.items = items
                    }
                    binding.rvList.run {
                        // The fragment's adapter is attached only when this call on the list
                        // returns null. Later emissions keep the adapter already attached and just
                        // swap its items.
                        if (o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOoo0oO0(byteArrayOf(), 152, this) == null) {
                            adapter = this@EnvelopeTestFragment.adapter
                        }
                    }
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            })
        envelopeListener.progress.observe(viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(progress: Int) {
                    // For example, a value of 42 is shown as "42%".
                    binding.tvProgress.text = "$progress%"
                    // At 99 only the hint text changes. At 100 or more, an event is reported, the
                    // spin on ivRotate is cancelled and finishCallback gets true. Because this
                    // check is >= rather than ==, each emission of 100 or more repeats those
                    // steps.
                    if (progress >= 100) {
                        EventReporter.report(
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 101)
                        )
                        binding.ivRotate.run {
                            animation.cancel()
                        }
                        finishCallback?.accept(true)
                    } else {
                        binding.tvHint.text =
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 14)
                    }
                }
            })
    }

    override fun initView() {
        binding.includeTitle.apply {
            // The colours are hidden (empty): the texts keep their default colour.
            runCatching { tvTitle.setTextColor(Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 148))) }
            runCatching { tvSubtitle.setTextColor(
                Color.parseColor(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 148)
                )
            ) }
            // If the highlight colour fails to parse, getOrDefault supplies 0 as the colour
            // instead of throwing.
            tvTitle.text = ByteStrings.highlight(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57),
                arrayOf(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 15)),
                runCatching { Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 86)) }.getOrDefault(0)
            )
        }
        (mModel as ScenesViewModel).finishEvent.observe(this, Observer {
            // The activity is null once the fragment is detached, so in that case the event does
            // nothing.
            activity?.finish()
        })
        // The layout manager is set here, but the adapter is attached later by the items observer.
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)

        binding.includeToolbar.run {
            // Clears the toolbar background and removes its navigation icon, leaving only the
            // scene title from the activity-scoped ViewModel.
            toolbarContainer.setBackgroundResource(android.R.color.transparent)

            toolbar.run {
                title = (mModel as ScenesViewModel).getSceneInfo().title
                setNavigationIcon(null)
            }
        }
    }

    /**
     * Builds five items. Each has a drawable, two strings, priority -1 and wttImportance 1, so all
     * of them pass the tap check above.
     */
    override fun startLoading(result: Consumer2<Boolean>) {
        val envelopeItems = arrayListOf(
            RankedItem(
                R.drawable.scenes_ic_envelope_wx,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 242),
                -1
            ).apply { wttImportance = 1 },
            RankedItem(
                R.drawable.scenes_ic_envelope_zfb,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 60),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 97),
                -1
            ).apply { wttImportance = 1 },
            RankedItem(
                R.drawable.scenes_ic_envelope_qq,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 11),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 199),
                -1
            ).apply { wttImportance = 1 },
            RankedItem(
                R.drawable.scenes_ic_envelope_dy,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 55),
                -1
            ).apply { wttImportance = 1 },
            RankedItem(
                R.drawable.scenes_ic_envelope_ks,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 29),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143),
                -1
            ).apply { wttImportance = 1 }
        )

        envelopeListener.run {
            // Setting the value triggers the items observer, which fills the list.
            items.value = envelopeItems
            startTime = System.currentTimeMillis()
            // State is set to the item count, 5 here, before onItemShown is called for indexes 0
            // to 4. A tap later sets it to 1.
            state = envelopeItems.size
            // mapIndexed is used only for its side effect, and the list it returns is discarded.
            envelopeItems.mapIndexed { index, redPackItem ->
                onItemShown(envelopeItems, index)
            }
        }
    }

    override fun playAnimation(result: Consumer2<Boolean>) {
        // Builds the same 2-second, endlessly repeating spin that a tap builds.
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

        })
        binding.ivRotate.run {
            setAnimation(rotateAnimation)
        }
        // Reports true right away, without waiting for any animation callback.
        result.accept(true)
    }

    override fun stopLoading(result: Consumer2<Boolean>) {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rotates 0 to 360 degrees around the view's centre. Each turn takes 2000 ms, it repeats
     * without end, and fillAfter keeps the final angle when the animation stops.
     */
    fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f,
            360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 2_000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized, and its return value is
            // discarded.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 68)
        }
    }

}
