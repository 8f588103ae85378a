/*
 * Maps this module's data-binding layouts to their generated binding classes, and hands back the
 * mappers of the libraries it depends on. Layout resource ids are first converted by layoutIds
 * into local constants from 1 to 13. getDataBinder then switches on that constant and checks the
 * root view's tag before building the matching binding. getLayoutId goes the other way, using the
 * tag-name table in InnerLayoutIdLookup. Both static tables are filled once, at class
 * initialisation, and are only read afterwards.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.cleanup.ResLayout;
import app.gallery.cleanup.databinding.AddressComponent;
import app.gallery.cleanup.databinding.AdLoaderDelegate;
import app.gallery.cleanup.databinding.BucketItemBinding;
import app.gallery.cleanup.databinding.CleanupPageFragment;
import app.gallery.cleanup.databinding.ConsoleStore;
import app.gallery.cleanup.databinding.FragmentBinder;
import app.gallery.cleanup.databinding.FragmentReplaceRunnable;
import app.gallery.cleanup.databinding.FragmentSessionController;
import app.gallery.cleanup.databinding.GalleryItemBinding;
import app.gallery.cleanup.databinding.GalleryPreviewItemBinding;
import app.gallery.cleanup.databinding.GsonHolder;
import app.gallery.cleanup.databinding.LayoutReadyListener;
import app.gallery.cleanup.databinding.RecycledFragmentBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants are numbered 1 to 13 with no gaps, so 0 is free to mean "not a layout
   * of this module". SparseIntArray.get returns 0 for a missing key, and the lookups below rely on
   * that.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Keyed by layout resource id, with the local constant as the value. Its initial capacity of 13
   * matches the number of puts in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Every local constant is registered exactly once here. A layout left out of this block is
    // treated as unknown, and getDataBinder returns null for it.
    layoutIds.put(ResLayout.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    layoutIds.put(ResLayout.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    layoutIds.put(ResLayout.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    layoutIds.put(ResLayout.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    layoutIds.put(ResLayout.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    layoutIds.put(ResLayout.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    layoutIds.put(ResLayout.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    layoutIds.put(ResLayout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    layoutIds.put(ResLayout.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    layoutIds.put(ResLayout.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    layoutIds.put(ResLayout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    layoutIds.put(ResLayout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    layoutIds.put(ResLayout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ResLayout.cleanupx_item_bucket gives 10, which reaches the
    // LAYOUT_CLEANUPXITEMBUCKET case. An id not in the table gives 0, so the whole block is
    // skipped and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares this tag before building a binding, so a view with no tag cannot be
      // bound and fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(support.strings.StringDecoder.decode(new byte[]{}, 199));
      }
      // No default branch is needed: layoutIds only holds the values 1 to 13, and each of them has
      // a case.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          // The decoded string is the receiver of equals, so a tag that is not a String simply
          // fails the match. The tag is known to be non-null at this point.
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            // A matching tag builds the binding from the component and the root view. On a
            // mismatch the next statement throws, so a wrong layout variant never comes back as a
            // binding.
            return new LayoutReadyListener(component, view);
          }
          // The offending tag is passed to the message builder, so the exception can report what
          // was found.
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 156).equals(tag)) {
            return new ConsoleStore(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 33).equals(tag)) {
            return new AddressComponent(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new AdLoaderDelegate(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new GsonHolder(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 255, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          // From this case through LAYOUT_CLEANUPXGALLERYNATIVERENDER, and again for
          // LAYOUT_CLEANUPXITEMRECYCLED, the expected tag comes from StringDecoder rather than
          // ByteStringDecoder. Either way, the check works the same.
          if(support.strings.StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new FragmentReplaceRunnable(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 155, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(support.strings.StringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new FragmentBinder(component, view);
          }
          // Some cases use decodeMessageAlt instead of decodeMessage. The exception type and the
          // tag argument are the same in both.
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessageAlt(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(support.strings.StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
            return new RecycledFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessageAlt(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(support.strings.StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new FragmentSessionController(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessageAlt(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 188).equals(tag)) {
            return new BucketItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new GalleryItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessageAlt(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new GalleryPreviewItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessageAlt(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(support.strings.StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
            return new CleanupPageFragment(component, view);
          }
          throw new IllegalArgumentException(app.text.builder.impl.StringBuilderDecoder.decodeMessage(new byte[]{}, 241, new StringBuilder(), tag));
        }
      }
    }
    // Null means this mapper does not handle the layout, so the caller can look for the binding
    // elsewhere.
    return null;
  }

  /**
   * This is the multi-root variant, where the binding spans several sibling views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a known layout throws, just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.strings.StringDecoder.decode(new byte[]{}, 220));
      }
    }
    // For a known layout with a non-null tag, execution still falls through to here. No multi-root
    // binding is ever built by this mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 17, but 11 mappers are added below. The list grows as needed, so the
    // capacity does not limit it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The adds run in a fixed order and each mapper is a new instance. The result is a fresh list
    // on every call, so the caller may keep or change it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers only need to test for 0.
    if(tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check. An unknown tag returns 0 instead of
    // throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Each key is a decoded tag string, and each value is a layout resource id from ResLayout. It
     * holds one entry for each of the 13 layouts registered in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Every key comes from a decode call with its own numeric argument. If two calls gave the
      // same string, the later put would replace the earlier one and hide a layout from
      // getLayoutId.
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 237), ResLayout.cleanupx_activity_gallery);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 136), ResLayout.cleanupx_activity_preview);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 239), ResLayout.cleanupx_activity_recycled);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 98), ResLayout.cleanupx_dialog_album);
      sKeys.put(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 40), ResLayout.cleanupx_dialog_album_guide);
      sKeys.put(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 54), ResLayout.cleanupx_dialog_recycled_confirm);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 190), ResLayout.cleanupx_dialog_video);
      sKeys.put(app.text.bytes.codec.impl.ByteStringDecoder.decode(new byte[]{}, 155), ResLayout.cleanupx_fragment_recycled);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 29), ResLayout.cleanupx_gallery_native_render);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 31), ResLayout.cleanupx_item_bucket);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 88), ResLayout.cleanupx_item_gallery);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 22), ResLayout.cleanupx_item_gallery_preview);
      sKeys.put(support.strings.StringDecoder.decode(new byte[]{}, 58), ResLayout.cleanupx_item_recycled);
    }
  }
}
