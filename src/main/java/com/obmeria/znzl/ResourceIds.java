/*
 * Holds fixed integer ids for the app's Android resources, with one nested holder class per kind:
 * attributes, colors, dimensions, drawables, views, layouts, launcher icons, strings, styles and
 * XML files. All ids in one holder share their upper 16 bits, such as 0x7f03 for attributes and
 * 0x7f05 for colors. Within a holder, the ids rise with the entry names in alphabetical order.
 * StyleableIds links the attribute ids to custom view attributes: each int[] lists attribute ids,
 * and each scalar constant there is a position in one of those arrays. Every member is a static
 * final constant, and nothing is computed at runtime.
 */
package com.obmeria.znzl;

/**
 * Has no fields or methods of its own and only groups the nested holders, so an id reads as
 * ResourceIds.ColorIds.white. Because every value is a compile-time constant, Java copies it into
 * each class that uses it, so a changed value reaches callers only after they are recompiled.
 */
public final class ResourceIds {

    /**
     * Custom attribute ids, all in the 0x7f03 range. The styleable arrays below repeat these
     * numbers as literals rather than naming these fields, so a change here does not carry over to
     * them. For example, circle (0x7f0300aa) must stay equal to ImageView[0].
     */
    public static final class AttrIds {

        /**
         * Lowest attribute id here, and entry 0 of the TextView styleable array, matching
         * TextView_assetFontFile = 0.
         */
        public static final int assetFontFile = 0x7f030034;

        public static final int backgroundRes = 0x7f030044;

        public static final int backgroundTint = 0x7f030047;

        public static final int circle = 0x7f0300aa;

        /**
         * The four drawable* attributes sort next to each other by name, so they get nearby ids
         * 0x7f03013d to 0x7f030148. They take TextView positions 1 to 4 in the same order: Bottom,
         * End, Start, Top.
         */
        public static final int drawableBottom = 0x7f03013d;

        public static final int drawableEnd = 0x7f03013f;

        public static final int drawableStart = 0x7f030144;

        public static final int drawableTop = 0x7f030148;

        /**
         * imageRes, imageUri and imageUrl have consecutive ids 0x7f0301d7, 0x7f0301d8 and
         * 0x7f0301d9, and fill ImageView positions 1, 2 and 3 in that order.
         */
        public static final int imageRes = 0x7f0301d7;

        public static final int imageUri = 0x7f0301d8;

        public static final int imageUrl = 0x7f0301d9;

        /**
         * isGone and isInvisible are consecutive ids and take View positions 4 and 5, after the
         * two framework attributes and the two background attributes.
         */
        public static final int isGone = 0x7f0301e3;

        public static final int isInvisible = 0x7f0301e4;

        public static final int placeholder = 0x7f0302fc;

        public static final int radius = 0x7f030310;

        /**
         * Last entry of the TextView array, at position 5, because 0x7f0303b6 is larger than every
         * other TextView attribute id.
         */
        public static final int textColorRes = 0x7f0303b6;

        public static final int tint = 0x7f0303d5;
    }

    /**
     * Color ids in the 0x7f05 range. The order follows the names as strings, not the numeric value
     * of the suffixes. So black45 is 0x7f050029, black5 is 0x7f05002a and black50 is 0x7f05002b,
     * which puts black5 between 45 and 50. The white series has the same order, with white5 at
     * 0x7f050279.
     */
    public static final class ColorIds {

        /**
         * A bare name sorts before any of its suffixed forms, so black takes the lowest id of the
         * black series, and white does the same for its series.
         */
        public static final int black = 0x7f050021;

        public static final int black10 = 0x7f050022;

        public static final int black15 = 0x7f050023;

        public static final int black20 = 0x7f050024;

        public static final int black25 = 0x7f050025;

        public static final int black30 = 0x7f050026;

        public static final int black35 = 0x7f050027;

        public static final int black40 = 0x7f050028;

        public static final int black45 = 0x7f050029;

        public static final int black5 = 0x7f05002a;

        public static final int black50 = 0x7f05002b;

        public static final int black55 = 0x7f05002c;

        public static final int black60 = 0x7f05002d;

        public static final int black65 = 0x7f05002e;

        public static final int black70 = 0x7f05002f;

