/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

import com.dratetor.router.model.CollectInfo;

public interface CollectionProtocol {

    void networkError(CollectInfo info);
}
