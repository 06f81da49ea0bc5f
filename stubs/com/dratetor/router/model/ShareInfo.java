/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

import com.dratetor.router.protocol.function.share.ShareType;

/** What is shared, handed to the share platform plug-ins. */
public class ShareInfo {

    private String eventName;
    private String title;
    private String url;
    private String content;
    private String imagePath;

    public ShareType getShareType() {
        return ShareType.Text;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
