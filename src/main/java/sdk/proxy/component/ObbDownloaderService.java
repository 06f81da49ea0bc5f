/*
 * Downloader service whose public key is looked up from the ObbProtocol component at call time, so
 * HWYGlobalComponent.init must have passed the key before a download checks it.
 */
package sdk.proxy.component;

import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.protocol.function.ObbProtocol;
import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * 下载obb的服务，公钥取自已注册的ObbProtocol组件。
 */
public class ObbDownloaderService extends DownloaderService {

    @Override
    public String getPublicKey() {
        return ComponentHelper.getComponent(ObbProtocol.class).publicKey();
    }
}
