/* Stand-in for Umeng share's UMMin (com.umeng.socialize.media): a WeChat mini-program page to share, with a web link for clients without it. */
package com.umeng.socialize.media;

public class UMMin extends UMediaObject {

    private final String webUrl;
    private String path;
    private String userName;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getPath() {
        return path;
    }

    /** The page path inside the mini-program. */
    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    /** The mini-program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
