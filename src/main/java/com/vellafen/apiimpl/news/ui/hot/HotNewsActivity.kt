/*
 * Hosts a hot-list screen. Each time the activity receives arguments, at setup or through a new
 * intent, it reads a query from the intent, logs it, builds an argument Bundle holding a category
 * and that query, and shows a fresh HotListFragment in the content area. Binding, view and
 * observer setup do nothing here.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cache3.FragmentHelper
import app.navigation.fragment.NavigatorTag
import app.ui.base2.BaseActivity
import app.hotlist.listener.HotListFragment

class HotNewsActivity : BaseActivity() {

    companion object {
        init {
            // Runs when the class is loaded; the result is discarded.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 27)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent before initArguments makes the rebuilt fragment read the new
        // query instead of the one the activity started with.
        setIntent(intent)
        initArguments(null)
    }

    override fun initBinding() {
    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // A missing extra or a null intent gives an empty query, so the fragment still receives a
        // non-null string.
        val query = intent?.getStringExtra(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 149)) ?: ""
        NavigatorTag.CpuAdLogTag.logInfo(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 166),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 109) + query
        )
        val fragmentManager = supportFragmentManager
        val category = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 34)
        val arguments = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0OOoO(byteArrayOf(), 68, category)
        arguments.putString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 217), category)
        arguments.putString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 238), query)
        val fragment: Fragment = HotListFragment()
        fragment.arguments = arguments
        // The fragment is handed to FragmentHelper for the android.R.id.content container with an
        // empty tag, so this activity needs no layout of its own.
        FragmentHelper.showFragment(fragmentManager, fragment, android.R.id.content, "")
    }

    override fun initView() {
    }

    override fun initObserver() {
    }
}
