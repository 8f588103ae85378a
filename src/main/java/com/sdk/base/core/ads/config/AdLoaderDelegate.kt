/*
 * Holds an ad configuration made of Route2 lists and many string fields, and turns selected
 * strings into numbers or booleans when asked. Numeric views take three forms. Some are delegated
 * properties built on ConfigMap, each pairing a first source with a parsing Callable. Others are
 * hand-written getters that cache a value or fall back to a default. The rest are matchers that
 * compare a field with a decoded constant. LazyLong is an inner class, so its DefaultTtlSource
 * reads this instance's configE, which ties every LazyLong property to that one field. Route2
 * describes one route entry, with its own cached number and a copy method.
 */
package com.sdk.base.core.ads.config

import support.text.StringDecoder
import com.google.gson.annotations.SerializedName
import app.text.build.core.BuilderDecoder
import app.strings.ByteStringDecoder
import ads.config.ConfigMap
import java.util.concurrent.Callable

/**
 * Almost every property has a private setter, so other classes can only read it. The Route2 lists
 * and the String? fields may be null, while the non-null String fields start as decoded constants
 * or the empty string.
 */
class AdLoaderDelegate {
    @AltName("i")
    var routesI: List<Route2>? = null
        private set
    @AltName("l")
    var routesL: List<Route2>? = null
        private set
    @AltName("r")
    var configR: String? = null
        private set
    @AltName("n")
    var routesN: List<Route2>? = null
        private set
    @AltName("o")
    var configO: String? = null
        private set
    @AltName("p")
    var configP: String? = null
        private set
    @AltName("j")
    var routesJ: List<Route2>? = null
        private set
    @AltName("q")
    var configQ: String? = null
        private set
    @AltName("m")
    var routesM: List<Route2>? = null
        private set
    @AltName("f2")
    var routesF2: List<Route2>? = null
        private set
    @AltName("h")
    var routesH: List<Route2>? = null
        private set
    @AltName("e")
    var configE: String? = StringDecoder.decode(byteArrayOf(), 28)
        private set
    @AltName("f")
    private var configF: String = ""

    // Parsed value of configE, -1 until computed
    @Transient
    var configELongCache: Long = -1L

