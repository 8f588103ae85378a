package app.common.lib.openapi.time

import android.content.Context
import app.base.core.AppComponentHolder
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

/** The open-API time record: the client the server-time sync uses and the device's first active time. */
class OpenApiLog private constructor() {
    var apiClient: OkHttpClient? = null

    /** The first active time set in this run (SdkFacade stores it through Logger.save under [KEY_FIRST_ACTIVE]). */
    var firstActiveAt: Long? = null

    fun firstActiveTime(): Long? = MMKV.defaultMMKV().decodeLong(KEY_FIRST_ACTIVE, 0L).takeIf { it > 0L }

    fun currentTime(): Long = System.currentTimeMillis()

    companion object {
        const val KEY_FIRST_ACTIVE = "key_first_active_at"

        private val instance = OpenApiLog()

        @JvmStatic
        fun getInstance(): OpenApiLog = instance

        val CONTEXT: Context get() = AppComponentHolder.baseAppComponent.context
    }
}
