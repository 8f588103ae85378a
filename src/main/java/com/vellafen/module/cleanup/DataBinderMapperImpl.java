/*
 * Resolves layout resource ids and view tags to generated binding classes for seven layouts. A
 * static sparse array turns each layout resource id into a local code from 1 to 7, and a nested
 * map turns a view's tag string into a layout id. The single-view getDataBinder looks up the code,
 * requires the root view to carry a tag, and creates the binding whose expected tag equals it,
 * throwing otherwise. Layout ids absent from the array give null, and collectDependencies supplies
 * the mappers of other modules.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.ui.LayoutIds;
import com.vellafen.module.cleanup.CleanupItemAppManagerPageUseFrequencyBinding;
import com.vellafen.module.cleanup.CleanupItemAppManagerPageAppSizeBinding;
import com.vellafen.module.cleanup.CleanupFragmentAppManagerMainBinding;
import com.vellafen.module.cleanup.CleanupItemAppManagerPageInstallTimeBinding;
import com.vellafen.module.cleanup.CleanupFragmentPointToolBinding;
import com.vellafen.module.cleanup.CleanupItemPointBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Extends DataBinderMapper, so its overridden lookups are the entry points the data binding
 * library calls for these layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0
   * stand for an unmapped layout.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  // Maps layout resource ids to the local binding codes used in the switch below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // Filled once when the class loads. Each of the seven layout ids gets a distinct code, so
    // every case label in the switch below can be reached.
    layoutCodes.put(LayoutIds.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    layoutCodes.put(LayoutIds.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    layoutCodes.put(LayoutIds.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    layoutCodes.put(LayoutIds.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    layoutCodes.put(LayoutIds.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    layoutCodes.put(LayoutIds.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    layoutCodes.put(LayoutIds.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both give 0, the same value returned for an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    // The first access to TagLayoutMap loads that class, whose static block fills the map. The
    // Integer is unboxed only after the null check, so a missing tag does not cause a
    // NullPointerException.
    Integer layoutId = TagLayoutMap.tagLayoutIds.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId equal to LayoutIds.cleanup_fragment_point maps to code 2 and reaches
    // the CleanupFragmentPointBinding case. An id that is not in layoutCodes maps to 0, skips the
    // block, and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides which binding is built, so a view without a tag is rejected
      // with a RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        String s0 = oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 27);
        throw new RuntimeException(s0);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          // Each case calls equals on the decoded string with the tag as argument, so a tag of a
          // non-string type never matches. A mismatch throws an IllegalArgumentException whose
          // message is built from the tag.
          if (app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 229).equals(tag)) {
            return new CleanupFragmentAppManagerMainBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildErrorMessage(new byte[]{}, 47, builder, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 36).equals(tag)) {
            return new com.vellafen.module.cleanup.CleanupFragmentPointBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildTagMessage(new byte[]{}, 195, builder, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 129).equals(tag)) {
            return new CleanupFragmentPointToolBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildTagMessage(new byte[]{}, 86, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 114).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildTagMessage(new byte[]{}, 90, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 132).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildTagMessage(new byte[]{}, 85, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 253).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildErrorMessage(new byte[]{}, 237, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 142).equals(tag)) {
            return new CleanupItemPointBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.util.message.format.MessageBuilder.buildErrorMessage(new byte[]{}, 57, builder, tag));
        }
      }
    }
    // Reached only when the layout id has no local code, because every mapped code either returns
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When it is non-null, the method still falls through
      // to null, so this overload never returns a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 205));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call with one mapper per listed module, eighteen in all, with the
    // base adapters mapper first.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.template.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags to layout resource ids.
  public static class TagLayoutMap {

    /**
     * Keys are decoded tag strings and values are the same seven layout ids used in layoutCodes. A
     * tag found here therefore leads getLayoutId to an id that getDataBinder maps to a local code.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(7);

    static  {
      tagLayoutIds.put(oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 19), LayoutIds.cleanup_fragment_app_manager_main);
      tagLayoutIds.put(app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 88), LayoutIds.cleanup_fragment_point);
      tagLayoutIds.put(oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 167), LayoutIds.cleanup_fragment_point_tool);
      tagLayoutIds.put(app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 25), LayoutIds.cleanup_item_app_manager_page_app_size);
      tagLayoutIds.put(app.util.decode.core.bytes.ByteDecoder.decodeBytes(new byte[]{}, 121), LayoutIds.cleanup_item_app_manager_page_install_time);
      tagLayoutIds.put(oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 182), LayoutIds.cleanup_item_app_manager_page_use_frequency);
      tagLayoutIds.put(oooO00o0.text.TextDecoder.decodeString(new byte[]{}, 199), LayoutIds.cleanup_item_point);
    }
  }
}
