package app.welcome.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.lib.core.data.prefs.FlagStore
import app.base.dialog.BaseDialogFragment
import app.common.lib.core.util.screen.ScreenUtil
import app.open.main.DialogLayouts
import app.cache2.SettingsStore
import app.open.main.databinding.ConfirmBinding
import app.sdk.bridge.WebDelegate
import app.debug.EventDispatcher
import app.text.bytes.codec.impl.ByteStringDecoder
import kotlin.math.roundToInt
import oooO00o0.o0ooOOo.oooOOOo0

class WelcomeConfirmDialog : BaseDialogFragment() {
	companion object

	private val viewModel: WelcomeConfirmViewModel by lazy {
		ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeConfirmViewModel::class.java]
	}

	lateinit var binding: ConfirmBinding

	override fun getPeekHeight(): Int {
		return (ScreenUtil.getScreenHeight() * 0.8f).roundToInt()
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DataBindingUtil.inflate(
			inflater,
			DialogLayouts.open__layout_welcome1_confirm, container, false
		)
		binding.acceptButton.setOnClickListener {
			// 用户点击了确定
			EventDispatcher[oooOOOo0.oO0o0o00(byteArrayOf(), 25)]
			setResult(DialogInterface.BUTTON_POSITIVE)

			// 记录启动时间
			val openTime = System.currentTimeMillis()
			SettingsStore.openTime.setOpenTime(openTime)
			FlagStore[oooOOOo0.oO0o0o00(byteArrayOf(), 124)] = openTime

			WebDelegate.start()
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
		binding.messageView.text = viewModel.formatMessage(binding.messageView.text)
		binding.messageView.movementMethod = LinkMovementMethod.getInstance()
		EventDispatcher[oooOOOo0.oO0o0o00(byteArrayOf(), 95)]
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		isCancelable = false
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
