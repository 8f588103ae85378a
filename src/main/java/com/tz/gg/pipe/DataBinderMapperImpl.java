/*
 * Resolves data-binding classes for four web and toolbar layouts. A layout resource id is mapped
 * to a local index 1 to 4, and the root view's tag must then equal that layout's expected string
 * before its binding is constructed. A missing tag fails with a RuntimeException, and a wrong tag
 * fails with an IllegalArgumentException that carries the actual tag. LayoutNameMap resolves tag
 * names back to resource ids, and collectDependencies lists three other mappers.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.link.router.PipeIds;
import lib.module.feature.web.databinding.PiLayoutWebToolbarBinding;
import app.ui.res.pipe.databinding.ToolbarWebBinding;
import com.module.pipe.web.databinding.PiLayoutWebEmbedBinding;
import com.tz.gg.pipe.databinding.LayoutWebBinding;
import app.util.format.message.BuilderAppender;
import app.strings.ByteStringDecoder;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexes 1 to 4 follow the order of the puts below; none is 0, which SparseIntArray.get
     * returns for an unregistered id.
     */
    private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

    private static final int LAYOUT_PILAYOUTWEB = 2;

    private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

    private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

    // Maps layout resource ids to the local binding index.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web, LAYOUT_PILAYOUTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PipeIds.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, PipeIds.pi__layout_web_embed maps to 3 and selects the
        // PiLayoutWebEmbedBinding case, while an unregistered id gives 0 and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched to any case, so it fails here before the
                // switch.
                throw new RuntimeException(ByteStringDecoder.classInfo(new byte[]{}, 235));
            }
            switch (localizedLayoutId) {
                case LAYOUT_PIACTIVITYTOOLBARWEB: {
                    // Each case compares the tag with its own expected string and builds the
                    // binding only on equality; a mismatch throws an IllegalArgumentException
                    // whose message is built from the actual tag.
                    if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                        return new ToolbarWebBinding(bindingComponent, view);
                    }
                    // This case and LAYOUT_PILAYOUTWEBEMBED build their messages with
                    // composeTagMessage, and the other two cases use buildTagMessage.
                    throw new IllegalArgumentException(BuilderAppender.composeTagMessage(new byte[]{}, 171, new StringBuilder(), tag));
                }
                case LAYOUT_PILAYOUTWEB: {
                    if (ByteStringDecoder.classInfo(new byte[]{}, 61).equals(tag)) {
                        return new LayoutWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderAppender.buildTagMessage(new byte[]{}, 108, new StringBuilder(), tag));
                }
                case LAYOUT_PILAYOUTWEBEMBED: {
                    if (ByteStringDecoder.classInfo(new byte[]{}, 80).equals(tag)) {
                        return new PiLayoutWebEmbedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderAppender.composeTagMessage(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case LAYOUT_PILAYOUTWEBTOOLBAR: {
                    // Equality is tested with the decoded string's equals, so a tag that is not a
                    // String never matches and ends in the exception.
                    if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                        return new PiLayoutWebToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderAppender.buildTagMessage(new byte[]{}, 106, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null, so views[0] is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; a registered layout that passes this check
            // still reaches the return of null below.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.classInfo(new byte[]{}, 82));
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null or unknown tag, the same value that marks an unregistered layout in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper and two other module mappers; the kits mapper above lists
        // this same set and adds further modules, including this one.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutNameMap {
        public static final HashMap<String, Integer> layoutNames;

        static {
            // The four keys pair tag names with the resource ids registered in
            // INTERNAL_LAYOUT_ID_LOOKUP, so an id returned by getLayoutId always resolves to a
            // local index in getDataBinder.
            layoutNames = new HashMap<String, Integer>(4);

            layoutNames.put(StringDecoder.decode(new byte[]{}, 14), PipeIds.pi__activity_toolbar_web);

            layoutNames.put(StringDecoder.decode(new byte[]{}, 93), PipeIds.pi__layout_web);

            layoutNames.put(ByteStringDecoder.classInfo(new byte[]{}, 124), PipeIds.pi__layout_web_embed);

            layoutNames.put(ByteStringDecoder.classInfo(new byte[]{}, 199), PipeIds.pi__layout_web_toolbar);

        }
    }

}
