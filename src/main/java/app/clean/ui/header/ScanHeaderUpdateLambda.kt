/*
 * Suspending callback that waits two seconds off the main thread, then updates the scan header
 * from the page slot's items and stops its animation. Each item of type 1 has its updatedAt value
 * graded by size, and the grade picks how the header shows the result. The animation pause and
 * progress reset run afterwards even when the payload is null and no item is handled.
 */
package app.clean.ui.header

import cn.dsiandroidro.tedctsvoltage.R
import app.db.functional.PageSlot
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdateLambda(
    private val header: HeaderContainer,
    private val state: PageSlot
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            delay(2000)
        }

        withContext(Dispatchers.Main) {
            state.payload?.items?.forEach {
                when (it.type) {
                    1 -> {
                        val size = it.updatedAt
                        // Example: 2,000,000 is not below 1024000 but is below 52428800, so it
                        // grades Health.
                        val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
                        else if (size < 52428800L) TxUiHelper.GRADE.Health
                        else TxUiHelper.GRADE.Warn
                        when (grade.ordinal) {
                            TxUiHelper.GRADE.Perfect.ordinal -> header.showSmallSizeResult(state.payload!!.offset)
                            TxUiHelper.GRADE.Health.ordinal -> header.updateSummary(state.payload!!)
                            TxUiHelper.GRADE.Warn.ordinal -> {
                                val page = state.payload!!
                                // Only Warn swaps in the warning background before the same
                                // summary update that Health uses.
                                header.binding.headerLayout.setBackgroundResource(
                                    R.drawable.cleanup_junk_waring
                                )
                                header.updateSummary(page)
                            }
                        }
                    }
                }
            }
            header.binding.animationView.run {
                pauseAnimation()
                setProgress(0f)
            }
        }
    }
}