        public static final int black75 = 0x7f050030;

        public static final int black80 = 0x7f050031;

        public static final int black85 = 0x7f050032;

        public static final int black90 = 0x7f050033;

        public static final int black95 = 0x7f050034;

        public static final int item_choose_role_text = 0x7f050072;

        /**
         * Each _selected color here is its base color's id plus one, since the suffix only extends
         * the name. For example, item_choose_role_text is 0x7f050072 and its selected form is
         * 0x7f050073, and main_tab_text follows the same pattern with 0x7f0501b2 and 0x7f0501b3.
         */
        public static final int item_choose_role_text_selected = 0x7f050073;

        public static final int main_tab_text = 0x7f0501b2;

        public static final int main_tab_text_selected = 0x7f0501b3;

        public static final int purple_200 = 0x7f050259;

        public static final int purple_500 = 0x7f05025a;

        public static final int purple_700 = 0x7f05025b;

        public static final int teal_200 = 0x7f050269;

        public static final int teal_700 = 0x7f05026a;

        public static final int white = 0x7f050270;

        public static final int white10 = 0x7f050271;

        public static final int white15 = 0x7f050272;

        public static final int white20 = 0x7f050273;

        public static final int white25 = 0x7f050274;

        public static final int white30 = 0x7f050275;

        public static final int white35 = 0x7f050276;

        public static final int white40 = 0x7f050277;

        public static final int white45 = 0x7f050278;

        public static final int white5 = 0x7f050279;

        public static final int white50 = 0x7f05027a;

        public static final int white55 = 0x7f05027b;

        public static final int white60 = 0x7f05027c;

        public static final int white65 = 0x7f05027d;

        public static final int white70 = 0x7f05027e;

        public static final int white75 = 0x7f05027f;

        public static final int white80 = 0x7f050280;

        public static final int white85 = 0x7f050281;

        public static final int white90 = 0x7f050282;

        public static final int white95 = 0x7f050283;
    }

    /**
     * Single dimension id in the 0x7f06 range.
     */
    public static final class DimenIds {

        public static final int app_common_page_horizontal_padding = 0x7f060052;
    }

    /**
     * Drawable ids in the 0x7f07 range. Alphabetical assignment keeps the prefixes in blocks: the
     * bg_ names run from 0x7f070057 to 0x7f070070, and the icon_ names run from 0x7f070087 to
     * 0x7f0700a0. The selector and theme entries come after both blocks.
     */
    public static final class DrawableIds {

        public static final int bg_about_us_icon = 0x7f070057;

        public static final int bg_browser_loading_progress = 0x7f070058;

        public static final int bg_chat_content_answer = 0x7f070059;

        public static final int bg_chat_content_answer_loading = 0x7f07005a;

        public static final int bg_chat_content_question = 0x7f07005b;

        public static final int bg_chat_header_pattern = 0x7f07005c;

        public static final int bg_chat_input = 0x7f07005d;

        public static final int bg_chat_switch_container_long = 0x7f07005e;

        public static final int bg_chat_switch_container_short = 0x7f07005f;

        public static final int bg_chat_switch_role = 0x7f070060;

        public static final int bg_dialog_agreement = 0x7f070061;

        public static final int bg_dialog_agreement_agree = 0x7f070062;

        public static final int bg_dialog_agreement_check_box = 0x7f070063;

        public static final int bg_dialog_agreement_disagree = 0x7f070064;

        public static final int bg_dialog_choose_role = 0x7f070065;

        public static final int bg_dialog_choose_role_confirm = 0x7f070066;

        public static final int bg_dialog_compliance = 0x7f070067;

        public static final int bg_dialog_generator_loading = 0x7f070068;

        public static final int bg_item_choose_role_list_selected = 0x7f070069;

        public static final int bg_main_bottom_pattern = 0x7f07006a;

        public static final int bg_main_tab_selected = 0x7f07006b;

        public static final int bg_splash_theme = 0x7f07006c;

        public static final int bg_treasure_tool_detail_box = 0x7f07006d;

        public static final int bg_treasure_tool_detail_copy = 0x7f07006e;

        public static final int bg_treasure_tool_detail_generate_btn = 0x7f07006f;

        public static final int bg_treasure_tool_generate_loading = 0x7f070070;

