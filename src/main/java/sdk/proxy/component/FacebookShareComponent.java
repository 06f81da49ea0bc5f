/*
 * Shares through the Facebook app with an ACTION_SEND intent started for result, then reports the
 * result as success or cancel. share stores shareInfo and listener as the single pending share;
 * onActivityResult, reached when ShareRouterComponent forwards it, consumes that pending share. A
 * second share before the result replaces the pending one, so only the latest listener is told.
 */
package sdk.proxy.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.model.ShareInfo;
import com.dratetor.router.protocol.function.share.ShareFacebookProtocol;
import com.dratetor.router.protocol.function.share.ShareListener;
import com.dratetor.router.protocol.function.share.SharePlatformType;
import com.dratetor.router.protocol.function.share.ShareType;

import java.io.File;

import sdk.proxy.component.consts.ShareConstants;
import sdk.proxy.component.utils.ShareCommonTool;
import sdk.proxy.component.utils.ShareLog;

/**
 * The Facebook share platform: hands the share to the Facebook app and reports its result, which
 * ShareRouterComponent forwards through onActivityResult.
 */
public class FacebookShareComponent extends ServiceComponent implements ShareFacebookProtocol {

    /**
     * 0xFB is 251; onActivityResult reports nothing for any other request code.
     */
    public static final int REQUEST_CODE_SHARE = 0xFB;

    //等待结果的分享
    private ShareInfo shareInfo;
    private ShareListener listener;

    @Override
    public void share(ShareInfo shareInfo, ShareListener listener) {
        // Without the app the listener gets an error at once, and nothing is stored or started.
        if (!ShareCommonTool.getInstance().isApkInstalled(getContext(), ShareConstants.PACKAGE_NAME_FB)) {
            ShareLog.i("facebook share|no facebook app");
            listener.shareError(shareInfo, SharePlatformType.facebook);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(ShareConstants.PACKAGE_NAME_FB);
        // Http sends the URL as text; Image with a path sends the file as a stream Uri; any other
        // case, an Image without a path too, sends the content as text.
        if (shareInfo.getShareType() == ShareType.Http) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getUrl());
        } else if (shareInfo.getShareType() == ShareType.Image && shareInfo.getImagePath() != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(shareInfo.getImagePath())));
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getContent());
        }
        // Stored before the activity starts, so the matching result finds the share and its
        // listener.
        this.shareInfo = shareInfo;
        this.listener = listener;
        ShareLog.i("facebook share|" + shareInfo.getShareType());
        getActivity().startActivityForResult(intent, REQUEST_CODE_SHARE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of a pending share is reported, once.
        if (requestCode != REQUEST_CODE_SHARE || listener == null) {
            return;
        }
        ShareListener shareListener = listener;
        // Cleared before calling out, so a repeated result for 251 is ignored; shareInfo is kept
        // until the next share.
        listener = null;
        // Only RESULT_OK (-1) is success; every other code, RESULT_CANCELED (0) included, is
        // reported as cancel, never as an error.
        if (resultCode == Activity.RESULT_OK) {
            shareListener.shareSuccess(shareInfo, SharePlatformType.facebook);
        } else {
            shareListener.shareCancel(shareInfo, SharePlatformType.facebook);
        }
    }
}