    @AltName("g")
    var configG: String = ""
        private set
    @AltName("k")
    var configK: String? = StringDecoder.decode(byteArrayOf(), 93)
        private set
    @AltName("a4")
    var configA4: String = ByteStringDecoder.decode(byteArrayOf(), 147)
        private set
    @AltName("a5")
    var configA5: String = ByteStringDecoder.decode(byteArrayOf(), 100)
        private set
    @AltName("a6")
    var configA6: String = StringDecoder.decode(byteArrayOf(), 68)
        private set
    @AltName("a7")
    var configA7: String = StringDecoder.decode(byteArrayOf(), 46)
        private set
    @AltName("a8")
    var configA8: String = StringDecoder.decode(byteArrayOf(), 64)
        private set
    @AltName("a9")
    var configA9: String = ByteStringDecoder.decode(byteArrayOf(), 13)
        private set
    @AltName("s")
    var configS: String? = StringDecoder.decode(byteArrayOf(), 190)
        private set
    @AltName("t")
    var configT: String? = ByteStringDecoder.decode(byteArrayOf(), 1)
        private set
    @AltName("u")
    var configU: String? = ByteStringDecoder.decode(byteArrayOf(), 86)
        private set
    @AltName("v")
    var configV: String? = StringDecoder.decode(byteArrayOf(), 232)
        private set
    @AltName("w")
    var configW: String? = ByteStringDecoder.decode(byteArrayOf(), 157)
        private set
    @AltName("x")
    var configX: String? = ByteStringDecoder.decode(byteArrayOf(), 164)
        private set
    @AltName("y")
    private var configY: String = StringDecoder.decode(byteArrayOf(), 39)
    @AltName("z")
    private var configZ: String = ByteStringDecoder.decode(byteArrayOf(), 169)
    @AltName("a1")
    var configA1: String = StringDecoder.decode(byteArrayOf(), 71)
        private set
    @AltName("b1")
    var configB1: String = StringDecoder.decode(byteArrayOf(), 171)
        private set
    @AltName("c1")
    var configC1: String = ""
        private set
    @AltName("d1")
    var configD1: String = StringDecoder.decode(byteArrayOf(), 152)
        private set
    @AltName("e1")
    var configE1: String = ByteStringDecoder.decode(byteArrayOf(), 208)
        private set
    @AltName("f1")
    var configF1: String = ByteStringDecoder.decode(byteArrayOf(), 119)
        private set
    @AltName("g1")
    var configG1: String = ""
        private set
    @AltName("h1")
    var configH1: String = ByteStringDecoder.decode(byteArrayOf(), 230)
        private set
    @AltName("i1")
    var configI1: String = StringDecoder.decode(byteArrayOf(), 65)
        private set
    @AltName("j1")
    var configJ1: String = StringDecoder.decode(byteArrayOf(), 220)
        private set
    @AltName("a2")
    var configA2: String? = StringDecoder.decode(byteArrayOf(), 38)
        private set
    @AltName("a3")
    var configA3: String = StringDecoder.decode(byteArrayOf(), 150)
        private set
    @AltName("b2")
    var configB2: String? = StringDecoder.decode(byteArrayOf(), 138)
        private set
    @AltName("c2")
    var configC2: String = StringDecoder.decode(byteArrayOf(), 184)
        private set
    @AltName("d2")
    var configD2: String = StringDecoder.decode(byteArrayOf(), 177)
        private set
    @AltName("e2")
    var configE2: String = StringDecoder.decode(byteArrayOf(), 236)
        private set
    @AltName("g2")
    private var configG2: String = ByteStringDecoder.decode(byteArrayOf(), 58)

    /**
     * Returns null when configS is null, empty or equal to the decoded sentinel, and otherwise
     * toLongOrNull, so "15" gives 15 while "1.5" or "abc" give null. LazyLong hands this callable
     * to ConfigMap together with DefaultTtlSource. The same shape repeats for T, U and A2, each
     * with its own sentinel.
     */
    @delegate:Transient
    val configSLong: Long by LazyLong(Callable {
        val raw = configS
        if (raw.isNullOrEmpty() || raw == StringDecoder.decode(byteArrayOf(), 134)) {
            return@Callable null
        }
        raw.toLongOrNull()
    })

    @delegate:Transient
    val configTLong: Long by LazyLong(Callable {
        val raw = configT
        if (raw.isNullOrEmpty() || raw == ByteStringDecoder.decode(byteArrayOf(), 200)) {
            return@Callable null
        }
        raw.toLongOrNull()
    })

    @delegate:Transient
    val configULong: Long by LazyLong(Callable {
        val raw = configU
        if (raw.isNullOrEmpty() || raw == ByteStringDecoder.decode(byteArrayOf(), 111)) {
            return@Callable null
        }
        raw.toLongOrNull()
    })

    @delegate:Transient
    val configA2Long: Long by LazyLong(Callable {
        val raw = configA2
        if (raw.isNullOrEmpty() || raw == ByteStringDecoder.decode(byteArrayOf(), 247)) {
            return@Callable null
        }
        raw.toLongOrNull()
    })

    /**
     * These three pass BlankSource callables, which return null on every call, so ConfigMap gets
     * no parsed value from them.
     */
    @delegate:Transient
    val blankLongA: Long by LazyLong(BlankSourceA())

    @delegate:Transient
    val blankLongB: Long by LazyLong(BlankSourceB())

    @delegate:Transient
    val blankLongC: Long by LazyLong(BlankSourceC())

