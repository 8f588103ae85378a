/*
 * Function object whose invoke does nothing and returns Unit.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperKtCheckAndroidVer1 : (() -> Unit) {
    override fun invoke() = Unit
}
