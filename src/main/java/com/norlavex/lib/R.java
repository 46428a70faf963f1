package com.norlavex.lib;

public final class R {
	public static final class color {
		public static final int egls_agm_black = 0x7f0900ed;
		public static final int egls_agm_transparent = 0x7f0900ef;
		public static final int egls_agm_white = 0x7f0900ee;
	}
	
	public static final class dimen {
		public static final int egls_agm_always_dp_1 = 0x7f0a00c1;
		public static final int egls_agm_always_dp_10 = 0x7f0a00ca;
		public static final int egls_agm_always_dp_11 = 0x7f0a00cb;
		public static final int egls_agm_always_dp_12 = 0x7f0a00cc;
		public static final int egls_agm_always_dp_13 = 0x7f0a00cd;
		public static final int egls_agm_always_dp_14 = 0x7f0a00ce;
		public static final int egls_agm_always_dp_15 = 0x7f0a00cf;
		public static final int egls_agm_always_dp_16 = 0x7f0a00d0;
		public static final int egls_agm_always_dp_2 = 0x7f0a00c2;
		public static final int egls_agm_always_dp_3 = 0x7f0a00c3;
		public static final int egls_agm_always_dp_4 = 0x7f0a00c4;
		public static final int egls_agm_always_dp_5 = 0x7f0a00c5;
		public static final int egls_agm_always_dp_6 = 0x7f0a00c6;
		public static final int egls_agm_always_dp_7 = 0x7f0a00c7;
		public static final int egls_agm_always_dp_8 = 0x7f0a00c8;
		public static final int egls_agm_always_dp_9 = 0x7f0a00c9;
		public static final int egls_agm_always_sp_12 = 0x7f0a00f0;
		public static final int egls_agm_always_sp_14 = 0x7f0a00f1;
		public static final int egls_agm_always_sp_16 = 0x7f0a00f2;
		public static final int egls_agm_always_sp_18 = 0x7f0a00f3;
		public static final int egls_agm_always_sp_20 = 0x7f0a00f4;
		public static final int egls_agm_always_sp_22 = 0x7f0a00f5;
		public static final int egls_agm_always_sp_24 = 0x7f0a00f6;
		public static final int egls_agm_always_sp_26 = 0x7f0a00f7;
		public static final int egls_agm_always_sp_28 = 0x7f0a00f8;
		public static final int egls_agm_always_sp_30 = 0x7f0a00f9;
		public static final int egls_agm_always_sp_32 = 0x7f0a00fa;
		public static final int egls_agm_always_sp_34 = 0x7f0a00fb;
		public static final int egls_agm_always_sp_36 = 0x7f0a00fc;
		public static final int egls_agm_always_sp_38 = 0x7f0a00fd;
		public static final int egls_agm_always_sp_40 = 0x7f0a00fe;
		public static final int egls_agm_always_sp_42 = 0x7f0a00ff;
		public static final int egls_agm_dp_1 = 0x7f0a009c;
		public static final int egls_agm_dp_100 = 0x7f0a00b5;
		public static final int egls_agm_dp_12 = 0x7f0a00a1;
		public static final int egls_agm_dp_120 = 0x7f0a00b6;
		public static final int egls_agm_dp_150 = 0x7f0a00b7;
		public static final int egls_agm_dp_16 = 0x7f0a00a2;
		public static final int egls_agm_dp_160 = 0x7f0a00b8;
		public static final int egls_agm_dp_180 = 0x7f0a00b9;
		public static final int egls_agm_dp_2 = 0x7f0a009d;
		public static final int egls_agm_dp_20 = 0x7f0a00a3;
		public static final int egls_agm_dp_200 = 0x7f0a00ba;
		public static final int egls_agm_dp_220 = 0x7f0a00bb;
		public static final int egls_agm_dp_24 = 0x7f0a00a4;
		public static final int egls_agm_dp_240 = 0x7f0a00bc;
		public static final int egls_agm_dp_260 = 0x7f0a00bd;
		public static final int egls_agm_dp_28 = 0x7f0a00a5;
		public static final int egls_agm_dp_280 = 0x7f0a00be;
		public static final int egls_agm_dp_300 = 0x7f0a00bf;
		public static final int egls_agm_dp_32 = 0x7f0a00a6;
		public static final int egls_agm_dp_320 = 0x7f0a00c0;
		public static final int egls_agm_dp_36 = 0x7f0a00a7;
		public static final int egls_agm_dp_4 = 0x7f0a009e;
		public static final int egls_agm_dp_40 = 0x7f0a00a8;
		public static final int egls_agm_dp_48 = 0x7f0a00a9;
		public static final int egls_agm_dp_52 = 0x7f0a00aa;
		public static final int egls_agm_dp_56 = 0x7f0a00ab;
		public static final int egls_agm_dp_6 = 0x7f0a009f;
		public static final int egls_agm_dp_60 = 0x7f0a00ac;
		public static final int egls_agm_dp_64 = 0x7f0a00ad;
		public static final int egls_agm_dp_72 = 0x7f0a00ae;
		public static final int egls_agm_dp_8 = 0x7f0a00a0;
		public static final int egls_agm_dp_80 = 0x7f0a00af;
		public static final int egls_agm_dp_82 = 0x7f0a00b0;
		public static final int egls_agm_dp_84 = 0x7f0a00b1;
		public static final int egls_agm_dp_86 = 0x7f0a00b2;
		public static final int egls_agm_dp_88 = 0x7f0a00b3;
		public static final int egls_agm_dp_92 = 0x7f0a00b4;
		public static final int egls_agm_sp_12 = 0x7f0a00d1;
		public static final int egls_agm_sp_14 = 0x7f0a00d2;
		public static final int egls_agm_sp_16 = 0x7f0a00d3;
		public static final int egls_agm_sp_18 = 0x7f0a00d4;
		public static final int egls_agm_sp_20 = 0x7f0a00d5;
		public static final int egls_agm_sp_22 = 0x7f0a00d6;
		public static final int egls_agm_sp_24 = 0x7f0a00d7;
		public static final int egls_agm_sp_26 = 0x7f0a00d8;
		public static final int egls_agm_sp_28 = 0x7f0a00d9;
		public static final int egls_agm_sp_30 = 0x7f0a00da;
		public static final int egls_agm_sp_32 = 0x7f0a00db;
		public static final int egls_agm_sp_34 = 0x7f0a00dc;
		public static final int egls_agm_sp_36 = 0x7f0a00dd;
		public static final int egls_agm_sp_38 = 0x7f0a00de;
		public static final int egls_agm_sp_40 = 0x7f0a00df;
		public static final int egls_agm_sp_42 = 0x7f0a00e0;
		public static final int egls_agm_sp_44 = 0x7f0a00e1;
		public static final int egls_agm_sp_46 = 0x7f0a00e2;
		public static final int egls_agm_sp_48 = 0x7f0a00e3;
		public static final int egls_agm_sp_50 = 0x7f0a00e4;
		public static final int egls_agm_sp_52 = 0x7f0a00e5;
		public static final int egls_agm_sp_54 = 0x7f0a00e6;
		public static final int egls_agm_sp_56 = 0x7f0a00e7;
		public static final int egls_agm_sp_58 = 0x7f0a00e8;
		public static final int egls_agm_sp_60 = 0x7f0a00e9;
		public static final int egls_agm_sp_62 = 0x7f0a00ea;
		public static final int egls_agm_sp_64 = 0x7f0a00eb;
		public static final int egls_agm_sp_66 = 0x7f0a00ec;
		public static final int egls_agm_sp_68 = 0x7f0a00ed;
		public static final int egls_agm_sp_70 = 0x7f0a00ee;
		public static final int egls_agm_sp_72 = 0x7f0a00ef;
	}
	
