/*
 * Implements ARouter's ISyringe for SearchResultFragment. inject fetches the serialization
 * service, then copies one string argument into searchKey.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import oooO00o0.o0ooOOo.oooOOOo0

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultFragment
        // Assumes the target is that fragment with non-null arguments. A missing entry sets
        // searchKey to null.
        substitute.searchKey = substitute.arguments!!.getString(oooOOOo0.oO0o0o00(byteArrayOf(), 188))
    }
}
