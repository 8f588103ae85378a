package app.splash.ad

import app.core.db.functional.Consumer

/**
 * 回调转换器——调用无入参的Runnable
 */
class RunnableConsumer(private val runnable: Runnable) :
    Consumer<Boolean> {
    override fun accept(t: Boolean) = runnable.run()
}
