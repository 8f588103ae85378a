/*
 * Builds a 4x4 word board in which two phrases cross at one cell. Each pass draws a column index
 * and a row index, takes the current phrase's word at the row index as the target, and looks up a
 * random phrase filed under that target. If either lookup is null, the pass starts over with new
 * indices. The grid and a guess list holding the target are returned together in a Section.
 */
package app.phrase.repository

import android.util.Log
import app.model3.NamedValue
import app.model3.Note
import app.model3.Section

class PhraseBoardBuilder(private val repository: PhraseRepository) {

    suspend fun build(): Section {
        while (true) {
            // 关键词取值 0~3
            val leftIndex = (0..3).random()
            val rightIndex = (0..3).random()

            val tag = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 198)
            val builder = StringBuilder()
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o00ooO0O(byteArrayOf(), 63, builder, leftIndex)
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 246, builder, rightIndex)
            Log.i(tag, builder.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 238)).append(1.0f).toString())

            // Get correct phrase
            val correct = repository.phraseDao().getCurrentPhrase()
            Log.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 203),oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 116) + correct)
            if (null == correct) {
                Log.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 166),o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 44))
                continue
            }
            // The target also becomes the board title and the answer mixed into the guesses.
            val target = repository.wordAt(correct, rightIndex)
            Log.i(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 232),o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129) + target)
            // Get the second phrase from the target word at leftIndex
            val wrong = repository.phraseDao().findRandomPhrase(
                target,
                difficulty = 1.0f.toString()
            )
            Log.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 95),o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 187) + wrong)
            if (null == wrong) {
                Log.i(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 124),oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 252))
                continue
            }
            // Build 16 matrix (4x4)
            val rows = mutableListOf<NamedValue>()
            // Cells are stored row-major at index i*4+j. With leftIndex 2 and rightIndex 1, row 1
            // holds the second phrase's words at columns 0, 1 and 3, column 2 holds the current
            // phrase's words at rows 0, 2 and 3, and cell (1, 2) holds the target.
            for (i in 0..3) {
                for (j in 0..3) {
                    // The crossing case comes first, or the row branch would give that cell the
                    // second phrase's word; it is the only enabled cell.
                    val cell = when {
                        i == rightIndex && j == leftIndex -> NamedValue(name = repository.wordAt(correct, i), enabled = true)
                        i == rightIndex -> NamedValue(name = repository.wordAt(wrong, j))
                        j == leftIndex -> NamedValue(name = repository.wordAt(correct, i))
                        else -> NamedValue(name = null)
                    }
                    rows.add(cell)
                }
            }
            // Build guess list
            val suggestions = repository.phraseDao()
                .listSuggestions(target, limit = 3)
                ?: throw NullPointerException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 14))

            val guesses = suggestions.map { Note(text = it) }.toMutableList()
            // The range includes guesses.size, so with three suggestions the target can take any
            // of positions 0 to 3.
            val insertPos = (0..guesses.size).random()
            guesses.add(insertPos, Note(text = target))
            return Section(
                start = leftIndex,
                end = rightIndex,
                first = correct,
                second = wrong,
                title = target,
                entries = rows,
                items = guesses
            )
        }
    }
}
