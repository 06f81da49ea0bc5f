/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

public interface AdAppsFlyerProtocol {

    void customEvent(String event);

    void uninstallListener(String token);

    String getUnigueId();
}
