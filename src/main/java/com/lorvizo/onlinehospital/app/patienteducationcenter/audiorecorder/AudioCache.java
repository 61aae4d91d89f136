/*
 * Maps one row of the NetAudioCache table through xUtils DB annotations, pairing a network audio
 * URL with the local file path it was saved to; id is the primary key column.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 音频缓存表
 */
@Table(name = "NetAudioCache")
public class AudioCache {

    @Id
    private int id;
    @Column(column = "local_path")
    private String local_path;
    @Column(column = "url")
    private String url;//网络链接

    public int getId() {
        return id;
    }

    public String getLocal_path() {
        return local_path;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
