/*
 * Checks network reachability in a background worker by opening a TCP socket to port 80 of a host
 * whose name is built at run time, then stores the outcome in UpdateScheduler.autoUpdateEnabled.
 * Both paths complete the future with success and then ask UpdateScheduler to schedule the next
 * run: scheduleUpdate(1500L) after any exception, otherwise WorkScheduler.secondsDelta(60).
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.sync.UpdateScheduler
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.log.Log2.Logger
import java.net.InetSocketAddress
import java.net.Socket

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    /**
     * The future is completed only from inside the coroutine, so WorkManager treats the work as
     * running until one of the two set calls below runs.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture {
            // GlobalScope is not tied to this worker, so stopping the work does not cancel the
            // coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val sock = Socket()
                    // soTimeout bounds blocking reads on the socket, in milliseconds.
                    sock.soTimeout = 5000
                    val address = InetSocketAddress(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                            byteArrayOf(67, 52, 67, 109, 15, 110, 7, 99, 22, 56, 91, 52, 89),
                            52
                        ), 80
                    )
                    sock.connect(address)
                    // connect either returns with the socket connected or throws, so this path
                    // always stores true; false is stored only by the catch block.
                    val connected = sock.isConnected
                    sock.close()
                    getLogger().d(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 166) + connected)
                    UpdateScheduler.autoUpdateEnabled = connected
                } catch (e: Exception) {
                    getLogger().w(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129))
                    UpdateScheduler.autoUpdateEnabled = false
                    // Success is reported even on failure, so WorkManager does not retry this work
                    // itself; UpdateScheduler handles rescheduling.
                    it.set(Result.success())
                    UpdateScheduler.scheduleUpdate(1500L)
                    return@launch
                }
                it.set(Result.success())
                UpdateScheduler.scheduleUpdate(WorkScheduler.secondsDelta(60).toLong())
            }
            // CallbackToFutureAdapter uses the value returned here as a tag that labels the future
            // in its string form.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 175)
        }
    }

    companion object {

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 236)
        }

        private fun getLogger() = Logger.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 190))
    }
}
