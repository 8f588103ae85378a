package app.scenes.network.check.fragment

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.text.span.helper.SnackbarHelper
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.core.scenes.R
import app.core.scenes.databinding.NetworkCheckBinding
import app.core.scenes.model.NetworkCheckItem
import app.core.scenes.ui.binder.GuideAdapter
import junk.detail.ui.callback.ScenesViewModel
import app.toast.ToastUtil
import app.ui.util.ScopeLauncher
import app.ui.util.SpanHelper
import com.support.calls.generated.OutlinedCalls
import strings.codec.StringCodec
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import com.drakeet.multitype.MultiTypeAdapter
import oooO00o0.o0ooOOo.oooOOOo0

class NetworkCheckFragment : LottieFragment<NetworkCheckBinding, ScenesViewModel>() {

    companion object {
        // Touches the string decoder when the class is loaded.
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 132)
        }
    }

    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }
    private val adapterLazy =
        lazy { MultiTypeAdapter().apply { oOOoo0oo(NetworkCheckItem::class, GuideAdapter()) } }

    fun getCheckViewModel() = viewModelLazy.value
    fun getConnectAdapter() = adapterLazy.value


    override fun getLayoutId() = R.layout.scenes_fragment_network_check


    override fun getViewModel() =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()

    }

    override fun initObserver() {
        super.initObserver()
        getCheckViewModel().checkItems.observe(viewLifecycleOwner, Observer {
            if (OutlinedCalls.recyclerViewValue(byteArrayOf(), 119, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = getConnectAdapter()
            }

            val size = it.size
            val builder = StringBuilder()
            OutlinedCalls.appendWithNumber(byteArrayOf(), 235, builder, size)
            val content = OutlinedCalls.finishBuilder(byteArrayOf(), 125, builder)
            mBinding.countText.text = SpanHelper.applyStyleSpans(
                content,
                arrayOf(size.toString()),
                Color.parseColor(StringCodec.decode(byteArrayOf(), 181))
            )
            getConnectAdapter().oOooo00(it)
            getConnectAdapter().notifyDataSetChanged()
            mBinding.recyclerView.scrollToPosition(getConnectAdapter().itemCount - 1)

        })
    }

    override fun initView() {
        SnackbarHelper.buildSpan(
            oooOOOo0.oO0o0o00(byteArrayOf(), 12),
            arrayOf(oooOOOo0.oO0o0o00(byteArrayOf(), 105)),
            Color.parseColor(StringCodec.decode(byteArrayOf(), 231))
        ).also {
            mBinding.header.tipText.text = it
        }

        mModel.scenesEvent.observe(this, AppComponent(this))
        mBinding.toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        mBinding.toolbarLayout.toolbar.title = mModel.getScenesInfo().title
        mBinding.toolbarLayout.toolbar.navigationIcon = null
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setLoading(loading: Boolean) {
        loadingCallback?.accept(loading)
    }


    var loadingCallback: Consumer2<Boolean>? = null

    // Starts the check once connection info arrives; otherwise shows the message and reports failure.
    override fun setLoadingCallback(consumer: Consumer2<Boolean>) {
        getCheckViewModel().connectResult.observe(viewLifecycleOwner, Observer<ApiResult<ConnectInfo>> {
            val connectInfo = it.data
            if (connectInfo != null) {
                mBinding.connectText.text = OutlinedCalls.textViewBuilder(byteArrayOf(), 241, mBinding.connectText)
                    .append(StringCodec.decode(byteArrayOf(), 3))
                    .append(connectInfo.name)
                    .toString()
                mModel.playCheckAnimation(mBinding.lottieView, consumer)
                ScopeLauncher.launchInScope(
                    getCheckViewModel(),
                    AddressComponent(getCheckViewModel(), WrappedScopeListener(this, consumer), null)
                )
            } else {
                ToastUtil.showToast(it.message)
                consumer.accept(false)
            }
        })
    }

    override fun bindScanAnimation(consumer: Consumer2<Boolean>) {
        mModel.playScanAnimation(mBinding.lottieView, consumer)
    }

    override fun bindAnimationStop(consumer: Consumer2<Boolean>) {
        mModel.playStopAnimation(mBinding.lottieView, consumer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
