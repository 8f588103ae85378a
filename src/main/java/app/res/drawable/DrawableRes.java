/*
 * Maps drawable names to int identifiers, one public static final int field per name; the class
 * holds no other state and no behaviour. The fields come in two kinds that Java treats
 * differently. The first block sets each value in its declaration, which makes it a compile-time
 * constant that other classes copy into their own bytecode. The ic_ fields declared without a
 * value are blank finals, and the static initializer at the end sets each of them once when the
 * class is first initialized. No two fields in either kind share a value, so each identifier leads
 * back to exactly one name.
 */
package app.res.drawable;

/**
 * Being final, the class cannot be subclassed. It declares no constructor and no methods, so
 * callers only read its static fields, as in DrawableRes.bg_btn.
 */
public final class DrawableRes {
        /**
         * Every value from here down to windowBackground is a constant expression, so javac
         * inlines it at each use site in other classes. Editing a number here has no effect on
         * callers that are already compiled until they are recompiled too. Reading one of these
         * fields does not by itself trigger initialization of this class. Because they are
         * constants, they may also serve as switch case labels or annotation element values.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
        public static final int abc_action_bar_item_background_material = 0x7f080008;
        public static final int abc_btn_borderless_material = 0x7f080009;
        public static final int abc_btn_check_material = 0x7f08000a;
        public static final int abc_btn_check_material_anim = 0x7f08000b;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
        public static final int abc_btn_colored_material = 0x7f08000e;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
        public static final int abc_btn_radio_material = 0x7f080010;
        public static final int abc_btn_radio_material_anim = 0x7f080011;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
        public static final int abc_cab_background_internal_bg = 0x7f080016;
        public static final int abc_cab_background_top_material = 0x7f080017;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
        public static final int abc_control_background_material = 0x7f080019;
        public static final int abc_dialog_material_background = 0x7f08001a;
        public static final int abc_edit_text_material = 0x7f08001b;
        public static final int abc_ic_ab_back_material = 0x7f08001c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
        public static final int abc_ic_clear_material = 0x7f08001e;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_go_search_api_material = 0x7f080020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
        public static final int abc_ic_menu_overflow_material = 0x7f080023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
        public static final int abc_ic_search_api_material = 0x7f080027;
        public static final int abc_ic_voice_search_api_material = 0x7f080028;
        public static final int abc_item_background_holo_dark = 0x7f080029;
        public static final int abc_item_background_holo_light = 0x7f08002a;
        public static final int abc_list_divider_material = 0x7f08002b;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
        public static final int abc_list_focused_holo = 0x7f08002d;
        public static final int abc_list_longpressed_holo = 0x7f08002e;
        public static final int abc_list_pressed_holo_dark = 0x7f08002f;
        public static final int abc_list_pressed_holo_light = 0x7f080030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
        public static final int abc_list_selector_holo_dark = 0x7f080035;
        public static final int abc_list_selector_holo_light = 0x7f080036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
        public static final int abc_popup_background_mtrl_mult = 0x7f080038;
        public static final int abc_ratingbar_indicator_material = 0x7f080039;
        public static final int abc_ratingbar_material = 0x7f08003a;
        public static final int abc_ratingbar_small_material = 0x7f08003b;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
        public static final int abc_seekbar_thumb_material = 0x7f080041;
        public static final int abc_seekbar_tick_mark_material = 0x7f080042;
        public static final int abc_seekbar_track_material = 0x7f080043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
        public static final int abc_spinner_textfield_background_material = 0x7f080045;
        public static final int abc_star_black_48dp = 0x7f080046;
        public static final int abc_star_half_black_48dp = 0x7f080047;
        public static final int abc_switch_thumb_material = 0x7f080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        public static final int abc_tab_indicator_material = 0x7f08004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        public static final int abc_text_cursor_material = 0x7f08004c;
        public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
        public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
        public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_search_material = 0x7f080054;
        public static final int abc_vector_test = 0x7f080055;
        /**
         * Values rise strictly in declaration order through this whole block, with gaps such as
         * the one between abc_vector_test (0x7f080055) and this field (0x7f080057). A new entry
         * that reused a number already present would still compile, but two names would then
         * resolve to the same identifier.
         */
        public static final int ad__btn_full_round = 0x7f080057;
        public static final int ad__btn_full_round_outline = 0x7f080058;
        public static final int ad_bg_full_native = 0x7f080059;
        public static final int ad_bg_white_round = 0x7f08005a;
        public static final int ad_btn_system_scenes = 0x7f08005b;
        public static final int ad_icon_close_gray = 0x7f08005c;
        public static final int api_bg_loading = 0x7f08005e;
        public static final int api_bg_native_white = 0x7f08005f;
        public static final int api_selector_btn = 0x7f080060;
        public static final int avd_hide_password = 0x7f08006e;
        public static final int avd_show_password = 0x7f08006f;
        public static final int back_normal = 0x7f080070;
        public static final int bg_btn = 0x7f080079;
        public static final int bg_btn_boradless = 0x7f08007a;
        public static final int bg_btn_round = 0x7f08007b;
        public static final int bg_item_selector = 0x7f080085;
        public static final int bg_white_round = 0x7f0800a4;
        public static final int btn_checkbox_checked_mtrl = 0x7f0800ac;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ad;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ae;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800af;
        public static final int btn_radio_off_mtrl = 0x7f0800b1;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b2;
        public static final int btn_radio_on_mtrl = 0x7f0800b3;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b4;
        public static final int button_selector = 0x7f0800b8;
        public static final int def_btn_press_bg = 0x7f080194;
        public static final int design_bottom_navigation_item_background = 0x7f080195;
        public static final int design_fab_background = 0x7f080196;
        public static final int design_ic_visibility = 0x7f080197;
        public static final int design_ic_visibility_off = 0x7f080198;
        public static final int design_password_eye = 0x7f080199;
        public static final int design_snackbar_background = 0x7f08019a;
        public static final int divider_4 = 0x7f0801a0;
        public static final int divider_8 = 0x7f0801a1;
        public static final int header_city_bg = 0x7f08021a;
        public static final int header_city_bg_press = 0x7f08021b;
        /**
         * ic_launcher (0x7f080273) falls between the values the static block gives
         * ic_heavy_snow_small (0x7f080269) and ic_light_rain_big (0x7f080277). The two kinds of
         * field therefore interleave numerically rather than occupying separate ranges, and any
         * new number must be checked against both.
         */
        public static final int ic_launcher = 0x7f080273;
        /**
         * This field and the next three take 0x7f08028b to 0x7f08028e, which also sit inside the
         * static block's range, between ic_moderate_snow_small (0x7f08028a) and ic_overcast_big
         * (0x7f08029c).
         */
        public static final int ic_mtrl_checked_circle = 0x7f08028b;
        public static final int ic_mtrl_chip_checked_black = 0x7f08028c;
        public static final int ic_mtrl_chip_checked_circle = 0x7f08028d;
        public static final int ic_mtrl_chip_close_circle = 0x7f08028e;
        public static final int ls__bg_state_view = 0x7f0804ba;
        public static final int material_ic_calendar_black_24dp = 0x7f0804fe;
        public static final int material_ic_clear_black_24dp = 0x7f0804ff;
        public static final int material_ic_edit_black_24dp = 0x7f080500;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080501;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080504;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080505;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080506;
        public static final int mtrl_dialog_background = 0x7f080550;
        public static final int mtrl_dropdown_arrow = 0x7f080551;
        public static final int mtrl_ic_arrow_drop_down = 0x7f080552;
        public static final int mtrl_ic_arrow_drop_up = 0x7f080553;
        public static final int mtrl_ic_cancel = 0x7f080554;
        public static final int mtrl_ic_error = 0x7f080555;
        public static final int mtrl_popupmenu_background = 0x7f080556;
        public static final int mtrl_popupmenu_background_dark = 0x7f080557;
        public static final int mtrl_tabs_default_indicator = 0x7f080558;
        public static final int navigation_empty_icon = 0x7f08056c;
        public static final int notification_action_background = 0x7f0805b4;
        public static final int notification_bg = 0x7f0805b5;
        public static final int notification_bg_low = 0x7f0805b6;
        public static final int notification_bg_low_normal = 0x7f0805b7;
        public static final int notification_bg_low_pressed = 0x7f0805b8;
        public static final int notification_bg_normal = 0x7f0805b9;
        public static final int notification_bg_normal_pressed = 0x7f0805ba;
        public static final int notification_icon_background = 0x7f0805bb;
        public static final int notification_template_icon_bg = 0x7f0805bc;
        public static final int notification_template_icon_low_bg = 0x7f0805bd;
        public static final int notification_tile_bg = 0x7f0805be;
        public static final int notify_panel_notification_icon_bg = 0x7f0805bf;
        public static final int open_rotate_loading = 0x7f0805d9;
        public static final int press_def_bg = 0x7f080615;
        public static final int test_custom_background = 0x7f0806ea;
        public static final int tooltip_frame_dark = 0x7f0806ed;
        public static final int tooltip_frame_light = 0x7f0806ee;
        public static final int transparent = 0x7f0806fc;
        public static final int web_top_progress_bar = 0x7f0807a3;
        public static final int white_selector = 0x7f0807a5;
        /**
         * This is the last of the constant-expression fields, and it holds the largest value in
         * the class, 0x7f0807a8. The highest value set in the static block is 0x7f0802b9.
         */
        public static final int windowBackground = 0x7f0807a8;
        /**
         * From here to the end of the declarations, every field is a blank final. Java requires
         * each one to be definitely assigned exactly once in the static block below, so declaring
         * a field here without assigning it there, or assigning it twice, is a compile error.
         * Because these are not constant expressions, other classes read them at run time instead
         * of inlining them. The first such read runs this class's static initializer, and the
         * fields cannot serve as switch case labels.
         */
        public static final int ic_sunny_big;
        public static final int ic_sunny_small;
        /**
         * Only the sunny and cloudy names have a _night_big field, and neither has a matching
         * _night_small one. Code that builds one of these names from parts must allow for that.
         */
        public static final int ic_sunny_night_big;
        public static final int ic_mild_haze_big;
        public static final int ic_mild_haze_small;
        public static final int ic_floating_dust_big;
        public static final int ic_floating_dust_small;
        public static final int ic_overcast_big;
        public static final int ic_overcast_small;
        public static final int ic_cloudy_big;

