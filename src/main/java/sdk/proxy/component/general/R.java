package sdk.proxy.component.general;

/**
 * @class R
 * @description 静态字段，供Java代码引用资源Id。
 */
public final class R {
	private R() {}

    /**
     * @class color
     * @description 参考res/values/color.xml
     */
    public static final class color {
        private color() {}

		public static final int toolbar_background = 2130772168;		 
		public static final int toolbar_text	   = 2130772169;
		public static final int process			   = 2130772154;
    }

    /**
     * @class dimen
     * @description 参考res/values/dimens.xml
     */
    public static final class dimen {
        private dimen() {}

		public static final int fab_margin = 2131427438;
		public static final int toolbar_bottom_height = 2131427503;
    }

	/**
	 * @class drawable
	 * @description 参考res/drawable
	 */
	public static final class drawable {
		private drawable() {}
		
		public static final int toolbar_back_enable 	 = 2130837721;
		public static final int toolbar_back_disenable 	 = 2130837720;
		public static final int toolbar_back_selector 	 = 2130837722;
		public static final int toolbar_forward_enable 	 = 2130837724;
		public static final int toolbar_forward_disenable = 2130837723;
		public static final int toolbar_forward_selector = 2130837725;
		public static final int toolbar_reload			 = 2130837729;
		public static final int toolbar_quit_background_center = 2130837727;
		public static final int toolbar_quit_background_right  = 2130837728;
		public static final int toolbar_quit			 = 2130837726;
	}

	/**
	 * @class layout
	 * @description 参考res/layout
	 */
    public static final class layout {
        private layout() {}
        public static final int activity_ft_webview = 0x7f04001d;
    }

    /**
     * @class id
     * @description 参考res/values/ids.xml
     */
    public static final class id {
        private id() {}
		
		public static final int tv_title_toolbar_top 	   = 2130903353;
		public static final int iv_toolbar_back 	 	   = 2130903254;
		public static final int iv_toolbar_forward 		   = 2130903255;
		public static final int iv_toolbar_reload		   = 2130903256;
		public static final int layout_toolbar_quit_img    = 2130903259;
		public static final int layout_toolbar_top		   = 2130903260;
		public static final int layout_webview		 	   = 2130903261;
		public static final int layout_toolbar 	     	   = 2130903258;
		public static final int toolbar_bg_bmp		 	   = 2130903348;
		public static final int v_process			 	   = 2130903395;
    }

    /**
     * @class string
     * @description 参考res/values/string.xml
     */
    public static final class string {
        private string() {}

		public static final int close = 2131099802;		
		public static final int certificate_detail = 2131099800;		
		public static final int ssl_error_SSL_DATE_INVALID = 2131100642;
		public static final int ssl_error_SSL_EXPIRED		 = 2131100643;
	 	public static final int ssl_error_SSL_IDMISMATCH	 = 2131100644;
        public static final int ssl_error_SSL_INVALID	 	 = 2131100645;
        public static final int ssl_error_SSL_NOTYETVALID	 = 2131100646;
        public static final int ssl_error_SSL_UNTRUSTED		 = 2131100647;
        public static final int ssl_error_SSL_unknown		 = 2131100648;
        public static final int ssl_error_continue			 = 2131100649;
        public static final int ssl_error_msg				 = 2131100650;
        public static final int ssl_error_return			 = 2131100651;
        public static final int ssl_error_scan				 = 2131100652;
        public static final int ssl_error_warning			 = 2131100653;
        public static final int app_name				 	 = 2131099648;
    }
}
