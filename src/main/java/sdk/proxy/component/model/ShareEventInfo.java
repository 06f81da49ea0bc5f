/*
 * Share request model that adds to ShareInfo the image URL type and share type strings returned by
 * the server, plus the result code and message from the share.
 */
package sdk.proxy.component.model;

import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.protocol.function.share.ShareType;

import sdk.proxy.component.consts.ShareConstants;

public class ShareEventInfo extends ShareInfo
{
    /**
     * 服务器接口返回
     */
    private String imageUrlType;

    /**
     * CP分享结果
     */
    private int code;
    private String errMsg;
    /**
     * 服务器接口返回
     */
    private String shareType;


    public String getImageUrlType() {
        return imageUrlType;
    }

    public void setImageUrlType(String imageUrlType) {
        this.imageUrlType = imageUrlType;
    }

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Converts the stored server string on each call. Constant-first equals keeps a null shareType
     * safe, and null or any unmatched value falls back to Image.
     */
    @Override
    public ShareType getShareType() {
        ShareType type = ShareType.Image;
        if (ShareConstants.SHARE_TYPE_LINK.equals(shareType))
            type = ShareType.Http;
        else if (ShareConstants.SHARE_TYPE_TEXT.equals(shareType))
            type = ShareType.Text;
        else if (ShareConstants.SHARE_TYPE_VIDEO.equals(shareType))
            type = ShareType.Video;
        return type;
    }

    /**
     * Stores the raw server string; getShareType does the conversion.
     */
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
