/*
 * Resolves data binding requests for this module's single h5 draw layout. getLayoutId turns a
 * layout name into a resource id through LayoutNames. getDataBinder turns that resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds an
 * H5DrawEpBinding. collectDependencies gives the data binding framework the mappers of other
 * modules, so their layouts can be resolved as well.
 */
package com.tz.dln.h5play;

import app.strings.ByteStringDecoder;
import app.util.format.message.BuilderAppender;

import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local code for layout_h5_draw_ep; it must stay above zero because getDataBinder treats 0 as a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_H5DRAWEP = 1;

  /**
   * Keyed by layout resource id and valued by the LAYOUT_ constants; SparseIntArray.get yields 0
   * for an absent key, which is how layouts from other modules are told apart.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.h5.play.Layouts.layout_h5_draw_ep, LAYOUT_H5DRAWEP);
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
    // For example, layout_h5_draw_ep reads back 1 and enters the switch, while any other id reads
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view cannot be matched to the expected layout tag, so it is rejected
      // before the switch.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 67));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_H5DRAWEP: {
          // The tag must equal the one string expected for this layout; a mismatch throws, with
          // the actual tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new app.ui.h5.play.databinding.H5DrawEpBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderAppender.decodeAppend(new byte[]{}, 52, new StringBuilder(), tag));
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
    // No binding is built from a view array here: a registered layout whose first view has no tag
    // throws, and every other case returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 185));
      }
    }
    return null;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // The list's capacity of 7 only presizes it for the six mappers added below.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout names to their layout resource ids.
  public static class LayoutNames {
    public static final java.util.HashMap<String, Integer> nameToLayoutId = new java.util.HashMap<String, Integer>(1);

    static {
      // The name's value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP is keyed on, which
      // links getLayoutId to getDataBinder.
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 195), app.ui.h5.play.Layouts.layout_h5_draw_ep);
    }
  }
}
