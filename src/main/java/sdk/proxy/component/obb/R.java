package sdk.proxy.component.obb;

/**
 * @class R
 * @description 静态字段，供Java代码引用资源Id。
 */
public final class R {
    private R() {}

    /**
     * @class drawable
     * @description 对应下载库的 res\drawable
     */
    public static final class drawable {
        private drawable() {}
        public static final int notify_panel_notification_icon_bg = 2130837719;
    }

    /**
     * @class layout
     * @description 对应下载库的 res\layout
     */
    public static final class layout {
        private layout() {}
        public static final int status_bar_ongoing_event_progress_bar = 2130968663;
    }

    /**
     * @class id
     * @description 同上。Java使用引用
     */
    public static final class id {
        private id() {}
        public static final int appIcon = 2130903074;
        public static final int title = 2130903345;
        public static final int description = 2130903180;
        public static final int progress_bar_frame = 2130903294;
        public static final int progress_bar = 2130903293;
        public static final int time_remaining = 2130903344;
        public static final int notificationLayout = 2130903286;
        public static final int progress_text = 2130903297;
    }

    /**
     * @class string
     * @description 同上
     */
    public static final class string {
        private string() {}
        public static final int state_completed = 2131100654;
        public static final int state_connecting = 2131100655;
        public static final int state_downloading = 2131100656;
        public static final int state_failed = 2131100657;
        public static final int state_failed_cancelled = 2131100658;
        public static final int state_failed_fetching_url = 2131100659;
        public static final int state_failed_sdcard_full = 2131100660;
        public static final int state_failed_unlicensed = 2131100661;
        public static final int state_fetching_url = 2131100662;
        public static final int state_idle = 2131100663;
        public static final int state_paused_by_request = 2131100664;
        public static final int state_paused_network_setup_failure = 2131100665;
        public static final int state_paused_network_unavailable = 2131100666;
        public static final int state_paused_roaming = 2131100667;
        public static final int state_paused_sdcard_unavailable = 2131100668;
        public static final int state_paused_wifi_disabled = 2131100669;
        public static final int state_paused_wifi_unavailable = 2131100670;
        public static final int state_unknown = 2131100671;
        public static final int notification_download_complete = 2131100631;
        public static final int notification_download_failed = 2131100632;
        public static final int time_remaining_notification = 2131100739;
        public static final int kilobytes_per_second = 2131100522;
        public static final int time_remaining = 2131100738;
        public static final int fr_fetch_url = 2131100075;
        public static final int fr_failed_cancel = 2131100071;
        public static final int fr_failed_fetching_url = 2131100072;
        public static final int fr_failed_unlicensed = 2131100074;
        public static final int fr_paused_by_request = 2131100082;
        public static final int fr_paused_sdcard_unavailable = 2131100087;
        public static final int de_fetch_url = 2131099940;
        public static final int de_failed_cancel = 2131099936;
        public static final int de_failed_fetching_url = 2131099937;
        public static final int de_failed_unlicensed = 2131099939;
        public static final int de_paused_by_request = 2131099947;
        public static final int de_paused_sdcard_unavailable = 2131099952;
        public static final int cn_fetch_url = 2131099826;
        public static final int cn_failed_cancel = 2131099822;
        public static final int cn_failed_fetching_url = 2131099823;
        public static final int cn_failed_unlicensed = 2131099825;
        public static final int cn_paused_by_request = 2131099833;
        public static final int cn_paused_sdcard_unavailable = 2131099838;
        public static final int tw_fetch_url = 2131100781;
        public static final int tw_failed_cancel = 2131100777;
        public static final int tw_failed_fetching_url = 2131100778;
        public static final int tw_failed_unlicensed = 2131100780;
        public static final int tw_paused_by_request = 2131100788;
        public static final int tw_paused_sdcard_unavailable = 2131100793;
        public static final int th_fetch_url = 2131100704;
        public static final int th_failed_cancel = 2131100700;
        public static final int th_failed_fetching_url = 2131100701;
        public static final int th_failed_unlicensed = 2131100703;
        public static final int th_paused_by_request = 2131100705;
        public static final int th_paused_sdcard_unavailable = 2131100710;
        public static final int fr_connecting = 2131100065;
        public static final int fr_completed = 2131100064;
        public static final int fr_paused_need_cellular_permission = 2131100083;
        public static final int fr_paused_wifi_disabled_need_cellular_permission = 2131100088;
        public static final int fr_paused_network_setup_failure = 2131100084;
        public static final int fr_paused_roaming = 2131100086;
        public static final int fr_failed_sdcard_full = 2131100073;
        public static final int fr_failed = 2131100070;
        public static final int fr_paused_network_unavailable = 2131100085;
        public static final int fr_downloading = 2131100067;
        public static final int de_connecting = 2131099930;
        public static final int de_completed = 2131099929;
        public static final int de_paused_need_cellular_permission = 2131099948;
        public static final int de_paused_wifi_disabled_need_cellular_permission = 2131099953;
        public static final int de_paused_network_setup_failure = 2131099949;
        public static final int de_paused_roaming = 2131099951;
        public static final int de_failed_sdcard_full = 2131099938;
        public static final int de_failed = 2131099935;
        public static final int de_paused_network_unavailable = 2131099950;
        public static final int de_downloading = 2131099932;
        public static final int cn_connecting = 2131099811;
        public static final int cn_completed = 2131099810;
        public static final int cn_paused_need_cellular_permission = 2131099834;
        public static final int cn_paused_wifi_disabled_need_cellular_permission = 2131099839;
        public static final int cn_paused_network_setup_failure = 2131099835;
        public static final int cn_paused_roaming = 2131099837;
        public static final int cn_failed_sdcard_full = 2131099824;
        public static final int cn_failed = 2131099821;
        public static final int cn_paused_network_unavailable = 2131099836;
        public static final int cn_downloading = 2131099813;
        public static final int tw_connecting = 2131100767;
        public static final int tw_completed = 2131100766;
        public static final int tw_paused_need_cellular_permission = 2131100789;
        public static final int tw_paused_wifi_disabled_need_cellular_permission = 2131100794;
        public static final int tw_paused_network_setup_failure = 2131100790;
        public static final int tw_paused_roaming = 2131100792;
        public static final int tw_failed_sdcard_full = 2131100779;
        public static final int tw_failed = 2131100776;
        public static final int tw_paused_network_unavailable = 2131100791;
        public static final int tw_downloading = 2131100769;
        public static final int th_connecting = 2131100697;
        public static final int th_paused_need_cellular_permission = 2131100706;
        public static final int th_paused_wifi_disabled_need_cellular_permission = 2131100711;
        public static final int th_paused_network_setup_failure = 2131100707;
        public static final int th_paused_roaming = 2131100709;
        public static final int th_failed_sdcard_full = 2131100702;
        public static final int th_failed = 2131100699;
        public static final int th_paused_network_unavailable = 2131100708;
        public static final int th_downloading = 2131100698;
        public static final int jp_connecting = 2131100456;
        public static final int jp_downloading = 2131100458;
        public static final int jp_fetch_url = 2131100466;
        public static final int jp_paused_wifi_disabled_need_cellular_permission = 2131100480;
        public static final int jp_paused_need_cellular_permission = 2131100475;
        public static final int jp_paused_network_setup_failure = 2131100476;
        public static final int jp_paused_roaming = 2131100478;
        public static final int jp_completed = 2131100455;
        public static final int jp_failed_sdcard_full = 2131100464;
        public static final int jp_failed = 2131100461;
        public static final int jp_paused_network_unavailable = 2131100477;
        public static final int jp_failed_cancel = 2131100462;
        public static final int jp_failed_fetching_url = 2131100463;
        public static final int jp_failed_unlicensed = 2131100465;
        public static final int jp_paused_by_request = 2131100474;
        public static final int jp_paused_sdcard_unavailable = 2131100479;
        public static final int kr_paused_wifi_disabled_need_cellular_permission = 2131100566;
        public static final int kr_paused_need_cellular_permission = 2131100561;
        public static final int kr_paused_network_setup_failure = 2131100562;
        public static final int kr_completed = 2131100538;
        public static final int kr_connecting = 2131100539;
        public static final int kr_downloading = 2131100541;
        public static final int kr_failed = 2131100548;
        public static final int kr_failed_cancel = 2131100549;
        public static final int kr_failed_fetching_url = 2131100550;
        public static final int kr_failed_sdcard_full = 2131100551;
        public static final int kr_failed_unlicensed = 2131100552;
        public static final int kr_fetch_url = 2131100553;
        public static final int kr_paused_by_request = 2131100560;
        public static final int kr_paused_network_unavailable = 2131100563;
        public static final int kr_paused_roaming = 2131100564;
        public static final int kr_paused_sdcard_unavailable = 2131100565;
        public static final int us_paused_wifi_disabled_need_cellular_permission = 2131100870;
        public static final int us_paused_need_cellular_permission = 2131100865;
        public static final int us_paused_network_setup_failure = 2131100866;
        public static final int us_completed = 2131100842;
        public static final int us_connecting = 2131100843;
        public static final int us_downloading = 2131100845;
        public static final int us_failed = 2131100852;
        public static final int us_failed_cancel = 2131100853;
        public static final int us_failed_fetching_url = 2131100854;
        public static final int us_failed_sdcard_full = 2131100855;
        public static final int us_failed_unlicensed = 2131100856;
        public static final int us_fetch_url = 2131100857;
        public static final int us_paused_by_request = 2131100864;
        public static final int us_paused_network_unavailable = 2131100867;
        public static final int us_paused_roaming = 2131100868;
        public static final int us_paused_sdcard_unavailable = 2131100869;
        public static final int vn_paused_wifi_disabled_need_cellular_permission = 2131100937;
        public static final int vn_paused_need_cellular_permission = 2131100932;
        public static final int vn_paused_network_setup_failure = 2131100933;
        public static final int vn_completed = 2131100922;
        public static final int vn_connecting = 2131100923;
        public static final int vn_downloading = 2131100924;
        public static final int vn_failed = 2131100925;
        public static final int vn_failed_cancel = 2131100926;
        public static final int vn_failed_fetching_url = 2131100927;
        public static final int vn_failed_sdcard_full = 2131100928;
        public static final int vn_failed_unlicensed = 2131100929;
        public static final int vn_fetch_url = 2131100930;
        public static final int vn_paused_by_request = 2131100931;
        public static final int vn_paused_network_unavailable = 2131100934;
        public static final int vn_paused_roaming = 2131100935;
        public static final int vn_paused_sdcard_unavailable = 2131100936;
    }

    /**
     * @class style
     * @description 对应下载库的 res\values\v14\values-v14.xml
     */
    public static final class style {
        private style() {}
        public static final int NotificationTextShadow = 2131165359;
        public static final int ButtonBackground = 2131165350;
        public static final int NotificationText = 2131165357;
        public static final int NotificationTextSecondary = 2131165358;
        public static final int NotificationTitle = 2131165360;
    }
}
