/*
 * Keeps the state of a suspended NewsCacheManager.load call in its fields; when resumed, it stores
 * the incoming result and calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.news.cache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [NewsCacheManager.load] after a suspension.
 */
class NewsCacheLoadContinuation(@JvmField val manager: NewsCacheManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var cached: Any? = null
    @JvmField var label: Int = 0
    @JvmField var pageNumber: Int = 0
    @JvmField var pageSize: Int = 0
    @JvmField var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return NewsCacheManager.load(manager, this)
    }
}