    /**
     * Parses configV as an Int raised to at least 1: "7" gives 7, "0" or "-5" give 1, and null,
     * empty or "x" give null. ConfigMap also receives FixedIntSource(50).
     */
    @delegate:Transient
    val configVInt: Int by ConfigMap(FixedIntSource(50), Callable {
        val raw = configV
        return@Callable if (!raw.isNullOrEmpty()) {
            raw.toIntOrNull()?.let { Math.max(it, 1) }
        } else {
            null
        }
    })

    /**
     * Declared var, unlike configVInt, so the ConfigMap delegate takes writes as well as reads.
     * Reading parses configX with the same minimum of 1.
     */
    @delegate:Transient
    var configXInt: Int by ConfigMap(FixedIntSource(50), Callable {
        val raw = configX
        return@Callable if (!raw.isNullOrEmpty()) {
            raw.toIntOrNull()?.let { Math.max(it, 1) }
        } else {
            null
        }
    })

    /**
     * Same parse and clamp as configXInt, applied to configW.
     */
    @delegate:Transient
    var configWInt: Int by ConfigMap(FixedIntSource(50), Callable {
        val raw = configW
        return@Callable if (!raw.isNullOrEmpty()) {
            raw.toIntOrNull()?.let { Math.max(it, 1) }
        } else {
            null
        }
    })

    /**
     * Same parse and clamp as configXInt, applied to configB2.
     */
    @delegate:Transient
    var configB2Int: Int by ConfigMap(FixedIntSource(50), Callable {
        val raw = configB2
        return@Callable if (!raw.isNullOrEmpty()) {
            raw.toIntOrNull()?.let { Math.max(it, 1) }
        } else {
            null
        }
    })

    /**
     * Long form of the same pattern: configK "300" gives 300, "0" gives 1, and empty or unparsable
     * input gives null. FixedLongSource(120L) is ConfigMap's first source.
     */
    @delegate:Transient
    val configKLong: Long by ConfigMap(FixedLongSource(120L), Callable {
        val raw = configK
        return@Callable if (!raw.isNullOrEmpty()) {
            raw.toLongOrNull()?.let { Math.max(it, 1L) }
        } else {
            null
        }
    })

    /**
     * Each matcher decodes its constant inside the function body, so decoding runs on every call.
     * Any field that differs from the constant gives false.
     */
    fun configZMatches(): Boolean = configZ == StringDecoder.decode(byteArrayOf(), 67)

    fun configJ1Matches(): Boolean = configJ1 == StringDecoder.decode(byteArrayOf(), 147)

    fun configYMatches(): Boolean = configY == ByteStringDecoder.decode(byteArrayOf(), 45)

    /**
     * Parses configE through toIntOrNull, so values beyond Int range, null or non-numeric input
     * all become 0, while "90" gives 90. The result is cached, so changes to configE after the
     * first call are not seen. The exception is a parsed value of -1: it equals the sentinel, so
     * it is parsed again on each call.
     */
    fun configELong(): Long {
        if (configELongCache == -1L) {
            val parsed = configE?.toIntOrNull()
            configELongCache = parsed?.toLong() ?: 0L
        }
        return configELongCache
    }

    fun configF1Matches(): Boolean = configF1 == ByteStringDecoder.decode(byteArrayOf(), 31)

    /**
     * Falls back to 3 when configD1 is not an integer: "5" gives 5, while "" or "abc" give 3.
     * configE1Int does the same for configE1.
     */
    fun configD1Int(): Int = configD1.toIntOrNull() ?: 3

    fun configE1Int(): Int = configE1.toIntOrNull() ?: 3

    fun configG2Matches(): Boolean = configG2 == ByteStringDecoder.decode(byteArrayOf(), 78)

    fun configI1Matches(): Boolean = configI1 == ByteStringDecoder.decode(byteArrayOf(), 10)

    fun configA1Matches(): Boolean = configA1 == StringDecoder.decode(byteArrayOf(), 17)

