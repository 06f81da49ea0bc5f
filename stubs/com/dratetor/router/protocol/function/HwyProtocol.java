/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

public interface HwyProtocol {

    String uuid();

    String appid();

    String token();

    String uid();
}
