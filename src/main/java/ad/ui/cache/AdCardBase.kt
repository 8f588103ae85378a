/*
 * Abstract ad card whose subclasses must supply header, body, caption and click actions; the
 * string extras default to empty, and selection does nothing unless overridden.
 */
package ad.ui.cache

abstract class AdCardBase(
    // 标题
    var title: String
) {
    // 副标题
    open val subtitle: String = ""

    // 底部
    open val footer: String = ""

    // 徽标
    open val badge: String = ""

    abstract val header: CharSequence?

    abstract val body: CharSequence?

    abstract val caption: CharSequence?

    abstract val actions: List<ClickHandler>

    open fun onSelected(context: Any?) {
        /* ignore */
    }
}