	public static final class drawable {
		public static final int egls_agm_dialog_bg_9c9c9c = 0x7f0201bf;
		public static final int egls_agm_dialog_bg_ffffff = 0x7f0201c0;
		public static final int egls_agm_dialog_cancel_99cc0000 = 0x7f0201c1;
		public static final int egls_agm_dialog_cancel_btn_selector = 0x7f0201c2;
		public static final int egls_agm_dialog_cancel_cc0000 = 0x7f0201c3;
		public static final int egls_agm_dialog_cancel_text_selector = 0x7f0201c4;
		public static final int egls_agm_dialog_ok_339966 = 0x7f0201c5;
		public static final int egls_agm_dialog_ok_99339966 = 0x7f0201c6;
		public static final int egls_agm_dialog_ok_btn_selector = 0x7f0201c7;
		public static final int egls_agm_dialog_ok_text_selector = 0x7f0201c8;
		public static final int egls_agm_dialog_title_464646 = 0x7f0201c9;
		public static final int egls_agm_float_icon_close = 0x7f0201ca;
		public static final int egls_agm_float_icon_open = 0x7f0201cb;
		public static final int egls_agm_float_log = 0x7f0201cc;
		public static final int egls_agm_media_next = 0x7f0201cd;
		public static final int egls_agm_media_previous = 0x7f0201ce;
		public static final int egls_agm_media_skip = 0x7f0201cf;
		public static final int egls_agm_media_skip2 = 0x7f0201d0;
		public static final int egls_agm_media_skip_click = 0x7f0201d1;
		public static final int egls_agm_media_skip_common = 0x7f0201d2;
		public static final int egls_agm_media_skip_selector = 0x7f0201d3;
		public static final int egls_agm_media_stop_click = 0x7f0201d4;
		public static final int egls_agm_media_stop_common = 0x7f0201d5;
		public static final int egls_agm_notify_icon = 0x7f0201d6;
		public static final int egls_agm_progress_gear_001 = 0x7f0201d7;
		public static final int egls_agm_progress_gear_002 = 0x7f0201d8;
		public static final int egls_agm_progress_gear_003 = 0x7f0201d9;
		public static final int egls_agm_watcher_clean = 0x7f0201da;
		public static final int egls_agm_watcher_close = 0x7f0201db;
		public static final int icon = 0x7f0201dc;
		public static final int kr_23 = 0x7f0201e0;
		public static final int kr_23_l = 0x7f0201e1;
		public static final int kr_23_li = 0x7f0201e2;
		public static final int kr_23_r = 0x7f0201e3;
		public static final int kr_23_ri = 0x7f0201e4;
		public static final int kr_44 = 0x7f0201e5;
		public static final int kr_48 = 0x7f0201e6;
		public static final int kr_51 = 0x7f0201e7;
		public static final int load_bg = 0x7f0201e8;
	}
	
