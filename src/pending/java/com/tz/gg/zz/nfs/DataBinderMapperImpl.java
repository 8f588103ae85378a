/*
 * Maps 23 layouts from LayoutIds to their generated binding classes, all imported from
 * app.ad.ui.cache.res.databinding. getDataBinder turns a layout id into a local index from 1 to 23
 * through layoutIds, checks the root view's tag against an expected string, and constructs the
 * binding. getLayoutId turns a tag string back into a layout id through
 * LayoutIdLookup.layoutNameIds. collectDependencies lists the mappers of other modules. Expected
 * tags, map keys and error messages all come from calls to three decode helpers, StringDecoder,
 * ByteStringDecoder and StringBuilderDecoder. Both tables are filled once in static initializers
 * and only read afterwards by the methods shown.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.ui.cache.LayoutIds;
import app.ad.ui.cache.res.databinding.AddressComponent;
import app.ad.ui.cache.res.databinding.AppContainer;
import app.ad.ui.cache.res.databinding.AdLoaderDelegate;
import app.ad.ui.cache.res.databinding.AppInstallPreLayout;
import app.ad.ui.cache.res.databinding.BatteryPreLayout;
import app.ad.ui.cache.res.databinding.CleanupPageFragment;
import app.ad.ui.cache.res.databinding.ConsoleLayout;
import app.ad.ui.cache.res.databinding.DialogLayouts;
import app.ad.ui.cache.res.databinding.FragmentBinder;
import app.ad.ui.cache.res.databinding.FragmentReplaceRunnable;
import app.ad.ui.cache.res.databinding.FragmentSessionController;
import app.ad.ui.cache.res.databinding.GamePushLayout;
import app.ad.ui.cache.res.databinding.GsonHolder;
import app.ad.ui.cache.res.databinding.LayoutReadyListener;
import app.ad.ui.cache.res.databinding.MediaPLayout;
import app.ad.ui.cache.res.databinding.NewsFeedListLayout;
import app.ad.ui.cache.res.databinding.ResDrawable;
import app.ad.ui.cache.res.databinding.ResLayout;
import app.ad.ui.cache.res.databinding.ScenesLayout;
import app.ad.ui.cache.res.databinding.StatusViewModel;
import app.ad.ui.cache.res.databinding.UnlockAdVideoLayout;
import app.ad.ui.cache.res.databinding.UnlockTempLayout;
import app.ad.ui.cache.res.databinding.ViewModelStore;

import app.util.builder.appender.StringBuilderDecoder;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

/**
 * Keep the constants, layoutIds, the switch cases and layoutNameIds in step: each layout appears
 * once in each of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 23 with no gaps, and 0 is never used. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as a layout this module does not own.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  /**
   * Keys are LayoutIds values and values are the local indexes above. The initial capacity of 23
   * equals the number of puts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static {
    // A layout left out of these puts never reaches its switch case, so getDataBinder returns null
    // for it instead of a binding.
    layoutIds.put(LayoutIds.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    layoutIds.put(LayoutIds.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    layoutIds.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    layoutIds.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    layoutIds.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    layoutIds.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    layoutIds.put(LayoutIds.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    layoutIds.put(LayoutIds.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    layoutIds.put(LayoutIds.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    layoutIds.put(LayoutIds.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    layoutIds.put(LayoutIds.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    layoutIds.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    layoutIds.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    layoutIds.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    layoutIds.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    layoutIds.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    layoutIds.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    layoutIds.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    layoutIds.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    layoutIds.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Returns the layout id registered for a tag, or 0 for a null or unregistered tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
    // The null check has to come before intValue(), because calling it on a missing entry would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Single-root resolution. It returns null for a layout id not in layoutIds, throws
   * RuntimeException for a known layout whose root has no tag, throws IllegalArgumentException for
   * a wrong tag, and otherwise returns a new binding constructed from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: LayoutIds.nf_fragment_scenes_task gives 20. That selects
    // LAYOUT_NFFRAGMENTSCENESTASK, and on a tag match the method returns a ResLayout. A layout id
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts, so a null view throws only on that path.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 36));
      }
      // There is no default branch. Every index from 1 to 23 has a case that either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // equals is called on the decoded expected string with the tag as its argument. A tag of
          // any other type therefore just fails the match and reaches the
          // IllegalArgumentException.
          if (ByteStringDecoder.decode(new byte[]{}, 53).equals(tag)) {
            return new LayoutReadyListener(component, view);
          }
          // The message is assembled by StringBuilderDecoder from a fresh StringBuilder and the
          // actual tag. Cases use either appendTagError or appendTagErrorAlt, each with its own
          // number.
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          // The expected tag here comes from the same StringDecoder call, with the same number, as
          // the one in the LAYOUT_ULLAYOUTUNLOCKTEMP1 case. Only the switch on the layout index
          // decides which binding is built.
          if (StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new ConsoleLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if (StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
            // Binding class names do not follow layout names. For example, ec__layout_empty_screen
            // is served by AddressComponent, so trace a layout through this switch rather than by
            // name.
            return new AddressComponent(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new AdLoaderDelegate(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (ByteStringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new GsonHolder(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new FragmentReplaceRunnable(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new FragmentBinder(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if (ByteStringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new MediaPLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            // nf__ad_tmpl_media_v is bound by FragmentSessionController, a generated binding in
            // the imported package, not a controller.
            return new FragmentSessionController(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
            return new NewsFeedListLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if (StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            // ViewModelStore here is the imported binding class from
            // app.ad.ui.cache.res.databinding, which is built from component and view. It is not a
            // lifecycle store.
            return new ViewModelStore(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (ByteStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new GamePushLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if (ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new ScenesLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (ByteStringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new BatteryPreLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (ByteStringDecoder.decode(new byte[]{}, 36).equals(tag)) {
            return new CleanupPageFragment(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if (ByteStringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new StatusViewModel(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new AppContainer(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (ByteStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new AppInstallPreLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (ByteStringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            // ResDrawable is likewise a binding class for nf_fragment_scenes_result, constructed
            // like every other case.
            return new ResDrawable(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if (StringDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new ResLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new UnlockAdVideoLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (ByteStringDecoder.decode(new byte[]{}, 71).equals(tag)) {
            return new DialogLayouts(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagError(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          // This case compares against the same decoded string as LAYOUT_CSLAYOUTCARDSCREEN. The
          // choice between ConsoleLayout and UnlockTempLayout comes from the layout id, not from
          // the tag.
          if (StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new UnlockTempLayout(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.appendTagErrorAlt(new byte[]{}, 146, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every listed index returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. It never builds a binding: it returns null, except for a known layout
   * whose first root has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // This guard comes first so that view[0] below cannot go out of bounds or dereference a null
    // array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views in the array are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 185));
      }
    }
    return null;
  }

  /**
   * Builds a new list with a new instance of each dependent module's mapper on every call, in the
   * order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the 13 entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup used by getLayoutId. It covers the same 23 layouts as layoutIds, keyed by
   * decoded tag strings.
   */
  public static class LayoutIdLookup {
    /**
     * The initial capacity of 23 equals the number of puts. If two keys came out equal, the later
     * put would replace the earlier mapping.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(23);

    static {
      // The keys come from two different decode helpers. Insertion order does not matter for
      // HashMap lookups, so new entries can go anywhere in this block.
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 141), LayoutIds.cs__layout_ad_cards);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 39), LayoutIds.cs__layout_card_screen);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 48), LayoutIds.ec__layout_empty_screen);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 145), LayoutIds.es_content_ad_view);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 230), LayoutIds.lsc__layout_bat_cha_kl_container);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 61), LayoutIds.lsc__layout_dialog_lockscreen_container);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 147), LayoutIds.nf__ad_tmpl_image_text);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 82), LayoutIds.nf__ad_tmpl_media_p);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 80), LayoutIds.nf__ad_tmpl_media_v);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 48), LayoutIds.nf__inc_news_feed_list);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 199), LayoutIds.nf__layout_tab_news_feed_list);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 173), LayoutIds.nf_fragment_game_push);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 32), LayoutIds.nf_fragment_scenes);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 12), LayoutIds.nf_fragment_scenes_batrry_pre);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 240), LayoutIds.nf_fragment_scenes_clip_pre);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 93), LayoutIds.nf_fragment_scenes_pre);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 149), LayoutIds.nf_fragment_scenes_pre_apk);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 255), LayoutIds.nf_fragment_scenes_pre_app_install);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 117), LayoutIds.nf_fragment_scenes_result);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 253), LayoutIds.nf_fragment_scenes_task);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 36), LayoutIds.ul__layout_unlock_ad_video);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 237), LayoutIds.ul__layout_unlock_red_pack_plus);
      layoutNameIds.put(ByteStringDecoder.decode(new byte[]{}, 191), LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
