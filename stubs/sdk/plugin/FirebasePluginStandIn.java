/* Stand-in for the Firebase analytics plug-in, which is not part of this program: it logs each event. */
package sdk.plugin;

import android.util.Log;

import com.dratetor.router.component.ServiceComponent;
import com.dratetor.router.protocol.function.AdFirebaseProtocol;

public class FirebasePluginStandIn extends ServiceComponent implements AdFirebaseProtocol {

    @Override
    public void customEvent(String event) {
        Log.i("Firebase", "logEvent " + event);
    }
}
