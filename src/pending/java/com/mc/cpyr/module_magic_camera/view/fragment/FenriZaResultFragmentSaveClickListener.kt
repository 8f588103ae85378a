/*
 * Click handler for the result screen's save button. It reports two analytics events, disables the
 * button, and saves the current result's bitmap to the gallery in a coroutine launched on the
 * fragment's scope. The outcome is written to the entry's isSaved flag, the button label and a tip
 * shown through showSaveResult.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import support.text.StringDecoder
import com.mc.cpyr.common.EventUploader
import app.download.util.ImageUtils
import app.download.util.Logger
import com.mc.cpyr.module_magic_camera.R
import com.stats.sdk.api.ConfigWrapper
import app.strings.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FenriZaResultFragmentSaveClickListener(private val fragment: FenriZaResultFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        ConfigWrapper.onEvent(StringDecoder.decode(byteArrayOf(), 112))

        EventUploader.upload(StringDecoder.decode(byteArrayOf(), 57))

        // The cast throws if the view is null or is not an AppCompatButton.
        val button = view as AppCompatButton
        // Disabling first blocks repeated taps. Only the null-bitmap branch below re-enables the
        // button, so it stays disabled after either save outcome.
        button.setEnabled(false)
        // get throws if currentIndex is outside resultList.
        val result: Bitmap? =
            fragment.resultList.get(fragment.currentIndex).result?.image
        Logger.getInstance().log(
            ByteStringDecoder.decode(
                byteArrayOf(),
                117
            ) + result
        )
        if (result != null) {
            val scope = fragment.scope
            scope.launch(Dispatchers.Main) {
                val isSave = ImageUtils.saveToGallery(fragment.requireContext(), result)

                Logger.getInstance().log(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 166
                    ) + isSave
                )

                if (isSave) {

                    // currentIndex is read again here, after the save, so the flag goes on
                    // whichever entry is current at that moment.
                    fragment.resultList.get(fragment.currentIndex).isSaved = true

                    button.setText(StringDecoder.decode(byteArrayOf(), 59))

                    val string = fragment.getString(R.string.result_save_suc_tips)
                    FenriZaResultFragment.showSaveResult(fragment, string, isSave)
                } else {

                    fragment.resultList.get(fragment.currentIndex).isSaved = false

                    button.setText(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            24
                        )
                    )

                    val string = fragment.getString(R.string.result_save_fail_tips)
                    FenriZaResultFragment.showSaveResult(fragment, string, isSave)
                }
            }
        } else {
            // With no bitmap there is nothing to save, so the button is re-enabled without any
            // message.
            button.setEnabled(true)
        }
    }
}