        /**
         * The declarations keep each _big field next to its _small partner in no sorted order,
         * while the static block assigns them alphabetically. The two orders need not match, since
         * only the single assignment per field matters to the compiler.
         */
        public static final int ic_cloudy_night_big;
        public static final int ic_cloudy_small;
        public static final int ic_fog_big;
        public static final int ic_fog_small;
        public static final int ic_heavy_rain_big;
        public static final int ic_heavy_rain_small;
        public static final int ic_moderate_snow_big;
        public static final int ic_moderate_snow_small;
        public static final int ic_blizzard_big;
        public static final int ic_blizzard_small;
        public static final int ic_severe_haze_big;
        public static final int ic_severe_haze_small;
        public static final int ic_sand_dust_big;
        public static final int ic_sand_dust_small;
        public static final int ic_heavy_snow_big;
        public static final int ic_heavy_snow_small;
        public static final int ic_moderate_rain_big;
        public static final int ic_moderate_rain_small;
        public static final int ic_gale_big;
        public static final int ic_gale_small;
        public static final int ic_rainstorm_big;
        public static final int ic_rainstorm_small;
        public static final int ic_light_rain_big;
        public static final int ic_light_rain_small;
        public static final int ic_light_snow_big;
        public static final int ic_light_snow_small;
        public static final int ic_moderate_haze_big;
        public static final int ic_moderate_haze_small;

