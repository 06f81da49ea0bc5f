package sdk.proxy.component.consts;

/**
 * The package names are what ShareRouter passes to the install check. The share type codes "0" to
 * "3" are the values ShareEventInfo maps to a ShareType.
 */
public class ShareConstants {
    //微信 ID
    public final static String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    // QQ id
    public final static String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    // 微博 id
    public final static String PACKAGE_NAME_SINA = "com.sina.weibo";
    // 好玩友  id
    public final static String PACKAGE_NAME_HWY = "com.GF.platform";
    // tiktok  id
    public final static String PACKAGE_NAME_TIKTOK = "com.ss.android.ugc.aweme";
    // fb id
    public static final String PACKAGE_NAME_FB = "com.facebook.katana";
    // tw id
    public static final String PACKAGE_NAME_TW = "com.twitter.android";
    // 分享类型:文本
    public final static String SHARE_TYPE_TEXT = "0";
    // 分享类型:图片
    public final static String SHARE_TYPE_IMAGE = "1";
    // 分享类型:链接
    public final static String SHARE_TYPE_LINK = "2";
    // 分享类型:视频
    public final static String SHARE_TYPE_VIDEO = "3";


    /**
     * 采集
     */
    public final static String SHARE_CONST_CLICK = "1";
    /**
     * Sent as em by ShareCallback for every successful share.
     */
    public final static String SHARE_CONST_SHARE_SUCCESS = "4";

    public final static String SHARE_EVENT = "share_click";

    // WhatsApp id
    public final static String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    // line id
    public final static String PACKAGE_NAME_LINE = "jp.naver.line.android";
}
