/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.protocol.function.share;

public enum ShareType {
    Image, Http, Text, Video
}
