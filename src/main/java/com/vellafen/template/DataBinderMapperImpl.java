/*
 * Connects layout resources to their generated binding classes for Android data binding, and lists
 * other modules' mappers so the library can ask them about layouts this one does not know. The
 * static block fills sparseLayoutIds, which turns each layout resource id into a local index from
 * 1 to 43. getDataBinder switches on that index, checks the root view's tag against the string
 * expected for that layout, and builds the matching binding object. A wrong tag throws, and an
 * unknown id returns null. getLayoutId goes the other way, from a tag name to a resource id,
 * through the lazily built LayoutNameLookup table. Both tables use the same LayoutRes ids, so an
 * id from getLayoutId can be passed on to getDataBinder.
 */
package com.vellafen.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ByteStringDecoder;
import app.util.builder.appender.StringBuilderDecoder;
import app.clean.header.LayoutRes;
import app.ui.cleanup.databinding.AdLoaderDelegate;
import app.ui.databinding.CategoryMenuBinding;
import com.vellafen.template.CleanImgHeaderStyle01Binding;
import app.ui.databinding.CleanImgHeaderStyle02Binding;
import app.ui.databinding.CleanImgHeaderStyle06Binding;
import app.ui.databinding.CleanImgHeaderStyle07Binding;
import app.ui.databinding.CleanImgHeaderStyle08Binding;
import app.ui.databinding.CleanImgHeaderStyle11Binding;
import app.ui.databinding.CleanImgHeaderStyle12Binding;
import app.ui.databinding.CleanImgHeaderStyle13Binding;
import app.ui.databinding.CleanLottieHeaderStyle01Binding;
import app.ui.databinding.CleanupDayUsedBinding;
import app.ui.databinding.CleanupFragmentHeaderContainerBinding;
import app.ui.databinding.CleanupFragmentHomeOsBinding;
import app.ui.databinding.CleanupHeaderLottiesBinding;
import app.ui.databinding.CleanupMenuItemBinding2;
import app.ui.databinding.CleanupMenuItemPlus01Binding;
import app.ui.databinding.CleanupMenuItemPlus02Binding;
import app.ui.databinding.CleanupMenuItemPlus03Binding;
import app.ui.databinding.CleanupMenuItemPlus05Binding;
import app.ui.databinding.CleanupMenuItemPlusBinding;
import app.ui.databinding.CleanupMenuItemStyle03Binding;
import app.ui.databinding.CleanupMenuItemStyle04Binding;
import app.ui.databinding.CleanupMenuItemStyle06Binding;
import app.ui.databinding.CleanupMenuItemStyle09Binding;
import app.ui.databinding.CleanupMenuItemStyle10Binding;
import app.ui.databinding.CleanupMenuItemStyle12Binding;
import app.ui.databinding.CleanupMenuItemStyle13Binding;
import app.ui.databinding.CleanupMenuShadowViewBinding;
import app.ui.databinding.CleanupMenuViewBinding;
import app.ui.databinding.JunkScanBinding;
import app.ui.databinding.JunkScanCardBinding;
import app.ui.databinding.JunkScanFullBinding;
import app.ui.databinding.JunkScanSimpleBinding;
import app.ui.databinding.LottieResultBinding;
import app.ui.databinding.MenuCardBinding;
import app.ui.databinding.MenuItemBinding;
import app.ui.databinding.MenuItemBinding3;
import app.ui.databinding.MenuItemDescBinding;
import app.ui.databinding.MenuNameBinding;
import app.ui.databinding.RecommendItemBinding;
import app.ui.databinding.RecommendItemBinding2;
import app.ui.databinding.VestCleanHeaderBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 43 with no gaps and serve as the switch labels in
   * getDataBinder. They must stay unique and above zero, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not this mapper's layout". A new layout needs a
   * constant, a put in the static block, a switch case and a LayoutNameLookup entry.
   */
  private final static int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE02 = 2;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE03 = 3;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE04 = 4;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE05 = 5;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE06 = 6;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE07 = 7;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE08 = 8;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE09 = 9;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE10 = 10;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE11 = 11;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE12 = 12;

  private final static int LAYOUT_CLEANIMGHEADERSTYLE13 = 13;

  private final static int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = 14;

  private final static int LAYOUT_CLEANUPDAYUSED = 15;

  private final static int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 16;

  private final static int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 17;

  private final static int LAYOUT_CLEANUPFRAGMENTHOMEOS = 18;

  private final static int LAYOUT_CLEANUPHEADERLOTTIES = 19;

  private final static int LAYOUT_CLEANUPMENUITEM = 20;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS = 21;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS01 = 22;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS02 = 23;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS03 = 24;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS04 = 25;

  private final static int LAYOUT_CLEANUPMENUITEMPLUS05 = 26;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE01 = 27;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE02 = 28;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE03 = 29;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE04 = 30;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE05 = 31;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE06 = 32;

  /**
   * There is no menu item style 07 constant, so style 08 takes index 33, straight after style 06
   * at 32. The numbering stays contiguous even though the names skip a number.
   */
  private final static int LAYOUT_CLEANUPMENUITEMSTYLE08 = 33;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE09 = 34;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE10 = 35;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE11 = 36;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE12 = 37;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE13 = 38;

  private final static int LAYOUT_CLEANUPMENUITEMSTYLE14 = 39;

  private final static int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 40;

  private final static int LAYOUT_CLEANUPMENUSHADOWVIEW = 41;

  private final static int LAYOUT_CLEANUPMENUVIEW = 42;

  /**
   * This is the highest index, and it matches the capacity passed to both tables below.
   */
  private final static int LAYOUT_VESTCLEANHEADER = 43;

  /**
   * This table is keyed by the layout resource id and holds the local index. It is public and
   * mutable, so a put from outside would change which case getDataBinder picks, and a put with an
   * existing key replaces its index.
   */
  public static final SparseIntArray sparseLayoutIds;

  static {
    // The capacity of 43 equals the number of puts that follow. SparseIntArray grows by itself if
    // more entries are added, so the number is a sizing hint, not a limit.
    sparseLayoutIds = new SparseIntArray(43);
    // Worked example: a request for clean_img_header_style_01 finds 1 here, so getDataBinder
    // enters the LAYOUT_CLEANIMGHEADERSTYLE01 case.
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
    sparseLayoutIds.put(LayoutRes.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
    sparseLayoutIds.put(LayoutRes.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
    sparseLayoutIds.put(LayoutRes.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    sparseLayoutIds.put(LayoutRes.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    // The home base header layout gets index 17, which selects its case near the middle of the
    // switch.
    sparseLayoutIds.put(LayoutRes.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
    sparseLayoutIds.put(LayoutRes.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
    sparseLayoutIds.put(LayoutRes.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
    // The style 08 resource id is linked to index 33 here. That is the one place where a style
    // number and its index differ by more than the fixed offset used by its neighbours.
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
    sparseLayoutIds.put(LayoutRes.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    // The final put links the last layout to index 43. The puts can come in any order, since
    // SparseIntArray keeps its keys sorted itself.
    sparseLayoutIds.put(LayoutRes.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Resolves a layout tag name to its resource id through LayoutNameLookup. It returns 0 for null
   * or unknown names, so callers can treat 0 as "this mapper does not know the name".
   */
  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag short-circuits to 0 without touching the lookup table. This also avoids loading
    // the nested class for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of LayoutNameLookup, so all 43 names are
    // decoded at that point and not when this class loads.
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    // The null check is needed before auto-unboxing. Returning tmpVal directly for an unknown name
    // would throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a layout with one root view. Only layouts registered in sparseLayoutIds
   * are handled, and any other id returns null so other mappers can be tried. A registered layout
   * must have a root view tagged with the exact string its case expects, or this method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get gives 0. That includes layouts owned by the
    // dependency mappers, and all of them skip straight to the null return.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to the layout variant it came from. It
      // is read once here and compared in every case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a registered layout is treated as a hard error and not as "unknown".
        // The view cannot be checked against its layout, so no binding is built from it.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 146));
      }
      // Every one of the 43 constants has a case, and each case has the same two outcomes: a new
      // binding built from the component and view, or an IllegalArgumentException. There is no
      // default branch, so a positive index without a case would fall through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANIMGHEADERSTYLE01: {
          // The comparison runs on the decoded String with the tag as the argument. String.equals
          // returns false for any tag that is not a String, so such tags reach the throw below and
          // are never cast.
          if (ByteStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new CleanImgHeaderStyle01Binding(component, view);
          }
          // The rejected tag and a fresh StringBuilder go to the message helper, so each failure
          // message is built separately and no builder is shared between calls.
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 128, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE02: {
          if (ByteStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            return new CleanImgHeaderStyle02Binding(component, view);
          }
          // Some cases use composeMessage and others use buildMessage to build the failure text.
          // Each takes the same argument shapes, so either kind of case can be copied as a
          // template for a new layout.
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE03: {
          if (ByteStringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new JunkScanCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE04: {
          // Some cases use StringDecoder for the expected tag instead of ByteStringDecoder.
          // Whichever decoder is used, a mismatch leads to the same exception type.
          if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new AdLoaderDelegate(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE05: {
          if (ByteStringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            return new JunkScanSimpleBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE06: {
          if (ByteStringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new CleanImgHeaderStyle06Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE07: {
          if (ByteStringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new CleanImgHeaderStyle07Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE08: {
          if (ByteStringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new CleanImgHeaderStyle08Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE09: {
          if (StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new JunkScanBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE10: {
          if (ByteStringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new JunkScanFullBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 210, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE11: {
          if (ByteStringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new CleanImgHeaderStyle11Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE12: {
          if (StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
            return new CleanImgHeaderStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE13: {
          if (ByteStringDecoder.decode(new byte[]{}, 222).equals(tag)) {
            return new CleanImgHeaderStyle13Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
          if (ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            // Example path: a layoutId of clean_lottie_header_style_01 maps to 14, and a view
            // whose tag equals the decoded string gets a CleanLottieHeaderStyle01Binding built
            // here.
            return new CleanLottieHeaderStyle01Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDAYUSED: {
          if (ByteStringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new CleanupDayUsedBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
          if (ByteStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new CleanupFragmentHeaderContainerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
          if (StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            // The binding class built in a case does not have to share a name with the case
            // constant. The case label and the tag check decide what is returned, not the naming.
            return new LottieResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEOS: {
          if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            return new CleanupFragmentHomeOsBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPHEADERLOTTIES: {
          if (ByteStringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new CleanupHeaderLottiesBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEM: {
          if (ByteStringDecoder.decode(new byte[]{}, 136).equals(tag)) {
            return new CleanupMenuItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS: {
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new CleanupMenuItemPlusBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 174, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS01: {
          if (ByteStringDecoder.decode(new byte[]{}, 13).equals(tag)) {
            // If the tag does not match, the next line throws even though the layout id was
            // recognised. A view inflated from a different variant of the same resource is
            // rejected here, not bound wrongly.
            return new CleanupMenuItemPlus01Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS02: {
          if (StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new CleanupMenuItemPlus02Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS03: {
          if (ByteStringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new CleanupMenuItemPlus03Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS04: {
          if (ByteStringDecoder.decode(new byte[]{}, 37).equals(tag)) {
            return new MenuItemDescBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS05: {
          if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new CleanupMenuItemPlus05Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE01: {
          if (ByteStringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new RecommendItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE02: {
          if (StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE03: {
          if (StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
            return new CleanupMenuItemStyle03Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE04: {
          if (ByteStringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new CleanupMenuItemStyle04Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE05: {
          if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new MenuCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE06: {
          if (ByteStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new CleanupMenuItemStyle06Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE08: {
          if (ByteStringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            // As in every case, the binding constructor gets the caller's component and view
            // unchanged, and this method keeps no reference to the object it returns.
            return new MenuNameBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE09: {
          if (StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new CleanupMenuItemStyle09Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE10: {
          if (ByteStringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new CleanupMenuItemStyle10Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE11: {
          if (ByteStringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE12: {
          if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new CleanupMenuItemStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE13: {
          if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            return new CleanupMenuItemStyle13Binding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE14: {
          if (StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new MenuItemBinding3(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
          if (StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new CategoryMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUSHADOWVIEW: {
          if (StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new CleanupMenuShadowViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.composeMessage(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUVIEW: {
          if (ByteStringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new CleanupMenuViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 253, new StringBuilder(), tag));
        }
        case  LAYOUT_VESTCLEANHEADER: {
          if (ByteStringDecoder.decode(new byte[]{}, 135).equals(tag)) {
            // This is the last case, index 43. Its tag check and throw follow the same pattern as
            // every case above.
            return new VestCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 137, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when the layout id is not in sparseLayoutIds. The null lets the caller
    // move on to the mappers from collectDependencies.
    return null;
  }

  /**
   * This is the overload for layouts whose inflation gives several root views. It returns null for
   * every input that does not throw, so no layout here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table as the single-view overload decides whether the layout belongs to this
    // mapper.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here, just as the single-view
        // overload does, even though the method would return null anyway.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 26));
      }
    }
    // Both a tagged registered layout and an unregistered one end here, so callers get null from
    // this overload in every case that does not throw.
    return null;
  }

  /**
   * Returns the mappers of the other modules this one depends on, so the data binding library can
   * also ask them for layouts, tag names and binding classes it cannot find here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules that are not in this tree are left out.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The shared base adapters mapper from the data binding library comes first, and each module's
    // own generated DataBinderMapperImpl follows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    // Mappers from modules in this same application family sit in the list next to third-party
    // library mappers. All of them are treated alike, since each is only added as a
    // DataBinderMapper.
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    // Each call builds a new list with new mapper instances, so a caller that keeps the result
    // does not share it with later calls.
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutNameLookup {
    /**
     * The table is keyed by the decoded tag name and holds the LayoutRes id, the same ids used as
     * keys in sparseLayoutIds. Because HashMap.put replaces the value for an existing key, two
     * names that decode to equal strings would keep only the later layout id.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(43);

    static {
      // This block runs the first time LayoutNameLookup is accessed, which happens on the first
      // getLayoutId call with a non-null tag. Every name is then decoded once and kept for the
      // life of the process.
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 61), LayoutRes.clean_img_header_style_01);
      // The entries mix StringDecoder and ByteStringDecoder. A key's decoder has to produce the
      // same name the layout's tag carries, or getLayoutId returns 0 for it.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 48), LayoutRes.clean_img_header_style_02);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 48), LayoutRes.clean_img_header_style_03);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 15), LayoutRes.clean_img_header_style_04);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 207), LayoutRes.clean_img_header_style_05);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), LayoutRes.clean_img_header_style_06);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 206), LayoutRes.clean_img_header_style_07);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 198), LayoutRes.clean_img_header_style_08);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 230), LayoutRes.clean_img_header_style_09);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 206), LayoutRes.clean_img_header_style_10);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 229), LayoutRes.clean_img_header_style_11);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 192), LayoutRes.clean_img_header_style_12);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 11), LayoutRes.clean_img_header_style_13);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 3), LayoutRes.clean_lottie_header_style_01);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 121), LayoutRes.cleanup_day_used);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 230), LayoutRes.cleanup_fragment_header_container);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 127), LayoutRes.cleanup_fragment_home_base_header);
      // Round trip: a name resolved to cleanup_fragment_home_os here goes through sparseLayoutIds
      // to index 18, and getDataBinder then builds CleanupFragmentHomeOsBinding if the view's tag
      // matches.
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 0), LayoutRes.cleanup_fragment_home_os);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 239), LayoutRes.cleanup_header_lotties);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 135), LayoutRes.cleanup_menu_item);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 43), LayoutRes.cleanup_menu_item_plus);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 33), LayoutRes.cleanup_menu_item_plus_01);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 67), LayoutRes.cleanup_menu_item_plus_02);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 13), LayoutRes.cleanup_menu_item_plus_03);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 232), LayoutRes.cleanup_menu_item_plus_04);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 85), LayoutRes.cleanup_menu_item_plus_05);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 10), LayoutRes.cleanup_menu_item_style_01);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 83), LayoutRes.cleanup_menu_item_style_02);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 78), LayoutRes.cleanup_menu_item_style_03);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 216), LayoutRes.cleanup_menu_item_style_04);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 5), LayoutRes.cleanup_menu_item_style_05);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 210), LayoutRes.cleanup_menu_item_style_06);
      // The style 08 name points at the style 08 resource id. That id maps to index 33 in
      // sparseLayoutIds, so a change to either table has to keep the two in step.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 189), LayoutRes.cleanup_menu_item_style_08);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 189), LayoutRes.cleanup_menu_item_style_09);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 167), LayoutRes.cleanup_menu_item_style_10);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 20), LayoutRes.cleanup_menu_item_style_11);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 51), LayoutRes.cleanup_menu_item_style_12);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 174), LayoutRes.cleanup_menu_item_style_13);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 208), LayoutRes.cleanup_menu_item_style_14);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 213), LayoutRes.cleanup_menu_plus_template_01);
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 155), LayoutRes.cleanup_menu_shadow_view);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 102), LayoutRes.cleanup_menu_view);
      // This last entry completes the set of 43 names, one for each resource id put into
      // sparseLayoutIds.
      layoutIdsByName.put(ByteStringDecoder.decode(new byte[]{}, 128), LayoutRes.vest_clean_header);
    }
  }
}
