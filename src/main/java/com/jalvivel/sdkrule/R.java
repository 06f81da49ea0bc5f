package com.jalvivel.sdkrule;

public final class R {

	private R() {
		
	}

	public static final class string {
		public static final int ft_sdk_login_dialog_account_unequal_password_cn = 0x7f0601f7;

		public static final int ft_sdk_login_dialog_account_unequal_password_de = 0x7f0601f8;

		public static final int ft_sdk_login_dialog_account_unequal_password_en = 0x7f0601f9;

		public static final int ft_sdk_login_dialog_account_unequal_password_fr = 0x7f0601fa;

		public static final int ft_sdk_login_dialog_account_unequal_password_kr = 0x7f0601fb;

		public static final int ft_sdk_login_dialog_account_unequal_password_tw = 0x7f0601fc;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_cn = 0x7f0601fe;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_de = 0x7f0601ff;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_en = 0x7f060200;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_fr = 0x7f060201;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_kr = 0x7f060202;

		public static final int ft_sdk_login_dialog_confirm_password_unequal_tw = 0x7f060203;

		public static final int ft_sdk_login_dialog_invalid_old_password_cn = 0x7f060205;

		public static final int ft_sdk_login_dialog_invalid_old_password_de = 0x7f060206;

		public static final int ft_sdk_login_dialog_invalid_old_password_en = 0x7f060207;

		public static final int ft_sdk_login_dialog_invalid_old_password_fr = 0x7f060208;

		public static final int ft_sdk_login_dialog_invalid_old_password_kr = 0x7f060209;

		public static final int ft_sdk_login_dialog_invalid_old_password_tw = 0x7f06020a;

		public static final int ft_sdk_login_dialog_new_password_unequal_cn = 0x7f06020c;

		public static final int ft_sdk_login_dialog_new_password_unequal_de = 0x7f06020d;

		public static final int ft_sdk_login_dialog_new_password_unequal_en = 0x7f06020e;

		public static final int ft_sdk_login_dialog_new_password_unequal_fr = 0x7f06020f;

		public static final int ft_sdk_login_dialog_new_password_unequal_kr = 0x7f060210;

		public static final int ft_sdk_login_dialog_new_password_unequal_tw = 0x7f060211;

		public static final int ft_sdk_new_confirm_text_cn = 0x7f060213;

		public static final int ft_sdk_new_confirm_text_de = 0x7f060214;

		public static final int ft_sdk_new_confirm_text_en = 0x7f060215;

		public static final int ft_sdk_new_confirm_text_fr = 0x7f060216;

		public static final int ft_sdk_new_confirm_text_kr = 0x7f060217;

		public static final int ft_sdk_new_confirm_text_tw = 0x7f060218;

		public static final int ft_sdk_new_text_cn = 0x7f06021a;

		public static final int ft_sdk_new_text_de = 0x7f06021b;

		public static final int ft_sdk_new_text_en = 0x7f06021c;

		public static final int ft_sdk_new_text_fr = 0x7f06021d;

		public static final int ft_sdk_new_text_kr = 0x7f06021e;

		public static final int ft_sdk_new_text_tw = 0x7f06021f;

		public static final int ft_sdk_rule_account_and_password_cn = 0x7f060221;

		public static final int ft_sdk_rule_account_and_password_de = 0x7f060222;

		public static final int ft_sdk_rule_account_and_password_en = 0x7f060223;

		public static final int ft_sdk_rule_account_and_password_fr = 0x7f060224;

		public static final int ft_sdk_rule_account_and_password_kr = 0x7f060225;

		public static final int ft_sdk_rule_dialog_wish_account_login_cn = 0x7f060227;

		public static final int ft_sdk_rule_dialog_wish_account_login_de = 0x7f060228;

		public static final int ft_sdk_rule_dialog_wish_account_login_en = 0x7f060229;

		public static final int ft_sdk_rule_dialog_wish_account_login_fr = 0x7f06022a;

		public static final int ft_sdk_rule_dialog_wish_account_login_jp = 0x7f06022b;

		public static final int ft_sdk_rule_dialog_wish_account_login_kr = 0x7f06022c;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_cn = 0x7f06022e;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_de = 0x7f06022f;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_en = 0x7f060230;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_fr = 0x7f060231;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_kr = 0x7f060232;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_cn = 0x7f060233;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_de = 0x7f060234;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_en = 0x7f060235;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_fr = 0x7f060236;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_jp = 0x7f060237;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_kr = 0x7f060238;

		public static final int ft_sdk_rule_login_dialog_account_unequal_password_tw = 0x7f060239;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_cn = 0x7f06023a;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_de = 0x7f06023b;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_en = 0x7f06023c;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_fr = 0x7f06023d;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_jp = 0x7f06023e;

		public static final int ft_sdk_rule_login_dialog_check_code_expired_kr = 0x7f06023f;

		public static final int ft_sdk_rule_login_dialog_confirm_cn = 0x7f060240;

		public static final int ft_sdk_rule_login_dialog_confirm_de = 0x7f060241;

