/*
 * Handles a tap on a finished-download notification without any screen of its own. It gets the
 * file by passing the item to createDPFile or createJokesFile rather than reading a path from the
 * intent. Opening goes through a FileProvider content URI with read access granted to the viewing
 * app.
 */
package com.fensavik.app.utility;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensavik.app.BuildConfig;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.dp_list.DpItem;

import java.io.File;
import java.io.Serializable;

/**
 * Opened from a finished download's notification, with extras "action", "id" (the notification)
 * and "model_video" (a DpItem or JokesItem). It opens the downloaded file (action 0)
 * or shares it (any other action), clears the notification and finishes. It shows nothing itself.
 */
public class NotificationClickReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Missing extras read as 0, which means open the file and clear notification 0.
        int action = intent.getIntExtra("action", 0);
        int id = intent.getIntExtra("id", 0);
        Serializable model = intent.getSerializableExtra("model_video");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);

        // Any other item type, or none at all, skips straight to finish.
        if (model instanceof DpItem) {
            if (action == 0)
                openFile(Utility.createDPFile((DpItem) model), "image/*");
            else
                Utility.shareImage(this, action, (DpItem) model);
        } else if (model instanceof JokesItem) {
            if (action == 0)
                openFile(Utility.createJokesFile((JokesItem) model), "image/*");
            else
                Utility.shareJokesImage(this, action, (JokesItem) model);
        }
        finish();
    }

    private void openFile(File file, String type) {
        // createDPFile or createJokesFile may return null, and the file may have been deleted
        // since the download; either case ends in a toast.
        if (file == null || !file.exists()) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority is the application id plus ".provider"; FileProvider throws
        // IllegalArgumentException when no provider with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", file);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setDataAndType(uri, type);
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to open the file", Toast.LENGTH_SHORT).show();
        }
    }
}
