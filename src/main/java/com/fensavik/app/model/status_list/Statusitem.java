/*
 * Holds one text status as Gson maps it; only download_counter needs a renamed key, and there is
 * no image or file size. It is Serializable because FragmentTextsDownload puts it whole into an
 * Intent as StatusListData.
 */
package com.fensavik.app.model.status_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One text status of a list reply.
 */
public class Statusitem implements Serializable {

    private int id;
    private String text;
    @SerializedName("download_counter")
    private int downloadCounter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDownloadCounter() {
        return downloadCounter;
    }

    public void setDownloadCounter(int downloadCounter) {
        this.downloadCounter = downloadCounter;
    }
}
