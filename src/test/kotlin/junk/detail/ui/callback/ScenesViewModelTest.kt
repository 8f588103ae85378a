/*
 * Checks ScenesViewModel.runTask on a group of two tasks. The tasks run in order, but the progress
 * callback's reports are paced so that the scene lasts at least eight seconds. Virtual time on the
 * main looper stands in for real waiting.
 */
package junk.detail.ui.callback

import android.os.Looper
import app.model.pair.ItemGroup
import app.model.pair.Selection
import app.model.pair.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScenesViewModelTest {

    @Test
    fun tasksRunInTurnAndTheSceneLastsAtLeastEightSeconds() {
        val vm = ScenesViewModel()
        vm.selection = Selection(24, null, "", "", "")
        val ran = ArrayList<String>()
        val group = ItemGroup("", "", listOf(Task("a") { ran.add("a"); true }, Task("b") { ran.add("b"); true }))
        val reports = ArrayList<Int>()

        vm.runTask(group) { _, index, _ -> reports.add(index) }
        // After 7 s both tasks have run and are at state 3, yet only index 0 has been reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(listOf("a", "b"), ran)
        assertEquals(listOf(0), reports)
        assertTrue(group.items!!.all { it.state == 3 })

        // Two more seconds (9 s in all) pass the eight-second mark, and only then is index 1
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(0, 1), reports)
    }

    @Test
    fun theLastTaskIsShownDoneWhenTheTasksEndBeforeEightSeconds() {
        val vm = ScenesViewModel()
        vm.selection = Selection(24, null, "", "", "")
        val last = Task("b") { true }
        val group = ItemGroup("", "", listOf(Task("a") { true }, last))
        val shown = ArrayList<Int>()
        // Each change of groups records the last task's state at that moment.
        vm.groups.observeForever { shown.add(last.state) }

        vm.runTask(group) { _, _, _ -> }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // The final recorded state must be 3: the last task is shown done even though both tasks
        // ended long before eight seconds.
        assertEquals(3, shown.last())
    }
}
