/*
 * Covers AppUtils' installed-app listing and background kill, the XML config loader's asset load
 * and entry parsing, and DeviceSerial. It uses Robolectric's package manager and a pull parser
 * from XmlPullParserFactory.
 */
package app.device

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.AppComponentHolder
import app.config.xml.DeviceSerial
import app.config.xml.XmlConfigLoader
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppComponentHolder.init(app)

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given flags; the flags decide whether
     * the app counts as a user app.
     */
    private fun installed(name: String, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
    }

    @Test
    fun listsOnlyUserApps() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(installed("com.example.user", 0))
        pm.installPackage(installed("com.example.system", ApplicationInfo.FLAG_SYSTEM))
        pm.installPackage(installed("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP))
        // Both FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP exclude a package, which leaves only the
        // one installed with flags 0.
        assertEquals(listOf("com.example.user"), AppUtils.getInstalledUserApps()!!.map { it.packageName })
        // The activity service's name is hidden: killing background apps falls back to its default count.
        assertEquals(3, AppUtils.killBackgroundApps())
    }

    @Test
    fun configLoadStopsCleanlyWithoutItsHiddenParserSettings() {
        // The parser feature and charset names are hidden: loading fails and the loader reports no entries.
        val loader = XmlConfigLoader.AssetConfigLoader("config.xml", "config")
        assertEquals(emptyList<XmlConfigLoader.ConfigItem>(), loader.getEntries())
        assertEquals("", loader.getValue("a"))
    }

    @Test
    fun anEntryWithAChildElementKeepsItsNameAndText() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(StringReader("<config><a>1<b>2</b></a><c>3</c></config>"))
        // Moves the parser onto the root config start tag before parseEntries reads from it.
        parser.next()
        val entries = XmlConfigLoader.AssetConfigLoader("config.xml", "config").parseEntries(parser)
        // Entry a keeps its own text 1 and the nested b is not listed; c gives 3.
        assertEquals(listOf(XmlConfigLoader.ConfigItem("a", "1"), XmlConfigLoader.ConfigItem("c", "3")), entries)
    }

    @Test
    fun serialIsEmptyWhenNoKnownRomMatches() = assertEquals("", DeviceSerial().serial)
}
