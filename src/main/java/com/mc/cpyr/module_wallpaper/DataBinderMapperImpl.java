/*
 * Resolves data-binding objects for six wallpaper layouts. getDataBinder turns a layout id into a
 * small index through layoutIndexes, checks the root view's tag against an expected string from a
 * decoder call, and builds the matching binding class. getLayoutId does the reverse lookup, from a
 * tag string through LayoutTags to a layout id. collectDependencies returns the mappers of other
 * libraries alongside this one. Both static tables are filled in static initializers, so they are
 * ready before any method runs.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.module.wallpaper.ui.WallpaperLayoutIds;
import app.ui.ad.databinding.ChangeBgFragmentBinding;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding;
import app.wallpaper.databinding.WallpaperLockScreenTipBinding;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding.NoNetworkBinding;
import app.strings.ByteStringDecoder;
import app.util.format.message.MessageFormatter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout id of this module to its binding index (1..6).
  public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_dialog_ani, 1);
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip, 2);
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_fragment_detail, 3);
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_fragment_main, 4);
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_fragment_tab, 5);
    layoutIndexes.put(WallpaperLayoutIds.wallpaper_layout_network_error, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module skips the
    // whole block and ends at the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException instead of
      // returning a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 62));
      }
      // Each index accepts exactly one tag. For example, wallpaper_fragment_detail maps to 3, and
      // its view's tag must equal the string decoded in case 3; otherwise an
      // IllegalArgumentException is thrown whose message is built with the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(ByteStringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            // Cases 1 to 3 pass the component to the binding constructor, while cases 4 to 6 build
            // the binding from the view alone.
            return new app.wallpaper.databinding.WallpaperAnimBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagError(new byte[]{}, 246, new StringBuilder(), tag).toString());
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new WallpaperLockScreenTipBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagError(new byte[]{}, 159, new StringBuilder(), tag).toString());
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            return new WallpaperFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 145, new StringBuilder(), tag).toString());
        }
        case  4: {
          if(ByteStringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new WallpaperFragmentBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagMessage(new byte[]{}, 41, new StringBuilder(), tag).toString());
        }
        case  5: {
          if(ByteStringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new ChangeBgFragmentBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagError(new byte[]{}, 9, new StringBuilder(), tag).toString());
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new NoNetworkBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatTagError(new byte[]{}, 69, new StringBuilder(), tag).toString());
        }
      }
    }
    // This is reached only for layout ids that are not in layoutIndexes, because every known index
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any table lookup, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws; otherwise
      // this overload returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 144));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry in the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // A found value is unboxed; a missing one yields 0, meaning no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fifteen mappers, one per dependency library, in the
    // order added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout ids.
  public static class LayoutTags {
    /**
     * The six keys come from decoder calls, and their values are the same six layout ids that
     * layoutIndexes maps, so a found tag's id can be passed to getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 192), WallpaperLayoutIds.wallpaper_dialog_ani);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 193), WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 43), WallpaperLayoutIds.wallpaper_fragment_detail);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 148), WallpaperLayoutIds.wallpaper_fragment_main);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 238), WallpaperLayoutIds.wallpaper_fragment_tab);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 49), WallpaperLayoutIds.wallpaper_layout_network_error);
    }
  }
}
