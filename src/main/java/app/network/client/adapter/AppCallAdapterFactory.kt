package app.network.client.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Lets a service method return a [Deferred]: the call is queued on OkHttp and the Deferred completes with the body,
 * or with an [HttpException] / the failure; cancelling it cancels the call. Results are handed on [callbackExecutor]
 * when one is given.
 */
class AppCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Deferred<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any> {
                val deferred = CompletableDeferred<Any>()
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) = deliver {
                        val body = response.body()
                        if (response.isSuccessful && body != null) deferred.complete(body)
                        else deferred.completeExceptionally(HttpException(response))
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) = deliver { deferred.completeExceptionally(t) }
                })
                return deferred
            }
        }
    }

    private fun deliver(block: () -> Unit) {
        val executor = callbackExecutor
        if (executor == null) block() else executor.execute { block() }
    }
}