		public static final int ft_sdk_rule_login_dialog_confirm_en = 0x7f060242;

		public static final int ft_sdk_rule_login_dialog_confirm_fr = 0x7f060243;

		public static final int ft_sdk_rule_login_dialog_confirm_jp = 0x7f060244;

		public static final int ft_sdk_rule_login_dialog_confirm_kr = 0x7f060245;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_cn = 0x7f060247;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_de = 0x7f060248;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_en = 0x7f060249;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_fr = 0x7f06024a;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_jp = 0x7f06024b;

		public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_kr = 0x7f06024c;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_cn = 0x7f06024e;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_de = 0x7f06024f;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_en = 0x7f060250;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_fr = 0x7f060251;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_cn = 0x7f060252;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_de = 0x7f060253;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_en = 0x7f060254;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_fr = 0x7f060255;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_jp = 0x7f060256;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_kr = 0x7f060257;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_jp = 0x7f060258;

		public static final int ft_sdk_rule_login_dialog_correct_check_code_kr = 0x7f060259;

		public static final int ft_sdk_rule_login_dialog_correct_mail_cn = 0x7f06025b;

		public static final int ft_sdk_rule_login_dialog_correct_mail_de = 0x7f06025c;

		public static final int ft_sdk_rule_login_dialog_correct_mail_en = 0x7f06025d;

		public static final int ft_sdk_rule_login_dialog_correct_mail_fr = 0x7f06025e;

		public static final int ft_sdk_rule_login_dialog_correct_mail_jp = 0x7f06025f;

		public static final int ft_sdk_rule_login_dialog_correct_mail_kr = 0x7f060260;

		public static final int ft_sdk_rule_login_dialog_correct_password_cn = 0x7f060262;

		public static final int ft_sdk_rule_login_dialog_correct_password_de = 0x7f060263;

		public static final int ft_sdk_rule_login_dialog_correct_password_en = 0x7f060264;

		public static final int ft_sdk_rule_login_dialog_correct_password_fr = 0x7f060265;

		public static final int ft_sdk_rule_login_dialog_correct_password_jp = 0x7f060266;

		public static final int ft_sdk_rule_login_dialog_correct_password_kr = 0x7f060267;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_cn = 0x7f060269;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_de = 0x7f06026a;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_en = 0x7f06026b;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_fr = 0x7f06026c;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_jp = 0x7f06026d;

		public static final int ft_sdk_rule_login_dialog_correct_six_check_code_kr = 0x7f06026e;

		public static final int ft_sdk_rule_login_dialog_get_check_code_cn = 0x7f06026f;

		public static final int ft_sdk_rule_login_dialog_get_check_code_de = 0x7f060270;

		public static final int ft_sdk_rule_login_dialog_get_check_code_en = 0x7f060271;

		public static final int ft_sdk_rule_login_dialog_get_check_code_fr = 0x7f060272;

		public static final int ft_sdk_rule_login_dialog_get_check_code_jp = 0x7f060273;

		public static final int ft_sdk_rule_login_dialog_get_check_code_kr = 0x7f060274;

		public static final int ft_sdk_rule_login_dialog_invalid_account_cn = 0x7f060276;

		public static final int ft_sdk_rule_login_dialog_invalid_account_de = 0x7f060277;

		public static final int ft_sdk_rule_login_dialog_invalid_account_en = 0x7f060278;

		public static final int ft_sdk_rule_login_dialog_invalid_account_fr = 0x7f060279;

		public static final int ft_sdk_rule_login_dialog_invalid_account_kr = 0x7f06027a;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_cn = 0x7f06027c;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_de = 0x7f06027d;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_en = 0x7f06027e;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_fr = 0x7f06027f;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_kr = 0x7f060280;

		public static final int ft_sdk_rule_login_dialog_invalid_account_length_tw = 0x7f060281;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_cn = 0x7f060283;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_de = 0x7f060284;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_en = 0x7f060285;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_fr = 0x7f060286;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_kr = 0x7f060287;

		public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_tw = 0x7f060288;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_cn = 0x7f06028a;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_de = 0x7f06028b;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_en = 0x7f06028c;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_fr = 0x7f06028d;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_kr = 0x7f06028e;

		public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_tw = 0x7f06028f;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_cn = 0x7f060291;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_de = 0x7f060292;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_en = 0x7f060293;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_fr = 0x7f060294;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_kr = 0x7f060295;

		public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_tw = 0x7f060296;

		public static final int ft_sdk_rule_login_dialog_invalid_account_tw = 0x7f060297;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_cn = 0x7f060298;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_de = 0x7f060299;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_en = 0x7f06029a;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_fr = 0x7f06029b;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_jp = 0x7f06029c;

		public static final int ft_sdk_rule_login_dialog_invalid_check_code_kr = 0x7f06029d;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_cn = 0x7f06029f;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_de = 0x7f0602a0;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_en = 0x7f0602a1;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_fr = 0x7f0602a2;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_jp = 0x7f0602a3;

		public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_kr = 0x7f0602a4;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_cn = 0x7f0602a5;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_de = 0x7f0602a6;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_en = 0x7f0602a7;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_fr = 0x7f0602a8;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_jp = 0x7f0602a9;