    /**
     * A route entry with a Gson-named path list and string fields. Only the l1 numeric view is
     * cached.
     */
    class Route2() {
        @SerializedName("path")
        var path: List<String>? = null
            private set

        @AltName("k1")
        var configK1: String = ""

        @AltName("l1")
        var configL1: String = ""

        @SerializedName("outNewsSw")
        var outNewsSw: String = ""
            private set

        @AltName("m1")
        private var configM1: String = ""

        @SerializedName("close")
        var close: String? = StringDecoder.decode(byteArrayOf(), 223)

        // Parsed value of configL1, -1 until a valid number was read
        @Transient
        var l1IntCache: Int = -1

        // A null or empty close is false before any comparison is made. Otherwise the result is
        // true only when close equals the decoded constant.
        fun closeMatches(): Boolean {
            val value = close
            return !value.isNullOrEmpty() && value == StringDecoder.decode(byteArrayOf(), 103)
        }

        // A failed parse leaves the cache at -1, so "abc" is parsed again on every call and
        // returned as -1, and "-1" behaves the same way. "12" is stored once, and later changes to
        // configL1 are ignored.
        fun l1AsInt(): Int {
            if (l1IntCache == -1) {
                val number = configL1.toIntOrNull()
                if (number != null) {
                    l1IntCache = number
                }
            }
            return l1IntCache
        }

        // path is assigned by reference, so the copy and the original share the same list. Calling
        // l1AsInt here may also fill the original's cache before the value is carried over.
        fun copy(): Route2 {
            val copy = Route2()
            copy.configK1 = configK1
            copy.configL1 = configL1
            copy.outNewsSw = outNewsSw
            copy.path = path
            copy.configM1 = configM1
            copy.close = close
            copy.l1IntCache = l1AsInt()
            return copy
        }

        // Appends configK1, configL1 and path between decoded separators, then returns whatever
        // BuilderDecoder.decodeAppend produces from the builder with the given bytes and 98.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 109)).append(configK1)
                .append(StringDecoder.decode(byteArrayOf(), 26))
                .append(configL1)
                .append(StringDecoder.decode(byteArrayOf(), 89))
                .append(path)
            return BuilderDecoder.decodeAppend(byteArrayOf(), 98, builder)
        }
    }

    // Parses configE as a long; 60 when it cannot be parsed
    inner class DefaultTtlSource : Callable<Long> {
        /**
         * A null or empty configE is replaced by a decoded default before parsing: "30" gives 30
         * and "abc" gives 60. If the default string does not parse, the result is also 60.
         */
        override fun call(): Long {
            val input = configE
            val ttlSecond = (if (!input.isNullOrEmpty()) input else ByteStringDecoder.decode(byteArrayOf(), 113)).toLongOrNull()
            return ttlSecond ?: 60L
        }
    }

    /**
     * Being an inner class lets DefaultTtlSource read this instance's configE, so every LazyLong
     * property pairs its own callable with that same configE-based source.
     */
    inner class LazyLong(source: Callable<Long?>) : ConfigMap<Long>(DefaultTtlSource(), source)

    // The checked value is empty, so this source always yields null
    class BlankSourceA : Callable<Long?> {
        override fun call(): Long? {
            val value = ""
            if (value.isEmpty() || value == StringDecoder.decode(byteArrayOf(1), 49)) {
                return null
            }
            return value.toLongOrNull()
        }
    }

    // The checked value is empty, so this source always yields null
    class BlankSourceB : Callable<Long?> {
        override fun call(): Long? {
            val value = ""
            if (value.isEmpty() || value == ByteStringDecoder.decode(byteArrayOf(), 7)) {
                return null
            }
            return value.toLongOrNull()
        }
    }

    // The checked value is empty, so this source always yields null
    class BlankSourceC : Callable<Long?> {
        override fun call(): Long? {
            val value = ""
            if (value.isEmpty() || value == StringDecoder.decode(byteArrayOf(74), 122)) {
                return null
            }
            return value.toLongOrNull()
        }
    }
}
