/*
 * Maps this module's layout resources to their data-binding classes for the androidx data binding
 * runtime. Two static tables drive it. LAYOUT_IDS turns a layout resource id into a local code
 * from 1 to 21, and LayoutIdMap.KEYS_TO_IDS turns a string key into a layout resource id.
 * getDataBinder finds the local code, checks that the root view's tag equals the string expected
 * for that layout, and builds the matching binding, throwing when the tag is absent or different.
 * collectDependencies returns the mappers of other modules for the runtime to consult alongside
 * this one.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.module.Layouts;
import app.media.cleanup.databinding.CleanupFragmentDocumentCleanBinding;
import app.media.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding;
import app.media.cleanup.databinding.CleanupFragmentVideoCleanBinding;
import app.cleanup.core.databinding.DocumentBoxHolder;
import app.cleanup.databinding.ItemCleanupMediaCategoryBinding;
import app.cleanup.core.databinding.CleanupBoxHolder;
import core.cleanup.main.databinding.ControlsHolder;
import app.cleanup.module.databinding.CleanupDialogNormalBinding;
import app.cleanup.module.databinding.CleanupFragmentImgCleanBinding;
import app.cleanup.module.databinding.CleanupFragmentTencentCleanBinding;
import app.cleanup.module.databinding.CleanupItemJunkClassifyBinding;
import app.cleanup.module.databinding.CleanupItemCyleLorBinding;
import app.cleanup.module.databinding.CleanupItemMenuBinding;
import app.cleanup.module.databinding.CleanupRecommendItemBinding;
import app.cleanup.module.databinding.CleanupSortPopWindowBinding;
import app.cleanup.module.databinding.CleanupTabsBinding;
import app.cleanup.module.databinding.CleanupTencentCleanHeaderBinding;
import app.cleanup.module.databinding.CleanupTxJunkContainerBinding;
import app.cleanup.module.databinding.CleanupTxReconmendBinding;
import app.util.builder.appender.StringBuilderDecoder;
import app.strings.ByteStringDecoder;

/**
 * Holds no instance state. Both lookup tables are static and filled once in static initializers,
 * so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes 1 to 21 serve only as switch labels in getDataBinder. They must stay positive
     * and distinct, because 0 is what LAYOUT_IDS returns for an unregistered layout, and a
     * duplicate label would not compile.
     */
    private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

    private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

    private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

    private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

    private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

    private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

    private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

    private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

    private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

    private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

    private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

    private static final int LAYOUT_CLEANUPITEMMENU = 14;

    private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

    private static final int LAYOUT_CLEANUPSORTITEM = 16;

    private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

    private static final int LAYOUT_CLEANUPTABS = 18;

    private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

    private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

    private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

    /**
     * Keyed by layout resource id and valued by the local codes above. SparseIntArray.get returns
     * 0 for a missing key, which both getDataBinder methods read as "not one of this module's
     * layouts". Adding a layout means adding a constant, a put here, a case in getDataBinder and a
     * key in LayoutIdMap; the capacity of 21 matches the puts below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(21);

    static {
        // Each resource id is put once. If two Layouts fields ever held the same value, the later
        // put would overwrite the earlier one and that layout's binding could no longer be
        // reached.
        LAYOUT_IDS.put(Layouts.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
        LAYOUT_IDS.put(Layouts.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
        LAYOUT_IDS.put(Layouts.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
        LAYOUT_IDS.put(Layouts.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
        LAYOUT_IDS.put(Layouts.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
        LAYOUT_IDS.put(Layouts.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
        LAYOUT_IDS.put(Layouts.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
        LAYOUT_IDS.put(Layouts.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
        LAYOUT_IDS.put(Layouts.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
        LAYOUT_IDS.put(Layouts.cleanup_tabs, LAYOUT_CLEANUPTABS);
        LAYOUT_IDS.put(Layouts.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
        LAYOUT_IDS.put(Layouts.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
        LAYOUT_IDS.put(Layouts.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    }

    /**
     * Resolves a string key to a layout resource id through LayoutIdMap.KEYS_TO_IDS. It returns 0
     * both for a null key and for a key with no entry. For example, a key not among the 21
     * registered ones yields a null Integer from the map, and the next lines turn that into 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps a null tag away from the map lookup. It also avoids triggering
        // LayoutIdMap's initialization for a call that can only answer 0.
        if (tag == null) {
            return 0;
        }
        // The map yields null for a missing key, so the result is held as an Integer and tested
        // before unboxing; unboxing null directly would throw NullPointerException.
        Integer tmpVal = LayoutIdMap.KEYS_TO_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single-root layout. It translates layoutId to a local code,
     * requires a non-null tag on the root view, then lets the switch compare that tag with the
     * string expected for the layout before constructing the binding. Each of the 21 codes has a
     * case that either returns a binding or throws, so null comes back only for a layoutId this
     * module did not register.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, Layouts.cleanup_tabs maps to 18 and selects the CleanupTabsBinding case,
        // while any id absent from the table maps to 0 and skips straight to the final return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so views of
            // other modules' layouts are never inspected here.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag fails with RuntimeException instead
            // of returning null, so callers see the problem rather than a missing binding.
            if (tag == null) {
                String var = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 52);
                throw new RuntimeException(var);
            }
            // Each case follows the same steps. It computes the expected tag string with one of
            // the two decoding helpers, compares it to the view's tag, and on a match constructs
            // that layout's binding from the given component and view.
            switch (localizedLayoutId) {
                case LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
                    // equals is called on the expected string, so a tag of another type, such as
                    // an Integer, simply fails the comparison and leads to the
                    // IllegalArgumentException. The expected string is recomputed on every call,
                    // not cached.
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 144).equals(tag)) {
                        // A fresh StringBuilder and the offending tag are passed to the message
                        // builder, so the exception text is built around the value actually found
                        // on the view.
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 74, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    // Two different classes share the simple name CyleLorBinding, so this case and
                    // the LAYOUT_CLEANUPFRAGMENTMEDIACLEAN case name them by full package to keep
                    // them apart.
                    return new app.cleanup.databinding.CyleLorBinding(component, view);
                }
                case LAYOUT_CLEANUPDIALOGNORMAL: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 248).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 189, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupDialogNormalBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 88, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupFragmentDocumentCleanBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 198).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 229, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupFragmentDocumentSortCleanBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 228, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupFragmentImgCleanBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 221).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 246, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    // Fully qualified for the same reason as the first case. The package here
                    // differs from the one returned for LAYOUT_CLEANUPACTIVITYMEDIACLEAN, so
                    // swapping the two would hand a fragment layout the wrong binding class.
                    return new app.media.cleanup.databinding.CyleLorBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 74).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 233, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupFragmentTencentCleanBinding(component, view);
                }
                case LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 26, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupFragmentVideoCleanBinding(component, view);
                }
                case LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 65).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 247, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    // The class built need not share the layout's name. This case pairs the
                    // child-document layout with DocumentBoxHolder, and the
                    // LAYOUT_CLEANUPITEMMEDIACHILD and LAYOUT_CLEANUPSORTITEM cases likewise build
                    // CleanupBoxHolder and ControlsHolder.
                    return new DocumentBoxHolder(component, view);
                }
                case LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 35, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupItemJunkClassifyBinding(component, view);
                }
                case LAYOUT_CLEANUPITEMMEDIACATOGRY: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 9).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 160, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new ItemCleanupMediaCategoryBinding(component, view);
                }
                case LAYOUT_CLEANUPITEMMEDIACHILD: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 170, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupBoxHolder(component, view);
                }
                case LAYOUT_CLEANUPITEMMEDIACLEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 187, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupItemCyleLorBinding(component, view);
                }
                case LAYOUT_CLEANUPITEMMENU: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 148, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupItemMenuBinding(component, view);
                }
                case LAYOUT_CLEANUPRECOMMENDITEM: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 217).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 217, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupRecommendItemBinding(component, view);
                }
                case LAYOUT_CLEANUPSORTITEM: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 233).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.buildMessage(new byte[]{}, 153, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new ControlsHolder(component, view);
                }
                case LAYOUT_CLEANUPSORTPOPWINDOW: {
                    if (!oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 207).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 156, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupSortPopWindowBinding(component, view);
                }
                case LAYOUT_CLEANUPTABS: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 52).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 85, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupTabsBinding(component, view);
                }
                case LAYOUT_CLEANUPTENCENTCLEANHEADER: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 126, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupTencentCleanHeaderBinding(component, view);
                }
                case LAYOUT_CLEANUPTXJUNKCONTAINER: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 119, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupTxJunkContainerBinding(component, view);
                }
                case LAYOUT_CLEANUPTXRECONMEND: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
                        StringBuilder sb = new StringBuilder();
                        String var = StringBuilderDecoder.composeMessage(new byte[]{}, 87, sb, tag);
                        throw new IllegalArgumentException(var);
                    }
                    return new CleanupTxReconmendBinding(component, view);
                }
            }
        }
        // Reached only when LAYOUT_IDS returned 0, which tells the caller this mapper does not own
        // the layout.
        return null;
    }

    /**
     * Variant for layouts with several root views. It returns null for a null or empty array. For
     * a registered layout it only checks that the first root has a tag, throwing RuntimeException
     * if not. With no switch here, it returns null for every layout that gets past that check,
     * registered or not.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard protects views[0] below from both a NullPointerException and an
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: 0 means the layout is not one of this
        // module's 21.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is examined; the tags on the other roots are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                String var = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 166);
                throw new RuntimeException(var);
            }
        }
        return null;
    }

    /**
     * Returns a new list on each call, holding one freshly created mapper per dependent module,
     * sixteen in all. The data binding runtime consults these alongside this mapper for layouts
     * that this one answers with 0 or null.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 27 only presizes the backing array. The list ends up holding the sixteen
        // entries added below, and the capacity has no effect on its size or contents.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
        // The androidx base-adapters mapper comes first. Each following entry is another module's
        // DataBinderMapperImpl, created new here rather than shared between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse lookup from string key to layout resource id, used only by getLayoutId. As a
     * separate nested class, its map is filled on first access of KEYS_TO_IDS. Under Java's class
     * initialization rules, that happens on the first getLayoutId call with a non-null tag.
     */
    public static class LayoutIdMap {

        /**
         * Holds one entry per layout in LAYOUT_IDS, 21 in all, with the capacity sized to match.
         * Each key is computed once during class initialization. If two keys came out as the same
         * string, the later put would replace the earlier mapping.
         */
        public static final HashMap<String, Integer> KEYS_TO_IDS = new HashMap<String, Integer>(21);

        static {
            // Keys come from the same two helpers seen in getDataBinder. Values use the same
            // Layouts fields as LAYOUT_IDS, which ties the two tables together by resource id.
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 75), Layouts.cleanup_activity_media_clean);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 134), Layouts.cleanup_dialog_normal);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 202), Layouts.cleanup_fragment_document_clean);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 142), Layouts.cleanup_fragment_document_sort_clean);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 99), Layouts.cleanup_fragment_img_clean);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 233), Layouts.cleanup_fragment_media_clean);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 157), Layouts.cleanup_fragment_tencent_clean);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 6), Layouts.cleanup_fragment_video_clean);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 180), Layouts.cleanup_item_child_document);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 113), Layouts.cleanup_item_junk_classify);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 121), Layouts.cleanup_item_media_catogry);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 126), Layouts.cleanup_item_media_child);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 103), Layouts.cleanup_item_media_clean);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 158), Layouts.cleanup_item_menu);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 23), Layouts.cleanup_recommend_item);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 198), Layouts.cleanup_sort_item);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 182), Layouts.cleanup_sort_pop_window);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 165), Layouts.cleanup_tabs);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 249), Layouts.cleanup_tencent_clean_header);
            KEYS_TO_IDS.put(ByteStringDecoder.decode(new byte[]{}, 81), Layouts.cleanup_tx_junk_container);
            KEYS_TO_IDS.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 72), Layouts.cleanup_tx_reconmend);
        }
    }
}
