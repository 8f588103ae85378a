/*
 * Tells the data binding library which generated binding class belongs to each of this module's
 * two layouts. getLayoutId turns a layout tag string into a layout id through MirorioLayoutIds.
 * getDataBinder turns a layout id into a local case number through layoutIdsByViewType, checks the
 * root view's tag and builds the matching binding. Unknown layout ids give null, and
 * collectDependencies lists the mappers of the other modules and libraries alongside this one.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.game.mirorio.MirorioLayout;
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding;
import com.mc.cpyr.module_mirorio.databinding.ScratchLayoutMirorioBinding;
import app.strings.ByteStringDecoder;
import app.util.builder.appender.StringBuilderDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  /**
   * Keyed by layout resource id and valued by the local constants above; SparseIntArray.get
   * returns 0 for an absent key, so the case numbers start at 1 and 0 means "not ours".
   */
  public static final SparseIntArray layoutIdsByViewType = new SparseIntArray(2);

  static {
    layoutIdsByViewType.put(MirorioLayout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    layoutIdsByViewType.put(MirorioLayout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MirorioLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, MirorioLayout.scratch_layout_mirorio gives 2 and takes the second case; any
    // other id gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 139));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // The tag must equal the string ByteStringDecoder returns for these arguments; any other
          // tag means the view was not inflated from this layout, and the exception message is
          // built with that tag.
          if(ByteStringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new GameScratchFragmentMirorioBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if(ByteStringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new ScratchLayoutMirorioBinding(view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning here keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      // No case builds a binding from several root views, so after the tag check the method still
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 29));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Thirteen mappers are added, within the initial capacity of 16.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout ids.
  public static class MirorioLayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 72), MirorioLayout.game_scratch_fragment_mirorio);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 80), MirorioLayout.scratch_layout_mirorio);
    }
  }
}
