/*
 * Static helpers for the status screens: fixed storage locations, a save folder under Download,
 * media scanning, share intents, a package check and a save notification. checkFolder and scanFile
 * build the same folder path under external storage, so after a save on Q and above a file is
 * scanned by passing only its name. The two STATUS_DIRECTORY fields hold two fixed candidate paths
 * for the .Statuses folder. showNotification posts through the channel that
 * makeNotificationChannel creates on O and above.
 */
package com.fensavik.app.WhatsApp;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.fensavik.app.R;
import com.fensavik.app.WhatsApp.model.WhatsappStatusModel;

import java.io.File;
import java.util.Random;

public class Utils {

    public static String android_id;
    /**
     * Built once, when the class loads, from getExternalStorageDirectory. Nothing checks that
     * these folders exist.
     */
    public static final File STATUS_DIRECTORY = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses");
    public static final File STATUS_DIRECTORY_NEW = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    /**
     * This folder is separate from the "Status Saver - FensaVik" folder used by checkFolder and
     * scanFile. The notification text names this one.
     */
    public static File RootDirectoryWhatsappShow = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver");
    /**
     * Serves as both the channel ID and the builder's channel. On O and above a notification is
     * shown only if the two match.
     */
    public static String CHANNEL_ID = "CHANNEL_NAME";

    /**
     * mkdirs also creates missing parent folders, and its result is ignored.
     */
    public static void createFileFolder() {
        if (!RootDirectoryWhatsappShow.exists()) {
            RootDirectoryWhatsappShow.mkdirs();
        }

    }


    private static void showNotification(Context context, RelativeLayout relativeContainer, File file, WhatsappStatusModel whatsappStatusModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel(context);
        }
        Uri uri = FileProvider.getUriForFile(context, "com.mkteck.whatsapp.story.saver.provider", new File(file.getAbsolutePath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (whatsappStatusModel.getName().endsWith(".mp4")) {
            intent.setDataAndType(uri, "video/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(context.getString(R.string.app_name)).setContentText("Great, WhatsApp status has been successfully saved to '" + RootDirectoryWhatsappShow.getName() + "' Directory. You can find out the file in your file manager").setAutoCancel(true).setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A random ID means each save posts a separate notification instead of replacing the
        // previous one. Any int, including a negative one, is a valid ID.
        notificationManager.notify(new Random().nextInt(), builder.build());
        if (relativeContainer != null) {
            Snackbar.make(relativeContainer, "Saved to " + RootDirectoryWhatsappShow.getName(), Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Calling this before each notification does no harm, because creating a channel whose ID
     * already exists does not reset the user's settings for it.
     */
    private static void makeNotificationChannel(Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Saved", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setShowBadge(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
    }

    public static void shareVideo(Context context, String url) {
        Uri uri = Uri.parse(url);


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Only ActivityNotFoundException is caught, and its message is shown as a long toast.
            context.startActivity(Intent.createChooser(share, "Share Video using"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * uri is a file path. insertImage copies it into MediaStore and adds a new gallery entry on
     * every share. If the insert returns null, Uri.parse throws, and the catch drops the share
     * with a toast.
     */
    public static void shareImage(Context context, String uri) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), uri, "", null)));

            share.setType("image/*");

            context.startActivity(Intent.createChooser(share, "Share Image Using"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Could not share the image", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @param context     Current context
     * @param packagename Name of the package eg:- com.adobe.xyz
     * @return true/false value
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags are 0 because only whether the package exists matters. NameNotFoundException
            // maps to false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * mkdir creates only the last folder level, so it fails if Download itself is missing. The log
     * line is written both when the folder already existed and when it was just created, and a
     * failure is silent.
     */
    public static void checkFolder() {
        String folder_path= Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/"
                +"Download/Status Saver - FensaVik/";
        File f = new File(folder_path);

        boolean success = true;
        if (!f.exists()) {
            success = f.mkdir();
        }
        if (success) {
            Log.d("Folder", "Already Created");
        }
    }

    /**
     * full_name is appended to the save folder path, so it must be a bare file name relative to
     * that folder. The callback only logs the scanned path.
     */
    public static void scanFile(Activity activity,String full_name)
    {

        String path=Environment.getExternalStorageDirectory().getAbsolutePath()+
                "/Download/Status Saver - FensaVik/"+full_name;

        MediaScannerConnection.scanFile(activity, new String[]{
                        path},
                new String[]{"*/*"},
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.d("path: ", path);
                    }

                    @Override
                    public void onMediaScannerConnected() {

                    }
                });
    }

}
