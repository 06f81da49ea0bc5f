/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

/** The channel's answer to an account registration. */
public class ChannelInfo {
}
