package com.mc.cpyr.module_phrase.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import app.base.frame.UiError
import app.base.frame.UiState
import app.model3.NamedValue
import app.model3.Section
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter

/** A new board: the 4x4 board (PhraseAdapter) and the options (PhraseAnswerAdapter, whose taps fill the blank cell). */
class PhraseQuestionChangedObservable(private val fragment: PhraseFragment) : Observer<Section> {
    override fun onChanged(value: Section) {
        fragment.phraseListAdapter = PhraseAdapter(value.entries)
        fragment.getBinding().optionRecyclerView.adapter = fragment.phraseListAdapter
        fragment.gridAdapter = PhraseAnswerAdapter(value.items).also { it.listener = fragment.PhraseItemClickListener() }
        fragment.getBinding().phraseRecyclerView.adapter = fragment.gridAdapter
    }
}

/** A filled cell: the board shows the option in it. */
class PhraseFillAnswerResultChangedObservable(private val fragment: PhraseFragment) : Observer<NamedValue> {
    override fun onChanged(value: NamedValue) {
        fragment.phraseListAdapter?.notifyItemChanged(value.count ?: return)
    }
}

/** The view model's failed step (such as a board that can't be loaded): its message as a toast. */
class PhraseHintErrorObservable(private val fragment: PhraseFragment) : Observer<UiState> {
    override fun onChanged(value: UiState) {
        if (value is UiError) value.message?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
