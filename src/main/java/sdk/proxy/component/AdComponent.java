/*
 * Turns named game milestones into AppsFlyer and Firebase events, using a mapping table delivered
 * as Base64-encoded JSON. init decodes that table into eventPool, keyed by ad_name. Each milestone
 * method calls sendEvent, which looks up the entry and forwards its "af" and "firebase" nodes to
 * sendAfEvent and sendFirebaseEvent. The two protocol components are resolved in initApplication
 * and may be absent, in which case that side is skipped. Game requests arrive through the two
 * report methods, which parse an event name and optional JSON values and dispatch through
 * analysisEvent.
 */
package sdk.proxy.component;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.dratetor.proxy.utils.StringUtil;
import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.helper.ComponentHelper;
import com.dratetor.router.internal.Debugger;
import com.dratetor.router.protocol.function.AdAppsFlyerProtocol;
import com.dratetor.router.protocol.function.AdEventProtocol;
import com.dratetor.router.protocol.function.AdFirebaseProtocol;
import com.dratetor.router.utils.Params;

import java.util.HashMap;
import java.util.Map;

public class AdComponent extends ExtendServiceComponent implements AdEventProtocol {

    //第三方的功能协议
    private AdAppsFlyerProtocol adAppsFlyerProtocol;
    private AdFirebaseProtocol adFirebaseProtocol;

    //消息池
    private Map<String,JSONObject> eventPool = new HashMap<>();

    @Override
    public void initApplication(Params p) {

        // Either lookup may yield null; sendAfEvent and sendFirebaseEvent check for that before
        // forwarding.
        adAppsFlyerProtocol = ComponentHelper.getComponent(AdAppsFlyerProtocol.class);
        adFirebaseProtocol = ComponentHelper.getComponent(AdFirebaseProtocol.class);

        super.initApplication(p);
    }

