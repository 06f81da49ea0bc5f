/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function;

/** Marks the share router component. */
public interface ShareProtocol {
}
