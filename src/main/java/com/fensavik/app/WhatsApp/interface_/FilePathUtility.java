package com.fensavik.app.WhatsApp.interface_;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a status file into the gallery folder, Download/Status Saver - FensaVik/ (the folder that
 * Utils.checkFolder makes).
 */
public class FilePathUtility {

    private static final String SAVE_FOLDER = "Download" + File.separator + "Status Saver - FensaVik";

    /**
     * uriString is a content:// or file:// uri, or a plain file path. The file is copied, so the
     * status stays where WhatsApp left it; a saved file of the same name is overwritten. Returns
     * the saved file.
     */
    public static File copyToSaveFolder(Context context, String uriString) throws IOException {
        Uri uri = Uri.parse(uriString);
        String name;
        InputStream in;
        if (uri.getScheme() == null) {
            File source = new File(uriString);
            name = source.getName();
            in = new FileInputStream(source);
        } else if ("file".equals(uri.getScheme())) {
            File source = new File(uri.getPath());
            name = source.getName();
            in = new FileInputStream(source);
        } else {
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
            name = documentFile != null ? documentFile.getName() : null;
            if (name == null)
                name = uri.getLastPathSegment();
            name = name.substring(name.lastIndexOf('/') + 1);
            in = context.getContentResolver().openInputStream(uri);
            if (in == null)
                throw new IOException("Cannot open " + uriString);
        }

        File dir = new File(Environment.getExternalStorageDirectory(), SAVE_FOLDER);
        if (!dir.exists() && !dir.mkdirs()) {
            in.close();
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, name);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }

        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target;
    }
}
