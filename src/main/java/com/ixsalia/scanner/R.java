package com.ixsalia.scanner;

public final class R {
    public static final class attr {
        public static final int font = 0x7f010007;
        public static final int fontProviderAuthority = 0x7f010000;
        public static final int fontProviderCerts = 0x7f010003;
        public static final int fontProviderFetchStrategy = 0x7f010004;
        public static final int fontProviderFetchTimeout = 0x7f010005;
        public static final int fontProviderPackage = 0x7f010001;
        public static final int fontProviderQuery = 0x7f010002;
        public static final int fontStyle = 0x7f010006;
        public static final int fontWeight = 0x7f010008;
        public static final int max_select = 0x7f010009;
        public static final int tag_gravity = 0x7f01000a;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f080000;
    }
    public static final class color {
        public static final int back_line_3 = 0x7f0a0005;
        public static final int black = 0x7f0a0007;
        public static final int color_tag = 0x7f0a001d;
        public static final int divider = 0x7f0a000a;
        public static final int gray = 0x7f0a0010;
        public static final int hint = 0x7f0a0011;
        public static final int notification_action_color_filter = 0x7f0a0000;
        public static final int notification_icon_bg_color = 0x7f0a0012;
        public static final int orange = 0x7f0a0014;
        public static final int primary_text_default_material_dark = 0x7f0a0015;
        public static final int ripple_material_light = 0x7f0a0016;
        public static final int secondary_text_default_material_dark = 0x7f0a0017;
        public static final int secondary_text_default_material_light = 0x7f0a0018;
        public static final int white = 0x7f0a001c;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f090004;
        public static final int compat_button_inset_vertical_material = 0x7f090005;
        public static final int compat_button_padding_horizontal_material = 0x7f090006;
        public static final int compat_button_padding_vertical_material = 0x7f090007;
        public static final int compat_control_corner_material = 0x7f090008;
        public static final int notification_action_icon_size = 0x7f090009;
        public static final int notification_action_text_size = 0x7f09000a;
        public static final int notification_big_circle_margin = 0x7f09000b;
        public static final int notification_content_margin_start = 0x7f090001;
        public static final int notification_large_icon_height = 0x7f09000c;
        public static final int notification_large_icon_width = 0x7f09000d;
        public static final int notification_main_column_padding_top = 0x7f090002;
        public static final int notification_media_narrow_margin = 0x7f090003;
        public static final int notification_right_icon_size = 0x7f09000e;
        public static final int notification_right_side_padding_top = 0x7f090000;
        public static final int notification_small_icon_background_padding = 0x7f09000f;
        public static final int notification_small_icon_size_as_large = 0x7f090010;
        public static final int notification_subtext_size = 0x7f090011;
        public static final int notification_top_pad = 0x7f090012;
        public static final int notification_top_pad_large_text = 0x7f090013;
    }
    public static final class drawable {
        public static final int back = 0x7f020008;
        public static final int bg_tab = 0x7f020009;
        public static final int bg_tab_second = 0x7f02000a;
        public static final int bg_tag = 0x7f02000b;
        public static final int close = 0x7f02000c;
        public static final int light_close = 0x7f020028;
        public static final int light_open = 0x7f020029;
        public static final int notification_action_background = 0x7f020069;
        public static final int notification_bg = 0x7f02006a;
        public static final int notification_bg_low = 0x7f02006b;
        public static final int notification_bg_low_normal = 0x7f02006c;
        public static final int notification_bg_low_pressed = 0x7f02006d;
        public static final int notification_bg_normal = 0x7f02006e;
        public static final int notification_bg_normal_pressed = 0x7f02006f;
        public static final int notification_icon_background = 0x7f020070;
        public static final int notification_template_icon_bg = 0x7f020083;
        public static final int notification_template_icon_low_bg = 0x7f020084;
        public static final int notification_tile_bg = 0x7f020071;
        public static final int notify_panel_notification_icon_bg = 0x7f020072;
        public static final int scanner_repeat = 0x7f020074;
        public static final int shape_bg_loading = 0x7f020075;
        public static final int shape_bg_scanner = 0x7f020076;
        public static final int shape_btn = 0x7f020077;
        public static final int shape_fff_5 = 0x7f020078;
        public static final int shape_orange_8 = 0x7f020079;
        public static final int shape_transparent = 0x7f02007a;
        public static final int shape_white_10 = 0x7f02007b;
    }
    public static final class id {
        public static final int action_container = 0x7f0c00d0;
        public static final int action_divider = 0x7f0c00d7;
        public static final int action_image = 0x7f0c00d1;
        public static final int action_text = 0x7f0c00d2;
        public static final int actions = 0x7f0c00df;
        public static final int async = 0x7f0c000d;
        public static final int blocking = 0x7f0c000e;
        public static final int btn_continue = 0x7f0c0084;
        public static final int center = 0x7f0c0012;
        public static final int chronometer = 0x7f0c00dc;
        public static final int edt_delivery_no = 0x7f0c007b;
        public static final int edt_mobile = 0x7f0c007d;
        public static final int edt_row = 0x7f0c0083;
        public static final int edt_shelf = 0x7f0c0080;
        public static final int forever = 0x7f0c000f;
        public static final int icon = 0x7f0c0023;
        public static final int icon_group = 0x7f0c00e0;
        public static final int info = 0x7f0c00dd;
        public static final int italic = 0x7f0c0010;
        public static final int iv_back = 0x7f0c006f;
        public static final int iv_flash = 0x7f0c0075;
        public static final int left = 0x7f0c0013;
        public static final int line1 = 0x7f0c0008;
        public static final int line2 = 0x7f0c0062;
        public static final int line3 = 0x7f0c0009;
        public static final int line4 = 0x7f0c0081;
        public static final int line5 = 0x7f0c0079;
        public static final int list_tag = 0x7f0c0078;
        public static final int load = 0x7f0c0066;
        public static final int ll_tab = 0x7f0c0072;
        public static final int normal = 0x7f0c0011;
        public static final int notification_background = 0x7f0c00de;
        public static final int notification_main_column = 0x7f0c00d9;
        public static final int notification_main_column_container = 0x7f0c00d8;
        public static final int progress = 0x7f0c0067;
        public static final int right = 0x7f0c0014;
        public static final int right_icon = 0x7f0c00e1;
        public static final int right_side = 0x7f0c00da;
        public static final int text = 0x7f0c000a;
        public static final int text2 = 0x7f0c000b;
        public static final int time = 0x7f0c00db;
        public static final int title = 0x7f0c000c;
        public static final int toolbar = 0x7f0c006e;
        public static final int tv_back = 0x7f0c0070;
        public static final int tv_confirm = 0x7f0c0068;
        public static final int tv_content = 0x7f0c0060;
        public static final int tv_continue = 0x7f0c0061;
        public static final int tv_exit = 0x7f0c0064;
        public static final int tv_exit_save = 0x7f0c0065;
        public static final int tv_finish = 0x7f0c0071;
        public static final int tv_no = 0x7f0c007a;
        public static final int tv_repeat = 0x7f0c0063;
        public static final int tv_row = 0x7f0c0082;
        public static final int tv_scan_bar_code = 0x7f0c0073;
        public static final int tv_scan_mobile = 0x7f0c0074;
        public static final int tv_scanner_delivery_repeat = 0x7f0c007c;
        public static final int tv_scanner_mobile_repeat = 0x7f0c007e;
        public static final int tv_shelf = 0x7f0c007f;
        public static final int tv_tag = 0x7f0c0077;
        public static final int tv_tip = 0x7f0c0076;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0d0000;
        public static final int status_bar_notification_info_maxnum = 0x7f0d0001;
    }
    public static final class layout {
        public static final int dialog_error = 0x7f03001d;
        public static final int dialog_exit = 0x7f03001e;
        public static final int dialog_loading = 0x7f03001f;
        public static final int dialog_tip = 0x7f030020;
        public static final int dialog_tips = 0x7f030021;
        public static final int item_tag = 0x7f030024;
        public static final int layout_mine_design = 0x7f030026;
        public static final int layout_scanner = 0x7f030027;
        public static final int notification_action = 0x7f03003b;
        public static final int notification_action_tombstone = 0x7f03003c;
        public static final int notification_template_custom_big = 0x7f030043;
        public static final int notification_template_icon_group = 0x7f030044;
        public static final int notification_template_part_chronometer = 0x7f030048;
        public static final int notification_template_part_time = 0x7f030049;
    }
    public static final class raw {
        public static final int picture_begin = 0x7f060002;
        public static final int picture_complete = 0x7f060003;
    }
    public static final class string {
        public static final int app_name = 0x7f070001;
        public static final int fail_to_contect_camcard = 0x7f070008;
        public static final int finish = 0x7f070009;
        public static final int pelrofen_copyright = 0x7f07000a;
        public static final int order_number = 0x7f070018;
        public static final int status_bar_notification_info_overflow = 0x7f070000;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0b0000;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0001;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0010;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0b0004;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0b0006;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0008;
        public static final int Widget_Compat_NotificationActionText = 0x7f0b0009;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a FontFamily.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderAuthority com.ixsalia.scanner:fontProviderAuthority}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderCerts com.ixsalia.scanner:fontProviderCerts}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy com.ixsalia.scanner:fontProviderFetchStrategy}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout com.ixsalia.scanner:fontProviderFetchTimeout}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderPackage com.ixsalia.scanner:fontProviderPackage}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderQuery com.ixsalia.scanner:fontProviderQuery}</code></td><td></td></tr>
         * </table>
         *
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderCerts = 3;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderPackage = 1;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderQuery = 2;
        /**
         * Attributes that can be used with a FontFamilyFont.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FontFamilyFont_font com.ixsalia.scanner:font}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamilyFont_fontStyle com.ixsalia.scanner:fontStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamilyFont_fontWeight com.ixsalia.scanner:fontWeight}</code></td><td></td></tr>
         * </table>
         *
         * @see #FontFamilyFont_font
         * @see #FontFamilyFont_fontStyle
         * @see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_font = 1;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontStyle = 0;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * Attributes that can be used with a TagFlowLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TagFlowLayout_max_select com.ixsalia.scanner:max_select}</code></td><td></td></tr>
         * <tr><td><code>{@link #TagFlowLayout_tag_gravity com.ixsalia.scanner:tag_gravity}</code></td><td></td></tr>
         * </table>
         *
         * @see #TagFlowLayout_max_select
         * @see #TagFlowLayout_tag_gravity
         */
        public static final int[] TagFlowLayout = {
            0x7f010009, 0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#max_select}
         * attribute's value can be found in the {@link #TagFlowLayout} array.
         */
        public static final int TagFlowLayout_max_select = 0;
        /**
         * <p>This symbol is the offset where the {@link com.ixsalia.scanner.R.attr#tag_gravity}
         * attribute's value can be found in the {@link #TagFlowLayout} array.
         */
        public static final int TagFlowLayout_tag_gravity = 1;
    };
    public static final class xml {
        public static final int network_security_config = 0x7f050000;
    }
}
