/*
 * Guide record with two uses: it travels between screens as a Serializable intent extra, and
 * xUtils DbUtils stores it in the guide_download_beans table, one row per id. DownloadActivity
 * fills in download_time and pdf_path after a download and saves the record with saveOrUpdate.
 * DownloadUtil.isDownloaded looks the record up by id to tell whether the guide is already stored.
 * Every field is a String, including the times.
 */
package com.lorvizo.onlinehospital.app.medicalguide.download.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "guide_download_beans")
public class GuideDownLoadBean implements Serializable {
    /**
     * Primary key; saveOrUpdate and findById both match rows on this value.
     */
    @Id(column = "id")
    private String id;
    @Column(column = "title")
    private String title;
    @Column(column = "type")
    private String type;
    @Column(column = "publish_time")
    private String publish_time;
    @Column(column = "author_title")
    private String author_title;
    /**
     * Holds formatted date text from DateUtils.formatDate, not a numeric timestamp.
     */
    @Column(column = "download_time")
    private String download_time;
    /**
     * Local path of the downloaded file, set when the download finishes.
     */
    @Column(column = "pdf_path")
    private String pdf_path;
    /**
     * Passed to the PDF viewer as its collect type.
     */
    @Column(column = "mark_status")
    private String mark_status;

    @Override
    public String toString() {
        return "GuideDownLoadBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", publish_time='" + publish_time + '\'' +
                ", author_title='" + author_title + '\'' +
                ", download_time='" + download_time + '\'' +
                ", pdf_path='" + pdf_path + '\'' +
                ", mark_status='" + mark_status + '\'' +
                '}';
    }

    public String getMark_status() {
        return mark_status;
    }

    public void setMark_status(String mark_status) {
        this.mark_status = mark_status;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public String getDownload_time() {
        return download_time;
    }

    public void setDownload_time(String download_time) {
        this.download_time = download_time;
    }
}
