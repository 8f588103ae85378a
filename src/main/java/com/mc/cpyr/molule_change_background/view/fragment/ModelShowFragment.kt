/*
 * Shows face models from the fragment's arguments as a paged carousel, starting at a given
 * position, and lets the user pick the current one. initLayout reads the arguments into models,
 * modelId and index, fills the ViewPager2 adapter, then, after layout, jumps to index and keeps
 * index in step with page selection. The choose button reads that same index to route to another
 * fragment, passing the selected model's path and name. It then swaps that fragment into the
 * activity's content view on the back stack.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.core.common.adapter.ModelPagerAdapter
import com.lib.base.core.common.app.BaseApp
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import app.ui.anim.dpToPx
import app.ads.camera.listener.GenderBackgroundDelegate
import com.mc.cpyr.common.adapter.PlaceholderItem
import app.contact.parcel.FaceResult
import app.download.util.Logger as CoroutineUtils
import com.mc.cpyr.common.util.PermissionHelper
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding
import com.mc.cpyr.molule_change_background.ui.viewmodel.ModelShowViewModel
import app.debug.EventDispatcher as EventReporter

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment() {
    /**
     * Page items in pager order, holding FaceResult entries and possibly PlaceholderItem entries.
     * index must point into this list.
     */
    private var models: List<Any> = ArrayList()
    private var modelId = 0
    /**
     * Position of the shown page. It is seeded from the arguments, overwritten by onPageSelected
     * and read by the choose button.
     */
    private var index = 0

    /**
     * Built lazily, so the ViewModel is only created once getFrameController asks for it.
     */
    private val viewModel: ModelShowViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ModelShowViewModel::class.java)
    }

    private val adapter: ModelPagerAdapter = ModelPagerAdapter()

    /**
     * Casts whatever the base class inflated. It is only usable while requireBinding has a binding
     * to return.
     */
    private val showBinding: ChangeBgFragmentModelShowBinding
        get() = requireBinding() as ChangeBgFragmentModelShowBinding

    override fun initLayout() {
        showBinding.backView.setOnClickListener {
            EventReporter.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 194))
            requireActivity().finish()
        }

        // Without arguments the defaults remain, which leaves an empty list. The arguments must
        // supply a list in which index is in range and points at a FaceResult, because the title
        // is read from models[index] right below.
        arguments?.let {
            modelId = it.getInt(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 95))
            index = it.getInt(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 4))
            // The double-bang throws NullPointerException when the bundle has no list under this
            // key.
            models = it.getParcelableArrayList<Parcelable>(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 226))!!
        }
        CoroutineUtils.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80) + models.size)
        CoroutineUtils.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 7) + index)
        CoroutineUtils.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 208) + modelId)
        showBinding.nameText.apply {
            // This cast expects a FaceResult at the starting position. Placeholder pages get their
            // visibility handling only later, in onPageSelected.
            text = (models[index] as FaceResult).name
        }
        adapter.register(FaceResult::class, GenderBackgroundDelegate())
        adapter.items = models

        showBinding.viewPager.apply {
            adapter = this@ModelShowFragment.adapter
            offscreenPageLimit = 1
            (getChildAt(0) as RecyclerView).apply {
                setPadding(40.dpToPx(), 0, 40.dpToPx(), 0)
                clipToPadding = false
            }

            val transformer = CompositePageTransformer()
            // Adds a 14dp gap between adjacent pages, on top of the peek padding.
            transformer.addTransformer(MarginPageTransformer(14.dpToPx()))
            setPageTransformer(transformer)

            // Posting defers this until the pager has been laid out. The jump to index is not
            // animated, and requestTransform re-applies the transformer to the pages at their new
            // positions. The callback is registered only after the jump, so that jump is not
            // reported to it.
            post {
                setCurrentItem(index, false)
                requestTransform()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        CoroutineUtils.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 152) + position)
                        // index follows every selection, placeholders included. The choose button
                        // is made INVISIBLE on placeholder pages, so it takes no clicks there and
                        // never casts a placeholder.
                        index = position

                        if (models[position] is FaceResult) {
                            showBinding.nameText.apply {
                                text = (models[position] as FaceResult).name
                            }
                            showBinding.priceText.visibility = View.VISIBLE
                            showBinding.chooseButton.visibility = View.VISIBLE
                            showBinding.tipImage.visibility = View.VISIBLE
                        } else if (models[position] is PlaceholderItem) {
                            CoroutineUtils.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 149) + position)
                            showBinding.priceText.visibility = View.INVISIBLE
                            showBinding.chooseButton.visibility = View.INVISIBLE
                            showBinding.tipImage.visibility = View.INVISIBLE
                        }
                    }
                })
            }
        }

        showBinding.chooseButton.setOnClickListener {
            EventReporter.onEvent(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 160))

            // Routing happens only when the helper reports that access was granted.
            PermissionHelper.request(this@ModelShowFragment, arrayOf<String>()) { granted ->
                if (granted) {
                    (runCatching { ARouter.getInstance().build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 120))
                        .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 205), modelId)
                        .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 68), index)
                        .withString(
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 91),
                            (models[index] as FaceResult).path
                        )
                        .withString(
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 169),
                            (models[index] as FaceResult).name
                        )
                        .navigation() }.getOrNull() as? Fragment)
                        ?.let { fragment ->
                            requireActivity().supportFragmentManager.run {
                                // Replacing android.R.id.content covers the activity's whole
                                // content area. Because the transaction goes onto the back stack,
                                // back returns to this carousel. The new fragment is tagged with
                                // its simple class name.
                                val fragmentTransaction = beginTransaction()
                                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                fragmentTransaction.addToBackStack(null)
                                fragmentTransaction.replace(
                                    android.R.id.content,
                                    fragment,
                                    fragment.javaClass.simpleName
                                )
                                fragmentTransaction.commit()
                            }
                        }
                } else {
                    // On refusal, a short toast is shown through the app-wide context, and then an
                    // activity is started for the intent action built below.
                    Toast.makeText(
                        BaseApp.baseAppComponent.context(),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 196),
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 201)))
                }
            }
        }
    }

    /**
     * Passes false so that the root is not attached to container during inflation.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgFragmentModelShowBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Hands the lazily built ModelShowViewModel to the base class as its FrameController.
     */
    override fun getFrameController(): FrameController {
        return viewModel
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
