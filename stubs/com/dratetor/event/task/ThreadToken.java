/* Stand-in for the router's event library (outside code): only what this project calls. */
package com.dratetor.event.task;

/** The thread work is delivered on. */
public enum ThreadToken {
    UI
}
