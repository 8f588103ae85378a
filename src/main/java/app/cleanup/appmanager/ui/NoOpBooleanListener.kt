/*
 * LiveData observer of Boolean values that ignores every change it receives.
 */
package app.cleanup.appmanager.ui

import androidx.lifecycle.Observer as LiveDataObserverWrapper

object NoOpBooleanListener : LiveDataObserverWrapper<Boolean> {
    override fun onChanged(value: Boolean?) = Unit
}
