/*
 * Sets up app start-up work through an IAppCallback. onCreate sets the mode and depth on the
 * shared NavigationState, stores a WidgetHostImpl in FragmentNavigator.instance, and subscribes
 * StateObserver to AppProxy.readyState. When readyState emits true, StateObserver attaches a
 * single ProgressObserver to TaskProgress.progress and registers two handlers on NavigationState.
 * The other lifecycle hooks are empty, and the callback reports that it is not asynchronous.
 */
package app.init

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.debug.AppProxy
import app.core.base.common.task.TaskProgress
import app.ads.router.AdEventHandler
import app.ads.router.AdNoopHandler
import app.ads.router.ProgressObserver
import app.ads.router.ProgressTracker
import app.navigation.fragment.FragmentNavigator
import app.navigation.fragment.NavigationState
import app.widget.host.WidgetHostImpl
import app.strings.ByteStringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import oooO00o0.o0ooOOo.oooOOOo0

class AppInitCallback : IAppCallback {

    companion object {
        init {
            // Decoded value is not used.
            oooOOOo0.oO0o0o00(byteArrayOf(), 65)
        }
    }

    override fun onCreate(application: Application) {
        // observeForever has no lifecycle owner, so StateObserver stays subscribed until it is
        // removed explicitly. LiveData also delivers the current value right away if one is set.
        AppProxy.readyState.observeForever(StateObserver)
        NavigationState.instance.mode = 1
        NavigationState.instance.maxDepth = 3
        // The news tab's navigator: the hot widget's host makes the main screen's news page.
        FragmentNavigator.instance.value = WidgetHostImpl()
    }

    override fun attachBaseContext(application: Application, activity: Context) {}
    override fun onTerminate(application: Application) {}
    override fun onLowMemory(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        // One below the largest Int value.
        return Int.MAX_VALUE - 1
    }

    object StateObserver : Observer<Boolean> {
        override fun onChanged(ready: Boolean) {
            if (ready) {
                val tracker = ProgressTracker.instance
                // Start observing task progress only once.
                if (tracker.started.compareAndSet(false, true)) {
                    TaskProgress.progress.observeForever(ProgressObserver(tracker))
                }
                // Unlike the progress subscription, both registrations run again on every true
                // emission.
                NavigationState.instance.register(ByteStringDecoder.decode(byteArrayOf(), 63), AdNoopHandler())
                NavigationState.instance.register(ByteStringDecoder.decode(byteArrayOf(), 26), AdEventHandler())
            }
        }
    }

}
