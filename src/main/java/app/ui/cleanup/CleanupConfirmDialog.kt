/*
 * Builds a confirmation dialog for removing a group of recycled items. A caller stores the items
 * and a mode with setItems (or its alias setVideoData) and a listener with setListener, and
 * createBinding later reads that stored state to build the view. The mode picks which of two
 * content layouts is visible, and the first item's name picks the unit words placed around the
 * item count in the title, message, summary and detail texts. The close, confirm and cancel click
 * handlers are each built from the dialog itself, and a banner ad is loaded into the layout's ad
 * container.
 */
package app.ui.cleanup

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.data.recycled.RecycledItem
import app.gallery.ui.databinding.CleanupConfirmBinding
import adkit.render.defaults.AdEmptyExtras as GalleryItemHolder
import gallery.text.ColorText

class CleanupConfirmDialog : BaseDialogFragment() {

    interface Listener {
        fun delete()
        fun onConfirm()
    }

    /**
     * Kept here by setListener; the three click handler objects receive the dialog instance rather
     * than this field.
     */
    internal var listener: Listener? = null
    private var mode = ""
    lateinit var binding: CleanupConfirmBinding
    /**
     * setItems clears and refills this same list instead of replacing it, so any held reference
     * stays current; its size becomes the count shown in the texts.
     */
    val items = mutableListOf<RecycledItem>()

    override fun createBackground(): Drawable {
        return LoadingDrawable(context, 0)
    }

    /**
     * Reads mode and items as they are at this call, so setItems has to run before the view is
     * created for the layout choice and texts to reflect the chosen items.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = CleanupConfirmBinding.inflate(inflater, parent, false)

        // Show only the layout that belongs to the current mode
        when (mode) {
            // If mode matches neither branch, both layouts keep the visibility they were inflated
            // with.
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 69) -> {
                binding.contentLayout.setVisibility(View.VISIBLE)
                binding.altContentLayout.setVisibility(View.GONE)
            }
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 108) -> {
                binding.altContentLayout.setVisibility(View.VISIBLE)
                binding.contentLayout.setVisibility(View.GONE)
            }
        }

        binding.closeView.setOnClickListener(DismissClickListener(this))
        binding.confirmButton.setOnClickListener(DeleteConfirmListener(this))
        binding.cancelButton.setOnClickListener(DismissCallbackListener(this))

        // With an empty list the count is 0 and the name falls back to an empty string through
        // orEmpty, so the unit checks run without a null.
        val count = items.size
        val name = items.firstOrNull()?.displayName.orEmpty()

        // unit follows the count inside the coloured count text, so three items give "3" directly
        // followed by the chosen unit; unit2 goes only into the plain title and message.
        val unit = if (name.endsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 162)))
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 20)
        else
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 148)
        val unit2 = if (name.endsWith(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 134)))
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 30)
        else
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 141)

        binding.titleText.setText(unit2 + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 118))
        binding.messageText.setText(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 39) + unit2)

        // The colours are hidden (Color.parseColor("") throws): the counts stay black
        val colorText = ColorText()
        // textCount is built once and appended to both the summary and the detail text, so both
        // show the same count in the same colour.
        val textCount = colorText.colorText("$count$unit", runCatching { Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 160)) }.getOrDefault(Color.BLACK))

        val textTitle = SpannableStringBuilder()
        val textMsg = SpannableStringBuilder()

        textTitle.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 205))
        textTitle.append(textCount)
        textTitle.append(colorText.colorText(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 60),
            runCatching { Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 179)) }.getOrDefault(Color.BLACK)))

        textMsg.append(textCount)
        textMsg.append(colorText.colorText(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 70),
            runCatching { Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 214)) }.getOrDefault(Color.BLACK)))

        binding.summaryText.setText(textTitle)
        binding.detailText.setText(textMsg)

        // Passes the wrapped ad container, the dialog as the third argument and a
        // VisibilityObserver bound to the dialog as the consumer.
        BannerAdLoader.getInstance().load(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221), ContainerFactory.wrap(binding.adContainer),
            this@CleanupConfirmDialog, GalleryItemHolder(), consumer = VisibilityObserver<Any?>(this@CleanupConfirmDialog)
        )

        return binding
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // The preview's names for setItems and setListener
    fun setVideoData(items: List<RecycledItem>, mode: String?) = setItems(items, mode ?: "")

    fun setPreviewListener(listener: Listener) = setListener(listener)

    fun setItems(items: List<RecycledItem>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Only delegates to the base class; the stored items, mode and listener stay as they were.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
