/*
 * Turns a layout resource id plus an inflated view into the generated binding for one of this
 * module's two layouts, checking the view's tag against a decoded constant before constructing it.
 * layoutIdMap translates resource ids into local cases 1 and 2 for the switch.
 * InnerLayoutIdLookup.sKeys maps decoded tag strings back to those same resource ids for
 * getLayoutId. Ids outside the map produce null, and collectDependencies lists thirteen other
 * mappers.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lottery.module.res.AppComponent;
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding;
import app.util.format.message.MessageFormatter;
import app.strings.ByteStringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.strings.StringDecoder;

/**
 * Binding mapper of this module: maps its layouts to their bindings and lists the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The static block fills this with indices 1 and 2. Any other id reads as 0 and is not handled
   * by this mapper.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(AppComponent.game_lottery_fragment_dial, 1);
    layoutIdMap.put(AppComponent.game_lottery_layout_lottery, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For example, game_lottery_fragment_dial gives 1 and enters the switch, while an unknown id
    // gives 0 and skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout's view must carry a tag. A view without one fails here, before the switch
      // compares tag values.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 251));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal a decoded constant. A matching view is bound with the
          // single-argument constructor, whereas case 2 also passes the component.
          if(StringDecoder.decode(new byte[] {}, 95).equals(tag)) {
            return new GameLotteryFragmentDialBinding(view);
          }
          // A view whose tag does not match is rejected, and the tag value is passed into the
          // message.
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[] {}, 29, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[] {}, 186).equals(tag)) {
            // This layout's binding takes the DataBindingComponent as well as the view.
            return new GameLotteryLayoutLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[] {}, 11, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // This overload checks only the first view's tag for mapped layouts and has no switch, so it
    // returns null whether or not the layout is mapped.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 95));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Null tags were handled above. An unknown tag finds no entry and yields 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Unlike the two library mappers, this list also contains the lib_coremodel and lib_opensource
    // mappers, and each call builds new instances.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is paired with the same resource id that layoutIdMap uses, so an id returned by
      // getLayoutId maps to a case that getDataBinder handles.
      sKeys.put(StringDecoder.decode(new byte[] {}, 161), AppComponent.game_lottery_fragment_dial);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 153), AppComponent.game_lottery_layout_lottery);
    }
  }
}
