/*
 * Finds the app's expansion (OBB) file on disk and, when none is present, runs the Play expansion
 * downloader service, passing its state changes to a listener. init must run first: it restores a
 * file remembered in shared preferences, or else queues candidate main files for the app version
 * code and the 100 versions below it. expansionFilesDelivered scans those candidates and remembers
 * the first match. downloadExpansionFiles either reports success at once or creates the client
 * stub, starts the download service and binds to it. The service callbacks then map downloader
 * states onto the listener's resume, paused, failed and complete methods.
 */
package sdk.proxy.component.helper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.dratetor.router.helper.ToolHelper;

import java.util.ArrayList;
import java.util.List;

import sdk.proxy.component.ObbDownloaderService;

/**
 * 检测obb并提供下载管理。
 */
public class ObbDownloadHelper implements IDownloaderClient {

    /**
     * How far below the app version code init searches, inclusive: with version code 250 it queues
     * versions 250 down to 150, which is 101 candidates.
     */
    private final int BASIC_RANGE = 100;
    /**
     * State passed to onDownloadFailed when setting up the download service throws.
     */
    private final int FAILED = 99;
    /**
     * Preference keys for the found file's type ("main" or "patch") and version, written by
     * expansionFilesDelivered and read back by init.
     */
    private final String OBB_TYPE = "dratetor_obb_type";
    private final String OBB_VERSION = "dratetor_obb_version";
    // 待检测的各版本 main obb
    private List<XApkFile> xApks = new ArrayList<XApkFile>();

    private Context mContext;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ObbDownloadHelper instance = null;
    /**
     * Once non-null, expansionFilesDelivered answers true without touching the disk.
     */
    private XApkFile mCurrentXApkFile;
    /**
     * Keeps connect and disconnect from binding or unbinding the stub twice in a row.
     */
    private boolean mIsConnected;
    private IDownloaderService mRemoteService;
    private IStub mDownloaderClientStub;
    private ObbDownloadListener mListener;

