/*
 * Runs a network check screen: its shared check view model supplies connection info and scan
 * results, and this fragment turns them into text, a device list and animations. The list adapter
 * and check view model are created lazily and shared through the hosting activity, so other
 * fragments of that activity see the same view model. The base fragment drives the hooks, and the
 * animation hooks report through a Boolean consumer. bindCheckAnimation starts the check only
 * after connection info arrives.
 */
package app.scenes.network.check.fragment

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.text.SnackbarHelper
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.core.scenes.R
import app.core.scenes.databinding.NetworkCheckBinding
import app.model.pair.StringPair
import app.landing.guide.adapter.WifiDeviceAdapter
import junk.detail.ui.callback.ScenesViewModel
import junk.detail.ui.callback.DetailViewModelFactory
import app.ui.binding.base.BaseViewModel
import app.toast.ToastUtil
import app.ui.util.ScopeLauncher
import app.ui.util.SpanHelper
import com.support.calls.generated.OutlinedCalls
import strings.codec.StringCodec
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import com.drakeet.multitype.MultiTypeAdapter
import oooO00o0.o0ooOOo.oooOOOo0

class NetworkCheckFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Casts on each read, so it is only valid while the base fragment holds a binding of this
     * layout.
     */
    val binding get() = mBinding as NetworkCheckBinding
    private val scenesModel get() = mModel as ScenesViewModel

    companion object {
        // Touches the string decoder when the class is loaded.
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 132)
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the view model and its LiveData outlive
     * this view.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }
    private val adapterLazy =
        lazy { MultiTypeAdapter().apply { register(StringPair::class, WifiDeviceAdapter()) } }

    fun getCheckViewModel() = viewModelLazy.value
    fun getConnectAdapter() = adapterLazy.value


    override fun getLayoutId() = R.layout.scenes_fragment_network_check


    /**
     * Each read builds a provider, but the activity's store returns the same ScenesViewModel
     * instance every time.
     */
    override val viewModel: BaseViewModel get() =
        ViewModelProvider(requireActivity(), DetailViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()

    }

    override fun initObserver() {
        super.initObserver()
        getCheckViewModel().scanResults.observe(viewLifecycleOwner, Observer {
            // Attaches the shared adapter only when the lookup returns null, so repeated emissions
            // keep the existing adapter.
            if (OutlinedCalls.recyclerViewValue(byteArrayOf(), 119, binding.recyclerView) == null) {
                binding.recyclerView.adapter = getConnectAdapter()
            }

            val size = it.size
            val builder = StringBuilder()
            OutlinedCalls.appendWithNumber(byteArrayOf(), 235, builder, size)
            val content = OutlinedCalls.finishBuilder(byteArrayOf(), 125, builder)
            // Styles the occurrences of the count within the built text; if the color string fails
            // to parse, the color falls back to 0.
            binding.countText.text = SpanHelper.applyStyleSpans(
                content,
                arrayOf(size.toString()),
                runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 181)) }.getOrDefault(0)
            )
            getConnectAdapter().items = it
            getConnectAdapter().notifyDataSetChanged()
            // Keeps the newest entry visible: with 5 items this scrolls to position 4.
            binding.recyclerView.scrollToPosition(getConnectAdapter().itemCount - 1)

        })
    }

    override fun initView() {
        SnackbarHelper.highlight(
            oooOOOo0.oO0o0o00(byteArrayOf(), 12),
            arrayOf(oooOOOo0.oO0o0o00(byteArrayOf(), 105)),
            runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 231)) }.getOrDefault(0)
        ).also {
            binding.header.tipText.text = it
        }

        // Observes with the fragment itself as owner, not viewLifecycleOwner, unlike the other
        // observers here.
        scenesModel.bottomReminder.observe(this, NetworkStateObserver<Any>(this))
        binding.toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = scenesModel.getSceneInfo().label
        // Setting the icon to null removes the back arrow from the toolbar.
        binding.toolbarLayout.toolbar.navigationIcon = null
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setLoading(loading: Boolean) {
        // Loading changes are dropped while no callback is set.
        loadingCallback?.accept(loading)
    }


    var loadingCallback: Consumer2<Boolean>? = null

    // Starts the check once connection info arrives; otherwise shows the message and reports failure.
    override fun bindCheckAnimation(consumer: Consumer2<Boolean>) {
        // Each call registers another observer on the view lifecycle.
        getCheckViewModel().connectInfo.observe(viewLifecycleOwner, Observer<ApiResult<ConnectInfo>> {
            val connectInfo = it.data
            if (connectInfo != null) {
                binding.connectText.text = StringBuilder(OutlinedCalls.textViewBuilder(byteArrayOf(), 241, binding.connectText) ?: "")
                    .append(StringCodec.decode(byteArrayOf(), 3))
                    .append(connectInfo.name)
                    .toString()
                // The animation and the scope launch both receive the consumer, the launch through
                // a listener that also holds this fragment.
                scenesModel.playCheckAnimation(binding.lottieView, consumer)
                ScopeLauncher.launch(
                    getCheckViewModel(),
                    AddressComponent(getCheckViewModel(), WrappedScopeListener(this, consumer), null)
                )
            } else {
                ToastUtil.showToast(it.message)
                // A missing result surfaces its message and reports false to the consumer without
                // starting the check.
                consumer.accept(false)
            }
        })
    }

    override fun bindScanAnimation(consumer: Consumer2<Boolean>) {
        scenesModel.playScanAnimation(binding.lottieView, consumer)
    }

    override fun bindAnimationStop(consumer: Consumer2<Boolean>) {
        scenesModel.playStopAnimation(binding.lottieView, consumer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
