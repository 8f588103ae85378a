/*
 * Keeps a progress value that starts at a random number from 24 to 48 and builds an ItemGroup of
 * three Task entries. Each task suspends for 700 ms, sets progress to 95, 90 or 85 percent of the
 * value read when the group was built, and returns true.
 */
package app.scenes.cooldown.ui

import androidx.lifecycle.MutableLiveData
import app.model.pair.ItemGroup
import app.model.pair.Task
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.delay
import lib.strings.DecodeInterface

class CoolDownViewModel : BaseViewModel(){

    val progress = MutableLiveData<Int>()

    init {
        progress.value = (24..48).random()
    }

    fun getTaskData(): ItemGroup {
        // Read once, so each task scales this base, not a value another task already lowered; a
        // null value gives 0.
        val startProgress = progress.value ?: 0

        val entries = ArrayList<Task>()
        System.currentTimeMillis()

        entries.add(Task(
            DecodeInterface.de(byteArrayOf(), 205),
        ) {
            delay(700)
            // A base of 40 gives 38 here, then 36 and 34; toInt drops fractions.
            progress.value = (startProgress * 0.95f).toInt()
            true
        })

        entries.add(Task(
            DecodeInterface.de(byteArrayOf(), 14),
        ) {
            delay(700)
            progress.value = (startProgress * 0.9f).toInt()
            true
        })

        entries.add(Task(
            DecodeInterface.de(byteArrayOf(), 44),
        ) {
            delay(700)
            progress.value = (startProgress * 0.85f).toInt()
            true
        })

        return ItemGroup(DecodeInterface.de(byteArrayOf(), 40), "", entries)
    }

    companion object {
        // Служебный блок
        init {
            DecodeInterface.de(byteArrayOf(), 26)
        }
    }
}