    @Override
    public void init(Params p) {
        super.init(p);
        // eventPool is filled only here, so events sent before init find no entry and are only
        // logged.
        String jsonStr = p.getString("p1");
        if(StringUtil.isEmpty(jsonStr)){
            Debugger.e("Ad Event JsonArray is empty");
            return;
        }

        // p1 carries Base64 text whose decoded form must be a JSON array of objects with ad_name
        // and ad_data, e.g.
        // [{"ad_name":"ad_game_start","ad_data":{"af":{"ad_game_start":"start"}}}].
        jsonStr = new String(Base64.decode(jsonStr,Base64.DEFAULT));

        Debugger.i("AD event jsonArr:" + jsonStr);

        JSONArray jsonArray = JSON.parseArray(jsonStr);

        for (int i = 0; i < jsonArray.size(); i++) {
            try{
                String key = jsonArray.getJSONObject(i).getString("ad_name");
                // The first entry for a repeated ad_name wins. A malformed element is skipped by
                // the catch and the remaining elements still load.
                if(!eventPool.containsKey(key)){
                    JSONObject value = jsonArray.getJSONObject(i).getJSONObject("ad_data");
                    eventPool.put(key,value);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    @Override
    public void adPatchStart() {
        // Milestones without a parameter pass a null value, so only the bare event-name key is
        // looked up.
        sendEvent("ad_patch_start",null);
    }

    @Override
    public void adPatchComplete() {
        sendEvent("ad_patch_complete",null);
    }

    @Override
    public void adCreateRoleStart() {
        sendEvent("ad_create_role_start",null);
    }

    @Override
    public void adCreateRoleComplete() {
        sendEvent("ad_create_role_complete",null);
    }

    @Override
    public void adGameStart() {
        sendEvent("ad_game_start",null);
    }

    @Override
    public void adGuideStart() {
        sendEvent("ad_guide_start",null);
    }

    @Override
    public void adGuideComplete() {
        sendEvent("ad_guide_complete",null);
    }

    @Override
    public void adOnlineTime(JSONObject dataJso) {
        // The time value selects a sub-key: for time "30", AppsFlyer looks up "ad_online_time_30".
        sendEvent("ad_online_time",dataJso.getString("time"));
    }

    @Override
    public void adSecondLogin() {
        sendEvent("ad_second_login",null);
    }

    @Override
    public void adLevelChange(JSONObject dataJso) {
        sendEvent("ad_level_change",dataJso.getString("level"));
    }

    @Override
    public void adCustom(JSONObject dataJso) {
        // customName selects the target key the same way that level and time do.
        sendEvent("ad_custom",dataJso.getString("customName"));
    }

    private void analysisEvent(Params p) {
        String eventName = p.getString("selfEventName");
        JSONObject value = null;
        // Missing or empty values become an empty JSONObject, so the handlers that read time,
        // level or customName never receive a null object.
        if(p.containsKey("values")){
            String valuesStr = p.getString("values");
            if(!StringUtil.isEmpty(valuesStr)){
                value = JSON.parseObject(valuesStr);
            }
        }

        if(value == null){
            value = new JSONObject();
        }

        Debugger.i(String.format("analysisEvent-eventName:%s,value:%s",eventName,value.toString()));

        switch (eventName) {
            case "ad_patch_start":
                adPatchStart();
                break;
            case "ad_patch_complete":
                adPatchComplete();
                break;
            case "ad_create_role_start":
                adCreateRoleStart();
                break;
            case "ad_create_role_complete":
                adCreateRoleComplete();
                break;
            case "ad_game_start":
                adGameStart();
                break;
            case "ad_guide_start":
                adGuideStart();
                break;
            case "ad_guide_complete":
                adGuideComplete();
                break;
            case "ad_online_time":
                adOnlineTime(value);
                break;
            case "ad_second_login":
                adSecondLogin();
                break;
            case "ad_level_change":
                adLevelChange(value);
                break;
            case "ad_custom":
                adCustom(value);
                break;
            // Unknown names are only logged; nothing is sent.
            default:
                Debugger.i("广告事件未匹配:" + eventName);
                Debugger.i("广告事未匹配的值:" + value);
        }
    }



    // 广告收集点上报
    public void doAdEventCustomReport(Params p) {
        Debugger.i("doAdEventCustomReport:"+p.toString());
        analysisEvent(p);
    }



    // 广告收集点上报
    public void doAdEventCommonReport(Params p) {
        // Both report entry points share analysisEvent and differ only in their log line.
        Debugger.i("doAdEventCommonReport:"+p.toString());
        analysisEvent(p);
    }

    @Override
    public void uninstallListener(String token) {
        // Uninstall tokens go to AppsFlyer only and are dropped when that component is absent.
        if(adAppsFlyerProtocol != null){
            adAppsFlyerProtocol.uninstallListener(token);
        }
    }

    private void sendEvent(String eventName,String value){
        Debugger.i(String.format("eventName:%s,value:%s",eventName,value));

        try{
            // Both nodes are tried independently, so one event can reach AppsFlyer and Firebase.
            // Any exception is swallowed and ends this send.
            if(eventPool.containsKey(eventName)){
                JSONObject eventData = eventPool.get(eventName);

                if(eventData.containsKey("af")){
                    sendAfEvent(eventName, eventData.getJSONObject("af"),value);
                }

                if(eventData.containsKey("firebase")){
                    sendFirebaseEvent(eventName, eventData.getJSONObject("firebase"),value);
                }
            }else{
                Debugger.e("EventPool no has this event:" + eventName);
            }
        }catch(Exception e){}
    }

    private void sendAfEvent(String eventName, JSONObject json,String value) {

        Debugger.i("sendEvent:EventName:%s,json:%s,value:%s",eventName, json.toString(), value);
        // An empty af node ends the send before the plugin check.
        if (json.keySet().size() == 0) {
            Debugger.i("The Af node is empty");
            return;
        }

        if (null == adAppsFlyerProtocol) {
            Debugger.i("The Af plugin is null");
            return;
        }

        // With a value the key is eventName_value, so level "10" gives "ad_level_change_10". The
        // string stored under that key is the event name passed to AppsFlyer.
        if (!StringUtil.isEmpty(value)) {
            String keyName = String.format("%s_%s",eventName,value);
            if(json.containsKey(keyName)){
                adAppsFlyerProtocol.customEvent(json.getString(keyName));
            }else{
                Debugger.i("EventData no has " + keyName);
            }

        } else {
            if(json.containsKey(eventName)){
                adAppsFlyerProtocol.customEvent(json.getString(eventName));
            }else{
                Debugger.i("The event value is null,but af eventData no has eventName key.Please check event of " + eventName);
            }
        }
    }

    private void sendFirebaseEvent(String eventName, JSONObject json, String value){
        if (json.keySet().size() == 0) {
            Debugger.i("The firebase node is empty");
            return;
        }

        if (null == adFirebaseProtocol) {
            Debugger.i("The firebase plugin is null");
            return;
        }
        //如果存在两个及以上key，则必须取到游戏传递的参数才行
        if(json.keySet().size() > 1){
            if (!StringUtil.isEmpty(value)) {
                adFirebaseProtocol.customEvent(json.getString(value));
            }else{
                Debugger.i("The AD plugin gets a game parameter exception");
            }
        }else{
            adFirebaseProtocol.customEvent(json.getString(eventName));
        }

    }
}
