/*
 * Resolves data-binding classes for the two layouts registered in this module. A layout resource
 * id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then compared with an expected string before the matching binding is built. LayoutNameMap
 * gives the reverse route, from a tag name to a resource id, and collectDependencies returns the
 * mappers of other modules.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.kits.base.ui.KitsIds;
import app.kits.databinding.KitsItemTabBinding;
import app.kits.databinding.KitsTabHomeBinding;
import app.util.format.message.BuilderAppender;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * the layout has no entry here.
     */
    private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

    private static final int LAYOUT_KITSITEMTAB = 2;

    // Maps layout resource ids to the local binding index.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(KitsIds.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(KitsIds.kits_item_tab, LAYOUT_KITSITEMTAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, KitsIds.kits_item_tab yields 2 and goes to the LAYOUT_KITSITEMTAB case,
        // while an id from another module yields 0, skips the whole block and gets null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A tag is required: a null tag raises a RuntimeException instead of choosing a
            // binding.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 99));
            }
            switch (localizedLayoutId) {
                case LAYOUT_KITSLAYOUTTABHOME: {
                    // The binding is built only when the tag equals the decoded expected string;
                    // any other tag value is passed into the IllegalArgumentException message.
                    if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                        return new KitsTabHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderAppender.buildTagMessage(new byte[]{}, 17, new StringBuilder(), tag));
                }
                case LAYOUT_KITSITEMTAB: {
                    if (StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                        return new KitsItemTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderAppender.buildTagMessage(new byte[]{}, 233, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise fail.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked here; a registered layout with a non-null tag,
            // like an unregistered one, reaches the final return of null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 175));
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value that marks a layout this mapper does
        // not own; a found Integer is unboxed.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns one mapper instance per listed module, for layouts not registered in this
        // mapper; the pipe mapper defined below is among them.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutNameMap {
        public static final HashMap<String, Integer> layoutNames;

        static {
            layoutNames = new HashMap<String, Integer>(2);

            // Each key pairs a tag name with a resource id that is also registered in
            // INTERNAL_LAYOUT_ID_LOOKUP, so an id from getLayoutId always finds a local index in
            // getDataBinder.
            layoutNames.put(StringDecoder.decode(new byte[]{}, 95), KitsIds.kits__layout_tab_home);

            layoutNames.put(StringDecoder.decode(new byte[]{}, 116), KitsIds.kits_item_tab);

        }
    }

}
