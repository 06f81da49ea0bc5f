/* Stand-in for the router's event library (outside code): only what this project calls. */
package com.dratetor.event.function.consumer;

public interface Consumer<T> {
    void accept(T value);
}
