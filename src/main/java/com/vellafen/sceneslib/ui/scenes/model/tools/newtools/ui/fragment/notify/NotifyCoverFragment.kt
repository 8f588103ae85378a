/*
 * Hosts the screen that asks for notification access and sends the user onward once it is granted.
 * initLayout restarts the monitor service component, leaves at once if access already exists, and
 * otherwise wires the button to a permission dialog. Each dialog result rechecks access: if it is
 * granted the fragment opens scene 31 and finishes; if not, it starts a settings activity, sets
 * waitingForSettings and launches NotifySettingsTask. onResume reads that flag, so the click path
 * must run before onResume can act on a return without access.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import kotlinx.coroutines.Dispatchers
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.notify.NotificationMonitorService
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import app.base.core.AppComponentHolder as BaseAppHolder
import androidx.lifecycle.lifecycleScope
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import lib.common.ktx.ui.fragment.binder.FragmentBinder
import text.cipher.StringCipher
import lib.scenes.module.databinding.NotifyFragmentCoverBinding
import app.settings.EventReporter
import lib.scenes.module.tools.notify.guide.feature.access.check.helper.AudioItemClickListener
import app.notify.permission.NotifyPermissionDialog
import lib.scenes.module.tools.notify.guide.feature.access.dialog.permission.cover.NotifySettingsTask
import app.toast.ToastUtil
import support.text.StringDecoder

@Route(
    path = "/new_tools/notify/cover"
)
class NotifyCoverFragment : BaseBindingFragment() {
    /**
     * Created lazily, so the dialog object exists only after the first button tap.
     */
    private val viewModel by lazy { NotifyPermissionDialog() }

    /**
     * Set only in the click path after a settings launch attempt and cleared only by onResume; it
     * marks that the next resume is a return from settings.
     */
    private var waitingForSettings = false

    override fun initLayout() {
        val context = requireContext()
        val notificationServiceComponent = ComponentName(
            context,
            NotificationMonitorService::class.java
        )
        val packageManager = context.packageManager
        // Disable and re-enable the service component so the system rebinds it
        packageManager.setComponentEnabledSetting(
            notificationServiceComponent,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // The disable call must come first; DONT_KILL_APP keeps this process running through both
        // state changes.
        packageManager.setComponentEnabledSetting(
            notificationServiceComponent,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // The check uses the application context, so it does not depend on the fragment being
        // attached.
        if (AudioItemClickListener.hasNotificationAccess(BaseAppHolder.baseAppComponent.appContext())) {
            openScenesAndFinish()
        }
        (binding as NotifyFragmentCoverBinding).tvGoOpen.setOnClickListener {
            FragmentBinder.with(this).execute(Runnable {
                // Access is rechecked on every emission instead of trusting what the dialog
                // returned.
                viewModel.showForResult(childFragmentManager, StringCipher.decrypt(byteArrayOf(), 100))
                    .subscribeBy(onNext = {
                        if (AudioItemClickListener.hasNotificationAccess(BaseAppHolder.baseAppComponent.appContext())) {
                            openScenesAndFinish()
                        } else {
                            val appContext = BaseAppHolder.baseAppComponent.appContext()
                            try {
                                // The activity is started from the application context, so
                                // FLAG_ACTIVITY_NEW_TASK is required on both attempts.
                                val intent = Intent(StringDecoder.decode(byteArrayOf(), 209))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                appContext.startActivity(intent)
                            } catch (e1: ActivityNotFoundException) {
                                // Fall back to an explicit settings component
                                try {
                                    val intent = Intent()
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.component = ComponentName(
                                        StringCipher.decrypt(byteArrayOf(), 74),
                                        StringDecoder.decode(byteArrayOf(), 23)
                                    )
                                    intent.putExtra(
                                        StringDecoder.decode(byteArrayOf(), 73),
                                        StringCipher.decrypt(byteArrayOf(), 28)
                                    )
                                    appContext.startActivity(intent)
                                } catch (e2: Exception) {
                                    // Both stack traces are printed and the toast appears only
                                    // when the first and second launches both fail.
                                    e2.printStackTrace()
                                    Toast.makeText(
                                        appContext,
                                        StringDecoder.decode(byteArrayOf(), 15),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    e1.printStackTrace()
                                }
                            }
                            // Set whichever branch ran, including when no activity could be
                            // started.
                            waitingForSettings = true
                            // Bound to the view lifecycle, so the task is cancelled when the view
                            // is destroyed; Dispatchers.Default keeps it off the main thread.
                            viewLifecycleOwner.lifecycleScope.launch(
                                Dispatchers.Default,
                                block = NotifySettingsTask(this@NotifyCoverFragment, null)
                            )
                        }
                    })
            })
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return NotifyFragmentCoverBinding.inflate(
            inflater, container, false
        )
    }

    override fun getFrameController(): FrameController? = null

    fun openScenesAndFinish() {
        // It runs from asynchronous callbacks, and the guard stops requireContext and
        // requireActivity from throwing once the fragment is detached.
        if (isAdded) {
            ScenesManager.getInstance()
                .startScene(requireContext(), 31)
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A return with access still missing counts as a refusal: the flag is cleared, an event is
        // reported, a toast is shown and the activity closes. When access was granted the flag
        // stays set and nothing happens here.
        if (waitingForSettings) {
            if (!AudioItemClickListener.hasNotificationAccess(BaseAppHolder.baseAppComponent.appContext())) {
                waitingForSettings = false
                if (isAdded) {
                    EventReporter.instance.reportPair(
                        StringDecoder.decode(byteArrayOf(), 117),
                        StringDecoder.decode(byteArrayOf(), 175)
                    )
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 168))
                    requireActivity().finish()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
