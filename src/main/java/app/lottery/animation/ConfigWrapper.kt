/*
 * Runs one ByteStrings.decode call when the object is first initialized.
 */
package app.lottery.animation

import app.util.ByteStrings

object ConfigWrapper {
    init {
        // 类加载时执行一次字符串解码
        ByteStrings.decode(byteArrayOf(), 20)
    }
}
