/*
 * Holds int ids for animation resources as public static final fields, so other code can refer to
 * each animation by name. All values but two are compile-time constants; those two are set in the
 * static initializer.
 */
package ad.ui.cache;

public final class AnimationResources {
   public static final int abc_fade_in = 2130771968;
   
   public static final int abc_fade_out = 2130771969;
   
   public static final int abc_grow_fade_in_from_bottom = 2130771970;
   
   public static final int abc_popup_enter = 2130771971;
   
   public static final int abc_popup_exit = 2130771972;
   
   public static final int abc_shrink_fade_out_from_bottom = 2130771973;
   
   public static final int abc_slide_in_bottom = 2130771974;
   
   public static final int abc_slide_in_top = 2130771975;
   
   public static final int abc_slide_out_bottom = 2130771976;
   
   public static final int abc_slide_out_top = 2130771977;
   
   public static final int abc_tooltip_enter = 2130771978;
   
   public static final int abc_tooltip_exit = 2130771979;
   
   public static final int api_anim_activity_close_enter = 2130771980;
   
   public static final int api_anim_activity_close_exit = 2130771981;
   
   public static final int api_anim_activity_open_enter = 2130771982;
   
   public static final int api_anim_activity_open_exit = 2130771983;
   
   public static final int api_anim_progress = 2130771984;
   
   public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
   
   public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
   
   public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
   
   public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
   
   public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
   
   public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
   
   public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
   
   public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
   
   public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
   
   public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
   
   public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
   
   public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
   
   /**
    * Numbering jumps here from 2130771996 to 2130771999, so the ids are not consecutive and code
    * should name each field rather than compute one id from another by offset.
    */
   public static final int design_bottom_sheet_slide_in = 2130771999;
   
   public static final int design_bottom_sheet_slide_out = 2130772000;
   
   public static final int design_snackbar_in = 2130772001;
   
   public static final int design_snackbar_out = 2130772002;
   
   /**
    * Another gap follows, from 2130772002 to 2130772008.
    */
   public static final int fragment_fast_out_extra_slow_in = 2130772008;
   
   /**
    * This field and the next are declared final without an initializer and assigned in the static
    * block. That makes them not compile-time constants: Java cannot inline them into other classes
    * or use them as switch case labels.
    */
   public static final int fragment_replace_in_anim;
   
   public static final int fragment_replace_out_anim;
   
   /**
    * The ids jump again, from 2130772012 to 2130772023.
    */
   public static final int mtrl_bottom_sheet_slide_in = 2130772023;
   
   public static final int mtrl_bottom_sheet_slide_out = 2130772024;
   
   public static final int mtrl_card_lowers_interpolator = 2130772025;
   
   /**
    * Last gap, from 2130772025 to 2130772035.
    */
   public static final int sn_frag_bottom_in = 2130772035;
   
   public static final int sn_frag_bottom_out = 2130772036;
   
   static {
      fragment_replace_in_anim = 2130772011;
      fragment_replace_out_anim = 2130772012;
   }
}
