package com.briritor.yinhezhanjianweilai.qihu;

public final class R {

	public static final class attr {
	}

	/** 各种尺寸 */
	public static final class dimen {
		/** 页边距 */
		public static final int activity_horizontal_margin = 2130968576;
		public static final int activity_vertical_margin = 2130968577;
	}

	/** 图片 */
	public static final class drawable {

		public static final int egame_blue_button_normal = 2130837504;

		public static final int egame_blue_button_press = 2130837505;

		public static final int egame_close_button_normal = 2130837506;

		public static final int egame_close_button_press = 2130837507;

		public static final int egame_fee_btn_close_selector = 2130837508;

		public static final int egame_fee_btn_selector = 2130837509;
		public static final int egame_icon_arrow = 2130837510;
		public static final int egame_logo_icon = 2130837511;
		public static final int egame_sdk_btn_close_selector = 2130837512;
		public static final int egame_sdk_btn_green_selector = 2130837513;
		public static final int egame_sdk_btn_grey_selector = 2130837514;
		public static final int egame_sdk_egame_logo = 2130837515;
		public static final int egame_sdk_icon_arrow_right = 2130837516;
		public static final int egame_sdk_icon_pay_alipay = 2130837517;
		public static final int egame_sdk_icon_pay_more = 2130837518;
		public static final int egame_sdk_icon_pay_phone = 2130837519;
		public static final int egame_sdk_list_item_selector = 2130837520;
		public static final int egame_sdk_popup_btn_close_normal = 2130837521;
		public static final int egame_sdk_popup_btn_close_pressed = 2130837522;
		public static final int egame_sdk_popup_btn_green_normal = 2130837523;
		public static final int egame_sdk_popup_btn_green_pressed = 2130837524;
		public static final int egame_sdk_popup_btn_grey_normal = 2130837525;
		public static final int egame_sdk_popup_btn_grey_pressed = 2130837526;
		public static final int egame_sdk_popup_dotted_line = 2130837527;
		public static final int egame_sdk_popup_import_box = 2130837528;
		public static final int egame_sdk_popup_loading = 2130837529;
		public static final int egame_sdk_popup_orange_bg = 2130837530;
		public static final int egame_sdk_popup_parting = 2130837531;
		public static final int egame_sdk_popup_title = 2130837532;
		public static final int egame_sdk_popup_white_bg = 2130837533;
		public static final int egame_sdk_pressed = 2130837534;
		public static final int egame_sdk_progress_loading_style = 2130837535;
		public static final int ic_launcher = 2130837536;
		/** 通知栏中的图标 */
		public static final int icon = 2130837537;

		public static final int pop_up_box_bg = 2130837538;
	}

	public static final class id {

		public static final int action_settings = 2131230784;
		public static final int alipay = 2131230755;
		public static final int alipay_layout = 2131230775;
		public static final int btnBilling = 2131230720;
		public static final int close = 2131230734;
		public static final int confirm = 2131230750;
		public static final int custom_service = 2131230783;
		public static final int fee_info_layout = 2131230744;
		public static final int fee_tip = 2131230749;
		public static final int fee_two_layout = 2131230757;
		public static final int footer = 2131230733;
		public static final int game_name_text = 2131230745;
		public static final int icon_alipay = 2131230776;
		public static final int icon_more = 2131230780;
		public static final int icon_phone = 2131230772;
		public static final int input = 2131230760;
		public static final int line = 2131230732;
		public static final int list_layout = 2131230770;
		public static final int logo = 2131230743;
		public static final int more_layout = 2131230779;
		public static final int morepay = 2131230756;
		public static final int number_cancel = 2131230763;
		public static final int number_layout = 2131230759;
		public static final int number_pay = 2131230762;
		public static final int number_tip = 2131230761;
		public static final int one_btn = 2131230735;
		public static final int one_btn1 = 2131230727;
		public static final int one_btn2 = 2131230728;
		public static final int one_cancel = 2131230753;
		public static final int one_confirm = 2131230752;
		public static final int one_confirm_btn_layout = 2131230751;
		public static final int one_layout = 2131230722;
		public static final int one_text1 = 2131230723;
		public static final int one_text2 = 2131230724;
		public static final int one_text3 = 2131230725;
		public static final int one_text4 = 2131230726;
		public static final int other_pay_layout = 2131230754;
		public static final int progress = 2131230765;
		public static final int progress_layout = 2131230764;
		public static final int progress_tip = 2131230766;
		public static final int result_tip = 2131230768;
		public static final int return_game = 2131230769;
		public static final int sms_layout = 2131230771;
		public static final int text1_alipay = 2131230778;
		public static final int text1_more = 2131230782;
		public static final int text1_phone = 2131230774;
		public static final int text_alipay = 2131230777;
		public static final int text_more = 2131230781;
		public static final int text_phone = 2131230773;
		public static final int three_btn = 2131230742;
		public static final int three_layout = 2131230740;
		public static final int three_text = 2131230741;
		public static final int tip_layout = 2131230767;
		public static final int title = 2131230721;
		public static final int tools_desc_text = 2131230748;
		public static final int tools_name_text = 2131230746;
		public static final int tools_price_text = 2131230747;
		public static final int two_btn = 2131230731;
		public static final int two_btn1 = 2131230738;
		public static final int two_btn2 = 2131230739;
		public static final int two_layout = 2131230729;
		public static final int two_text = 2131230730;
		public static final int two_text1 = 2131230736;
		public static final int two_text2 = 2131230737;
		public static final int two_tip = 2131230758;
	}

	public static final class layout {

		public static final int activity_game_demo = 2130903040;
		public static final int activity_main = 2130903041;
		public static final int egame_fee_one_confirm_layout = 2130903042;
		public static final int egame_fee_two_confirm_layout = 2130903043;
		public static final int egame_sdk_fee_layout = 2130903044;
		public static final int game_item = 2130903045;
		public static final int game_main = 2130903046;
		public static final int main_menu_item = 2130903047;
	}

	public static final class menu {
		public static final int main = 2131165184;
	}

	/** 各种字符串 */
	public static final class string {
		public static final int action_settings = 2131034113;
		/** app的名称 */
		public static final int app_name = 2131034112;
		public static final int hello_world = 2131034114;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131099648;
		public static final int AppTheme = 2131099649;
	}
}
