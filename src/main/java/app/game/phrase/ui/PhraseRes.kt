package app.game.phrase.ui

import com.mc.cpyr.module_phrase.R

/** The idiom game's R holders: its page and item layouts, their view ids and the cell art, as the game's adapters and the module's mapper name them. */
object PhraseLayout {
    @JvmField val game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase
    @JvmField val game_phrase_item_phrase = R.layout.game_phrase_item_phrase
    @JvmField val game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer
}

object PhraseId {
    @JvmField val item_phrase_iv = R.id.item_phrase_iv
    @JvmField val item_phrase_tv = R.id.item_phrase_tv
    @JvmField val item_phrase_answer_iv = R.id.item_phrase_answer_iv
    @JvmField val item_phrase_answer_tv = R.id.item_phrase_answer_tv
}

object PhraseDrawable {
    @JvmField val phrase_icon_text_sel = R.drawable.phrase_icon_text_sel
    @JvmField val phrase_icon_text_nor = R.drawable.phrase_icon_text_nor
    @JvmField val phrase_icon_answer_sel = R.drawable.phrase_icon_answer_sel
    @JvmField val phrase_icon_answer_nor = R.drawable.phrase_icon_answer_nor
}
