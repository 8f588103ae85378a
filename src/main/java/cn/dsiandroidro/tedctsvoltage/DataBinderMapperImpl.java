/*
 * Maps layout ids to binding classes. getDataBinder compares the id with each known layout and
 * builds the matching binding around the already inflated root view. getLayoutId turns a root
 * view's tag, of the form layout/<name>_0, back into a layout id. The array form binds only the
 * first view through the single-view form. An unknown id gives null and an unknown tag gives 0,
 * which is how a mapper reports that it has no match.
 */
package cn.dsiandroidro.tedctsvoltage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ProgressLayoutBinding;
import app.lifecycle2.databinding.ContainerTitleBinding;
import app.open.core.databinding.PermissionItemBinding;
import app.open.main.databinding.ConfirmBinding;
import com.app.main.databinding.MainActivityBinding;

/** The app module's mapper (not in the tree; the data-binding compiler doesn't run): the splash, consent, main-screen and container layouts (the photo pages are the module_photo mapper's). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The ids are checked as a chain of comparisons and the first match returns, so a layout
        // id listed twice would only ever reach its first entry.
        if (layoutId == R.layout.mine_item_menu) return new app.mine.databinding.MineMenuBinding(bindingComponent, view);
        if (layoutId == R.layout.mine_item_menu_detail) return new app.mine.databinding.MineDetailBinding(bindingComponent, view);
        if (layoutId == R.layout.mine_item_menu_apk) return new app.core.feature.mine.databinding.MineItemMenuBinding(bindingComponent, view);
        // Binding class names need not follow layout names: activity_splash maps to
        // ProgressLayoutBinding and l0 maps to MainActivityBinding.
        if (layoutId == R.layout.activity_splash) return new ProgressLayoutBinding(bindingComponent, view);
        if (layoutId == R.layout.open__layout_welcome1_confirm) return new ConfirmBinding(bindingComponent, view);
        if (layoutId == R.layout.open_item_permission) return new PermissionItemBinding(bindingComponent, view);
        if (layoutId == R.layout.l0) return new MainActivityBinding(bindingComponent, view);
        if (layoutId == R.layout.open_activity_container_title) return new ContainerTitleBinding(bindingComponent, view);
        // These lib_common bindings take only the view, so bindingComponent is not passed to them.
        if (layoutId == R.layout.libcommon_view_toolbar) return new com.mc.cpyr.lib_common.databinding.ToolbarBinding(view);
        if (layoutId == R.layout.libcommon_view_user_wallet) return new com.mc.cpyr.lib_common.databinding.UserWalletBinding(view);
        if (layoutId == R.layout.libcommon_fragment_header) return new com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding(view);
        if (layoutId == R.layout.news_activity_nd) return new app.news.databinding.NewsWebBinding(bindingComponent, view);
        if (layoutId == R.layout.news_fragment_tt) return new app.news.databinding.FragmentRef(bindingComponent, view);
        if (layoutId == R.layout.news_activity_hot_input) return new app.core.news.impl.databinding.HotInputBinding(bindingComponent, view);
        if (layoutId == R.layout.ec__layout_empty_screen) return new app.cardscreen.feature.screen.main.databinding.EcLayoutEmptyScreenBinding(bindingComponent, view);
        if (layoutId == R.layout.news_fragment_hot_list) return new app.news.databinding.HotListView(bindingComponent, view);
        if (layoutId == R.layout.news_fragment_container) return new app.client.feature.news.databinding.NewsFragmentContainerBinding(bindingComponent, view);
        if (layoutId == R.layout.news_fragment_news_multi) return new app.news.databinding.NewsTabsBinding(bindingComponent, view);
        if (layoutId == R.layout.news_fragment_news_single) return new app.news.databinding.RecyclerLayoutBinding(bindingComponent, view);
        // The image and video item layouts share one binding class, so both ids give a
        // ControlsHolder even though getLayoutId keeps their tags apart.
        if (layoutId == R.layout.news_item_news_image || layoutId == R.layout.news_item_news_video) return new app.news.databinding.ControlsHolder(bindingComponent, view);
        if (layoutId == R.layout.news_item_news_text) return new app.news.databinding.NewsItemNewsTextBinding(bindingComponent, view);
        if (layoutId == R.layout.news_item_news_image3) return new app.news.databinding.NewsItemNewsImage3Binding(bindingComponent, view);
        if (layoutId == R.layout.news_item_news_ad) return new app.news.databinding.NewsAdBinding(bindingComponent, view);
        if (layoutId == R.layout.news_ad_tmpl_image_text) return new app.news.databinding.NewsToolbarBinding(bindingComponent, view);
        if (layoutId == R.layout.news_ad_tmpl_model) return new app.sdk.news.feed.databinding.NewsAdTmplModelBinding(bindingComponent, view);
        if (layoutId == R.layout.magic_fragment_toast_dialog) return new app.camera.databinding.MagicToastBinding(bindingComponent, view);
        // getLayoutId resolves only the mine and news item tags, so the splash, consent,
        // container, toolbar and other layouts above are reachable here by id only.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For a merged layout only the first root view is bound; a null or empty array returns
        // null instead of indexing past the end.
        return views == null || views.length == 0 ? null : getDataBinder(bindingComponent, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, a root tagged layout/news_item_news_text_0 gives
        // R.layout.news_item_news_text, which getDataBinder then maps to NewsItemNewsTextBinding;
        // tags are compared exactly, so a null or differently suffixed tag falls through.
        if ("layout/mine_item_menu_0".equals(tag)) return R.layout.mine_item_menu;
        if ("layout/mine_item_menu_detail_0".equals(tag)) return R.layout.mine_item_menu_detail;
        if ("layout/mine_item_menu_apk_0".equals(tag)) return R.layout.mine_item_menu_apk;
        if ("layout/news_item_news_image_0".equals(tag)) return R.layout.news_item_news_image;
        if ("layout/news_item_news_video_0".equals(tag)) return R.layout.news_item_news_video;
        if ("layout/news_item_news_text_0".equals(tag)) return R.layout.news_item_news_text;
        if ("layout/news_item_news_image3_0".equals(tag)) return R.layout.news_item_news_image3;
        if ("layout/news_item_news_ad_0".equals(tag)) return R.layout.news_item_news_ad;
        if ("layout/news_ad_tmpl_image_text_0".equals(tag)) return R.layout.news_ad_tmpl_image_text;
        if ("layout/news_ad_tmpl_model_0".equals(tag)) return R.layout.news_ad_tmpl_model;
        // 0 means no layout, because no Android resource id is 0.
        return 0;
    }
}
