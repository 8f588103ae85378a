/*
 * Applies a slider position as the host activity's window brightness. It stores the value on the
 * fragment and resets a system setting (its key is decoded at run time) to 0 when it reads 1. It
 * then clamps the stored value and writes it into the window attributes.
 */
package app.gallery.listener

import android.provider.Settings
import text.cipher.StringCipher
import app.gallery.widget.OnPositionChangeListener
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class BrightnessChangeListener(private val fragment: MagnifierFragment) : OnPositionChangeListener {
    override fun onPosition(progress: Int) {
        fragment.brightness = progress
        val setting = fragment.requireActivity()
        try {
            // getInt throws SettingNotFoundException when the key is absent; that is only logged,
            // and the window brightness below is still applied.
            val settingOn = Settings.System.getInt(
                setting.contentResolver,
                ByteStringDecoder.decode(byteArrayOf(), 7)
            ) == 1
            if (settingOn) {
                Settings.System.putInt(
                    setting.contentResolver,
                    StringCipher.decode(byteArrayOf(), 51), 0
                )
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        //获取当前亮度
        val brightness = fragment.brightness
        //设置当前窗口亮度值，范围:0~1.0
        val lp = setting.window.attributes
        // The value is clamped to 1..255 before scaling, so 0 becomes about 0.0039 rather than
        // zero: 128 gives about 0.502 and 300 gives 1.0.
        val cur = if (brightness > 255) 255 else if (brightness < 1) 1 else brightness
        lp.screenBrightness = (1.0f / 255) * cur
        setting.window.attributes = lp
    }
}
