/*
 * Reports install, registration, role-creation, custom and purchase events to the AppsFlyer SDK.
 * It also mirrors each logged event into the router's collection pipeline through
 * CollectionHelper. initApplication must run first: it reads the SDK key and an optional revenue
 * multiplier from Params, then initialises and starts AppsFlyerLib, and later calls log events
 * against the current context. Purchases pass through zhifuFinish, which picks a scaling rule and
 * hands the amount to trackPurchaseEvent. The sandbox field carries a purchase's sandbox flag from
 * zhifuFinish to the collection report that follows it.
 */
package sdk.proxy.component;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import com.appsflyer.AppsFlyerLib;
import com.dratetor.proxy.utils.StringUtil;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.helper.CollectionHelper;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.model.ChannelInfo;
import com.dratetor.router.model.CollectInfo;
import com.dratetor.router.model.PurchaseInfo;
import com.dratetor.router.protocol.function.AdAppsFlyerProtocol;
import com.dratetor.router.utils.Params;

import java.util.HashMap;
import java.util.Map;

public class AdAppflyerComponent extends ExtendServiceComponent implements AdAppsFlyerProtocol {

    /**
     * True until initApplication has run once; the local environment is set only on calls after
     * the first.
     */
    private boolean isFirst = true;
    // 支付金额上报倍率,为0时不做倍率处理
    private int multiple = 0;

    /**
     * Set per purchase in zhifuFinish and cleared by updateCollectEvent once a purchase report has
     * carried it, so it marks a single report.
     */
    private boolean sandbox = false;

    @Override
    public void initApplication(Params p) {
        // Takes the second underscore-separated segment of the extra sign, so the sign must
        // contain at least one underscore; for example "a_b" gives "b".
        if(!isFirst){
            CollectionHelper.setLocalEnv(projectInfo().getExtraSign().split("_")[1]);
        }
        isFirst = false;
        String appsFlyerKey = p.getString("p2");

        if(!TextUtils.isEmpty(p.getString("p3"))){
            // Integer.valueOf accepts only whole numbers; a value such as "1.5" throws
            // NumberFormatException, and the SDK is then never initialised or started.
            multiple = Integer.valueOf(p.getString("p3"));
        }

        Debugger.i("appsflyerKey : " + appsFlyerKey + ",multiple:" + multiple);

        // The SDK is initialised with the key and conversion listener before start is called on
        // the application.
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().init(appsFlyerKey, new CompAppsFlyerConversionListener(), getApplication());
        AppsFlyerLib.getInstance().start(getApplication());
    }

    @Override
    public void init(Params p) {
        // The install event is sent only when AppFlyerUtil reports an SDK install for this
        // context.
        if (AppFlyerUtil.INSTANCE.isSdkInstall(getContext())) {
            customEvent("sdk_installs");
        }
    }

    @Override
    public void sdkAccountRegister(ChannelInfo channelInfo) {
        customEvent("register");
    }

    @Override
    public void createRole(Params p) {
        // The base handling runs before the createrole event is logged.
        super.createRole(p);
        customEvent("createrole");
    }

    @Override
    public void zhifuFinish(PurchaseInfo orderInfo) {

        AFLog.d("支付完成,即将上报支付事件.info:" + orderInfo.toString() );
        sandbox = orderInfo.isSandbox();

        boolean isProxyCompany = false;

        try {
            // Orders count as proxied when the area is "tw" in any letter case and the channel
            // contains "pg"; any exception in this lookup leaves the flag false.
            if(projectInfo().getArea().equalsIgnoreCase("tw") && projectInfo().getChannel().contains("pg")){
                isProxyCompany = true;
            }
        }catch (Exception e){
        }

        AFLog.d("是否为台湾代理游戏:" + isProxyCompany);

        if(isProxyCompany){
            String money = "";
            try{
                // Proxied amounts are tripled as a float, so "10" becomes "30.0". An unparseable
                // amount is reported unchanged, and the finally block reports in either case.
                money = String.valueOf(Float.parseFloat(orderInfo.getMoney()) * 3f);
            }catch (Exception e){
                money = orderInfo.getMoney();
            }finally {
                trackPurchaseEvent(money, orderInfo.getContentType(), orderInfo.getContentId(), orderInfo.getCurrency());
            }
        } else {
            // The multiplier applies only when it is non-zero; multiple 2 with "10" gives "20.0".
            // Here a non-numeric amount throws NumberFormatException and nothing is reported.
            if(multiple == 0){
                trackPurchaseEvent(orderInfo.getMoney(), orderInfo.getContentType(), orderInfo.getContentId(), orderInfo.getCurrency());
            } else {
                trackPurchaseEvent(multiple * Double.parseDouble(orderInfo.getMoney()) + "", orderInfo.getContentType(), orderInfo.getContentId(), orderInfo.getCurrency());
            }
        }
    }

