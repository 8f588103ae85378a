package app.feature.core.changebg.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.camera.vm.ChangeBgViewModel
import app.feature.core.changebg.R
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.sticker.StickerView

/**
 * Binding of layout change_bg_activity_edit, the background edit page (written by hand: the data-binding compiler
 * doesn't run here), with the views the page and its callbacks use. The callbacks name some views twice: the
 * thumbnail list is listPanel's and contentLayout's, the type tabs backgroundName's and tabContainer's, and the
 * result panel that shows after a save is stickerPanel and resultLayout. It follows its view model's chosen background:
 * the name shows as the title, the picture in the preview.
 */
class ChangeBgActivityEditBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val backButton: View = root.findViewById(R.id.change_bg_edit_back)
    @JvmField val topBar = TopBar(root)
    @JvmField val bottomBar = BottomBar(root)
    @JvmField val previewImage: ImageView = root.findViewById(R.id.change_bg_edit_preview)
    @JvmField val stickerView: StickerView = root.findViewById(R.id.change_bg_edit_sticker)
    @JvmField val layerPanel: View = root.findViewById(R.id.change_bg_edit_layer_panel)
    @JvmField val toolPanel: View = root.findViewById(R.id.change_bg_edit_tool_panel)
    @JvmField val stickerPanel: View = root.findViewById(R.id.change_bg_edit_result)
    @JvmField val resultLayout: View = stickerPanel
    @JvmField val statusText: TextView = root.findViewById(R.id.change_bg_edit_status)
    @JvmField val adBinding = AdBinding(root)
    @JvmField val listPanel = ListPanel(root)
    @JvmField val contentLayout = listPanel
    @JvmField val backgroundName = TabStrip(root)
    @JvmField val tabContainer = backgroundName

    var viewModel: ChangeBgViewModel? = null
        set(value) {
            field = value
            value?.albumNames?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    topBar.titleText.text = value.albumNames.get()
                }
            })
            value?.albumPaths?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    Glide.with(previewImage).load(value.albumPaths.get()).into(previewImage)
                }
            })
        }

    init {
        setRootTag(root)
    }

    class TopBar(root: View) {
        @JvmField val titleText: TextView = root.findViewById(R.id.change_bg_edit_title)
        @JvmField val galleryButton: View = root.findViewById(R.id.change_bg_edit_gallery)
        @JvmField val exitButton: View = root.findViewById(R.id.change_bg_edit_exit)
    }

    class BottomBar(root: View) {
        @JvmField val applyButton: View = root.findViewById(R.id.change_bg_edit_apply)
        @JvmField val saveButton: View = root.findViewById(R.id.change_bg_edit_save)
    }

    class ListPanel(root: View) {
        @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.change_bg_edit_list)
    }

    class TabStrip(root: View) {
        @JvmField val tabStrip: TabLayout = root.findViewById(R.id.change_bg_edit_tabs)
        @JvmField val tabLayout: TabLayout = tabStrip
    }

    class AdBinding(root: View) {
        @JvmField val adContainer: FrameLayout = root.findViewById(R.id.change_bg_edit_ad)
    }
}
