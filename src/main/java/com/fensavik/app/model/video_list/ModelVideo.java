/*
 * Holds one video as Gson fills it: the four snake-case keys are mapped by @SerializedName, and
 * the other fields by name. It is Serializable because FragmentVideosDownload attaches it whole to
 * the detail Intent. RelatedVideoModel extends it, so related videos carry the same fields.
 */
package com.fensavik.app.model.video_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video of a list reply. video and thumb are absolute URLs; fileSize is the video's size in
 * bytes, which the downloaders use for their progress.
 */
public class ModelVideo implements Serializable {

    private int id;
    private String name;
    private String video;
    private String thumb;
    /**
     * Videos count views here, where the other item types count downloads.
     */
    @SerializedName("view_counter")
    private int viewCounter;
    /**
     * A long, so sizes beyond Integer.MAX_VALUE bytes still fit.
     */
    @SerializedName("file_size")
    private long fileSize;
    /**
     * A second URL with its own size in mp3FileSize, kept apart from video and fileSize.
     */
    @SerializedName("mp3_url")
    private String mp3Url;
    @SerializedName("mp3_file_size")
    private long mp3FileSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getViewCounter() {
        return viewCounter;
    }

    public void setViewCounter(int viewCounter) {
        this.viewCounter = viewCounter;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public long getMp3FileSize() {
        return mp3FileSize;
    }

    public void setMp3FileSize(long mp3FileSize) {
        this.mp3FileSize = mp3FileSize;
    }
}
