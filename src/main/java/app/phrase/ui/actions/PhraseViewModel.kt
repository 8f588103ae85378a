/*
 * Holds the phrase screen's state as LiveData and fills it from a lazily built repository and from
 * award callbacks. On creation it launches separate loads of the mode and the phrase section. When
 * finish is called with a positive value, it switches the mode. If auto-play is on, it also
 * reloads the phrases and increments a counter. findSelectedPhrase searches the loaded section for
 * the item whose text equals the section title.
 */
package app.phrase.ui.actions

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController
import app.base.core.AppComponentHolder
import app.model3.NamedValue
import app.model3.Note
import app.model3.Pair2
import app.model3.Section
import app.phrase.repository.AwardCallback
import app.phrase.repository.PhraseHelper
import app.phrase.repository.PhraseRepository
import app.support.builder.DecodedAppender
import support.text.StringDecoder
import codec.text.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay

class PhraseViewModel : FrameController(), AwardCallback {


    companion object {


        const val DEFAULT_STATE = 0
    }


    /**
     * The repository is created on first access, so the init launches are what create it.
     */
    private val repositoryLazy = lazy {
        PhraseRepository()
    }
    val repository: PhraseRepository by repositoryLazy


    /**
     * The helper gets a back-reference to this view model when it is first created.
     */
    val phraseHelperLazy = lazy {
        PhraseHelper().apply {
            viewModel = this@PhraseViewModel
        }
    }


    val phrasesState = MutableLiveData<Section>()
    val selectedPhraseState = MutableLiveData<Pair2>()
    val pendingPageState = MutableLiveData<NamedValue>()
    val modeState = MutableLiveData<Int>()


    /**
     * Starts at zero and goes up by one for each finish while auto-play is on.
     */
    val finishCountState = MutableLiveData<Int>(DEFAULT_STATE)


    var isLoading = false


    @Volatile
    var isAutoPlay: Boolean = false


    /**
     * The two loads run as separate launches, so their results may arrive in either order.
     */
    init {
        launch {
            modeState.value = repository.loadMode()
        }
        launch {
            phrasesState.value = repository.loadPhrases()
        }
    }


    fun showToast(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }


    override fun finish(f: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 220),
            TextDecoder.decode(byteArrayOf(), 225) + isAutoPlay + TextDecoder.decode(byteArrayOf(), 47) + f
        )
        launch {


            // For example, f = 0.5 with auto-play on sets mode 1 and then waits 300 ms, while f =
            // 0 skips both the mode change and the wait.
            if (f > DEFAULT_STATE) {
                modeState.value =
                    if (isAutoPlay) 1 else 2
                delay(300L)
            }


            if (isAutoPlay) {
                launch {
                    phrasesState.value = repository.loadPhrases()
                }


                // A null counter is treated as zero, so the first increment gives 1.
                finishCountState.value = (finishCountState.value ?: DEFAULT_STATE) + 1
            }
        }
    }


    override fun onAwardReceived(f: Float, i: Int, gameAwardType: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 251)
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 236))
        builder.append(f)
        // appends a decoded label followed by the value of i
        DecodedAppender.appendWithValue(byteArrayOf(), 220, builder, i)
        Log.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 41)).append(gameAwardType).toString())
    }


    /**
     * Returns null when no section is loaded or when no item's text matches the title.
     */
    fun findSelectedPhrase(): Note? {
        val selectionBasis = phrasesState.value ?: run {
            Log.i(
                TextDecoder.decode(byteArrayOf(), 7),
                TextDecoder.decode(byteArrayOf(), 90)
            )
            return null
        }

        for (note in selectionBasis.items) {
            if (note.text == selectionBasis.title) {
                return note
            }
        }

        return null
    }
}
