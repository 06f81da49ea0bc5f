/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

public interface ObbProtocol {

    void checkObb();

    void setPublicKey(String publicKey);

    String publicKey();
}
