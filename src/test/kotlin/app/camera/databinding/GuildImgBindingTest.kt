/*
 * Checks that GuildImgBinding, built over a view tree made by hand, binds each field to the view
 * with the matching id. The root carries the layout tag, and each child is added with its id from
 * ViewIds, so the binding's lookups by id find exactly these views. assertSame checks that each
 * field is the same object, not an equal one.
 */
package app.camera.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.camera.ViewIds
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuildImgBindingTest {
    @Test
    fun eachFieldHoldsTheViewOfItsName() {
        // Gives the context the AppCompat theme before the AppCompat widgets are created from it.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        val root = LinearLayout(context).apply { tag = "layout/guild_img_0" }
        fun <V : View> add(view: V, id: Int) = view.also { it.id = id; root.addView(it) }
        val image = add(AppCompatImageView(context), ViewIds.guildImg)
        val tips = add(AppCompatTextView(context), ViewIds.guildTips)
        // guildTips2 is added so the tree has that view, but no field is checked against it.
        add(AppCompatTextView(context), ViewIds.guildTips2)
        val button = add(AppCompatButton(context), ViewIds.guildBtn)
        val percent = add(TextView(context), ViewIds.guildPercentText)
        val close = add(ImageView(context), ViewIds.guildCloseBtn)

        // The first argument is null, so the binding is built from the root view alone.
        val binding = GuildImgBinding(null, root)
        assertSame(image, binding.guildImage)
        assertSame(close, binding.guildCloseButton)
        assertSame(button, binding.guildButton)
        assertSame(tips, binding.guildTipsText)
        assertSame(percent, binding.guildPercentText)
    }
}
