package app.phrase.repository

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** What the idiom game's award helper reports back (PhraseViewModel): the award shown and its dialog closed. */
interface AwardCallback {
    fun finish(f: Float)

    fun onAwardReceived(f: Float, i: Int, gameAwardType: GameAwardType)
}
