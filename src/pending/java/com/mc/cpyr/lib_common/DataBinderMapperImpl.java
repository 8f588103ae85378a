/*
 * Maps this module's data binding layouts to their binding classes. getDataBinder turns a layout
 * id into an index from 1 to 27 through layoutIdToIndex, checks the root view's tag against the
 * string expected for that layout, and builds the matching binding on the view. getLayoutId goes
 * the other way, from a tag name to a layout id, through LayoutNameLookup. Ids that belong to
 * other modules give null or 0 here, and collectDependencies supplies the mappers for those. Both
 * tables are static and are filled once, when their class is first used.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.res.layout.LayoutIds;
import app.common.res.layout.binding.LibcommonViewToolbarBindingImpl;
import app.common.res.layout.binding.LibcommonIntroGuideDialogBindingImpl;
import app.common.res.layout.binding.ResDrawable;
import app.common.res.layout.binding.FragmentSessionController;
import app.common.res.layout.binding.LibcommonRenderInnerNativeBindingImpl;
import app.common.res.layout.binding.LibcommonFragmentGameGuideDialogBindingImpl;
import app.common.res.layout.binding.StatusViewModel;
import app.common.res.layout.binding.LibcommonFragmentLotteryRedPacketBindingImpl;
import app.common.res.layout.binding.LibcommonFragmentStageDialolgBindingImpl;
import app.common.res.layout.binding.LibcommonDialogWithdrawCashBindingImpl;
import app.common.res.layout.binding.LibcommonDialogAwardRedPacketBindingImpl;
import app.common.res.layout.binding.AdLoaderDelegate;
import app.common.res.layout.binding.LibcommonDialogUnRedPacketBindingImpl;
import app.common.res.layout.binding.CleanupPageFragment;
import app.common.res.layout.binding.DialogLayouts;
import app.common.res.layout.binding.LibcommonDialogMoneyTaskBindingImpl;
import app.common.res.layout.binding.LibcommonDialogRedPacketBindingImpl;
import app.common.res.layout.binding.GsonHolder;
import app.common.res.layout.binding.LibcommonViewDialogPageTemplateBindingImpl;
import app.common.res.layout.binding.AddressComponent;
import app.common.res.layout.binding.LibcommonViewUserWalletBindingImpl;
import app.common.res.layout.binding.AppContainer;
import app.common.res.layout.binding.LibcommonFragmentOpenRedPacketBindingImpl;
import app.common.res.layout.binding.LibcommonFragmentLotteryRedPacketSucBindingImpl;
import app.common.res.layout.binding.LibcommonLayoutCashProgressBindingImpl;
import app.common.res.layout.binding.FragmentBinder;
import app.common.res.layout.binding.ResLayout;
import app.util.ByteStrings;
import app.util.builder.appender.StringBuilderDecoder;

import codec.text.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a case index starting at 1; the initial capacity of 27 fits the 27 entries
   * put below. Index 0 is never stored, so a 0 from get means the layout is not in this table.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(27);

  static {
    // The indexes follow the layout names in alphabetical order, so index 1 is
    // libcommon_ad_render_banner_native and index 27 is libcommon_view_user_wallet. The switch in
    // getDataBinder uses the same numbering.
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_ad_render_banner_native, 1);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_award, 2);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_award_double_red_packet, 3);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_award_red_packet, 4);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_card_reissue, 5);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_money_task, 6);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_more_gold, 7);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_red_packet, 8);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_un_red_packet, 9);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_dialog_withdraw_cash, 10);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, 11);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_dial_suc_dialog, 12);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_game_guide_dialog, 13);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_gift_big_dialog, 14);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_header, 15);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_loading_dialog, 16);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_lottery_red_packet, 17);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, 18);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_open_red_packet, 19);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_fragment_stage_dialolg, 21);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_intro_guide_dialog, 22);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_layout_cash_progress, 23);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_render_inner_native, 24);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_view_dialog_page_template, 25);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_view_toolbar, 26);
    DataBinderMapperImpl.layoutIdToIndex.put(LayoutIds.libcommon_view_user_wallet, 27);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null for a layout
   * this table does not hold, which lets the caller try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so an id from another module yields 0 and
    // skips straight to the null return. For example, libcommon_dialog_money_task gives 6.
    int localizedLayoutId = DataBinderMapperImpl.layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The root of a binding layout carries a tag. A known layout whose root has none cannot be
      // matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStrings.decode(new byte[]{}, 16));
      }
      // Each case accepts the view only if its tag equals the string expected for that layout, and
      // throws IllegalArgumentException otherwise. No case falls through to the next case or to
      // the null return.
      switch(localizedLayoutId) {
        case  (1): {
          // Index 1, libcommon_ad_render_banner_native: the tag is compared with what
          // ByteStrings.decode returns for these arguments, and a match builds an AddressComponent
          // on the view.
          if(ByteStrings.decode(new byte[]{}, 42).equals(tag)) {
            return new AddressComponent(bindingComponent, view);
          }
          // The message is built by StringBuilderDecoder from a new StringBuilder and the tag that
          // did not match. The cases differ only in the number passed and in the choice of
          // buildMessage or buildMismatch.
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  (2): {
          // Index 2, libcommon_dialog_award: a matching tag gives an AdLoaderDelegate.
          if(ByteStrings.decode(new byte[]{}, 8).equals(tag)) {
            return new AdLoaderDelegate(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  (3): {
          // Index 3, libcommon_dialog_award_double_red_packet: this case, like several others,
          // compares against TextDecoder.decode instead of ByteStrings.decode. A match gives a
          // GsonHolder.
          if(TextDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new GsonHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  (4): {
          // Index 4, libcommon_dialog_award_red_packet.
          if(ByteStrings.decode(new byte[]{}, 4).equals(tag)) {
            return new LibcommonDialogAwardRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  (5): {
          // Index 5, libcommon_dialog_card_reissue, built as a FragmentBinder.
          if(ByteStrings.decode(new byte[]{}, 146).equals(tag)) {
            return new FragmentBinder(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  (6): {
          // Index 6, libcommon_dialog_money_task, the worked example from the lookup above.
          if(ByteStrings.decode(new byte[]{}, 116).equals(tag)) {
            return new LibcommonDialogMoneyTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  (7): {
          // Index 7, libcommon_dialog_more_gold, built as a FragmentSessionController.
          if(ByteStrings.decode(new byte[]{}, 243).equals(tag)) {
            return new FragmentSessionController(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  (8): {
          // Index 8, libcommon_dialog_red_packet.
          if(TextDecoder.decode(new byte[]{}, 1).equals(tag)) {
            return new LibcommonDialogRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  (9): {
          // Index 9, libcommon_dialog_un_red_packet.
          if(ByteStrings.decode(new byte[]{}, 197).equals(tag)) {
            return new LibcommonDialogUnRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  (10): {
          // Index 10, libcommon_dialog_withdraw_cash.
          if(TextDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new LibcommonDialogWithdrawCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  (11): {
          // Index 11, libcommon_fragment_cornucopia_rule_dialog, built as a CleanupPageFragment.
          if(TextDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new CleanupPageFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  (12): {
          // Index 12, libcommon_fragment_dial_suc_dialog, built as an AppContainer.
          if(TextDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new AppContainer(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  (13): {
          // Index 13, libcommon_fragment_game_guide_dialog.
          if(TextDecoder.decode(new byte[]{}, 72).equals(tag)) {
            return new LibcommonFragmentGameGuideDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  (14): {
          // Index 14, libcommon_fragment_gift_big_dialog, built as a StatusViewModel.
          if(ByteStrings.decode(new byte[]{}, 136).equals(tag)) {
            return new StatusViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  (15): {
          // Index 15, libcommon_fragment_header, built as a ResDrawable.
          if(ByteStrings.decode(new byte[]{}, 145).equals(tag)) {
            return new ResDrawable(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  (16): {
          // Index 16, libcommon_fragment_loading_dialog, built as a ResLayout.
          if(ByteStrings.decode(new byte[]{}, 107).equals(tag)) {
            return new ResLayout(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  (17): {
          // Index 17, libcommon_fragment_lottery_red_packet.
          if(ByteStrings.decode(new byte[]{}, 140).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  (18): {
          // Index 18, libcommon_fragment_lottery_red_packet_suc.
          if(TextDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketSucBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 184, new StringBuilder(), tag));
        }
        case  (19): {
          // Index 19, libcommon_fragment_open_red_packet.
          if(TextDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new LibcommonFragmentOpenRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  (20): {
          // Index 20, libcommon_fragment_phrase_wrong_tips_dialog, built as a DialogLayouts.
          if(ByteStrings.decode(new byte[]{}, 3).equals(tag)) {
            return new DialogLayouts(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  (21): {
          // Index 21, libcommon_fragment_stage_dialolg.
          if(TextDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new LibcommonFragmentStageDialolgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  (22): {
          // Index 22, libcommon_intro_guide_dialog.
          if(ByteStrings.decode(new byte[]{}, 225).equals(tag)) {
            return new LibcommonIntroGuideDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  (23): {
          // Index 23, libcommon_layout_cash_progress.
          if(TextDecoder.decode(new byte[]{}, 139).equals(tag)) {
            return new LibcommonLayoutCashProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  (24): {
          // Index 24, libcommon_render_inner_native.
          if(ByteStrings.decode(new byte[]{}, 72).equals(tag)) {
            return new LibcommonRenderInnerNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  (25): {
          // Index 25, libcommon_view_dialog_page_template.
          if(ByteStrings.decode(new byte[]{}, 241).equals(tag)) {
            return new LibcommonViewDialogPageTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  (26): {
          // Index 26, libcommon_view_toolbar.
          if(TextDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new LibcommonViewToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  (27): {
          // Index 27, libcommon_view_user_wallet. With this case, every index the table can hold
          // has a branch, so a stored layout never reaches the null return.
          if(TextDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new LibcommonViewUserWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMismatch(new byte[]{}, 105, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids that are not in layoutIdToIndex.
    return null;
  }

  /**
   * This form handles layouts with several root views. For this module's layouts it only checks
   * that the first view has a tag, and it builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that views[0] is never read from a null or empty array; either
    // case gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form; a result of 0 skips the tag check.
    int localizedLayoutId = DataBinderMapperImpl.layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      // Follows the same rule as the single-view form: a known layout whose first root view has no
      // tag throws.
      if(tag == null) {
        throw new RuntimeException(ByteStrings.decode(new byte[]{}, 38));
      }
    }
    // No layout of this module binds to several root views.
    return null;
  }

  /**
   * Looks up a layout id from a layout tag name; 0 means the name is unknown to this module.
   */
  @Override
  public int getLayoutId(final String tag) {
    // A null tag is answered with 0 before the map is touched.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.get(tag);
    // An unknown name gets null from the map, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call holding the mappers of fourteen other modules, so their
   * layouts can be resolved alongside these. The capacity of 14 equals the number of mappers
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout ids.
  public static class LayoutNameLookup {
    /**
     * Maps a name to a layout id and holds 27 entries. Because this is a nested class, its static
     * block runs on the first use of this map, which is the first getLayoutId call with a non-null
     * tag, not when DataBinderMapperImpl itself loads.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(27);

    static {
      // Each key is the string a decoder returns for its bytes and number, and each value is the
      // layout id that name stands for. getLayoutId returns libcommon_ad_render_banner_native for
      // this first key.
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 129), LayoutIds.libcommon_ad_render_banner_native);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 170), LayoutIds.libcommon_dialog_award);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 148), LayoutIds.libcommon_dialog_award_double_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 124), LayoutIds.libcommon_dialog_award_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 87), LayoutIds.libcommon_dialog_card_reissue);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 113), LayoutIds.libcommon_dialog_money_task);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 110), LayoutIds.libcommon_dialog_more_gold);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 128), LayoutIds.libcommon_dialog_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 177), LayoutIds.libcommon_dialog_un_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 35), LayoutIds.libcommon_dialog_withdraw_cash);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 186), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 130), LayoutIds.libcommon_fragment_dial_suc_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 8), LayoutIds.libcommon_fragment_game_guide_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 123), LayoutIds.libcommon_fragment_gift_big_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 51), LayoutIds.libcommon_fragment_header);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 147), LayoutIds.libcommon_fragment_loading_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 239), LayoutIds.libcommon_fragment_lottery_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 28), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 138), LayoutIds.libcommon_fragment_open_red_packet);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 155), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 199), LayoutIds.libcommon_fragment_stage_dialolg);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 167), LayoutIds.libcommon_intro_guide_dialog);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 28), LayoutIds.libcommon_layout_cash_progress);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 99), LayoutIds.libcommon_render_inner_native);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(TextDecoder.decode(new byte[]{}, 171), LayoutIds.libcommon_view_dialog_page_template);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 228), LayoutIds.libcommon_view_toolbar);
      DataBinderMapperImpl.LayoutNameLookup.layoutNameToId.put(ByteStrings.decode(new byte[]{}, 251), LayoutIds.libcommon_view_user_wallet);
    }
  }
}
