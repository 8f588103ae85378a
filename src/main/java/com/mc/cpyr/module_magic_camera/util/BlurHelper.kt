package com.mc.cpyr.module_magic_camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs [source] (the result page's preview of the picked face): a box blur in two passes over the pixels, rows
 * first (step 1), then columns (step 2), each pass split into [THREAD_COUNT] bands run on [EXECUTOR]. [result] keeps
 * the blurred bitmap.
 */
class BlurHelper(val source: Bitmap) {
    var result: Bitmap? = null

    class BlurProcess {
        /** Blurs band [round] of [cores] of [pixels] (width [w], height [h]) with [radius]: rows for step 1, columns for step 2. */
        class BlurTask(
            private val pixels: IntArray,
            private val w: Int,
            private val h: Int,
            private val radius: Int,
            private val cores: Int,
            private val round: Int,
            private val step: Int,
        ) : Callable<Void?> {
            override fun call(): Void? {
                val lines = if (step == 1) h else w
                val length = if (step == 1) w else h
                val from = round * lines / cores
                val to = (round + 1) * lines / cores
                val line = IntArray(length)
                for (l in from until to) {
                    for (i in 0 until length) line[i] = pixels[index(l, i)]
                    for (i in 0 until length) {
                        var a = 0; var r = 0; var g = 0; var b = 0
                        val lo = maxOf(0, i - radius)
                        val hi = minOf(length - 1, i + radius)
                        for (k in lo..hi) {
                            val c = line[k]
                            a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                        }
                        val n = hi - lo + 1
                        pixels[index(l, i)] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                    }
                }
                return null
            }

            private fun index(line: Int, i: Int) = if (step == 1) line * w + i else i * w + line
        }
    }

    companion object {
        @JvmField val THREAD_COUNT: Int = Runtime.getRuntime().availableProcessors()
        @JvmField val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }
}
