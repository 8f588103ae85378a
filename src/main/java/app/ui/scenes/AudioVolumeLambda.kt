/*
 * Shows a single prompt screen, filled from the session's plugin module when that module is a
 * NewsTipList. For any other module, it reports false to the callback and leaves the texts
 * unfilled. Otherwise it fills the title, subtitle and button label, and shows a finger hint over
 * the button at once or after its next layout. It also puts up to four entries in a four-column
 * grid. A click on the button reports true through AudioItemClickListener, and onDestroyView
 * removes whichever hint view was stored.
 */
package app.ui.scenes

import ad.ui.cache.binding.ScenePreApkBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseLayoutFragment
import app.db.functional.TwoArgConsumer
import app.dispatch.FragmentSessionController
import app.list.adapter.CleanupAlbumAdapter
import app.news.popup.NewsTipList
import strings.codec.StringCodec
import app.secure.invoke.HiddenInvoker
import com.tz.gg.zz.utils.FingerHelper
import common.coroutine.util.CoroutineUtils as LazyFactory
import androidx.lifecycle.ViewModelProvider as ModelProvider
import support.text.TextCipher

class AudioVolumeLambda : BaseLayoutFragment<ScenePreApkBinding>() {

    private val adapter: CleanupAlbumAdapter by LazyFactory.create(AdapterProvider)
    /**
     * The controller comes from the activity's ViewModelProvider, so fragments in the same
     * activity share one instance.
     */
    private val session: FragmentSessionController by LazyFactory.create {
        ModelProvider(requireActivity()).get(FragmentSessionController::class.java)
    }
    val fingerHelper: FingerHelper by LazyFactory.create {
        FingerHelper(
            TextCipher.decode(byteArrayOf(), 193),
            StringCodec.decode(byteArrayOf(), 72),
            true,
            this
        )
    }

    /**
     * Gets this fragment and a result flag. Each path that calls it sets it to null afterwards, so
     * a later path finds nothing to call unless it is assigned again.
     */
    var callback: TwoArgConsumer<Fragment, Boolean>? = null

    /**
     * Set here or by LayoutReadyListener to the hint view that showFingerAnim returns. It stays
     * null if no hint was shown.
     */
    var fingerView: View? = null

    fun adapter() = adapter
    fun session() = session

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ScenePreApkBinding {
        return ScenePreApkBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val pluginModule = session().pluginModule()
        // Any module other than NewsTipList ends here with false. The grid layout manager and the
        // click listener below are still attached.
        if (pluginModule !is NewsTipList) {
            callback?.accept(this, false)
            callback = null
        } else {
            requireBinding().titleText.text = session().pluginModule().getBinding().title
            requireBinding().subtitleView.text = session().pluginModule().getBinding().description
            requireBinding().button.text = session().pluginModule().getBinding().secondaryLabel

            val button = requireBinding().button
            // Show the finger hint now if the button is already laid out, otherwise after its next layout
            if (button.isLaidOut && !button.isLayoutRequested) {
                // A hidden fragment gets no hint, even though its button is laid out.
                if (isVisible) {
                    fingerView = fingerHelper.showFingerAnim(
                        requireBinding().containerLayout,
                        requireBinding().button,
                        size = 130f
                    )
                }
            } else {
                button.addOnLayoutChangeListener(LayoutReadyListener(this))
            }

            // If get() returns null, the grid keeps whatever items it had.
            pluginModule.entries.get()?.let { entries ->
                if (HiddenInvoker.call(byteArrayOf(), 220, requireBinding().recyclerView) == null) {
                    requireBinding().recyclerView.adapter = adapter()
                }
                // Six entries give the first four, and three entries give all three.
                val sliced = entries.let {
                    if (it.size >= 4) it.subList(0, 4)
                    else it
                }

                adapter().items = sliced
                adapter().notifyDataSetChanged()
            }
        }

        // Four columns hold the four items at most, so they fit in one row.
        requireBinding().recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        requireBinding().button.setOnClickListener(AudioItemClickListener(this))
    }

    companion object {
        init {
            TextCipher.decode(byteArrayOf(), 26)
        }
    }
}