        public static final int icon_chat_avatar_border = 0x7f070087;

        public static final int icon_chat_content_answer_loading = 0x7f070088;

        public static final int icon_chat_content_copy = 0x7f070089;

        public static final int icon_chat_content_voice = 0x7f07008a;

        public static final int icon_chat_reset = 0x7f07008b;

        public static final int icon_chat_send = 0x7f07008c;

        public static final int icon_chat_switch = 0x7f07008d;

        public static final int icon_common_back = 0x7f07008e;

        /**
         * Checked and unchecked icons sort as a pair because the names differ only after
         * "checked"/"unchecked". That places agreement at 0x7f07008f and 0x7f070090, and
         * compliance at 0x7f070092 and 0x7f070093.
         */
        public static final int icon_dialog_agreement_checked = 0x7f07008f;

        public static final int icon_dialog_agreement_unchecked = 0x7f070090;

        public static final int icon_dialog_choose_role_title = 0x7f070091;

        public static final int icon_dialog_compliance_checked = 0x7f070092;

        public static final int icon_dialog_compliance_unchecked = 0x7f070093;

        public static final int icon_item_choose_role_list_selected = 0x7f070094;

        public static final int icon_main_settings_enter = 0x7f070095;

        public static final int icon_main_tba_chat = 0x7f070096;

        public static final int icon_main_tba_chat_selected = 0x7f070097;

        public static final int icon_main_tba_treasure_box = 0x7f070098;

        public static final int icon_main_tba_treasure_box_selected = 0x7f070099;

        public static final int icon_settings_info = 0x7f07009a;

        public static final int icon_settings_privacy = 0x7f07009b;

        public static final int icon_settings_terms = 0x7f07009c;

        public static final int icon_splash_theme_logo = 0x7f07009d;

        public static final int icon_splash_theme_slogan = 0x7f07009e;

        public static final int icon_treasure_tool_detail_title_line = 0x7f07009f;

        public static final int icon_treasure_tool_generate_loading = 0x7f0700a0;

        public static final int selector_dialog_compliance_check_box = 0x7f0700ca;

        public static final int theme_splash = 0x7f0700cd;
    }

    /**
     * Ids in the 0x7f08 range. Names start with a screen prefix such as agreement_, chat_,
     * settings_ or treasure_, so each prefix gets a contiguous run. The agreement_ run, for
     * example, spans 0x7f080047 to 0x7f080059.
     */
    public static final class ViewIds {

        public static final int about_us_header = 0x7f08000e;

        public static final int about_us_logo = 0x7f08000f;

        public static final int about_us_name = 0x7f080010;

        /**
         * The _1 and _2 suffixes form two parallel agreement sets. Sorting interleaves the sets,
         * so agreement_agree_1 and agreement_agree_2 are adjacent at 0x7f080047 and 0x7f080048.
         * Among these constants, agreement_disagree exists only in the _2 form.
         */
        public static final int agreement_agree_1 = 0x7f080047;

        public static final int agreement_agree_2 = 0x7f080048;

        public static final int agreement_bg_1 = 0x7f080049;

        public static final int agreement_bg_2 = 0x7f08004a;

        public static final int agreement_bottom_space_1 = 0x7f08004b;

        public static final int agreement_bottom_space_2 = 0x7f08004c;

        public static final int agreement_check_box_1 = 0x7f08004d;

        public static final int agreement_check_box_2 = 0x7f08004e;

        public static final int agreement_check_box_content_1 = 0x7f08004f;

        public static final int agreement_check_box_content_2 = 0x7f080050;

        public static final int agreement_check_box_trigger_1 = 0x7f080051;

        public static final int agreement_check_box_trigger_2 = 0x7f080052;

        public static final int agreement_content_1 = 0x7f080053;

        public static final int agreement_content_2 = 0x7f080054;

        public static final int agreement_disagree_2 = 0x7f080055;

        public static final int agreement_link_1 = 0x7f080056;

        public static final int agreement_link_2 = 0x7f080057;

        public static final int agreement_title_1 = 0x7f080058;

        public static final int agreement_title_2 = 0x7f080059;

        public static final int browser_header = 0x7f08006f;

        public static final int browser_loading_progress = 0x7f080070;

