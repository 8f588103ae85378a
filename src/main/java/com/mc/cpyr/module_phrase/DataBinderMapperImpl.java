/*
 * Maps this module's single layout to its generated binding for the data binding library. A tag
 * string resolves to the layout id through PhraseLayoutIds. The layout id resolves to a local case
 * number through layoutIdsByViewType before the root view's tag is checked and the binding is
 * built. collectDependencies returns the mappers of the other modules and libraries used with it.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.phrase.ui.PhraseLayout;
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding;
import app.strings.ByteStringDecoder;
import app.util.builder.appender.StringBuilderDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

  /**
   * Holds one entry, from the layout resource id to case 1; every other id reads back as 0, which
   * the callers treat as unknown.
   */
  public static final SparseIntArray layoutIdsByViewType = new SparseIntArray(1);

  static {
    layoutIdsByViewType.put(PhraseLayout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map gives null here, which is turned into 0.
    Integer tmpVal = PhraseLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // PhraseLayout.game_phrase_fragment_phrase gives 1 and reaches the case below; any other
    // layout id gives 0 and ends in null.
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of the known layout without a tag is treated as an error rather than as "not
      // handled".
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 96));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          // Only a tag equal to the string ByteStringDecoder yields for these arguments builds the
          // binding, which receives both the component and the view; any other tag throws with a
          // message that includes the tag.
          if(ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new GamePhraseFragmentPhraseBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 65, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard must come before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      // After the tag check the method returns null, since no case builds a binding from several
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 222));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 covers the thirteen mappers added.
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
  public static class PhraseLayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 116), PhraseLayout.game_phrase_fragment_phrase);
    }
  }
}
