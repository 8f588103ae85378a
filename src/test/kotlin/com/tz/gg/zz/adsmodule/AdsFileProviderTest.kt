/*
 * Writes a file into the app's external files directory and turns it into a content URI through
 * the provider authority declared in the manifest. It then reads the file back through the content
 * resolver. FileProvider.getUriForFile throws IllegalArgumentException if the authority or the
 * file's directory is not configured. Reaching the assertions therefore already proves that the
 * provider is set up.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdsFileProviderTest {
    @Test
    fun aDownloadedApkIsSharedThroughTheManifestsProvider() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.getExternalFilesDir(null), "ad.apk").apply { writeText("apk") }

        val uri = FileProvider.getUriForFile(app, "cn.dsiandroidro.tedctsvoltage.ads.fileprovider", apk)

        assertEquals("content", uri.scheme)
        assertEquals("apk", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }
}