        static {
            // These assignments run in textual order during class initialization, and they
            // complete before another class can observe any of these fields. Listed alphabetically
            // by name, the values here also rise strictly, so none repeats within the block. None
            // of them equals a constant value above either.
            ic_blizzard_big = 0x7f080226;
            ic_blizzard_small = 0x7f080227;
            // As an example of the alphabetical numbering, ic_cloudy_big, ic_cloudy_night_big and
            // ic_cloudy_small sort next to each other and receive the consecutive values
            // 0x7f080231, 0x7f080232 and 0x7f080233.
            ic_cloudy_big = 0x7f080231;
            ic_cloudy_night_big = 0x7f080232;
            ic_cloudy_small = 0x7f080233;
            ic_floating_dust_big = 0x7f080246;
            ic_floating_dust_small = 0x7f080247;
            ic_fog_big = 0x7f080248;
            ic_fog_small = 0x7f080249;
            ic_gale_big = 0x7f080263;
            ic_gale_small = 0x7f080264;
            ic_heavy_rain_big = 0x7f080266;
            ic_heavy_rain_small = 0x7f080267;
            ic_heavy_snow_big = 0x7f080268;
            ic_heavy_snow_small = 0x7f080269;
            // The step from ic_heavy_snow_small (0x7f080269) to this value (0x7f080277) leaves
            // room for ic_launcher's constant 0x7f080273 declared above.
            ic_light_rain_big = 0x7f080277;
            ic_light_rain_small = 0x7f080278;
            ic_light_snow_big = 0x7f080279;
            ic_light_snow_small = 0x7f08027a;
            ic_mild_haze_big = 0x7f080283;
            ic_mild_haze_small = 0x7f080284;
            ic_moderate_haze_big = 0x7f080285;
            ic_moderate_haze_small = 0x7f080286;
            ic_moderate_rain_big = 0x7f080287;
            ic_moderate_rain_small = 0x7f080288;
            ic_moderate_snow_big = 0x7f080289;
            ic_moderate_snow_small = 0x7f08028a;
            // The step from ic_moderate_snow_small (0x7f08028a) to this value is the range where
            // the ic_mtrl_ constants above take 0x7f08028b to 0x7f08028e.
            ic_overcast_big = 0x7f08029c;
            ic_overcast_small = 0x7f08029d;
            ic_rainstorm_big = 0x7f0802a7;
            ic_rainstorm_small = 0x7f0802a8;
            ic_sand_dust_big = 0x7f0802ab;
            ic_sand_dust_small = 0x7f0802ac;
            ic_severe_haze_big = 0x7f0802af;
            ic_severe_haze_small = 0x7f0802b0;
            // ic_sunny_big, ic_sunny_night_big and ic_sunny_small again follow alphabetical order,
            // with the consecutive values 0x7f0802b7, 0x7f0802b8 and 0x7f0802b9.
            ic_sunny_big = 0x7f0802b7;
            ic_sunny_night_big = 0x7f0802b8;
            // This is the last assignment. With it, each of the 38 blank finals declared above has
            // been assigned exactly once, which is what lets the class compile and initialize.
            ic_sunny_small = 0x7f0802b9;
        }
}
