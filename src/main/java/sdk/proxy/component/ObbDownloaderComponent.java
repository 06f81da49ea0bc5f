/*
 * Reports expansion-file download state for the running app to the game engine. The lifecycle
 * hooks drive a shared download helper: initApplication gives it the context, init resets it,
 * onResume connects and onStop disconnects. checkObb starts the download only after setPublicKey
 * has stored a non-empty key. Each listener callback packs the state into a DownloadInfo, and
 * callGame sends it both as a "doCheckObb" event and as a direct engine call. ObbPath, crcValue
 * and publicKey are queries that depend on the same stored key.
 */
package sdk.proxy.component;

import com.alibaba.fastjson.JSONObject;

import com.jalvivel.foundation.bean.AppInfoData;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.model.CollectInfo;
import com.dratetor.router.pool.ComponentPool;
import com.dratetor.router.protocol.function.CollectionProtocol;
import com.dratetor.router.protocol.function.ObbProtocol;
import com.dratetor.router.utils.NotFoundComponentException;
import com.dratetor.router.utils.Params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.proxy.component.helper.ObbDownloadHelper;

public class ObbDownloaderComponent extends ExtendServiceComponent implements ObbProtocol {

    /**
     * Empty until setPublicKey runs, and every check in this class treats empty as having no
     * expansion file, so checkObb does nothing while it stays empty.
     */
    private String publicKey = "";

    /**
     * Turns each downloader callback into a DownloadInfo with fixed marker values. Completion
     * sends status "1" and code "100". Progress sends code "50". Pause, resume and failure send
     * the raw state as the code. Only completion uses status "1".
     */
    private ObbDownloadHelper.ObbDownloadListener mListener = new ObbDownloadHelper.ObbDownloadListener() {

        /**
         * 下载完成
         */
        @Override
        public void onDownloadComplete() {
            // Sizes and speed are "0" here because only the percent and status matter on
            // completion.
            callGame(new DownloadInfo("0", "0", "0", "100", "1", "100", ""));
        }

        /**
         * 下载失败
         */
        @Override
        public void onDownloadFailed(int state) {
            Debugger.i("obb current failed state : %s", state);
            // A state that matches no case keeps an empty message, but it is still reported and
            // collected.
            String msg = "";
            switch (state) {
                case IDownloaderClient.STATE_FAILED:
                    // The state number is formatted into the localized template, so the template
                    // may show which failure occurred.
                    msg = String.format(getString("failed"), state);
                    break;
                case IDownloaderClient.STATE_FAILED_FETCHING_URL:
                    msg = String.format(getString("failed_fetching_url"), state);
                    break;
                case IDownloaderClient.STATE_FAILED_CANCELED:
                    msg = String.format(getString("failed_cancel"), state);
                    break;
                case IDownloaderClient.STATE_FAILED_UNLICENSED:
                    msg = String.format(getString("failed_unlicensed"), state);
                    break;
            }

            // The percent is the state with a minus sign in front, so the receiver can tell a
            // failure from real progress. Example: state 16 gives percent "-16" and code "16".
            callGame(new DownloadInfo("0", "0", "0", "-" + state, "0", String.valueOf(state), msg));
            // Only failures are forwarded to the collection component; pauses and resumes are not.
            collect(String.valueOf(state));
        }

        /**
         * 下载暂停
         */
        @Override
        public void onDownloadPaused(int state) {
            Debugger.i("obb current paused state : %s", state);
            String msg = "";
            switch (state) {
                case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
                    msg = String.format(getString("paused_by_request"), state);
                    break;
                case IDownloaderClient.STATE_PAUSED_ROAMING:
                    msg = String.format(getString("paused_roaming"), state);
                    break;
                case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
                    msg = String.format(getString("paused_need_cellular_permission"), state);
                    break;
                case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
                    msg = String.format(getString("paused_sdcard_unavailable"), state);
                    break;
                case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
                    msg = String.format(getString("paused_wifi_disabled_need_cellular_permission"), state);
                    break;
            }
            // Paused and resumed states share the fixed percent "-100" and differ only by code and
            // message.
            callGame(new DownloadInfo("0", "0", "0", "-100", "0", String.valueOf(state), msg));
        }

        /**
         * 下载中
         */
        @Override
        public void onDownloadResume(int state) {
            Debugger.i("obb current resume state : %s", state);
            String msg = "";
            switch (state) {
                case IDownloaderClient.STATE_DOWNLOADING:
                    msg = getString("downloading");
                    break;
                case IDownloaderClient.STATE_FETCHING_URL:
                    msg = getString("fetch_url");
                    break;
                case IDownloaderClient.STATE_CONNECTING:
                    msg = getString("connecting");
                    break;
            }
            callGame(new DownloadInfo("0", "0", "0", "-100", "0", String.valueOf(state), msg));
        }

        @Override
        public void onDownloadProgress(DownloadProgressInfo progress) {
            // Every numeric field goes through the same formatting helper. The percent string has
            // its trailing sign removed, so "42%" becomes "42".
            callGame(new DownloadInfo(Helpers.getSpeedString(progress.mOverallTotal), Helpers.getSpeedString(progress.mOverallProgress),
                    Helpers.getSpeedString(progress.mCurrentSpeed), Helpers.getDownloadProgressPercent(progress.mOverallProgress, progress.mOverallTotal).split("%")[0],
                    "0", "50", ""));
        }

    };

    /**
     * 初始化
     */
    @Override
    public void initApplication(Params params) {
        super.initApplication(params);
        // The helper is a process-wide singleton, so it must get the context here before checkObb
        // or ObbPath use it.
        ObbDownloadHelper.getInstance().init(getContext());
    }

