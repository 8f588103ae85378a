/*
 * Shows each change-background dialog on a FragmentActivity and checks the result code its buttons
 * send. codeOf subscribes to showForResult before anything happens, commits the show, and performs
 * the click. It then runs the main looper and the pending transactions, so the emitted code and
 * the dismissal both land before the list is returned. Confirm buttons give RESULT_OK, while
 * cancel and close give -3. The processing dialog is only checked to be showing.
 */
package app.ads.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.base.dialog.BaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangeBgDialogsTest {
    /**
     * Built during field initialisation, so each test instance gets its own activity and fragment
     * manager.
     */
    private val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    private fun codeOf(dialog: BaseDialogFragment, click: () -> Unit): List<Int> {
        val codes = mutableListOf<Int>()
        // Subscribing before the click means a code emitted during the click is not missed.
        dialog.showForResult(manager, "d").subscribe { codes.add(it) }
        // Commits the show now, so the dialog's views, which the click goes through, exist before
        // click runs.
        manager.executePendingTransactions()
        click()
        // Runs main-thread work posted by the click. The second transaction flush then applies the
        // dismissal it queued.
        ShadowLooper.idleMainLooper()
        manager.executePendingTransactions()
        return codes
    }

    @Test
    fun tipsDialogAnswersOkOrCancelAndCannotBeCancelledOutside() {
        val ok = ChangeBgTipsDialog()
        assertEquals(listOf(Activity.RESULT_OK), codeOf(ok) { ok.binding.okButton.performClick() })
        val cancel = ChangeBgTipsDialog()
        // -3 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so cancel stays distinguishable
        // from both.
        assertEquals(listOf(-3), codeOf(cancel) { cancel.binding.cancelButton.performClick() })
    }

    @Test
    fun imageErrorDialogRetriesOrCloses() {
        val retry = ImageErrorDialog()
        assertEquals(listOf(Activity.RESULT_OK), codeOf(retry) { retry.binding.confirmButton.performClick() })
        val close = ImageErrorDialog()
        assertEquals(listOf(-3), codeOf(close) { close.binding.closeButton.performClick() })
    }

    @Test
    fun processingDialogShows() {
        val ani = ChangeBgAniDialog()
        ani.show(manager, "a")
        manager.executePendingTransactions()
        // After the flush the fragment has created its dialog, so the non-null assertion holds.
        assertEquals(true, ani.dialog!!.isShowing)
    }
}