        public static final int browser_web_view = 0x7f080071;

        public static final int chat_action_container = 0x7f08007b;

        public static final int chat_action_space = 0x7f08007c;

        public static final int chat_avatar = 0x7f08007d;

        public static final int chat_avatar_space = 0x7f08007e;

        public static final int chat_content_action_container = 0x7f08007f;

        public static final int chat_content_container = 0x7f080080;

        public static final int chat_content_list = 0x7f080081;

        public static final int chat_content_list_space = 0x7f080082;

        public static final int chat_content_loading = 0x7f080083;

        public static final int chat_content_text = 0x7f080084;

        public static final int chat_header = 0x7f080085;

        public static final int chat_header_pattern = 0x7f080086;

        public static final int chat_input = 0x7f080087;

        public static final int chat_send = 0x7f080088;

        public static final int choose_role_list = 0x7f080090;

        public static final int choose_role_list_avatar = 0x7f080091;

        public static final int choose_role_list_selected = 0x7f080092;

        public static final int choose_role_space_1 = 0x7f080093;

        public static final int choose_role_space_2 = 0x7f080094;

        public static final int choose_role_title = 0x7f080095;

        public static final int compliance_bg = 0x7f08009d;

        public static final int compliance_title = 0x7f08009e;

        public static final int item_setting_icon = 0x7f080106;

        public static final int main_tab_icon = 0x7f080114;

        public static final int main_tab_layout = 0x7f080115;

        public static final int main_tab_name = 0x7f080116;

        public static final int main_view_pager = 0x7f080117;

        public static final int settings_header = 0x7f080197;

        public static final int settings_info = 0x7f080198;

        public static final int settings_privacy = 0x7f080199;

        public static final int settings_terms = 0x7f08019a;

        public static final int treasure_box_char_limit_input = 0x7f0801ee;

        public static final int treasure_box_desc = 0x7f0801ef;

        public static final int treasure_box_desc_input = 0x7f0801f0;

        public static final int treasure_box_header = 0x7f0801f1;

        public static final int treasure_box_icon = 0x7f0801f2;

        public static final int treasure_box_list = 0x7f0801f3;

        public static final int treasure_box_refresh = 0x7f0801f4;

        public static final int treasure_box_title = 0x7f0801f5;

        public static final int treasure_tool_detail_copy = 0x7f0801f6;

        public static final int treasure_tool_detail_generate_btn = 0x7f0801f7;

        public static final int treasure_tool_detail_header = 0x7f0801f8;

        public static final int treasure_tool_detail_result = 0x7f0801f9;

        public static final int treasure_tool_detail_result_title = 0x7f0801fa;

        /**
         * The three title_line ids differ only in their final digit, which gives consecutive
         * values 0x7f0801fb to 0x7f0801fd.
         */
        public static final int treasure_tool_detail_title_line_1 = 0x7f0801fb;

        public static final int treasure_tool_detail_title_line_2 = 0x7f0801fc;

        public static final int treasure_tool_detail_title_line_3 = 0x7f0801fd;
    }

    /**
     * Layout ids in the 0x7f0b range. Names are grouped by the prefixes activity_, dialog_,
     * fragment_, item_ and layout_, and these groups occupy consecutive runs in that alphabetical
     * order.
     */
    public static final class LayoutIds {

        public static final int activity_about_us = 0x7f0b001c;

        public static final int activity_browser = 0x7f0b001d;

        public static final int activity_main = 0x7f0b001e;

        public static final int activity_settings = 0x7f0b001f;

        public static final int activity_splash = 0x7f0b0020;

        public static final int activity_treasure_tool_detail = 0x7f0b0021;

        public static final int dialog_agreement = 0x7f0b0032;

        public static final int dialog_choose_role = 0x7f0b0033;

        public static final int dialog_compliance = 0x7f0b0034;

        public static final int dialog_generator_loading = 0x7f0b0035;

        public static final int fragment_chat = 0x7f0b0036;

        public static final int fragment_treasure_box = 0x7f0b0037;

        public static final int item_chat_content_answer = 0x7f0b0038;

        public static final int item_chat_content_question = 0x7f0b0039;

        public static final int item_choose_role_list = 0x7f0b003a;

        public static final int item_treasure_box = 0x7f0b003b;