	public static final class id {
		public static final int content = 0x7f0c0083;
		public static final int title = 0x7f0c0082;
		public static final int message = 0x7f0c02d8;
		public static final int negativeButton = 0x7f0c02da;
		public static final int positiveButton = 0x7f0c02d9;
		public static final int floatview_main_icon_box = 0x7f0c02db;
		public static final int ll_floatview_icon_bg = 0x7f0c02dc;
		public static final int floatview_main_imageview_icon = 0x7f0c02dd;
		public static final int floatview_main_menu_box = 0x7f0c02de;
		public static final int floatview_main_linearlayout_menu = 0x7f0c02df;
		public static final int tv_watcher_content = 0x7f0c02ec;
		public static final int floatview_main_textview_usercenter = 0x7f0c02e0;
		public static final int imageProgress = 0x7f0c02e1;
		public static final int textProgress = 0x7f0c02e2;
		public static final int iv_logshow_title_icon = 0x7f0c02e3;
		public static final int btn_setting_start = 0x7f0c02e5;
		public static final int et_setting_pn_input = 0x7f0c02e4;
		public static final int agmvv_media_view = 0x7f0c02e6;
		public static final int ib_media_skip = 0x7f0c02e7;
		public static final int iv_watcher_title_icon = 0x7f0c02e8;
		public static final int ib_watcher_close = 0x7f0c02e9;
		public static final int ib_watcher_clean = 0x7f0c02ea;
		public static final int sv_watcher_content = 0x7f0c02eb;
	}
	
	public static final class layout {
		public static final int egls_agm_dialog_layout = 0x7f0300c0;
		public static final int egls_agm_video_layout = 0x7f0300c6;
		public static final int egls_agm_test_layout = 0x7f0300c5;
		public static final int egls_agm_setting_layout = 0x7f0300c4;
		public static final int egls_agm_progress_layout = 0x7f0300c3;
		public static final int egls_agm_floatview_menu_layout = 0x7f0300c2;
		public static final int egls_agm_floatview_icon_layout = 0x7f0300c1;
		public static final int egls_agm_watcher_layout = 0x7f0300c7;
	}
	
	public static final class style {
		public static final int AGMTheme_Translucent_NoTitleBar_Fullscreen_NoAnimation = 0x7f0b0042;
		public static final int AGMNoAnimation = 0x7f0b0043;
		public static final int EGLSDialog = 0x7f0b0041;
		public static final int AppBaseTheme = 0x7f0b003f;
		public static final int AppTheme = 0x7f0b0040;
		
	}
	
	public static final class string {
		public static final int egls_agm_text_tip = 0x7f070425;
		public static final int egls_agm_text_sure = 0x7f070426;
		public static final int egls_agm_text_cancle = 0x7f070427;
		public static final int egls_agm_talk_nosdcard = 0x7f070428;
		public static final int egls_agm_talk_sdcardsmall = 0x7f070429;
		public static final int egls_agm_talk_libloadfail = 0x7f07042a;
		public static final int egls_agm_talk_firstrun = 0x7f07042b;
		public static final int egls_agm_talk_resreinit = 0x7f07042d;
		public static final int egls_agm_talk_exitgame = 0x7f07042c;
		public static final int egls_agm_permission_warning = 0x7f07042e;
		public static final int egls_agm_permission_closed = 0x7f07042f;
		public static final int egls_agm_permission_active = 0x7f070430;
		public static final int egls_agm_permission_warning_getaccounts = 0x7f070431;
		public static final int egls_agm_permission_request_getaccounts = 0x7f070432;
		public static final int egls_agm_permission_warning_systemalertwindow = 0x7f070433;
		public static final int egls_agm_permission_request_systemalertwindow = 0x7f070434;
		public static final int egls_agm_permission_warning_writeexternalstorage = 0x7f070435;
		public static final int egls_agm_permission_request_writeexternalstorage = 0x7f070436;
		public static final int egls_agm_permission_warning_readexternalstorage = 0x7f070437;
		public static final int egls_agm_permission_request_readexternalstorage = 0x7f070438;
		public static final int egls_agm_permission_nolonger = 0x7f070439;
	}
}