    /**
     * 初始化
     */
    @Override
    public void init(Params params) {
        super.init(params);
        // Resetting on each init keeps no download state across re-initialization of the
        // component.
        ObbDownloadHelper.getInstance().reset();
    }

    @Override
    public void checkObb() {

        if(stringTool().isEmpty(publicKey)){
            Debugger.info(ObbDownloaderComponent.class.getSimpleName(),"public key is empty");
            return;
        }

        // Needs the current activity; the listener receives every later state change.
        ObbDownloadHelper.getInstance().downloadExpansionFiles(getActivity(), mListener);
    }

    @Override
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connecting on resume and disconnecting on stop ties the download progress callbacks to
        // the visible activity.
        ObbDownloadHelper.getInstance().connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        ObbDownloadHelper.getInstance().disconnect();
    }

    /**
     * Returns the full path of the expansion file in the app's obb directory, or "" when no key is
     * set, so callers can treat "" as no expansion file.
     */
    public String ObbPath() {
        if(stringTool().isEmpty(publicKey)){
            return "";
        }
        return getContext().getObbDir().getPath() + "/" + ObbDownloadHelper.getInstance().getExpansionAPKFileName();
    }

    public String crcValue() {
        // The games and areas whose builds ship without an expansion file; a mutable list so that
        // one channel can add an entry.
        List<GameInfo> areaList = new ArrayList<>(Arrays.asList(
                new GameInfo("PalaceM2", "ja"),
                new GameInfo("PalaceM3", "tw"),
                new GameInfo("PalaceM4", "ja")));
        // For this channel only, the Korean build of PalaceM4 also skips the expansion file.
        if ("kr_onestorenn".equals(projectInfo().getChannel())) {
            areaList.add(new GameInfo("PalaceM4", "kr"));
        }
        // Returns "" when no expansion file is needed and "1" otherwise. Example: app title
        // "PalaceM3" with area "TW" matches ("PalaceM3","tw") case-insensitively, so the result is
        // "".
        if (isNotNeedObb(areaList)) {
            return "";
        } else {
            return "1";
        }
    }

    /**
     * 是否不需要obb
     */
    private boolean isNotNeedObb(List<GameInfo> areaList) {

        // With no key there is no download, so an empty key counts as not needing one, whatever
        // the title.
        if(stringTool().isEmpty(publicKey)){
            return true;
        }

        for (GameInfo area : areaList) {
            // Both the title and the area must match the same entry; the title alone is not
            // enough.
            if (projectInfo().getAppTitle().equalsIgnoreCase(area.getName())
                    && projectInfo().getArea().equalsIgnoreCase(area.getArea())) {
                return true;
            }
        }
        return false;
    }

    public String publicKey() {
        // Falls back to the app's payment key when none was set. checkObb and ObbPath read the
        // field itself, so they do not see this fallback.
        return stringTool().isEmpty(publicKey) ? AppInfoData.getGooglePayKey() : publicKey;
    }

    /**
     * Sends one state update through two channels: a JSON event named "doCheckObb" to Unity, with
     * outer code "100" and the details under "obj", and a reflective engine call that passes total
     * size, current size, speed, percent and message as strings.
     */
    private void callGame(DownloadInfo info) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        object.put("totalSize", info.getTotalSize());
        object.put("currentSize", info.getCurrentSize());
        object.put("speed", info.getSpeed());
        object.put("percent", info.getPercent());
        object.put("status", info.getStatus());
        object.put("code", info.getCode());
        jsonObject.put("code", "100");
        jsonObject.put("msg", info.getMsg());
        jsonObject.put("obj", object);
        JSONObject createEvent = gameProxyTool().createEvent("doCheckObb", jsonObject);
        gameProxyTool().callUnity(createEvent.toString());
        gameProxyTool().onProxyToEngine("org.bojoy.publish.BJMPublishOBBHelper", "onOBBDownloadProgress",
                new Class[]{String.class, String.class, String.class, String.class, String.class},
                info.getTotalSize(), info.getCurrentSize(), info.getSpeed(), info.getPercent(), info.getMsg());
    }

    /**
     * Reports a download failure code as a network error. When no collection component is
     * registered, the lookup exception is only logged, so a failure report never breaks the
     * download flow.
     */
    private void collect(String errorCode) {
        try {
            CollectInfo info = new CollectInfo();
            info.setErrorCode(errorCode);
            ComponentPool.getInstance().getComponent(CollectionProtocol.class).networkError(info);
        } catch (NotFoundComponentException ex) {
            Debugger.i(ex.getMessage());
        }
    }

    /**
     * Pairs an app title with an area code, both compared case-insensitively in isNotNeedObb.
     */
    class GameInfo {
        private String name;
        private String area;

        public GameInfo(String name, String area) {
            this.name = name;
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }
    }

    /**
     * Holds one status update, with every field as a string exactly as sent to the engine. status
     * "1" marks completion; code carries "100", "50" or the downloader state.
     */
    class DownloadInfo {

        private String totalSize;
        private String currentSize;
        private String speed;
        private String percent;
        private String status;
        private String code;
        private String msg;

        public DownloadInfo(String totalSize, String currentSize, String speed, String percent, String status, String code, String msg) {
            this.totalSize = totalSize;
            this.currentSize = currentSize;
            this.speed = speed;
            this.percent = percent;
            this.status = status;
            this.code = code;
            this.msg = msg;
        }

        public String getTotalSize() {
            return totalSize;
        }

        public String getCurrentSize() {
            return currentSize;
        }

        public String getSpeed() {
            return speed;
        }

        public String getPercent() {
            return percent;
        }

        public String getStatus() {
            return status;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

}
