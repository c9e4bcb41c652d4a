package com.fensavik.app.WhatsApp.model;

import java.io.File;
import java.io.Serializable;

/**
 * One status file on storage: a status WhatsApp left in its .Statuses folder, or a copy saved
 * earlier. The name is the file name, the path its absolute path.
 */
public class WhatsappStatusModel implements Serializable {

    private final String name;
    private final String path;

    public WhatsappStatusModel(File file) {
        this.name = file.getName();
        this.path = file.getAbsolutePath();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Videos are told apart by their extension, as Utils does with ".mp4".
     */
    public boolean isVideo() {
        return isVideoName(name);
    }

    public static boolean isVideoName(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mkv") || n.endsWith(".webm");
    }

    public static boolean isImageName(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".gif");
    }
}
