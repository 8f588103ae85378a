package app.welcome.confirm

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.dialog.BaseDialogFragment
import app.base.common.framework.storage.flag.FlagStore
import app.base.common.framework.support.adapter.BaseAdapter
import app.base.common.framework.support.adapter.ViewHolderBase
import app.base.core.AppComponentHolder
import app.base.common.framework.support.global.ScreenUtil
import app.open.core.R
import app.cache2.SettingsStore
import app.open.core.databinding.PermissionItemBinding
import app.open.core.databinding.WelcomeConfirmBinding
import app.sdk.bridge.WebDelegate
import app.debug.EventDispatcher
import app.debug.AppInfo
import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0
import kotlin.math.roundToInt

/**
 * Welcome dialog that shows the permission list and reports the button the user chose.
 */
class WelcomeConfirmDialog : BaseDialogFragment() {
    val viewModel: WelcomeConfirmViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeConfirmViewModel::class.java)
    }

    lateinit var binding: WelcomeConfirmBinding

    override fun getPeekHeight(): Int {
        val screenHeight = ScreenUtil.getScreenHeight() * 0.8f
        return screenHeight.roundToInt()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        binding = WelcomeConfirmBinding.inflate(
            inflater,
            container,
            false
        )

        binding.cancelButton.setOnClickListener {
            EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 21))
            setResult(-1)
            val currentTimeMillis = System.currentTimeMillis()
            SettingsStore.getInstance().openTime = currentTimeMillis
            FlagStore.put(oooOOOo0.oO0o0o00(byteArrayOf(), 124), currentTimeMillis)
            WebDelegate.start()
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 56))
            setResult(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 131))
        binding.viewModel = viewModel

        viewModel.titleLiveData.value = ByteStringDecoder.decode(byteArrayOf(), 154) + AppInfo.getAppName()
        viewModel.messageLiveData.value = viewModel.buildSpannable(AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2))
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        val items = arrayOf<String>().map {
            AppComponentHolder.baseAppComponent.application().let { ctx ->
                when (it) {
                    ByteStringDecoder.decode(byteArrayOf(), 148) -> {
                        PermissionItem(
                            R.drawable.open__icon_map,
                            ctx.getString(R.string.open_perm_name_weizhi),
                            ctx.getString(R.string.open_perm_desc_weizhi),
                            it
                        )
                    }

                    oooOOOo0.oO0o0o00(byteArrayOf(), 249) -> {
                        PermissionItem(
                            R.drawable.open__icon_sheb,
                            ctx.getString(R.string.open_perm_name_shebei),
                            ctx.getString(R.string.open_perm_desc_shebei),
                            it
                        )
                    }

                    oooOOOo0.oO0o0o00(byteArrayOf(), 140) -> {
                        PermissionItem(
                            R.drawable.open__icon_cunchu,
                            ctx.getString(R.string.open_perm_name_cunchu),
                            ctx.getString(R.string.open_perm_desc_cunchu),
                            it
                        )
                    }

                    else -> PermissionItem(0, "", "", it)
                }
            }
        }
        val listItems = items.toMutableList()

        binding.permissionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PermissionAdapter(requireContext(), listItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PermissionAdapter(context: Context, datas: MutableList<PermissionItem>?) :
        BaseAdapter<PermissionHolder, PermissionItem>(context, datas) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionHolder {
            val itemBinding = PermissionItemBinding.inflate(
                inflater,
                parent, false
            )

            return PermissionHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: PermissionHolder, position: Int) {
            holder.bind(getItem(position) ?: return)
        }
    }

    class PermissionHolder(itemBinding: PermissionItemBinding) :
        ViewHolderBase<PermissionItemBinding>(itemBinding) {
        fun bind(item: PermissionItem) {
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun onBind(item: Any?, position: Int) {
            bind(item as PermissionItem)
        }
    }

    companion object {
    }
}
