/*
 * Shows a toolbar titled from a web-page data object held in the shared in-memory ParamStore, and
 * finishes the host activity when the navigation icon is tapped. The generic binding is inflated
 * as the toolbar layout and cast back to it in onActivityCreated, after the store lookup.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseLayoutFragment
import app.common.base.core.kit.store.ParamStore as MemoryStore
import com.tz.gg.pipe.webview.data.WebPageData as WebSenseParams
import lib.module.feature.web.databinding.PiLayoutWebToolbarBinding
import text.cipher.StringCipher

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseLayoutFragment<ViewDataBinding>() {
    private var title:String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PiLayoutWebToolbarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // lazily create the shared store
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val store = MemoryStore.instance!!

        // If the store holds nothing under this key, the method returns early, leaving the toolbar
        // with no title and no navigation listener.
        val sense = store.get(StringCipher.decrypt(byteArrayOf(), 113)) as WebSenseParams?
                ?: return

        title = sense.title


        (binding as PiLayoutWebToolbarBinding).toolbar.title = title
        (binding as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                activity?.finish()
            }
        })
    }
}
