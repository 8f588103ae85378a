/*
 * Turns layout resource ids and tag keys into generated view-binding objects for fourteen layouts,
 * and supplies other modules' mappers as dependencies. A static SparseIntArray gives each known
 * layout id a small code from 1 to 14. The single-view getDataBinder switches on that code and
 * builds the matching binding class once the root view's tag equals an expected decoded string. A
 * second static table, in LayoutIdLookup, maps decoded key strings back to layout ids and backs
 * getLayoutId. Both tables are filled once in static initializers and only read afterward, and
 * unknown inputs yield 0 or null rather than an error.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import face.storage.LayoutIds;
import app.main.feature.background.databinding.ChangeBgActivityMainBinding.NoNetworkBinding;
import com.mc.cpyr.lib_camera.databinding.ViewFingerUpDownComponentBinding;
import app.ads.databinding.ImageErrorBinding;
import app.ads.camera.widget.databinding.CameraAdWaterfallBinding;
import com.mc.cpyr.lib_camera.databinding.PreviewViewProgressBtnBinding;
import app.feature.main.ui.databinding.WallpaperAdSuccessDialogBinding;
import app.ads.databinding.ChangeBgAniBinding;
import app.ads.databinding.MagicTipsBinding;
import app.ads.camera.widget.databinding.CameraAdStyle2Binding;
import app.ads.camera.core.databinding.CameraAdStyle3Binding;
import app.feature.main.ui.databinding.CameraHomeAdDialogBinding;
import app.ads.camera.core.databinding.CameraAdStyleBinding;
import face.storage.databinding.WallpaperSettingWithBtnDialogBinding;
import face.storage.databinding.ChangeBgTipsDialogBinding;

import app.strings.ByteStringDecoder;
import app.text.message.impl.MessageDecoder;
import support.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity 14 matches the entries put below. Each value is a distinct code from 1 to
     * 14 that selects a case in getDataBinder, and because SparseIntArray.get returns 0 for a
     * missing key, 0 means the layout is not handled here. A new layout needs both an entry here
     * and a matching switch case; with only the entry, its code reaches the switch, matches no
     * case and falls through to return null.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(14);

    static {
        layoutCodes.put(LayoutIds.camera_ad_style, 1);
        layoutCodes.put(LayoutIds.camera_ad_style2, 2);
        layoutCodes.put(LayoutIds.camera_ad_style3, 3);
        layoutCodes.put(LayoutIds.camera_ad_waterfall_style, 4);
        layoutCodes.put(LayoutIds.camera_home_ad_dialog, 5);
        layoutCodes.put(LayoutIds.change_bg_dialog_image_error, 6);
        layoutCodes.put(LayoutIds.change_bg_dialog_tips, 7);
        layoutCodes.put(LayoutIds.change_bg_handle_image_ani_dialog, 8);
        layoutCodes.put(LayoutIds.change_bg_layout_network_error, 9);
        layoutCodes.put(LayoutIds.magic_dialog_tips, 10);
        layoutCodes.put(LayoutIds.preview_view_progress_btn, 11);
        layoutCodes.put(LayoutIds.view_finger_up_down_component, 12);
        layoutCodes.put(LayoutIds.wallpaper_ad_setting_success_dialog, 13);
        layoutCodes.put(LayoutIds.wallpaper_setting_with_btn_dialog, 14);
    }

    // Maps layout tag keys to their layout ids.
    public static class LayoutIdLookup {

        /**
         * Keys come from decoder calls run once at class initialization. If two calls yield the
         * same string, the later put overwrites the earlier one.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(14);

        static {
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 22), LayoutIds.camera_ad_style);
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 108), LayoutIds.camera_ad_style2);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 241), LayoutIds.camera_ad_style3);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 33), LayoutIds.camera_ad_waterfall_style);
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 44), LayoutIds.camera_home_ad_dialog);
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 220), LayoutIds.change_bg_dialog_image_error);
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 168), LayoutIds.change_bg_dialog_tips);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 168), LayoutIds.change_bg_handle_image_ani_dialog);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 112), LayoutIds.change_bg_layout_network_error);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 201), LayoutIds.magic_dialog_tips);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 163), LayoutIds.preview_view_progress_btn);
            keyToLayoutId.put(StringDecoder.decode(new byte[] {}, 30), LayoutIds.view_finger_up_down_component);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 165), LayoutIds.wallpaper_ad_setting_success_dialog);
            keyToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 205), LayoutIds.wallpaper_setting_with_btn_dialog);
        }
    }


    /**
     * Returns the layout id registered for the key in LayoutIdLookup, using 0 as the not-found
     * result for both a null tag and an unrecognised one.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The Integer is tested before unboxing, because unboxing a missing entry directly would
        // throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.keyToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single inflated root view. layoutId is turned into its code, the
     * view's tag is checked against the string expected for that layout, and the matching binding
     * class is constructed with the given component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: a layoutId equal to LayoutIds.magic_dialog_tips gives 10 and reaches the
        // MagicTipsBinding case. An id absent from layoutCodes gives 0, skips the whole block and
        // returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view carries no tag cannot be matched to a binding, so
            // this throws RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 128));
            }
            // Every case follows one pattern: compare the tag with one decoded string and return
            // the binding on a match, otherwise throw IllegalArgumentException with a message
            // built from decoded text and the actual tag.
            switch(localizedLayoutId) {
                case  1: {
                    // The decoded String is the receiver of equals, so a tag that is not a String
                    // never matches and goes to the exception below.
                    if (ByteStringDecoder.decode(new byte[] {}, 180).equals(tag)) {
                        return new CameraAdStyleBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 171, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[] {}, 163).equals(tag)) {
                        return new CameraAdStyle2Binding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 79, new StringBuilder(), tag));
                }
                case  3: {
                    if (StringDecoder.decode(new byte[] {}, 213).equals(tag)) {
                        return new CameraAdStyle3Binding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 110, new StringBuilder(), tag));
                }
                case  4: {
                    if (ByteStringDecoder.decode(new byte[] {}, 50).equals(tag)) {
                        return new CameraAdWaterfallBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 200, new StringBuilder(), tag));
                }
                case  5: {
                    if (ByteStringDecoder.decode(new byte[] {}, 247).equals(tag)) {
                        return new CameraHomeAdDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 132, new StringBuilder(), tag));
                }
                case  6: {
                    if (StringDecoder.decode(new byte[] {}, 176).equals(tag)) {
                        return new ImageErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 69, new StringBuilder(), tag));
                }
                case  7: {
                    if (ByteStringDecoder.decode(new byte[] {}, 25).equals(tag)) {
                        return new ChangeBgTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 25, new StringBuilder(), tag));
                }
                case  8: {
                    if (ByteStringDecoder.decode(new byte[] {}, 20).equals(tag)) {
                        return new ChangeBgAniBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 117, new StringBuilder(), tag));
                }
                case  9: {
                    if (ByteStringDecoder.decode(new byte[] {}, 129).equals(tag)) {
                        return new NoNetworkBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 71, new StringBuilder(), tag));
                }
                case  10: {
                    if (ByteStringDecoder.decode(new byte[] {}, 5).equals(tag)) {
                        return new MagicTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 227, new StringBuilder(), tag));
                }
                case  11: {
                    if (StringDecoder.decode(new byte[] {}, 72).equals(tag)) {
                        return new PreviewViewProgressBtnBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 15, new StringBuilder(), tag));
                }
                case  12: {
                    if (StringDecoder.decode(new byte[] {}, 199).equals(tag)) {
                        return new ViewFingerUpDownComponentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.formatWithTag(new byte[] {}, 96, new StringBuilder(), tag));
                }
                case  13: {
                    if (StringDecoder.decode(new byte[] {}, 215).equals(tag)) {
                        return new WallpaperAdSuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 3, new StringBuilder(), tag));
                }
                case  14: {
                    if (ByteStringDecoder.decode(new byte[] {}, 244).equals(tag)) {
                        return new WallpaperSettingWithBtnDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.appendTag(new byte[] {}, 3, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId has no code in layoutCodes, since every case either returns
        // or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array yields null before any lookup, and for a mapped
     * layout only the first view's tag is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; the remaining roots are not examined here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same untagged-root rule as the single-view method, with its own decoded message.
                throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 162));
            }
        }
        // Every path that does not throw ends here, so this method constructs no binding, even for
        // a mapped layout with a tagged first view.
        return null;
    }

    /**
     * Returns this mapper's dependency list. Each mapper in it is a new instance created on every
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 leaves room above the thirteen mappers added below. A fresh ArrayList is
        // built on each call, so a caller changing it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // Entries are added in a fixed order, and callers receive the list in exactly this order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
}
