/*
 * Resolves data-binding objects for this module's layouts. A tag string is turned into a layout
 * resource id through LayoutNames.idsByName, and that id is turned into a small internal code
 * through codesById. getDataBinder switches on the code, checks that the root view's tag equals
 * the string expected for that layout, and builds the matching binding class on the view. Both
 * lookup tables are filled in static initializers, so they are ready before any method is called.
 * collectDependencies supplies mappers from other packages to be used alongside this one.
 */
package com.mc.cpyr.molule_change_background;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.core.changebg.databinding.ChangeBgActivityEditBinding;
import app.ui.ad.databinding.ChangeBgFragmentBinding;
import app.main.modules.changebg.databinding.FragmentGalleryBinding;
import com.mc.cpyr.changebg.databinding.ChangeBgThumbnailFragmentBinding;
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding;
import app.bgchange.module.gallery.databinding.ShareDialogBinding;
import app.main.feature.background.databinding.ChangeBgActivityMainBinding;

import app.util.builder.appender.StringBuilderDecoder;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

/**
 * Unknown layouts and tags give 0 or null rather than an exception. A registered layout whose view
 * has a missing or different tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can safely mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  // Maps layout resource ids to the internal layout codes used below.
  public static final android.util.SparseIntArray codesById = new android.util.SparseIntArray(11);

  static {
    // Each resource id registered here needs a case in the getDataBinder switch. A registered id
    // with no case falls through to the final return null.
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    codesById.put(app.ui.ad.changebg.LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  /**
   * Returns the layout resource id registered for a tag string, or 0 when the tag is null or has
   * no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading into an Integer and checking for null before unboxing avoids a NullPointerException
    // for unregistered tags.
    final Integer tmpVal = LayoutNames.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layoutId absent from codesById reads as 0, fails the check below and falls
    // through to return null.
    int localizedLayoutId = codesById.get(layoutId);
    if(localizedLayoutId > 0) {
    // A missing tag is reported with a RuntimeException before any comparison, so the equals calls
    // below never see null.
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 192));
    }
    // The view tag must match the layout the binding was generated for.
    switch(localizedLayoutId) {
      case  LAYOUT_CHANGEBGACTIVITYEDIT: {
        // A tag that is present but differs from the expected string raises
        // IllegalArgumentException, with a message built from the actual tag.
        if (!StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
        // The binding is constructed directly on the given root view, using the component passed
        // by the caller.
        return new ChangeBgActivityEditBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGACTIVITYMAIN: {
        if (!ByteStringDecoder.decode(new byte[]{}, 79).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 83, new StringBuilder(), tag));
        }
        return new ChangeBgActivityMainBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGDIALOGSHARE: {
        if (!StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 180, new StringBuilder(), tag));
        }
        // Here the binding class name does not follow the layout constant's name: the share-dialog
        // code produces a ShareDialogBinding.
        return new ShareDialogBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
        if (!StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 212, new StringBuilder(), tag));
        }
        return new FragmentGalleryBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
        if (!StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
        return new ChangeBgFragmentModelShowBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGFRAGMENTTAB: {
        if (!StringDecoder.decode(new byte[]{}, 39).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildTagMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
        // The tab-fragment code produces ChangeBgFragmentBinding, so renaming either side needs
        // care to keep this pairing.
        return new ChangeBgFragmentBinding(bindingComponent, view);
      }
      case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
        if (!StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
          throw new IllegalArgumentException(StringBuilderDecoder.buildMessage(new byte[]{}, 214, new StringBuilder(), tag));
        }
        return new ChangeBgThumbnailFragmentBinding(bindingComponent, view);
      }
    }
    }
    // Reached for layout ids with no code and for any code without a case in the switch.
    return null;
  }

  /**
   * Handles layouts with several root views. A null or empty array yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a registered layout, only the first view's tag is checked. A missing tag throws;
    // otherwise the method still ends with null.
    if (codesById.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 206));
      }
    }
    return null;
  }

  /**
   * Each call creates fresh mapper instances from the listed packages, returned so the
   * data-binding framework can consult them for layouts this mapper has no entry for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
) {
    // Fourteen mappers are added below; the initial capacity only sizes the backing array and does
    // not limit the list.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutNames {
    /**
     * Keys are layout tag strings and values are layout resource ids. getLayoutId reads this map,
     * and codesById then turns those ids into switch codes.
     */
    final public static HashMap<String, Integer> idsByName = new HashMap<String, Integer>(11);

    static {
      // Pairs one tag with each of the seven resource ids also registered in codesById. A
      // duplicate tag would replace the earlier entry, since HashMap.put overwrites.
      idsByName.put(StringDecoder.decode(new byte[]{}, 166), app.ui.ad.changebg.LayoutIds.change_bg_activity_edit);
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 200), app.ui.ad.changebg.LayoutIds.change_bg_activity_main);
      idsByName.put(StringDecoder.decode(new byte[]{}, 215), app.ui.ad.changebg.LayoutIds.change_bg_dialog_share);
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 156), app.ui.ad.changebg.LayoutIds.change_bg_fragment_gallery);
      idsByName.put(StringDecoder.decode(new byte[]{}, 243), app.ui.ad.changebg.LayoutIds.change_bg_fragment_model_show);
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 118), app.ui.ad.changebg.LayoutIds.change_bg_fragment_tab);
      idsByName.put(ByteStringDecoder.decode(new byte[]{}, 67), app.ui.ad.changebg.LayoutIds.change_bg_thumbnail_fragment);
    }
  }
}
