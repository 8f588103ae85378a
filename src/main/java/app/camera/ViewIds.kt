/*
 * Exposes the magic-camera module's view ids from R as plain int fields. Because each field is
 * marked @JvmField on an object, Java reads it as a static field, and its value is copied from
 * R.id when the object is initialized.
 */
package app.camera

import cn.dsiandroidro.tedctsvoltage.R

/** The magic-camera module's view ids that its bindings map (an R holder; written from its callers). */
object ViewIds {
    /**
     * The field names mix camel and snake case as they stand. Renaming any field breaks every
     * caller that reads it by that name.
     */
    @JvmField val magicToastAnim: Int = R.id.magic_toast_anim
    @JvmField val magicToastTips: Int = R.id.magic_toast_tips
    /**
     * These camera_recommend ids match by name the view fields of CameraRecommendBaseBinding,
     * apart from its list.
     */
    @JvmField val camera_recommend_ad_count: Int = R.id.camera_recommend_ad_count
    @JvmField val camera_recommend_close: Int = R.id.camera_recommend_close
    @JvmField val camera_recommend_head_bg: Int = R.id.camera_recommend_head_bg
    @JvmField val camera_recommend_text1_1: Int = R.id.camera_recommend_text1_1
    @JvmField val camera_recommend_text1_2: Int = R.id.camera_recommend_text1_2
    @JvmField val camera_recommend_text1_3: Int = R.id.camera_recommend_text1_3
    @JvmField val camera_recommend_text2: Int = R.id.camera_recommend_text2
    @JvmField val camera_recommend_text3: Int = R.id.camera_recommend_text3
    /**
     * These fenriZa ids match by name the fields of FenriZaBaseBinding, apart from rootLayout,
     * which has no id here.
     */
    @JvmField val fenriZaAutoInsetView: Int = R.id.fenri_za_auto_inset_view
    @JvmField val fenriZaHongBao: Int = R.id.fenri_za_hong_bao
    @JvmField val fenriZaList: Int = R.id.fenri_za_list
    @JvmField val fenriZaMore: Int = R.id.fenri_za_more
    @JvmField val fenriZaSetting: Int = R.id.fenri_za_setting
    @JvmField val fenriZaTitle: Int = R.id.fenri_za_title
    @JvmField val fenriZaToolbar: Int = R.id.fenri_za_toolbar
    @JvmField val fenriZaTv: Int = R.id.fenri_za_tv
    @JvmField val guildBtn: Int = R.id.guild_btn
    @JvmField val guildCloseBtn: Int = R.id.guild_close_btn
    @JvmField val guildImg: Int = R.id.guild_img
    @JvmField val guildPercentText: Int = R.id.guild_percent_text
    @JvmField val guildTips: Int = R.id.guild_tips
    @JvmField val guildTips2: Int = R.id.guild_tips2
    /**
     * This is the only id here for the camera home list.
     */
    @JvmField val magic_camera_home_recycle_view: Int = R.id.magic_camera_home_recycle_view
}
