/*
 * Holds one DP as Gson fills it from a reply: the snake-case keys download_counter and file_size
 * are mapped by @SerializedName, and the other fields by name. It is Serializable because
 * FragmentDpsFavDownload puts it whole into an Intent as DpListData.
 */
package com.fensavik.app.model.dp_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One DP (profile picture) of a list reply. image is an absolute URL; fileSize is its
 * size in bytes.
 */
public class DpItem implements Serializable {

    private int id;
    private String name;
    private String image;
    @SerializedName("download_counter")
    private int downloadCounter;
    /**
     * fileSize is a long, so sizes beyond Integer.MAX_VALUE bytes still fit.
     */
    @SerializedName("file_size")
    private long fileSize;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDownloadCounter() {
        return downloadCounter;
    }

    public void setDownloadCounter(int downloadCounter) {
        this.downloadCounter = downloadCounter;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
