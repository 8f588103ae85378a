package ads.banner.loader

import androidx.lifecycle.MutableLiveData
import app.db.functional.ConfigWrapper

/** The splash ad's cache: the ad loaded ahead for the start (nothing in this build loads one, so it stays empty). */
class BannerLoader private constructor() {
    val cache = MutableLiveData<ConfigWrapper?>()

    companion object {
        private val holder = lazy { BannerLoader() }

        @JvmStatic
        fun getInstance(): BannerLoader = holder.value
    }
}
