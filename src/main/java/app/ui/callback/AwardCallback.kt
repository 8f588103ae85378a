/*
 * Receives an award's amount, coin count and GameAwardType.
 */
package app.ui.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback{
    fun onAward(amount:Float,coins:Int,type: GameAwardType)
}
