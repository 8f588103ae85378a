package cn.dsiandroidro.tedctsvoltage

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): the app under Robolectric, started as Android starts it. Prints the screens passed
 * and the activity in front with its view tree. `-Dstart.open=<activity class | route path>` opens that instead of
 * the launcher; `-Dstart.consent=no` stops at the consent dialog. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @Test
    fun start() {
        val accept = System.getProperty("start.consent") != "no"
        val front = Start.run(System.getProperty("start.open"), accept) { println("Passed: ${it.javaClass.name}") }
        println(Start.describe(front))
    }
}
