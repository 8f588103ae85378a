/*
 * Shows a dialog that cannot be cancelled and offers a single choice: accept or cancel.
 * createBinding inflates the layout and wires both buttons. onActivityCreated then fills in the
 * message, title and permission list, so it relies on binding already being set. The view model
 * comes from the host activity, so the activity sees the same title and message data. Accept
 * reports an event, sets a positive result, stores the current time, starts WebDelegate and
 * dismisses. Cancel reports an event, sets a negative result and dismisses.
 */
package app.welcome.confirm

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.prefs.FlagStore
import app.base.dialog.BaseDialogFragment
import app.base.common.framework.support.adapter.BaseAdapter
import app.base.common.framework.support.adapter.ViewHolderBase
import app.base.core.AppComponentHolder
import app.common.base.util.ui.display.ScreenUtil
import app.open.main.DialogLayouts
import app.open.core.R
import app.cache2.SettingsStore
import app.open.core.databinding.PermissionItemBinding
import app.open.main.databinding.ConfirmBinding
import app.sdk.bridge.WebDelegate
import app.debug.EventDispatcher
import app.debug.AppInfo
import app.text.bytes.codec.impl.ByteStringDecoder
import kotlin.math.roundToInt
import oooO00o0.o0ooOOo.oooOOOo0

class WelcomeConfirmDialog : BaseDialogFragment() {
	companion object

	/**
	 * Scoped to the activity and built on first access, which must come after the fragment is
	 * attached because requireActivity throws before that.
	 */
	private val viewModel: WelcomeConfirmViewModel by lazy {
		ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeConfirmViewModel::class.java]
	}

	/**
	 * Assigned in createBinding; any read before that throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: ConfirmBinding

	/**
	 * Uses 80% of the screen height, rounded; for example, a 2000 px screen gives 1600.
	 */
	override fun getPeekHeight(): Int {
		return (ScreenUtil.getScreenHeight() * 0.8f).roundToInt()
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DataBindingUtil.inflate(
			inflater,
			DialogLayouts.open__layout_welcome1_confirm, container, false
		)
		// The result is set before dismissal, so whoever reads it sees the positive choice.
		binding.acceptButton.setOnClickListener {
			// 用户点击了确定
			EventDispatcher[oooOOOo0.oO0o0o00(byteArrayOf(), 25)]
			setResult(DialogInterface.BUTTON_POSITIVE)

			// 记录启动时间
			val openTime = System.currentTimeMillis()
			SettingsStore.instance.setOpenTime(openTime)
			FlagStore[oooOOOo0.oO0o0o00(byteArrayOf(), 124)] = openTime

			WebDelegate.start()
			// Dismisses even after the state has been saved, avoiding the IllegalStateException a
			// plain dismiss would throw then.
			dismissAllowingStateLoss()
		}
		binding.cancelButton.setOnClickListener {
			// 用户点击了取消
			EventDispatcher[ByteStringDecoder.decode(byteArrayOf(), 73)]
			setResult(DialogInterface.BUTTON_NEGATIVE)
			dismissAllowingStateLoss()
		}
		return binding
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The layout's own text is passed through the view model, and LinkMovementMethod makes any
		// link spans in the result clickable.
		binding.messageView.text = viewModel.formatMessage(binding.messageView.text)
		binding.messageView.movementMethod = LinkMovementMethod.getInstance()
		EventDispatcher[oooOOOo0.oO0o0o00(byteArrayOf(), 95)]
        binding.viewModel = viewModel

        // The title is a decoded prefix followed by the app name.
        viewModel.titleLiveData.value = ByteStringDecoder.decode(byteArrayOf(), 154) + AppInfo.getAppName()
        viewModel.messageLiveData.value = viewModel.buildSpannable(AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2))

        // Each key becomes a PermissionItem with its own icon, name and description, and the key
        // is kept as the last field; a key that matches no branch gives an item with icon 0 and
        // empty texts.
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
        // The adapter takes a MutableList, so the mapped list is copied into one.
        val listItems = items.toMutableList()

        binding.permissionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PermissionAdapter(requireContext(), listItems)
        }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back presses and touches outside do not dismiss it, so only the two buttons close it.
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
            // A null item leaves the holder unbound instead of failing.
            holder.bind(getItem(position) ?: return)
        }
    }

    class PermissionHolder(itemBinding: PermissionItemBinding) :
        ViewHolderBase<PermissionItemBinding>(itemBinding) {
        fun bind(item: PermissionItem) {
            binding.setItem(item)
            // Applies the binding at once so a recycled row shows the new item before it is drawn.
            binding.executePendingBindings()
        }

        override fun onBind(item: Any?, position: Int) {
            // Any item that is not a PermissionItem throws ClassCastException here.
            bind(item as PermissionItem)
        }
    }
}