    public static ObbDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (ObbDownloadHelper.class) {
                if (instance == null) {
                    instance = new ObbDownloadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in a fixed order: the stored type at the app's own version, then the stored type
     * at the stored version, then a full scan. For example, with "main"/"240" stored and app
     * version 250, it tries main 250, then main 240, and only then clears the record.
     */
    public void init(Context context) {
        // The version code string must be numeric or parseInt throws.
        int appVersionCode = Integer.parseInt(ToolHelper.appTool().getAppVersionCode());
        mContext = context;

        String storageType = ToolHelper.spTool().getString(OBB_TYPE);
        String storageVersion = ToolHelper.spTool().getString(OBB_VERSION);
        if (!ToolHelper.stringTool().isEmpty(storageType)) {
            //1\检查同版同类型
            mCurrentXApkFile = new XApkFile(storageType.equals("main"), appVersionCode);
            if (checkExpansionFile(mCurrentXApkFile)) {
                return;
            }

            //2\检查同类型
            mCurrentXApkFile = new XApkFile(storageType.equals("main"), Integer.parseInt(storageVersion));
            if (checkExpansionFile(mCurrentXApkFile)) {
                return;
            }

            //3\清除记录的type、version
            mCurrentXApkFile = null;
            // Clearing both keys sends the next init straight to the candidate scan.
            ToolHelper.spTool().setString(OBB_TYPE, "");
            ToolHelper.spTool().setString(OBB_VERSION, "");
        }

        //4查找新obb
        for (int i = appVersionCode; i >= appVersionCode - BASIC_RANGE; i--) {
            // Only main files are queued, highest version first. Each init call appends again
            // unless reset has cleared the list.
            xApks.add(new XApkFile(true, i));
        }
    }

    public void downloadExpansionFiles(Activity activity, ObbDownloadListener listener) {
        mListener = listener;
        // A file already on disk skips the service entirely and reports completion.
        if (expansionFilesDelivered()) {
            downloadSuccess();
        } else {
            try {
                // 初始化DownloaderClientMarshaller，包含Service的引用
                mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this, ObbDownloaderService.class);
                // 获取当前activity类
                Class<?> cls = Class.forName(activity.getComponentName().getClassName());
                Intent notifyIntent = new Intent(activity, cls);
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                notifyIntent.setAction(Intent.ACTION_MAIN);
                notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching pending
                // intent and replaces its extras.
                PendingIntent pi = PendingIntent.getActivity(activity, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                DownloaderClientMarshaller.startDownloadServiceIfRequired(activity, pi, ObbDownloaderService.class);
            } catch (Exception e) {
                e.printStackTrace();
                downloadFailed(FAILED);
                return;
            }
            // 绑定服务
            connect();
        }
    }

    /**
     * Candidates are tried in list order, so the highest existing version wins. It is then saved
     * to preferences so the next init finds it directly.
     */
    public boolean expansionFilesDelivered() {
        if (mCurrentXApkFile != null) {
            return true;
        } else {
            for (XApkFile xApkFile : xApks) {
                String fileName = Helpers.getExpansionAPKFileName(mContext, xApkFile.isMain(), xApkFile.getFileVersion());
                if (XApkFileUtil.doesFileExist(mContext, fileName, false)) {
                    connect();
                    mCurrentXApkFile = xApkFile;
                    ToolHelper.spTool().setString(OBB_TYPE, mCurrentXApkFile.isMain() ? "main" : "patch");
                    ToolHelper.spTool().setString(OBB_VERSION, String.valueOf(mCurrentXApkFile.getFileVersion()));
                    return true;
                }
            }
        }
        return false;
    }

    public String getExpansionAPKFileName() {
        // Runs the scan lazily when nothing is known yet, and returns an empty string if no file
        // is found.
        if (mCurrentXApkFile == null && !expansionFilesDelivered()) {
            return "";
        } else {
            return Helpers.getExpansionAPKFileName(mContext, true, mCurrentXApkFile.getFileVersion());
        }
    }

    public void connect() {
        if (mDownloaderClientStub != null && !mIsConnected) {
            mIsConnected = true;
            mDownloaderClientStub.connect(mContext);
        }
    }

    public void disconnect() {
        if (mDownloaderClientStub != null && mIsConnected) {
            mIsConnected = false;
            mDownloaderClientStub.disconnect(mContext);
        }
    }

    /**
     * Drops queued candidates but keeps mCurrentXApkFile, so a file that was already found is
     * still reported.
     */
    public void reset() {
        xApks.clear();
    }

    /**
     * Unbinds from the service before notifying, on both the success and failure paths.
     */
    private void downloadSuccess() {
        disconnect();
        if (mListener != null)
            mListener.onDownloadComplete();
    }

    private void downloadFailed(int state) {
        disconnect();
        if (mListener != null)
            mListener.onDownloadFailed(state);
    }

    public boolean checkExpansionFile(XApkFile xApkFile) {
        String fileName = Helpers.getExpansionAPKFileName(mContext, xApkFile.isMain(), xApkFile.getFileVersion());
        return XApkFileUtil.doesFileExist(mContext, fileName, false);
    }

    @Override
    public void onServiceConnected(Messenger m) {
        // The proxy sends calls to the service; onClientUpdated gives it this stub's messenger so
        // state and progress callbacks come back here.
        mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
        mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        // Groups downloader states into four listener calls: active states resume, pause states
        // pause, the completed state finishes and failure states fail. Only completion and failure
        // also disconnect.
        switch (newState) {
            case IDownloaderClient.STATE_IDLE:
            case IDownloaderClient.STATE_FETCHING_URL:
            case IDownloaderClient.STATE_CONNECTING:
            case IDownloaderClient.STATE_DOWNLOADING:
                mListener.onDownloadResume(newState);
                break;
            case IDownloaderClient.STATE_COMPLETED:
                downloadSuccess();
                break;
            case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
            case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
            case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
            case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
            case IDownloaderClient.STATE_PAUSED_ROAMING:
            case IDownloaderClient.STATE_PAUSED_NETWORK_UNAVAILABLE:
            case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED:
            case IDownloaderClient.STATE_PAUSED_NEED_WIFI:
            case IDownloaderClient.STATE_PAUSED_NETWORK_SETUP_FAILURE:
                mListener.onDownloadPaused(newState);
                break;
            case IDownloaderClient.STATE_FAILED:
            case IDownloaderClient.STATE_FAILED_CANCELED:
            case IDownloaderClient.STATE_FAILED_UNLICENSED:
            case IDownloaderClient.STATE_FAILED_FETCHING_URL:
            case IDownloaderClient.STATE_FAILED_SDCARD_FULL:
                downloadFailed(newState);
                break;
            // States not listed are ignored.
            default:
                break;
        }
    }

    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) {
        mListener.onDownloadProgress(progress);
    }

    public interface ObbDownloadListener {
        void onDownloadResume(int state);

        void onDownloadPaused(int state);

        void onDownloadFailed(int state);

        void onDownloadComplete();

        void onDownloadProgress(DownloadProgressInfo progress);
    }

    /**
     * Non-static inner class; a candidate expansion file is identified only by its main/patch flag
     * and version.
     */
    public class XApkFile {
        /**
         * 是否为main文件
         */
        private boolean mIsMain;
        /**
         * 版本号
         */
        private int mFileVersion;

        public XApkFile(boolean isMain, int fileVersion) {
            mIsMain = isMain;
            mFileVersion = fileVersion;
        }

        public boolean isMain() {
            return mIsMain;
        }

        public int getFileVersion() {
            return mFileVersion;
        }
    }
}
