package com.lorvizo.onlinehospital.app.update;

/**
 * The newest release as the update check answers it: version name and code, release notes,
 * download URL, file MD5 and size, the lowest version code that must update, and stop.
 */
public class UpdateBean {
    private String version;
    private String version_code;
    private String content;
    private String download;
    private String file_md5;
    private String size;
    private String force_version_code;
    private String stop;

    public String getVersion() {
        return version;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getContent() {
        return content;
    }

    public String getDownload() {
        return download;
    }

    public String getFile_md5() {
        return file_md5;
    }

    public String getSize() {
        return size;
    }

    public String getForce_version_code() {
        return force_version_code;
    }

    public String getStop() {
        return stop;
    }
}
