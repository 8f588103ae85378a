/*
 * Republishes the app's R.layout ids under this package's name, so the cleanup code and its
 * data-binding mapper can refer to layouts by the same names the resource files have. Each field
 * copies one R.layout value and adds nothing, so a field here and its R.layout entry always hold
 * the same id.
 */
package app.cleanup.module;

import cn.dsiandroidro.tedctsvoltage.R;

/** The cleanup module's layouts under the name its data-binding mapper uses (the app's R.layout). */
public final class Layouts {
    /**
     * Field names follow the layout file names one to one. Renaming or removing a layout file
     * removes its R.layout field, and this class then stops compiling until the matching field
     * here is changed too.
     */
    public static final int cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean;
    public static final int cleanup_dialog_normal = R.layout.cleanup_dialog_normal;
    public static final int cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean;
    public static final int cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean;
    public static final int cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean;
    public static final int cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean;
    public static final int cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean;
    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
    /**
     * This is the layout that CleanupItemJunkClassifyBinding looks its views up in.
     */
    public static final int cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify;
    public static final int cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry;
    public static final int cleanup_item_media_child = R.layout.cleanup_item_media_child;
    public static final int cleanup_item_media_clean = R.layout.cleanup_item_media_clean;
    public static final int cleanup_item_menu = R.layout.cleanup_item_menu;
    public static final int cleanup_recommend_item = R.layout.cleanup_recommend_item;
    public static final int cleanup_sort_item = R.layout.cleanup_sort_item;
    public static final int cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window;
    public static final int cleanup_tabs = R.layout.cleanup_tabs;
    public static final int cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header;
    public static final int cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container;
    public static final int cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend;
}
