/*
 * Shows a splash screen whose progress bar follows a TimeoutViewModel, then forwards the launch
 * URI to MainActivity. SimpleStartupActivity calls the overridden hooks. setupViews fills binding,
 * wires the progress observer and starts the timeout countdown. launchNext hands the incoming
 * intent data to the main screen.
 */
package aiv.startup.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.SimpleStartupActivity
import app.main.MainActivity
import app.activities.ActivityUtils
import app.debug.EmulatorCheck
import app.debug.AppInfo as AppProxy
import app.launch.ui.timeout.TimeoutViewModel
import app.launch.ui.timeout.LoadTimeoutCoroutine
import app.databinding.layout.AbstractProgressBinding
import app.ui.util.ScopeLauncher
import app.permission.SdkPrepareHelper
import app.util.ViewCalls

@Route(path = "/app/activity/splash")
open class SplashActivity : SimpleStartupActivity() {

    /**
     * ViewModelProvider scopes the TimeoutViewModel to this activity, so the same instance and its
     * timeoutJob survive configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(TimeoutViewModel::class.java) }
    /**
     * Assigned only in setupViews, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractProgressBinding

    companion object {
        val TAG: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 253)
    }

    override fun requiredPermissions(): Array<String> {
        // No permissions are requested on an emulator or when AppProxy.isStartLr() is true.
        if (EmulatorCheck.isEmulator() || AppProxy.isStartLr()) {
            return emptyArray()
        }
        // Both API branches also return an empty array, so every path yields no permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            emptyArray()
        } else {
            emptyArray()
        }
    }

    override fun launchNext(): Int {
        // Pass the launch URI on to the main screen
        val data = intent.data
        // The new intent shadows the activity's intent, which is why data is read first; it may be
        // null.
        val intent = Intent(this, MainActivity::class.java)
        intent.data = data
        startActivity(intent)
        return 0
    }

    override fun setupViews() {
        val setContentView = DataBindingUtil.setContentView<AbstractProgressBinding>(this, R.layout.activity_splash)
        binding = setContentView
        val decorView = window.decorView
        ViewCalls.applyFlags(byteArrayOf(), 204, decorView, 5638)
        // Cutout mode exists from API 28, and the copied attributes must be assigned back to take
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attribute = window.attributes
            attribute.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attribute
        }
        // toInt drops any fraction, so a progress of 42.7 would show as 42.
        mViewModel.progress.observe(this, Observer {
            binding.progressBar.progress = it.toInt()
        })
        val viewModel = mViewModel
        val timeout = SdkPrepareHelper.helperLazy.value.networkTimeout()
        // Restart the timeout countdown
        viewModel.timeoutJob?.cancel()
        // Storing the Job on the view model lets a later setupViews cancel the earlier countdown,
        // so only one runs.
        viewModel.timeoutJob = ScopeLauncher.launch(viewModel, LoadTimeoutCoroutine(viewModel, timeout, null))
    }

    override fun beforeCreate(bundle: Bundle?) {
        ActivityUtils.setExcludeFromRecents(this)
    }
}
