/*
 * Share event names whose strings equal the constant names. ShareYcHelper stores getValue() of the
 * matching constant as the event name of each ShareEventInfo it builds.
 */
package sdk.proxy.component.consts;

public enum ShareEventName {
    doShare("doShare"),
    twitterShare("twitterShare"),
    faceBookShare("faceBookShare"),
    doSystemShare("doSystemShare"),
    doKakaoShare("doKakaoShare"),
    doTikTokShare("doTikTokShare"),
    event_share("event_share"),
    extend_event_system_share("extend_event_system_share"),
    extend_event_twitter_share("extend_event_twitter_share"),
    extend_event_facebook_share("extend_event_facebook_share");


    private String value;

    ShareEventName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
