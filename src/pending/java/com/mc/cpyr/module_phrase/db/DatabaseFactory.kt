package com.mc.cpyr.module_phrase.db

import app.base.core.AppComponentHolder

import oOooooo0.oooOOOo0.oooOOOo0.oOOOoo0o.oO0OoOo0
import oooO00o0.o0ooOOo.oooOOOo0 as StringDecoder

class DatabaseFactory: (()->PhraseDatabase){

    override fun invoke(): PhraseDatabase {
        return oO0OoOo0.ooOo0o0O(
            AppComponentHolder.baseAppComponent.application().applicationContext,
            PhraseDatabase::class.java,
            StringDecoder.oO0o0o00(byteArrayOf(), 242)
        ).apply {
            o0oOOOoo = StringDecoder.oO0o0o00(byteArrayOf(), 12)
            oOOOoooo = true
            oOOoooO0()
        }.oOOOoo0o()
    }

    companion object {
        val instance = DatabaseFactory()
    }
}
