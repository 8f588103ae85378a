package com.vellafen.module.cleanup.ui.point

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {
    @Test
    fun pointPageListsEachFailingSecurityCheck() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The checks take their time (the signature check waits a second) before the list comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Here no proxy is set and no debugger attached, but the test build isn't signed with the app's certificate.
        assertEquals(listOf("signature"), page.mModel.menuListLiveData.value!!.map { it.type })
        assertEquals("1", page.mBinding.tvCount.text.toString())
        val list = page.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.childCount)
    }
}