		public static final int ft_sdk_rule_login_dialog_invalid_mail_kr = 0x7f0602aa;

		public static final int ft_sdk_rule_login_dialog_invalid_password = 0x7f0602ab;

		public static final int ft_sdk_rule_login_dialog_invalid_password_cn = 0x7f0602ac;

		public static final int ft_sdk_rule_login_dialog_invalid_password_de = 0x7f0602ad;

		public static final int ft_sdk_rule_login_dialog_invalid_password_en = 0x7f0602ae;

		public static final int ft_sdk_rule_login_dialog_invalid_password_fr = 0x7f0602af;

		public static final int ft_sdk_rule_login_dialog_invalid_password_jp = 0x7f0602b0;

		public static final int ft_sdk_rule_login_dialog_invalid_password_kr = 0x7f0602b1;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_cn = 0x7f0602b3;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_de = 0x7f0602b4;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_en = 0x7f0602b5;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_fr = 0x7f0602b6;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_jp = 0x7f0602b7;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_kr = 0x7f0602b8;

		public static final int ft_sdk_rule_login_dialog_invalid_password_length_tw = 0x7f0602b9;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_cn = 0x7f0602bb;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_de = 0x7f0602bc;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_en = 0x7f0602bd;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_fr = 0x7f0602be;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_jp = 0x7f0602bf;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_kr = 0x7f0602c0;

		public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_tw = 0x7f0602c1;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_cn = 0x7f0602c3;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_de = 0x7f0602c4;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_en = 0x7f0602c5;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_fr = 0x7f0602c6;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_jp = 0x7f0602c7;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_kr = 0x7f0602c8;

		public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_tw = 0x7f0602c9;

		public static final int ft_sdk_rule_login_dialog_invalid_password_tw = 0x7f0602ca;

		public static final int ft_sdk_rule_login_dialog_login_cn = 0x7f0602cc;

		public static final int ft_sdk_rule_login_dialog_login_de = 0x7f0602cd;

		public static final int ft_sdk_rule_login_dialog_login_en = 0x7f0602ce;

		public static final int ft_sdk_rule_login_dialog_login_fr = 0x7f0602cf;

		public static final int ft_sdk_rule_login_dialog_login_jp = 0x7f0602d0;

		public static final int ft_sdk_rule_login_dialog_login_kr = 0x7f0602d1;

		public static final int ft_sdk_rule_login_dialog_mail_cn = 0x7f0602d2;

		public static final int ft_sdk_rule_login_dialog_mail_de = 0x7f0602d3;

		public static final int ft_sdk_rule_login_dialog_mail_en = 0x7f0602d4;

		public static final int ft_sdk_rule_login_dialog_mail_fr = 0x7f0602d5;

		public static final int ft_sdk_rule_login_dialog_mail_jp = 0x7f0602d6;

		public static final int ft_sdk_rule_login_dialog_mail_kr = 0x7f0602d7;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_cn = 0x7f0602d8;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_de = 0x7f0602d9;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_en = 0x7f0602da;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_fr = 0x7f0602db;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_jp = 0x7f0602dc;

		public static final int ft_sdk_rule_login_dialog_mail_run_out_kr = 0x7f0602dd;

		public static final int ft_sdk_rule_login_dialog_password_cn = 0x7f0602de;

		public static final int ft_sdk_rule_login_dialog_password_de = 0x7f0602df;

		public static final int ft_sdk_rule_login_dialog_password_en = 0x7f0602e0;

		public static final int ft_sdk_rule_login_dialog_password_fr = 0x7f0602e1;

		public static final int ft_sdk_rule_login_dialog_password_jp = 0x7f0602e2;

		public static final int ft_sdk_rule_login_dialog_password_kr = 0x7f0602e3;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_cn = 0x7f0602e5;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_de = 0x7f0602e6;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_en = 0x7f0602e7;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_fr = 0x7f0602e8;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_jp = 0x7f0602e9;

		public static final int ft_sdk_rule_login_dialog_send_mail_to_check_kr = 0x7f0602ea;

		public static final int ft_sdk_rule_login_dialog_verification_code_cn = 0x7f0602eb;

		public static final int ft_sdk_rule_login_dialog_verification_code_de = 0x7f0602ec;

		public static final int ft_sdk_rule_login_dialog_verification_code_en = 0x7f0602ed;

		public static final int ft_sdk_rule_login_dialog_verification_code_fr = 0x7f0602ee;

		public static final int ft_sdk_rule_login_dialog_verification_code_jp = 0x7f0602ef;

		public static final int ft_sdk_rule_login_dialog_verification_code_kr = 0x7f0602f0;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_cn = 0x7f0602f1;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_de = 0x7f0602f2;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_en = 0x7f0602f3;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_fr = 0x7f0602f4;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_jp = 0x7f0602f5;

		public static final int ft_sdk_rule_login_dialog_wait_mail_again_kr = 0x7f0602f6;

		private string() {
			
		}
	}

}
