/*
 * Resolves data binding requests for this module's console layouts. getLayoutId turns a layout
 * name into a resource id through LayoutNames. getDataBinder maps that id to a local constant in
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding class.
 * Three layouts are registered in both tables, and the switch has one branch for each of them.
 * collectDependencies returns the mappers of other modules, so the framework can resolve their
 * layouts too.
 */
package com.tz.gg.appproxy;

import app.strings.ByteStringDecoder;
import app.util.format.message.BuilderAppender;

import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 so that the 0 returned by SparseIntArray.get can mean a layout that is
   * not registered here.
   */
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  /**
   * Keyed by the VideoFiles resource ids and valued by the LAYOUT_ constants; an absent key reads
   * as 0.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(4);

  static {
    // The three puts give the codes 1, 3 and 4, which match the switch cases in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.proxy.console.VideoFiles.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.proxy.console.VideoFiles.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.proxy.console.VideoFiles.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name matches no layout, so it gets the same 0 result as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNames.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, ppp_layout_console_list reads back 4 and selects the ConsoleListBinding branch,
    // while an id from another module reads 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view cannot be matched to any layout tag, so it is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 90));
      }
      // Each branch accepts only the tag string expected for its layout. Any other tag throws
      // IllegalArgumentException with the actual tag appended, so a view is never bound with the
      // wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[]{}, 53).equals(tag)) {
            return new app.databinding.NqdtLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderAppender.decodeConcat(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new app.console.databinding.PppLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderAppender.decodeConcat(new byte[]{}, 188, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new app.proxy.core.debug.databinding.ConsoleListBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderAppender.decodeAppend(new byte[]{}, 241, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view of the array is inspected: a registered layout with an untagged first
    // view throws, and every other case ends in return null without building a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 213));
      }
    }
    return null;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Five mappers are added and the capacity of 6 only presizes the list; the h5play mapper, in
    // turn, lists this mapper among its own dependencies.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout names to their layout resource ids.
  public static class LayoutNames {
    public static final java.util.HashMap<String, Integer> nameToLayoutId = new java.util.HashMap<String, Integer>(4);

    static {
      // Each name resolves to one of the VideoFiles ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed
      // on, so a name found here leads getDataBinder into a switch branch.
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 185), app.ui.proxy.console.VideoFiles.nqdt_layout_console);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 217), app.ui.proxy.console.VideoFiles.ppp_layout_console);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 225), app.ui.proxy.console.VideoFiles.ppp_layout_console_list);
    }
  }
}
