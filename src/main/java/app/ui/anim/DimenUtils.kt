package app.ui.anim

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp 转 px（像素）
 * 公式：px = dp * density
 */
fun Int.dpToPx(): Int {
    // 获取系统资源的密度系数
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).roundToInt()
}

/**
 * px 转 dp（像素）
 * 公式：dp = px / density
 */
fun Float.pxToDp(): Int {
    val system = Resources.getSystem()
    return (this / o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o000OoOO(byteArrayOf(), 129, system).density).roundToInt()
}

/**
 * 按格式串格式化浮点数，digits 拼接在格式串之后
 */
fun Float.formatNumber(digits: Int): String {
    val format = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 5) + digits + ""
    return String.format(format, this)
}
