/* Stand-in for the router's event library (outside code): only what this project calls. */
package com.dratetor.event.function;

public interface Predicate<T> {
    boolean apply(T value);
}
