/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.utils;

public class NotFoundComponentException extends Exception {

    public NotFoundComponentException(String message) {
        super(message);
    }
}
