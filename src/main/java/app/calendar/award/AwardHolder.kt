/*
 * Holds two pools of award choices, built lazily: one of GameAwardType values and one of strings,
 * each entry added with an integer beside it. Each pool is filled on first access, and the same
 * instance is returned after that. Kotlin's default lazy makes that first build synchronized. pool
 * exposes the string pool under a second name.
 */
package app.calendar.award

import app.debug.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardHolder {
    /**
     * The three integers 20, 40 and 40 total 100. The apply block runs only when this property is
     * first read.
     */
    val awardAmounts: WeightedPool<GameAwardType> by lazy {
        WeightedPool<GameAwardType>().apply {
            addEntry(
                WeightedPool.Entry(
                    GameAwardType.REDPACKET
                ), 20
            )
            addEntry(
                WeightedPool.Entry(
                    GameAwardType.GIFTBAG
                ), 40
            )
            addEntry(
                WeightedPool.Entry(
                    GameAwardType.GOLD
                ), 40
            )
        }
    }
    // Weighted pool of encoded string entries
    val awardNames: WeightedPool<String> by lazy {
        WeightedPool<String>().apply {
            // The five string entries carry 10, 10, 20, 20 and 70, a total of 130. The first entry
            // is built through a different call from the other four.
            addEntry(WeightedPool.Entry(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161)), 10)
            addEntry(
                WeightedPool.Entry(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 102)),
                10
            )
            addEntry(
                WeightedPool.Entry(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 39)),
                20
            )
            addEntry(
                WeightedPool.Entry(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 210)),
                20
            )
            addEntry(
                WeightedPool.Entry(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 92)),
                70
            )
        }
    }

    /** The award view model's name of [awardNames]. */
    val pool: WeightedPool<String> get() = awardNames
}
