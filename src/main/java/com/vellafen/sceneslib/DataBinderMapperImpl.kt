/*
 * Maps the scenes module's layouts to their binding classes for Android data binding. getLayoutId
 * turns a root tag such as "layout/dust_fragment_0" into R.layout.dust_fragment. getDataBinder
 * turns that id into a new binding over the view, here DustViewHolder. The same 34 layouts appear
 * in both methods, so every tag that getLayoutId resolves also gets a binding. An unknown tag
 * gives 0 and an unknown layout gives null, so a new layout has to be added to both.
 */
package com.vellafen.sceneslib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.landing.databinding.ScenesItemTaskBinding
import app.scenes.databinding.SceneAnimBinding
import app.common.scenes.databinding.JunkBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.app.scenes.databinding.NewsLandingBinding
import com.app.scenes.databinding.ScenesActivityScenesContainerBinding
import com.app.sceneslib.databinding.TaskBinding
import com.app.landing.databinding.SpeedHeaderBinding

/** The scenes module's layout -> binding mapper (the data-binding compiler that makes it doesn't run here). */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Matches on the layout id alone and builds a new binding on each call. The view is not
     * checked, so it has to be the root of that layout. bindingComponent may be null and is passed
     * on to the binding as given.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // Each branch compares the id with one R.layout constant and builds the binding from
            // the component and view. Every id appears once, so the order of the branches has no
            // effect.
            R.layout.scenes_activity_scenes_container -> ScenesActivityScenesContainerBinding(bindingComponent, view)
            // For the root tag "layout/scenes_fragment_landing_news_0", getLayoutId returns this
            // id, and this branch then gives NewsLandingBinding.
            R.layout.scenes_fragment_landing_news -> NewsLandingBinding(bindingComponent, view)
            R.layout.scenes_fragment_scenes_anim -> SceneAnimBinding(bindingComponent, view)
            R.layout.scenes_fragment_junk -> JunkBinding(bindingComponent, view)
            // From here on several bindings are written with their full package because no import
            // brings them in. Layouts named cleanup_ and cleanupx_ are resolved by this mapper
            // too.
            R.layout.cleanup_fragment_junk_detail -> com.app.cleanup.databinding.FragmentJunkDetailBinding(bindingComponent, view)
            R.layout.cleanup_item_junk_detail_parent -> app.landing.databinding.CleanupItemJunkDetailParentBinding(bindingComponent, view)
            // The parent and child rows of the junk detail list map to classes in two different
            // packages. Pairing goes by layout id only, never by class name.
            R.layout.cleanup_item_junk_detail_child -> app.landing.guide.databinding.JunkDetailItemViews(bindingComponent, view)
            R.layout.scenes_fragment_task -> TaskBinding(bindingComponent, view)
            R.layout.scenes_item_task -> ScenesItemTaskBinding(bindingComponent, view)
            R.layout.scenes_fragment_landing_header_speed -> SpeedHeaderBinding(bindingComponent, view)
            R.layout.scenes_fragment_cool_down -> app.scenes.databinding.ScenesFragmentCoolDownBinding(bindingComponent, view)
            // The envelope test has an activity layout here and a fragment layout further down,
            // each with its own binding class in a different package.
            R.layout.scenes_activity_envelope_test -> app.ui.scenes.databinding.ScenesActivityEnvelopeTestBinding(bindingComponent, view)
            // This layout and layout_new_title_bar, notify_fragment_content and
            // scenes_fragment_envelope_test bind to classes in this module's own databinding
            // package.
            R.layout.cleanupx_fragment_tools -> com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding(bindingComponent, view)
            R.layout.cleanupx_tools_item_menu -> app.cleanup.res.databinding.CleanupxToolsItemMenuBinding(bindingComponent, view)
            R.layout.layout_new_title_bar -> com.vellafen.sceneslib.databinding.LayoutNewTitleBarBinding(bindingComponent, view)
            // The audio item and both notify item layouts bind to classes in
            // app.guide.databinding.
            R.layout.audio_adapter_item -> app.guide.databinding.AudioViewHolder(bindingComponent, view)
            R.layout.notify_fragment_content -> com.vellafen.sceneslib.databinding.NotifyContentBinding(bindingComponent, view)
            R.layout.notify_adapter_item_content -> app.guide.databinding.NotifyViewHolder(bindingComponent, view)
            R.layout.scenes_fragment_security_check -> app.main.scenes.databinding.SecurityCheckBinding(bindingComponent, view)
            R.layout.scenes_fragment_envelope_test -> com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding(bindingComponent, view)
            // The host-delay, Wi-Fi device and Wi-Fi device detail items share the
            // app.landing.guide.databinding package with the junk detail child row.
            R.layout.scenes_item_host_delay -> app.landing.guide.databinding.ScenesItemHostDelayBinding(bindingComponent, view)
            R.layout.scenes_fragment_network_check -> app.core.scenes.databinding.NetworkCheckBinding(bindingComponent, view)
            // The network check has a page layout just above and this landing header layout, each
            // mapped to its own binding.
            R.layout.scenes_fragment_landing_header_network_check -> app.scenes.network.check.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding(bindingComponent, view)
            R.layout.scenes_item_wifi_device -> app.landing.guide.databinding.WifiDeviceViews(bindingComponent, view)
            R.layout.dust_fragment -> app.scenes.lib.databinding.DustViewHolder(bindingComponent, view)
            R.layout.notify_adapter_item_app -> app.guide.databinding.AppListUpdater(bindingComponent, view)
            R.layout.scenes_fragment_landing_content_one_key_clean -> app.scenes.core.databinding.OneKeyCleanBinding(bindingComponent, view)
            R.layout.magnifier_fragment -> com.app.scenes.databinding.MagnifierFragmentBinding(bindingComponent, view)
            R.layout.scenes_item_landing_guide -> app.scenes.main.databinding.LandingGuideItemBinding(bindingComponent, view)
            R.layout.scenes_fragment_network_test -> app.scenes.databinding.ScenesFragmentNetworkTestBinding(bindingComponent, view)
            // The report's header and content layouts are two ids with two bindings. The landing
            // content news layout that follows is separate from scenes_fragment_landing_news
            // above.
            R.layout.scenes_fragment_landing_header_report -> com.app.landing.databinding.ScenesFragmentLandingHeaderReportBinding(bindingComponent, view)
            R.layout.scenes_fragment_landing_content_report -> app.lib.scenes.databinding.LandingContentBinding(bindingComponent, view)
            R.layout.scenes_fragment_landing_content_news -> app.lib.scenes.databinding.LandingContentNewsBinding(bindingComponent, view)
            // This is the last mapped layout. Any other id, including the 0 that getLayoutId
            // returns for an unknown tag, falls through to null.
            R.layout.scenes_item_wifi_device_detail -> app.landing.guide.databinding.WifiDeviceDetailViews(bindingComponent, view)
            else -> null
        }

    /**
     * The overload that takes several root views always returns null, so a layout handed over as
     * several roots gets no binding from this mapper.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /** The layouts' root tags follow the data-binding compiler's form, "layout/<name>_0". */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/scenes_activity_scenes_container_0" -> R.layout.scenes_activity_scenes_container
        "layout/scenes_fragment_landing_news_0" -> R.layout.scenes_fragment_landing_news
        "layout/scenes_fragment_scenes_anim_0" -> R.layout.scenes_fragment_scenes_anim
        "layout/scenes_fragment_junk_0" -> R.layout.scenes_fragment_junk
        "layout/cleanup_fragment_junk_detail_0" -> R.layout.cleanup_fragment_junk_detail
        "layout/cleanup_item_junk_detail_parent_0" -> R.layout.cleanup_item_junk_detail_parent
        "layout/cleanup_item_junk_detail_child_0" -> R.layout.cleanup_item_junk_detail_child
        "layout/scenes_fragment_task_0" -> R.layout.scenes_fragment_task
        "layout/scenes_item_task_0" -> R.layout.scenes_item_task
        "layout/scenes_fragment_landing_header_speed_0" -> R.layout.scenes_fragment_landing_header_speed
        "layout/scenes_fragment_cool_down_0" -> R.layout.scenes_fragment_cool_down
        "layout/scenes_activity_envelope_test_0" -> R.layout.scenes_activity_envelope_test
        "layout/cleanupx_fragment_tools_0" -> R.layout.cleanupx_fragment_tools
        "layout/cleanupx_tools_item_menu_0" -> R.layout.cleanupx_tools_item_menu
        "layout/layout_new_title_bar_0" -> R.layout.layout_new_title_bar
        "layout/audio_adapter_item_0" -> R.layout.audio_adapter_item
        "layout/notify_fragment_content_0" -> R.layout.notify_fragment_content
        "layout/notify_adapter_item_content_0" -> R.layout.notify_adapter_item_content
        "layout/scenes_fragment_security_check_0" -> R.layout.scenes_fragment_security_check
        "layout/scenes_fragment_envelope_test_0" -> R.layout.scenes_fragment_envelope_test
        "layout/scenes_item_host_delay_0" -> R.layout.scenes_item_host_delay
        "layout/scenes_fragment_network_check_0" -> R.layout.scenes_fragment_network_check
        "layout/scenes_fragment_landing_header_network_check_0" -> R.layout.scenes_fragment_landing_header_network_check
        "layout/scenes_item_wifi_device_0" -> R.layout.scenes_item_wifi_device
        "layout/dust_fragment_0" -> R.layout.dust_fragment
        "layout/notify_adapter_item_app_0" -> R.layout.notify_adapter_item_app
        "layout/scenes_fragment_landing_content_one_key_clean_0" -> R.layout.scenes_fragment_landing_content_one_key_clean
        "layout/magnifier_fragment_0" -> R.layout.magnifier_fragment
        "layout/scenes_item_landing_guide_0" -> R.layout.scenes_item_landing_guide
        "layout/scenes_fragment_network_test_0" -> R.layout.scenes_fragment_network_test
        "layout/scenes_fragment_landing_header_report_0" -> R.layout.scenes_fragment_landing_header_report
        "layout/scenes_fragment_landing_content_report_0" -> R.layout.scenes_fragment_landing_content_report
        "layout/scenes_fragment_landing_content_news_0" -> R.layout.scenes_fragment_landing_content_news
        "layout/scenes_item_wifi_device_detail_0" -> R.layout.scenes_item_wifi_device_detail
        else -> 0
    }
}
