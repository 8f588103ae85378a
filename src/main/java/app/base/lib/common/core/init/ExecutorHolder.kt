package app.base.lib.common.core.init

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.Executor

/**
 * Runs tasks for a screen (missing from the first commit; NetworkErrorToast shows its dialogs through it): a task runs
 * on the main thread once [owner] is started, and is dropped if it is destroyed first.
 */
class ExecutorHolder(private val owner: LifecycleOwner) : Executor {
    override fun execute(command: Runnable) {
        owner.lifecycleScope.launchWhenStarted { command.run() }
    }
}
