package com.sdk.config.core.schedule

import app.work.scheduler.WorkScheduler

/**
 * Stand-in for the vendor config SDK's fetch scheduler: it has no config service to fetch from, so the fetches do
 * nothing; the watchdog's next run is queued through the app's own WorkScheduler.
 */
object ConfigFetchScheduler {
    @JvmStatic
    fun fetchOpenConfig(delaySeconds: Long) {}

    @JvmStatic
    fun fetchEntryConfig(delaySeconds: Long) {}

    @JvmStatic
    fun fetchSdkConfig(delaySeconds: Long) {}

    @JvmStatic
    fun scheduleDogWork(delaySeconds: Long) = WorkScheduler.scheduleConfigDog(delaySeconds)
}
