/*
 * Holds the state the news fragment needs: a lazily built config repository, the id returned by
 * the config fetch, and one listener passed to every widget parameter set it builds. The listener
 * only logs news SDK events under NavigatorTag and changes no state.
 */
package app.evlavo.ui

import app.image.log.BaseLogger
import app.navigation.fragment.NavigatorTag
import app.news.config.NewsConfigRepository
import app.ui.base2.ApiViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTtViewModel : ApiViewModel() {

    /**
     * Built on the first access to value, which happens only when the fragment fetches a config.
     */
    val repository = lazy {
        NewsConfigRepository()
    }

    /**
     * Null until the fragment stores a fetched config, and stays null when no user is signed in.
     */
    @JvmField
    var newsId: String? = null

    /**
     * Each call gets a new parameter object from obtain(), but all of them share the single
     * listener below.
     */
    fun createNewsParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(listener)
    }

    /**
     * Each override first calls the SDK's own handler, then writes one log line; the data maps are
     * never read.
     */
    class NewsListener : IDPNewsListener() {
        override fun onEvlaVoDetailEnter(datas: MutableMap<String, Any>?) {
            super.onEvlaVoDetailEnter(datas)

            BaseLogger.logInfo(
                NavigatorTag,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 210),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221)
            )
        }

        override fun onEvlaVoDetailExit(datas: MutableMap<String, Any>?) {
            super.onEvlaVoDetailExit(datas)

            BaseLogger.logInfo(
                NavigatorTag,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 249),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220)
            )
        }

        override fun onEvlaVoItemClick(datas: MutableMap<String, Any>?) {
            super.onEvlaVoItemClick(datas)

            BaseLogger.logInfo(
                NavigatorTag,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 230),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 12)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()

            BaseLogger.logInfo(
                NavigatorTag,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 122),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 233)
            )
        }

        override fun onDPVideoPlay(datas: MutableMap<String, Any>?) {
            super.onDPVideoPlay(datas)

            BaseLogger.logInfo(
                NavigatorTag,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 69),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 178)
            )
        }
    }

    /**
     * Created once per view model, when the view model is constructed and before createNewsParams
     * can be called.
     */
    private val listener = NewsListener()
}