    @Override
    public void customEvent(String event) {
        Debugger.i("appFlyer TrackSelfDefine  eventName :" + event);
        if (null == getContext()) {
            Debugger.i("appFlyer trackSelfDefine activity is null");

        } else {
            // With a role id the payload carries only af_role_id. Before a role exists it maps the
            // event name to itself, so the map always has one entry.
            Map<String, Object> eventValue = new HashMap<>(1);
            if (!StringUtil.isEmpty(proxyPool().getRoleInfo().getId())) {
                eventValue.put("af_role_id", proxyPool().getRoleInfo().getId());
            } else {
                eventValue.put(event, event);
            }
            AppsFlyerLib.getInstance().logEvent(getContext(), event, eventValue);
            // Passes an empty first argument, so custom events never consume the purchase sandbox
            // flag.
            updateCollectEvent("",event);

        }
    }

    @Override
    public void uninstallListener(String token) {
        updateCollectEvent("","uninstallListener");
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplication(), token);
    }

    @Override
    public String getUnigueId() {
        // Stays empty when no context is available.
        String uniqueId = "";
        if (null == getContext()) {
            Debugger.i("getAppflyerUnigueId activity is null");
        } else {
            uniqueId = AppsFlyerLib.getInstance().getAppsFlyerUID(getContext());
        }
        Debugger.i("appFlyer GetAppflyerUnigueId :" + uniqueId);
        return uniqueId;
    }

    /**
     * 数据收集上报
     *
     * @param ep
     * @param eb
     */
    private void updateCollectEvent(String ep, String eb) {
        CollectInfo info = new CollectInfo();
        info.setEm("AF");
        AFLog.d("CollectUpdateEvent ep:" + ep + "-eb:" + eb + "-eone:" + sandbox + "- au:" + proxyPool().getRoleInfo().getId());
        if (!StringUtil.isEmpty(proxyPool().getRoleInfo().getId())) {
            info.setAu(proxyPool().getRoleInfo().getId());
        }
        // Only purchase reports take the sandbox mark. The flag is then reset, so later reports
        // are unmarked unless zhifuFinish sets it again.
        if(("af_purchase".equals(ep) || "purchase".equals(ep)) && sandbox){
            info.setEone("1");
            sandbox = false;
        }

        info.setEp(ep);
        info.setEb(eb);
        CollectionHelper.collectEvent(info);
    }


    public void trackPurchaseEvent(String money, Object contentType, Object contentId, Object currency) {
        Debugger.i("appFlyer trackPurchaseEvent appflyer money : " + money + "contentType :" + contentType
                + "contentId :" + contentId + "currency :" + currency + ",multiple:" + multiple);

        // An empty amount skips both the AppsFlyer event and the collection report.
        if (StringUtil.isEmpty(money)) {
            Debugger.e("金额为空,取消上报");
            return;
        }
        Map<String, Object> trackCharge = new HashMap<>(4);
        trackCharge.put("af_revenue", money);
        trackCharge.put("af_content_type", contentType);
        trackCharge.put("af_content_id", contentId);
        trackCharge.put("af_currency", currency);
        AppsFlyerLib.getInstance().logEvent(getContext(), "purchase", trackCharge);
        // The collection copy keeps only revenue and currency, serialised as JSON text.
        JSONObject json = new JSONObject();
        json.put("af_revenue", money);
        json.put("af_currency", currency);
        updateCollectEvent("purchase", json.toString());
    }
}
