/*
 * Adapts a Boolean callback to a Runnable and ignores the value.
 */
package app.splash.ad

import app.db.functional.Consumer2

/**
 * 回调转换器——调用无入参的Runnable
 */
class RunnableConsumer(private val runnable: Runnable) :
    Consumer2<Boolean> {
    override fun accept(t: Boolean) = runnable.run()
}
