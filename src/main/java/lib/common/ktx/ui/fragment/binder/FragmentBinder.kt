package lib.common.ktx.ui.fragment.binder

import androidx.fragment.app.Fragment

/** Runs a fragment's click work (the notification cover's "go open" button). */
class FragmentBinder private constructor(val fragment: Fragment) {
    fun execute(task: Runnable) = task.run()

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = FragmentBinder(fragment)
    }
}
