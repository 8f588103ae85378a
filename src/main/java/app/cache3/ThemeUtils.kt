package app.cache3

import android.content.Context
import android.util.TypedValue
import app.common.ui.R

/**
 * Определяет ресурс основного цвета темы [context] по атрибуту `colorPrimary`.
 *
 * Если тема не задаёт ресурс для этого атрибута, используется `R.color.colorPrimary`.
 */
fun resolvePrimaryColor(context: Context): Int {
    val attrId: Int = R.attr.colorPrimary
    val typedValue = TypedValue()

    // Пробуем получить ресурс из текущей темы.
    context.theme.resolveAttribute(attrId, typedValue, true)
    if (typedValue.resourceId != 0) {
        return typedValue.resourceId
    }

    // Фолбэк, если тема не задаёт colorPrimary.
    return R.color.colorPrimary
}