        public static final int layout_item_settings = 0x7f0b003c;

        public static final int layout_main_tab = 0x7f0b003d;
    }

    /**
     * Launcher icon ids in the 0x7f0d range. The entry index starts at 0, so ic_launcher is
     * 0x7f0d0000 and ic_launcher_round is 0x7f0d0001.
     */
    public static final class MipmapIds {

        public static final int ic_launcher = 0x7f0d0000;

        public static final int ic_launcher_round = 0x7f0d0001;
    }

    /**
     * String ids in the 0x7f0f range. Names use the same screen prefixes as the view ids, such as
     * chat_, dialog_, settings_ and treasure_tool_detail_.
     */
    public static final class StringIds {

        public static final int about_us_title = 0x7f0f001b;

        public static final int app_name = 0x7f0f001d;

        public static final int chat_copy_success = 0x7f0f0024;

        public static final int chat_failed_message = 0x7f0f0025;

        public static final int chat_input_hint = 0x7f0f0026;

        public static final int chat_reset_success_toast = 0x7f0f0027;

        public static final int dialog_agreement_agree = 0x7f0f002a;

        public static final int dialog_agreement_content_1 = 0x7f0f002b;

        public static final int dialog_agreement_content_2 = 0x7f0f002c;

        public static final int dialog_agreement_content_part_2 = 0x7f0f002d;

        public static final int dialog_agreement_disagree = 0x7f0f002e;

        public static final int dialog_agreement_disagree_exit = 0x7f0f002f;

        public static final int dialog_agreement_join = 0x7f0f0030;

        public static final int dialog_agreement_link_1 = 0x7f0f0031;

        public static final int dialog_agreement_title_1 = 0x7f0f0032;

        public static final int dialog_agreement_title_2 = 0x7f0f0033;

        public static final int dialog_choose_role_confirm = 0x7f0f0034;

        public static final int dialog_choose_role_title = 0x7f0f0035;

        public static final int dialog_generator_loading_text = 0x7f0f0036;

        public static final int main_pager_chat = 0x7f0f004e;

        public static final int main_pager_treasure_box = 0x7f0f004f;

        public static final int settings_about_us = 0x7f0f008e;

        public static final int settings_privacy = 0x7f0f008f;

        public static final int settings_terms = 0x7f0f0090;

        public static final int settings_title = 0x7f0f0091;

        /**
         * The treasure_tool_detail_ toast strings sort between their hint and title siblings,
         * giving one block from 0x7f0f0093 to 0x7f0f009c.
         */
        public static final int treasure_tool_detail_char_limit_empty_toast = 0x7f0f0093;

        public static final int treasure_tool_detail_char_limit_hint = 0x7f0f0094;

        public static final int treasure_tool_detail_char_limit_too_large_toast = 0x7f0f0095;

        public static final int treasure_tool_detail_char_num_title = 0x7f0f0096;

        public static final int treasure_tool_detail_copy = 0x7f0f0097;

        public static final int treasure_tool_detail_desc_empty_toast = 0x7f0f0098;

        public static final int treasure_tool_detail_generate_btn = 0x7f0f0099;

        public static final int treasure_tool_detail_illegal_content_toast = 0x7f0f009a;

        public static final int treasure_tool_detail_input_title = 0x7f0f009b;

        public static final int treasure_tool_detail_result_title = 0x7f0f009c;
    }

    /**
     * Style ids in the 0x7f10 range. Each field name uses underscores where the style name uses
     * dots, so Theme_Common_Dialog names the style Theme.Common.Dialog.
     */
    public static final class StyleIds {

        public static final int Theme_ChatGPT = 0x7f10020e;

        public static final int Theme_Common_BottomSheetDialog = 0x7f10020f;

        public static final int Theme_Common_Dialog = 0x7f100210;

        public static final int Theme_Splash = 0x7f100260;
    }

    /**
     * Pairs each int[] of attribute ids with scalar positions into that array. Android reads a
     * view's attributes by passing an array like ImageView to obtainStyledAttributes, and the
     * TypedArray it returns holds each attribute at the same position. Each position constant is
     * therefore meaningful only with its own array. ImageView_circle and TextView_assetFontFile
     * are both 0, but they select different attributes.
     */
    public static final class StyleableIds {

