/*
 * Exposes the browser helper to the router as callable methods, filling each call with the current
 * activity and the component's account, project and role info. Logging out destroys the browser,
 * just as an explicit stopDataStationAuth does.
 */
package sdk.proxy.component;

import com.dratetor.router.component.ExtendServiceComponent;
import com.dratetor.router.utils.Params;

public class DataStationComponent extends ExtendServiceComponent{


    @Override
    public void sdkLogoutFinish() {
        super.sdkLogoutFinish();
        // The base logout runs before the browser is torn down.
        stopDataStationAuth();
    }

    public void startDataStationAuth(Params p) {
        BrowserHelper.initBrowser(getActivity(),
                p.getString("headurl"),
                p.getString("sex"),
                accountInfo(),
                projectInfo(),
                roleInfo());
    }



    public void stopDataStationAuth(){
        BrowserHelper.destroy();
    }

    public void openHwyBrowser(Params p) {
        BrowserHelper.openBrowser(
                getActivity(),
                p.getString("headurl"),
                p.getString("sex"),
                p.getString("openurl"),
                p.getString("isCheckIdentity"),
                p.getString("frameData"),
                accountInfo(),
                projectInfo(),
                roleInfo()
        );
    }

    public void setLanguage(Params p){
        BrowserHelper.setLanguage(p.getString("language","game_language"));
    }
}
