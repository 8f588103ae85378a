/*
 * Resolves Android data binding objects for the photo module's seven layouts. getLayoutId turns a
 * layout tag string into a layout resource id through LayoutKeys.keyToLayoutId. getDataBinder
 * turns a resource id into one of seven local indices through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected string for that layout, and constructs the matching
 * binding class. collectDependencies returns the mappers of other libraries for the data binding
 * framework to consult. Both lookup tables are filled once in static initializers and shared by
 * every instance.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityCameraPreviewBinding;
import app.ui.binding.TabBinding;
import app.ui.binding.PhotoPreviewBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.RecyclerBinding;
import app.photo.loading.dialog.PhotoMagicDialogLoadingResultBinding;
import app.ui.binding.ListItemBinding;
import base.feature.photo.main.ConfigWrapper;
import app.text.message.impl.MessageDecoder;
import codec.text.TextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so in
     * getDataBinder a 0 means the id is not one of this mapper's layouts.
     */
    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;
    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;
    private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;
    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;
    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;
    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;
    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

    // Maps layout resource ids to the local binding index used in bindView.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Each ConfigWrapper resource id is paired with one index constant. A new layout needs a
        // constant, an entry here, a LayoutKeys entry and a switch case, or the lookups return 0
        // or null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
  INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigWrapper.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from the map both give 0, the value returned when no layout
        // matches.
        if(tag == null) {
            return 0;
        }
        // Example: a tag that is a key of keyToLayoutId yields its ConfigWrapper id. Any other
        // string makes get return null, which the next line turns into 0 rather than unboxing null
        // into a NullPointerException.
        Integer tmpVal = LayoutKeys.keyToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int id) {
        // An id not registered in the static block reads back as 0, skips every check and falls
        // through to the final return, so this mapper yields null for layouts it does not own.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(id);
        if (localizedLayoutId > 0) {
            // A mapped layout must carry a root tag, and a missing tag throws before any binding
            // is built.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 142));
            }
            // Each layout's root view carries a tag that must match the expected one.
            switch(localizedLayoutId) {
                // The expected string's equals is called with the tag, so a tag that is not a
                // String never matches. On a mismatch the exception message is built with the tag
                // passed in, so it includes the value that was found.
                case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
                    if (!TextDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
                    }
                    return new ActivityCameraPreviewBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOACTIVITYGALLERY: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.buildMessage(new byte[]{}, 186, new StringBuilder(), tag));
                    }
                    return new TabBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 78).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.composeMessage(new byte[]{}, 32, new StringBuilder(), tag));
                    }
                    return new PhotoPreviewBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
                    if (!TextDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.composeMessage(new byte[]{}, 146, new StringBuilder(), tag));
                    }
                    return new PreviewBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.composeMessage(new byte[]{}, 116, new StringBuilder(), tag));
                    }
                    return new RecyclerBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOFRAGMENTPHOTO: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.composeMessage(new byte[]{}, 205, new StringBuilder(), tag));
                    }
                    return new ListItemBinding(bindingComponent, view);
                }
                case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
                    if (!TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        throw new IllegalArgumentException(
                                MessageDecoder.buildMessage(new byte[]{}, 30, new StringBuilder(), tag));
                    }
                    // This binding is constructed from the view alone, and the bindingComponent
                    // passed in is not forwarded to it.
                    return new PhotoMagicDialogLoadingResultBinding(view);
                }
                // Not reached for ids in the lookup table, since every index stored there has a
                // case; the method still ends in null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
        DataBindingComponent bindingComponent, View[] views, int id) {
        // Null or empty view arrays give null before any lookup, which also keeps views[0] from
        // being read out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(id);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. No branch here builds a binding, so after this
            // check the method returns null for every id.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 56));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each entry is a newly created mapper from another library or module, kept in the order
        // it is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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

    // Maps layout tag names to layout resource ids.
    public static class LayoutKeys {
        /**
         * Filled once when LayoutKeys is first initialized. The keys are decoded tag strings and
         * the values are the same ConfigWrapper ids that INTERNAL_LAYOUT_ID_LOOKUP uses, so an id
         * returned by getLayoutId is also found in getDataBinder.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(7);

          static {
            // If two decoded keys were equal, the later put would replace the earlier one and
            // leave that layout unreachable through getLayoutId.
            keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 90), ConfigWrapper.photo_activity_camera_preview);
      keyToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 190), ConfigWrapper.photo_activity_gallery);
      keyToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 237), ConfigWrapper.photo_activity_result_picture);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 111), ConfigWrapper.photo_fragment_camera_preview);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 176), ConfigWrapper.photo_fragment_model_picture);
      keyToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 0), ConfigWrapper.photo_fragment_photo);
      keyToLayoutId.put(TextDecoder.decode(new byte[]{}, 181), ConfigWrapper.photo_magic_dialog_loading_result);
          }
    }
}
