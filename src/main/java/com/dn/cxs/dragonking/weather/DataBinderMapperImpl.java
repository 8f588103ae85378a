/*
 * Resolves Android data-binding objects for this module's layouts. A view tag such as
 * "layout/fragment_test_0" becomes a layout resource id in getLayoutId, through LayoutTagMap.
 * getDataBinder then turns that id, through the layoutIds table, into a case index from 1 to 35,
 * and the branch for that index checks the tag again and builds the matching generated binding
 * class. The two static tables must stay in step: every layout appears in both, and each tag
 * string in LayoutTagMap matches the string tested in its switch case. collectDependencies returns
 * a fresh list of mappers from other packages, for layouts this mapper does not hold.
 */
package com.dn.cxs.dragonking.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.weather.main.ui.layout.databinding.MrhtqItemWeatherLifeBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemHomeHourBinding;
import app.weather.main.ui.layout.databinding.LayoutDelCityItemBinding;
import app.weather.main.ui.layout.databinding.TopNewsBarBinding;
import app.weather.main.ui.layout.databinding.FragmentTestBinding;
import app.weather.main.ui.layout.databinding.TqFragmentHomeHeaderBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemWeatherDaySplitBinding;
import app.weather.main.ui.layout.databinding.LayoutDelCityFooterItemBinding;
import app.weather.main.ui.layout.databinding.LayoutDelCityHeaderItemBinding;
import app.weather.main.ui.layout.databinding.TqTopNewsBarBinding;
import app.weather.main.ui.layout.databinding.LayoutSelectCityItemBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemHomeDayBinding;
import app.weather.main.ui.layout.databinding.LayoutCityFooterItemBinding;
import app.weather.main.ui.layout.databinding.FragmentPermissionDialogBinding;
import app.weather.main.ui.layout.databinding.FragmentHomeContentBinding;
import app.weather.main.ui.layout.databinding.ViewWeatherBgLayoutBinding;
import app.weather.main.ui.layout.databinding.TqFragmentAbsHomeBinding;
import app.weather.main.ui.layout.databinding.Item15DayBrokenLineBinding;
import app.weather.main.ui.layout.databinding.LayoutCityHeaderItemBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemHomeAdBinding;
import app.weather.main.ui.layout.databinding.FragmentShareWeatherBinding;
import app.weather.main.ui.layout.databinding.FragmentWeatherCityBinding;
import app.weather.main.ui.layout.databinding.FragmentManualGpsBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemWeatherHourSplitBinding;
import app.weather.main.ui.layout.databinding.FragmentCityInfoBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemWeatherNowBinding;
import app.weather.main.ui.layout.databinding.LayoutCityItemBinding;
import app.weather.main.ui.layout.databinding.MrhtqFragmentWeatherHomeBinding;
import app.weather.main.ui.layout.databinding.LayoutSelectCitySearchItemBinding;
import app.weather.main.ui.layout.databinding.MrhtqItemMenuBinding;
import app.weather.main.ui.layout.databinding.FragmentSelectCityBinding;
import app.weather.main.ui.layout.databinding.LayoutSelectCityHotItemBinding;
import app.weather.main.ui.layout.databinding.SztqViewWeatherAwardLayoutBinding;
import app.weather.main.ui.layout.databinding.FragmentAutoGpsBinding;
import app.weather.main.ui.layout.databinding.AdRenderTipNativeBinding;
import app.weather.main.ui.layout.LayoutIdRes;

