/*
 * Acts as a Throwable handler wherever a (Throwable) -> Unit is expected, and does nothing with
 * the error.
 */
package com.vellafen.module.cleanup.ui.point.viewmodel

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }
}
