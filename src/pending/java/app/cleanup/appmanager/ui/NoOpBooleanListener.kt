package app.cleanup.appmanager.ui

import support.lifecycle.LiveDataObserverWrapper

object NoOpBooleanListener : LiveDataObserverWrapper<Boolean> {
    override fun onChanged(value: Boolean?) = Unit
}
