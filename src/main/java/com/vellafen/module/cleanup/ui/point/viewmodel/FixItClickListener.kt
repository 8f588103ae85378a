/*
 * Handles clicks on the fixit_btn view of a Tag list item in PointFragment, choosing an action by
 * the item's type. One branch opens a web view. Another requests runtime permissions through
 * RxPermissions; if they are granted, it asks the fragment's PointViewModel to reload its menu
 * list, and otherwise it posts a toast. The other branches do nothing.
 */
package com.vellafen.module.cleanup.ui.point.viewmodel

import android.view.View
import app.model.pair.Tag
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.sdk.bridge.WebDelegate
import app.ui.base.BaseRecyclerAdapter
import app.toast.ToastUtil
import com.vellafen.module.cleanup.R
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Arrays

class FixItClickListener(private val fragment: PointFragment) :
    BaseRecyclerAdapter.OnItemClickListener<Tag?> {

    override fun onItemClick(view: View, position: Int, item: Tag?) {
        // Clicks on any other view in the row stop here, so only this button triggers an action.
        if (view.id != R.id.fixit_btn) {
            return
        }
        val f = fragment

        // A null item gives a null type, which matches no branch.
        when (item?.type) {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 93) -> {
                f.let {
                    WebDelegate.openWebView(it.requireContext())
                }
            }
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 227) -> {

            }
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 117) -> {
                // 请求权限
                val permissions = arrayOf<String>()
                // When the fragment has no activity, the permission request is skipped.
                f.activity?.let { activity ->
                    RxPermissions(activity)
                        .request(*Arrays.copyOf(permissions, 1))
                        .subscribeBy(
                            onError = ErrorLogger,
                            onNext = {
                                if (it.granted) {
                                    // The cast throws if the fragment's model is not a
                                    // PointViewModel.
                                    val model = f.mModel as PointViewModel
                                    model.getMenuList()
                                } else {
                                    ToastUtil.postToast(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 15))
                                }
                            }
                        )
                }
            }

            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 3) -> {


            }

            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 157) -> {

            }

        }


    }

}
