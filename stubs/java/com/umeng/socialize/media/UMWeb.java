/* Stand-in for Umeng share's UMWeb (com.umeng.socialize.media): a web page link to share. */
package com.umeng.socialize.media;

public class UMWeb extends UMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
