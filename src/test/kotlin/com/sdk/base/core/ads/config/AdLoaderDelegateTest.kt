package com.sdk.base.core.ads.config

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ad config's numbers: parsed once, at least 1, and their defaults when a value is missing or not a number. */
class AdLoaderDelegateTest {
    private fun parse(json: String) = Gson().fromJson(json, AdLoaderDelegate::class.java)

    @Test
    fun numbersAreClampedOrFallBack() {
        val config = parse("""{"configV":"0","configX":"abc","configK":"30","configW":"7"}""")
        assertEquals(1, config.configVInt)
        assertEquals(50, config.configXInt)
        assertEquals(30L, config.configKLong)
        assertEquals(7, config.configWInt)
        // a missing number takes the TTL default
        assertEquals(60L, config.configSLong)
    }

    @Test
    fun setValueReplacesTheParsedOne() {
        val config = parse("""{"configX":"12"}""")
        assertEquals(12, config.configXInt)
        config.configXInt = 3
        assertEquals(3, config.configXInt)
    }
}