        /**
         * The ImageView_* constants count from 0 to 6, one for each entry of the ImageView array.
         * For example, ImageView_radius is 5, which selects 0x7f030310, the same value as
         * AttrIds.radius.
         */
        public static final int ImageView_circle = 0x00000000;

        public static final int ImageView_imageRes = 0x00000001;

        public static final int ImageView_imageUri = 0x00000002;

        public static final int ImageView_imageUrl = 0x00000003;

        public static final int ImageView_placeholder = 0x00000004;

        public static final int ImageView_radius = 0x00000005;

        public static final int ImageView_tint = 0x00000006;

        /**
         * The TextView_* constants count from 0 to 5. For example, TextView_drawableStart is 3,
         * which selects 0x7f030144 and matches AttrIds.drawableStart.
         */
        public static final int TextView_assetFontFile = 0x00000000;

        public static final int TextView_drawableBottom = 0x00000001;

        public static final int TextView_drawableEnd = 0x00000002;

        public static final int TextView_drawableStart = 0x00000003;

        public static final int TextView_drawableTop = 0x00000004;

        public static final int TextView_textColorRes = 0x00000005;

        /**
         * The order of declaration has no effect; only the value counts. View_android_focusable is
         * declared before View_android_theme, yet its value is 1 and theme's is 0, because
         * android.R.attr.theme comes first in the View array.
         */
        public static final int View_android_focusable = 0x00000001;

        public static final int View_android_theme = 0x00000000;

        /**
         * Positions 2 to 5 select the background and visibility attributes, whose ids match
         * AttrIds.backgroundRes, backgroundTint, isGone and isInvisible.
         */
        public static final int View_backgroundRes = 0x00000002;

        public static final int View_backgroundTint = 0x00000003;

        public static final int View_isGone = 0x00000004;

        public static final int View_isInvisible = 0x00000005;

        /**
         * Positions 6 and 7 select 0x7f0302e6 and 0x7f0302e9. AttrIds has no field for either
         * value, so these ids appear only inside the View array.
         */
        public static final int View_paddingEnd = 0x00000006;

        public static final int View_paddingStart = 0x00000007;

        /**
         * View_theme (8) and View_android_theme (0) are separate entries. Position 8 holds the app
         * attribute 0x7f0303c3, and position 0 holds the framework android.R.attr.theme.
         */
        public static final int View_theme = 0x00000008;

        /**
         * obtainStyledAttributes expects its attribute array in ascending order, and this array
         * is: 0x7f0300aa, 0x7f0301d7, 0x7f0301d8, 0x7f0301d9, 0x7f0302fc, 0x7f030310, 0x7f0303d5.
         * Adding an attribute means inserting it at its sorted position and raising every later
         * ImageView_* constant by one.
         */
        public static final int[] ImageView = {
            0x7f0300aa, 0x7f0301d7, 0x7f0301d8, 0x7f0301d9,
            0x7f0302fc, 0x7f030310, 0x7f0303d5
        };

        /**
         * Also ascending, from 0x7f030034 to 0x7f0303b6, with six entries that match
         * TextView_assetFontFile (0) through TextView_textColorRes (5). Reordering it without
         * updating those constants would make every lookup return a different attribute.
         */
        public static final int[] TextView = {0x7f030034, 0x7f03013d, 0x7f03013f, 0x7f030144, 0x7f030148, 0x7f0303b6};

        /**
         * The two framework attributes come first because their ids are smaller than any 0x7f id,
         * keeping the array ascending. The remaining seven entries follow in rising order and line
         * up with View_backgroundRes (2) through View_theme (8).
         */
        public static final int[] View = {
            android.R.attr.theme, android.R.attr.focusable, 0x7f030044, 0x7f030047,
            0x7f0301e3, 0x7f0301e4, 0x7f0302e6, 0x7f0302e9,
            0x7f0303c3
        };
    }

    /**
     * XML resource ids in the 0x7f12 range, numbered 0 to 2 in alphabetical order of their names.
     */
    public static final class XmlIds {

        public static final int backup_rules = 0x7f120000;

        public static final int data_extraction_rules = 0x7f120001;

        public static final int network_config = 0x7f120002;
    }
}
