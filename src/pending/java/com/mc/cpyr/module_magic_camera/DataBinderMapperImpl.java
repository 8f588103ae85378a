/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for the twelve layouts of this module, and turns a tag string back into a layout resource id.
 * oOOOoo0o works in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local index
 * from 1 to 12, then a switch on that index checks the root view's tag against an expected string
 * and constructs one binding class. oO0OoOo0 goes the other way through InnerLayoutIdLookup.sKeys.
 * oooOOOo0 returns one mapper instance per dependent module. Both lookup tables are filled once in
 * static initializers and are only read by the methods shown.
 */
package com.mc.cpyr.module_magic_camera;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local indexes run from 1 to 12 with no gaps, and 0 is never used. SparseIntArray.get returns
     * 0 for a missing key, so 0 is how oOOOoo0o recognises a layout id this module does not own.
     */
    private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

    private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

    private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

    private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

    private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

    private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

    private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

    private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

    private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

    private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

    private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

    private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

    /**
     * Keys are layout resource ids and values are the local indexes above. The initial capacity of
     * 12 equals the number of puts below, so the array does not grow while the class loads.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(12);

    static {
        // Adding a layout takes four matching edits: a constant, a put here, a case in the switch
        // and an entry in sKeys. If the put is missing, the layout's case can never be reached and
        // oOOOoo0o returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.magic.camera.module.R.layout.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
    }

    /**
     * Looks up the tag in InnerLayoutIdLookup.sKeys and returns the layout resource id, or 0 when
     * the tag is null or not registered. For example, the key put first in sKeys yields
     * R.layout.magic_fragment_main.
     */
    @Override
    public int oO0OoOo0(String tag) {
        // A null tag returns 0 straight away, without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before unboxing, because unboxing a null Integer throws a
        // NullPointerException. With the check, an unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a single root view. It returns null for layout ids outside this module, throws when
     * a known layout's view has no tag or an unexpected tag, and otherwise returns a new binding
     * built from bindingComponent and view.
     */
    @Override
    public androidx.databinding.ViewDataBinding oOOOoo0o(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // A layout id owned by another module is not in the table, so this gives 0 and control
        // skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. A null view causes a
            // NullPointerException only on this path.
            final Object tag = view.getTag();
            // A root view of one of these layouts must carry a tag, so a missing tag is reported
            // as a RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},252));
            }
            // Worked case: passing R.layout.magic_fragment_tab gives local index 8. That selects
            // LAYOUT_MAGICFRAGMENTTAB, compares the tag, and on a match returns a
            // CameraHomeBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
                    // equals is called on the expected string with the tag as its argument. A tag
                    // that is not a String therefore compares false and ends in the
                    // IllegalArgumentException below instead of a ClassCastException.
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},202).equals(tag)) {
                        return new app.camera.databinding.CameraRedCountTimeBinding(bindingComponent, view);
                    }
                    // The message helper receives a fresh StringBuilder and the actual tag. Each
                    // case passes its own number, and two different helper methods are used across
                    // the cases.
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO00Oo0(new byte[]{},247, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICDIALOGFEATURETIPS: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},253).equals(tag)) {
                        return new app.camera.databinding.DialogFeatureTipsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},70, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICDIALOGGETREWARD: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},95).equals(tag)) {
                        return new app.camera.databinding.DialogGetRewardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO00Oo0(new byte[]{},158, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},232).equals(tag)) {
                        // Binding class names do not follow layout names; for example,
                        // magic_dialog_new_user_recommand is served by CameraRecommendBinding. Use
                        // this switch, not the names, to find which binding goes with a layout.
                        return new app.camera.databinding.CameraRecommendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},39, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICFRAGMENTMAIN: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},96).equals(tag)) {
                        return new app.camera.databinding.FragmentMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO00Oo0(new byte[]{},35, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},69).equals(tag)) {
                        // magic_fragment_main_scroll_part is bound by FenriZaBinding. A view
                        // passed here must carry this case's expected tag even though it is only
                        // part of a screen.
                        return new app.camera.databinding.FenriZaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},100, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICFRAGMENTRESULT: {
                    if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},206).equals(tag)) {
                        return new app.camera.databinding.FragmentResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},9, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICFRAGMENTTAB: {
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},32).equals(tag)) {
                        return new app.camera.databinding.CameraHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},50, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},39).equals(tag)) {
                        return new app.camera.databinding.MagicToastBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO00Oo0(new byte[]{},190, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICLAYOUTRESULT: {
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},46).equals(tag)) {
                        return new app.camera.databinding.LayoutResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},52, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},26).equals(tag)) {
                        return new app.camera.databinding.GuildImgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},29, new StringBuilder(), tag));
                }
                case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
                    if (o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},21).equals(tag)) {
                        return new app.camera.databinding.GuildDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooO0Ooo0(new byte[]{},128, new StringBuilder(), tag));
                }
            }
        }
        // All twelve indexes have a case that either returns or throws, so this null is reached
        // only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    // No layout of this module is bound from several root views; only the missing-tag case is reported.
    @Override
    public androidx.databinding.ViewDataBinding oOOoooO0(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // The empty-array check comes before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},69));
            }
        }
        return null;
    }

    /**
     * Builds a new list of new mapper instances on every call, in the order added. The initial
     * capacity of 18 equals the 18 entries, so adding or removing a dependency means changing that
     * number too.
     */
    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> oooOOOo0() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

    // Maps layout tag keys to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Reverse table from tag string to layout resource id, covering the same twelve layouts as
         * INTERNAL_LAYOUT_ID_LOOKUP. Each key comes from a decode helper call, and if two keys
         * came out equal, the later put would replace the earlier one.
         */
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(12);

        static {
            // The puts are not in the same order as INTERNAL_LAYOUT_ID_LOOKUP. That has no effect,
            // because HashMap lookups do not depend on insertion order.
            sKeys.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},88), app.magic.camera.module.R.layout.magic_fragment_main);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},164), app.magic.camera.module.R.layout.magic_dialog_get_reward);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},238), app.magic.camera.module.R.layout.magic_fragment_toast_dialog);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},133), app.magic.camera.module.R.layout.magic_fragment_main_scroll_part);
            sKeys.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},217), app.magic.camera.module.R.layout.magic_dialog_feature_tips);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},229), app.magic.camera.module.R.layout.magic_layout_result);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},209), app.magic.camera.module.R.layout.magic_fragment_result);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},225), app.magic.camera.module.R.layout.magic_wallpaper_recommend_dialog);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},173), app.magic.camera.module.R.layout.magic_camera_red_count_time);
            sKeys.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{},137), app.magic.camera.module.R.layout.magic_new_user_guide_dialog);
            sKeys.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},44), app.magic.camera.module.R.layout.magic_fragment_tab);
            sKeys.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{},213), app.magic.camera.module.R.layout.magic_dialog_new_user_recommand);
        }
    }
}
