/*
 * Exercises MagicTabFragment against the ChangeBgViewModel fetched with its host activity as
 * owner. The test posts an ImgConfig to that view model and idles the main looper so the page's
 * observer runs. It then checks which templates the adapter holds and in what order. Next it lays
 * out the RecyclerView so a tile's view holder exists. It clicks that tile once online and once
 * with no active network, reading ShadowToast for the notice.
 */
package app.fenriza.fragment.listener

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.R
import app.camera.databinding.CameraHomeBaseBinding
import app.camera.vm.ChangeBgViewModel
import app.contact.parcel.FaceResult
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MagicTabFragmentTest {
    /**
     * Builds an ImgInfo from the three values that vary between templates. The other constructor
     * arguments are fixed, and the path is derived from the name.
     */
    private fun info(type: String, imgSort: String, name: String) =
        ImgInfo(imgSort, "1", name, type, "/sdcard/$name.png", null, "7", "3")

    /**
     * Drains the main looper after each test so posted work does not run into the next one.
     */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabListsItsCategorysTemplatesFromTheSharedConfigAndATapOfflineStopsAtTheNetworkToast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the category's argument name is hidden (""), as is the index's: the index then reads as 0
        val page = MagicTabFragment().apply { arguments = bundleOf("" to "city") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The view model is fetched with the activity as owner, so the page sees this config only
        // if it uses the same scope.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
            .configLiveData.value = ImgConfig(listOf(info("city", "2", "night"), info("sky", "1", "blue"), info("city", "1", "day")))
        shadowOf(Looper.getMainLooper()).idle()
        // Of the three templates, only the two "city" ones match the page's category. They come
        // out ordered by imgSort: "day" ("1") before "night" ("2"). The "sky" template "blue" is
        // dropped.
        assertEquals(listOf("day", "night"), page.adapter.items.map { (it as FaceResult).imageText })

        val list: RecyclerView = (page.requireBinding() as CameraHomeBaseBinding).recyclerView
        // Without an exact measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Position 1 is "night", the second entry of the filtered list.
        val tile = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_card_view)

        // online: no notice; the camera page's route is hidden, so nothing opens
        tile.performClick()
        assertNull(ShadowToast.getLatestToast())

        // Clearing the active network info puts the device offline for the second click.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tile.performClick()
        assertNotNull(ShadowToast.getLatestToast())
    }
}
