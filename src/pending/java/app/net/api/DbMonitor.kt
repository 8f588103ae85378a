package app.net.api

import app.network.model.RequestConfig
import app.cache.download.task.CacheDownloader
import app.cache.download.task.DeviceInfoInterceptor
import app.cache.download.task.FetchInterceptor
import app.sdk.api.monitor.task.Interceptor
import app.cache.download.task.JunkLogInterceptor
import app.sdk.api.monitor.task.chain.InterceptorChain
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DbMonitor {

    // Runs the monitor interceptors in order on a coroutine
    fun execute() {
        GlobalScope.launch {
            val interceptors = ArrayList<Interceptor>()
            interceptors.add(DeviceInfoInterceptor())
            interceptors.add(CacheDownloader())
            interceptors.add(JunkLogInterceptor())
            interceptors.add(FetchInterceptor())

            val request = RequestConfig()
            InterceptorChain(interceptors, 0, request).proceed(request)
        }
    }
}