/**
 * Holds no instance state, so each method works only from the two static tables and its own
 * arguments, and separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the case index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(35);

  static {
    // Case indices run from 1 to 35 in the alphabetical order of the layout names. 0 is left
    // unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
    // "not one of this module's layouts".
    layoutIds.put(LayoutIdRes.ad_render_tip_native, 1);
    layoutIds.put(LayoutIdRes.fragment_auto_gps, 2);
    layoutIds.put(LayoutIdRes.fragment_city_info, 3);
    layoutIds.put(LayoutIdRes.fragment_home_content, 4);
    layoutIds.put(LayoutIdRes.fragment_manual_gps, 5);
    layoutIds.put(LayoutIdRes.fragment_permission_dialog, 6);
    layoutIds.put(LayoutIdRes.fragment_select_city, 7);
    layoutIds.put(LayoutIdRes.fragment_share_weather, 8);
    layoutIds.put(LayoutIdRes.fragment_test, 9);
    layoutIds.put(LayoutIdRes.fragment_weather_city, 10);
    layoutIds.put(LayoutIdRes.item_15day_broken_line, 11);
    layoutIds.put(LayoutIdRes.layout_city_footer_item, 12);
    layoutIds.put(LayoutIdRes.layout_city_header_item, 13);
    layoutIds.put(LayoutIdRes.layout_city_item, 14);
    layoutIds.put(LayoutIdRes.layout_del_city_footer_item, 15);
    layoutIds.put(LayoutIdRes.layout_del_city_header_item, 16);
    layoutIds.put(LayoutIdRes.layout_del_city_item, 17);
    layoutIds.put(LayoutIdRes.layout_select_city_hot_item, 18);
    layoutIds.put(LayoutIdRes.layout_select_city_item, 19);
    layoutIds.put(LayoutIdRes.layout_select_city_search_item, 20);
    layoutIds.put(LayoutIdRes.mrhtq_fragment_weather_home, 21);
    layoutIds.put(LayoutIdRes.mrhtq_item_home_ad, 22);
    layoutIds.put(LayoutIdRes.mrhtq_item_home_day, 23);
    layoutIds.put(LayoutIdRes.mrhtq_item_home_hour, 24);
    layoutIds.put(LayoutIdRes.mrhtq_item_menu, 25);
    layoutIds.put(LayoutIdRes.mrhtq_item_weather_day_split, 26);
    layoutIds.put(LayoutIdRes.mrhtq_item_weather_hour_split, 27);
    layoutIds.put(LayoutIdRes.mrhtq_item_weather_life, 28);
    layoutIds.put(LayoutIdRes.mrhtq_item_weather_now, 29);
    layoutIds.put(LayoutIdRes.sztq_view_weather_award_layout, 30);
    layoutIds.put(LayoutIdRes.top_news_bar, 31);
    layoutIds.put(LayoutIdRes.tq_fragment_abs_home, 32);
    layoutIds.put(LayoutIdRes.tq_fragment_home_header, 33);
    layoutIds.put(LayoutIdRes.tq_top_news_bar, 34);
    // Adding a layout needs three matching edits: a new index here, a case with that index in
    // getDataBinder, and a tag entry in LayoutTagMap. The capacity of 35 given above equals the
    // number of entries.
    layoutIds.put(LayoutIdRes.view_weather_bg_layout, 35);
  }

  /**
   * Maps a view tag to its layout resource id, or to 0 when the tag is null or not listed, so 0
   * means "unknown to this mapper". Example: "layout/top_news_bar_0" yields
   * LayoutIdRes.top_news_bar, which getDataBinder then maps to case 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored, so a lookup with null would also end in 0; the guard reaches
    // that result without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The lookup yields a boxed Integer. The null check must come before unboxing, otherwise an
    // unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is a resource id, translated
   * through layoutIds. An id this mapper does not hold maps to 0, and the method returns null
   * without reading the view. For a known id, the root view's tag must equal the one tag string of
   * that layout, or the branch throws IllegalArgumentException naming the layout and the tag it
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get defaults to 0 for absent keys, which is why no case 0 exists and the test
    // below is "> 0".
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views of other layouts
      // are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws RuntimeException instead of returning null,
        // so the caller can tell this case apart from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument. This works whatever
      // type the tag object has: a tag that is not an equal String simply fails the test and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" form is accepted, so each layout has exactly one valid tag. The same
          // string is this layout's key in LayoutTagMap.
          if ("layout/ad_render_tip_native_0".equals(tag)) {
            return new AdRenderTipNativeBinding(component, view);
          }
          // Reached when the id matched but the tag names another layout, for example a root
          // tagged "layout/fragment_test_0" passed in with the ad_render_tip_native id.
          throw new IllegalArgumentException("The tag for ad_render_tip_native is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_auto_gps_0".equals(tag)) {
            return new FragmentAutoGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_gps is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_city_info_0".equals(tag)) {
            return new FragmentCityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_manual_gps_0".equals(tag)) {
            return new FragmentManualGpsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_gps is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new FragmentPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new FragmentShareWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_weather is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/fragment_test_0") gives LayoutIdRes.fragment_test, layoutIds
        // maps that id to 9, and this tag check passes, so a FragmentTestBinding is built over the
        // view.
        case  9: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_weather_city_0".equals(tag)) {
            return new FragmentWeatherCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_city is invalid. Received: " + tag);
        }
        // The layout name has digits after "item_", yet the tag and the class still follow the
        // same pattern: Item15DayBrokenLineBinding for "layout/item_15day_broken_line_0".
        case  11: {
          if ("layout/item_15day_broken_line_0".equals(tag)) {
            return new Item15DayBrokenLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_15day_broken_line is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_city_footer_item_0".equals(tag)) {
            return new LayoutCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_footer_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_city_header_item_0".equals(tag)) {
            return new LayoutCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_header_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/layout_del_city_footer_item_0".equals(tag)) {
            return new LayoutDelCityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_footer_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return new LayoutDelCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_header_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/layout_del_city_item_0".equals(tag)) {
            return new LayoutDelCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return new LayoutSelectCityHotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_hot_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/layout_select_city_item_0".equals(tag)) {
            return new LayoutSelectCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return new LayoutSelectCitySearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_city_search_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/mrhtq_fragment_weather_home_0".equals(tag)) {
            return new MrhtqFragmentWeatherHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_fragment_weather_home is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new MrhtqItemHomeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_ad is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new MrhtqItemHomeDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_day is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new MrhtqItemHomeHourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_hour is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return new MrhtqItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_menu is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return new MrhtqItemWeatherDaySplitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_day_split is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new MrhtqItemWeatherHourSplitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_hour_split is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new MrhtqItemWeatherLifeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_life is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/mrhtq_item_weather_now_0".equals(tag)) {
            return new MrhtqItemWeatherNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_now is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/sztq_view_weather_award_layout_0".equals(tag)) {
            return new SztqViewWeatherAwardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sztq_view_weather_award_layout is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/top_news_bar_0".equals(tag)) {
            return new TopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_news_bar is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/tq_fragment_abs_home_0".equals(tag)) {
            return new TqFragmentAbsHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_fragment_abs_home is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/tq_fragment_home_header_0".equals(tag)) {
            return new TqFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_fragment_home_header is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/tq_top_news_bar_0".equals(tag)) {
            return new TqTopNewsBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tq_top_news_bar is invalid. Received: " + tag);
        }
        // This is the last index. It must equal the highest value put into layoutIds, otherwise a
        // newly added id would find no case and fall through to the final return null.
        case  35: {
          if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return new ViewWeatherBgLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_bg_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids that are not in layoutIds and for any index without a case, so null tells
    // the caller "not this mapper's layout".
    return null;
  }

  /**
   * Overload for an array of root views. It reads the tag of views[0] only and returns null on
   * every path. A null or empty array returns null before any lookup, and a known layout whose
   * first view has no tag still throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the id belongs to some other
    // mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists because the array was checked as non-empty above; a null element would
      // still throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the mappers of other packages whose layouts may be bound next to this module's, listed
   * in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 24 equals the number of mappers added below, so the list never grows. Each call
    // builds fresh mapper instances rather than sharing them.
    // The mappers of modules that are not built here are left out (the root mapper adds each one that is).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The androidx base-adapters mapper is added first. Every class name is fully qualified
    // because all of them share the simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    // The caller gets a new mutable ArrayList on each call, so changing the returned list does not
    // affect what later calls return.
    return result;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTagMap {
    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are the resource ids used
     * as keys in layoutIds. With the default load factor, a requested capacity of 35 gives a
     * 64-slot table with a resize threshold of 48, so all 35 entries fit without resizing.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(35);
    static  {
      // Every value here must also be a key in layoutIds. Otherwise getLayoutId would return an id
      // for which getDataBinder returns null.
      layoutTags.put("layout/ad_render_tip_native_0",LayoutIdRes.ad_render_tip_native);
      layoutTags.put("layout/fragment_auto_gps_0",LayoutIdRes.fragment_auto_gps);
      layoutTags.put("layout/fragment_city_info_0",LayoutIdRes.fragment_city_info);
      layoutTags.put("layout/fragment_home_content_0",LayoutIdRes.fragment_home_content);
      layoutTags.put("layout/fragment_manual_gps_0",LayoutIdRes.fragment_manual_gps);
      layoutTags.put("layout/fragment_permission_dialog_0",LayoutIdRes.fragment_permission_dialog);
      layoutTags.put("layout/fragment_select_city_0",LayoutIdRes.fragment_select_city);
      layoutTags.put("layout/fragment_share_weather_0",LayoutIdRes.fragment_share_weather);
      layoutTags.put("layout/fragment_test_0",LayoutIdRes.fragment_test);
      layoutTags.put("layout/fragment_weather_city_0",LayoutIdRes.fragment_weather_city);
      layoutTags.put("layout/item_15day_broken_line_0",LayoutIdRes.item_15day_broken_line);
      layoutTags.put("layout/layout_city_footer_item_0",LayoutIdRes.layout_city_footer_item);
      layoutTags.put("layout/layout_city_header_item_0",LayoutIdRes.layout_city_header_item);
      layoutTags.put("layout/layout_city_item_0",LayoutIdRes.layout_city_item);
      layoutTags.put("layout/layout_del_city_footer_item_0",LayoutIdRes.layout_del_city_footer_item);
      layoutTags.put("layout/layout_del_city_header_item_0",LayoutIdRes.layout_del_city_header_item);
      layoutTags.put("layout/layout_del_city_item_0",LayoutIdRes.layout_del_city_item);
      layoutTags.put("layout/layout_select_city_hot_item_0",LayoutIdRes.layout_select_city_hot_item);
      layoutTags.put("layout/layout_select_city_item_0",LayoutIdRes.layout_select_city_item);
      layoutTags.put("layout/layout_select_city_search_item_0",LayoutIdRes.layout_select_city_search_item);
      layoutTags.put("layout/mrhtq_fragment_weather_home_0",LayoutIdRes.mrhtq_fragment_weather_home);
      layoutTags.put("layout/mrhtq_item_home_ad_0",LayoutIdRes.mrhtq_item_home_ad);
      layoutTags.put("layout/mrhtq_item_home_day_0",LayoutIdRes.mrhtq_item_home_day);
      layoutTags.put("layout/mrhtq_item_home_hour_0",LayoutIdRes.mrhtq_item_home_hour);
      layoutTags.put("layout/mrhtq_item_menu_0",LayoutIdRes.mrhtq_item_menu);
      layoutTags.put("layout/mrhtq_item_weather_day_split_0",LayoutIdRes.mrhtq_item_weather_day_split);
      layoutTags.put("layout/mrhtq_item_weather_hour_split_0",LayoutIdRes.mrhtq_item_weather_hour_split);
      layoutTags.put("layout/mrhtq_item_weather_life_0",LayoutIdRes.mrhtq_item_weather_life);
      layoutTags.put("layout/mrhtq_item_weather_now_0",LayoutIdRes.mrhtq_item_weather_now);
      layoutTags.put("layout/sztq_view_weather_award_layout_0",LayoutIdRes.sztq_view_weather_award_layout);
      layoutTags.put("layout/top_news_bar_0",LayoutIdRes.top_news_bar);
      layoutTags.put("layout/tq_fragment_abs_home_0",LayoutIdRes.tq_fragment_abs_home);
      layoutTags.put("layout/tq_fragment_home_header_0",LayoutIdRes.tq_fragment_home_header);
      layoutTags.put("layout/tq_top_news_bar_0",LayoutIdRes.tq_top_news_bar);
      // The map is filled once by this static initializer, which runs the first time LayoutTagMap
      // is used, as getLayoutId does, and not when the outer class is loaded.
      layoutTags.put("layout/view_weather_bg_layout_0",LayoutIdRes.view_weather_bg_layout);
    }
  }
}
