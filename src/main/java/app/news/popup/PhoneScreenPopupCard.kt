/*
 * Defines a card module whose binding is an ActionItem of type 9 with checkSetId 25, and whose
 * checkEnabled rewrites that binding's title from the loader's state. When the registry module
 * under NavKeys.MODULE_KEY is a PeriodicAdLoader, its failure count minus one becomes text that is
 * placed in a decrypted content string and styled with a parsed colour and bold. The card has no
 * event handler.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import ad.ui.cache.NewsPopupTypes
import app.download.registry.PluginRegistry
import app.ads.fragment.refresh.PeriodicAdLoader
import app.cardscreen.nav.NavKeys
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.download.registry.PluginModule
import app.download.registry.binding
import strings.codec.StringCodec
import app.util.text.TextHelpers
import text.cipher.StringCipher

class PhoneScreenPopupCard : PluginModule() {

    override fun getLabelRes() = NewsPopupTypes.img_pop_phone_screen

    override fun createBinding() = ActionItem(
        9,
        StringCipher.decrypt(byteArrayOf(), 228),
        "",
        "",
        StringCipher.decrypt(byteArrayOf(), 195),
        StringCodec.decode(byteArrayOf(), 39),
        StringCodec.decode(byteArrayOf(), 4),
        "",
        "",
        false
    ).apply { checkSetId = 25 }

    /**
     * Returns true whether or not the loader module is found, so only the title update depends on
     * it.
     */
    override suspend fun checkEnabled(any: Any?): Boolean {
        val loadModule = PluginRegistry.getInstance().getModule(NavKeys.MODULE_KEY)
        if (loadModule is PeriodicAdLoader) {
            val failureCount = loadModule.failureCount
            // The number text starts from failureCount - 1, so a count of 3 starts it with "2",
            // and the builder then goes to TextHelpers.appendDecoded.
            val num = TextHelpers.appendDecoded(byteArrayOf(), 58, StringBuilder().append(failureCount - 1))
            val item = binding
            val content = StringCipher.decrypt(byteArrayOf(), 138) + num + ""
            val color = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 3))
            // The array holds one entry, so the loop below runs at most once.
            val keys = arrayOf<String?>("$num")
            val text = SpannableString(content)
            // Highlight each key found in the content with the colour and a bold style.
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = content.indexOf(key)
                        if (start < 0) {
                            // A key that is not found in the content ends the loop, so no later
                            // keys would be styled.
                            break
                        }
                        // The end index is start plus the key length, so the colour and bold spans
                        // cover exactly the matched text.
                        TextHelpers.setForegroundSpan(color, text, start, key.length + start, 33)
                        TextHelpers.setStyleSpan(1, text, start, key.length + start, 33)
                    }
                }
            }
            // The title is replaced on every call, so a later call with a new failure count
            // overwrites the earlier text.
            item.editTitle = text
        }
        return true
    }

    override fun getEventHandler(): SceneGroup? = null
}
