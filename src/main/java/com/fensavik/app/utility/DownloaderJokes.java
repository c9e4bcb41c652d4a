/*
 * Downloads meme images in the background through one shared async HTTP client, and tracks each
 * one by its meme id in a static map. startAction stores the database handler and starts a task
 * that posts an ongoing notification titled with the file name. The task streams the response into
 * the file and reports percent progress to the notification and an optional listener. On success
 * it records the meme, hands the file to Utility.scanMediaFile, may share it, and points the
 * notification at NotificationClickReceiver so a tap opens the image; onFinish then closes the
 * notification and drops the map entry.
 */
package com.fensavik.app.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_detail.ActivityJokesDetail;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.JokesListModel.JokesItem;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.HashMap;

/**
 * Downloads meme images into Utility.createJokesFile, one task per meme id, with a progress
 * notification. A finished download is recorded in "Favorite_Jokes_Download"; for a share action
 * (not 0) the file is then shared.
 */
public final class DownloaderJokes {
    /**
     * Keyed by String.valueOf of the meme id, from startDownload until onFinish; a second start of
     * the same id overwrites the entry.
     */
    public static final HashMap<String, MyDownloadTask> listRunningTask = new HashMap<>();
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    /**
     * Replaced on every startAction and read by the onSuccess of any running task; null skips
     * recording.
     */
    public static DatabaseHandler mDb;
    private static OnDownloadingStartListener mOnDownloadingStartListener;

    /**
     * Action 0 only saves the image; any other value goes to Utility.shareJokesImage after
     * success.
     */
    public static void startAction(JokesItem item, int action, DatabaseHandler mDatabaseHandler) {
        mDb = mDatabaseHandler;
        startDownload(item, action);
    }

    public interface OnDownloadingStartListener {
        void onDownloadStart(JokesItem jokesItem);
    }

    public static void setOnDownloadingStartListener(OnDownloadingStartListener onDownloadingStartListener) {
        mOnDownloadingStartListener = onDownloadingStartListener;
    }

    private static void startDownload(JokesItem jokesItem, int action) {
        File file = Utility.createJokesFile(jokesItem);
        // No file from createJokesFile means no task, no notification and no listener call.
        if (file != null) {
            Log.d("myJokes", jokesItem.getImage());
            MyDownloadTask task = new MyDownloadTask(jokesItem, file, action);
            String key = String.valueOf(jokesItem.getId());
            // Put before execute, so the task is found as running from the first callback on.
            listRunningTask.put(key, task);
            task.execute();

            // Runs after execute, so the task is already tracked and its notification shown.
            if (mOnDownloadingStartListener != null) {
                mOnDownloadingStartListener.onDownloadStart(jokesItem);
            }
        }
    }

    public static HashMap<String, MyDownloadTask> getDownloadingTasksMap() {
        return listRunningTask;
    }

    public static boolean isDownloadRunning(String modelId) {
        return listRunningTask.containsKey(modelId);
    }

    public static MyDownloadTask getDownloadingTask(String modelId) {
        return listRunningTask.get(modelId);
    }

    /**
     * Same channel id "default" and settings as the video downloader, so both use one channel.
     */
    private static void initChannels(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Low importance, with sound and vibration off, so progress updates stay silent.
        NotificationChannel mChannel = new NotificationChannel("default",
                "Download", NotificationManager.IMPORTANCE_LOW);
        mChannel.setDescription("Video Download");
        mChannel.enableVibration(false);
        mChannel.setSound(null, null);
        notificationManager.createNotificationChannel(mChannel);
    }

    public static class MyDownloadTask {
        final File file;
        JokesItem jokesItem;
        int action;
        /**
         * Set to the meme id in execute and used as the notification id, so each meme has at most
         * one notification.
         */
        int id = 0;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        private Context context;
        OnProgressDownloadInterface onProgressDownloadInterface;

        public void setOnProgressDownloadInterface(OnProgressDownloadInterface onProgressDownloadInterface) {
            this.onProgressDownloadInterface = onProgressDownloadInterface;
        }

        private MyDownloadTask(JokesItem jokesItem, File file, int action) {
            this.file = file;
            this.jokesItem = jokesItem;
            this.action = action;
            // The application instance is used, so no activity is held during the download.
            this.context = AppController.getInstance();
        }

        void execute() {
            id = jokesItem.getId();

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            initChannels(mNotifyManager);

            mBuilder = new NotificationCompat.Builder(context, "default");

            mBuilder.setContentTitle(file.getName())
                    .setContentText("Download in progress")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.drawable.noti_icon_small);

            // While downloading, the notification opens the meme's detail screen.
            Intent resultIntent = new Intent(context, ActivityJokesDetail.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("JokesListData", jokesItem);
            resultIntent.putExtra("CategoryId", jokesItem.getId());

            // A clock-based request code keeps each PendingIntent distinct from earlier ones.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(resultPendingIntent);
            mBuilder.setProgress(100, 0, false);
            mBuilder.setOngoing(true);
            // Silenced for devices below Android O, where channel settings do not apply.
            mBuilder.setSound(null);
            mBuilder.setDefaults(0);
            mNotifyManager.notify(id, mBuilder.build());

            // The response handler writes the body straight into the file. On failure the partial
            // file is deleted, and onFinish still runs afterwards to close the notification.
            CLIENT.get(jokesItem.getImage(), new FileAsyncHttpResponseHandler(file) {
                // Per request; only a percentage above the last one is reported.
                private int lastPercentage = 0;

                @Override
                public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final File file) {
                    mBuilder.setContentText("Failed Download");
                    if (file.exists())
                        file.delete();
                    throwable.printStackTrace();
                }

                @Override
                public void onSuccess(final int statusCode, final Header[] headers, final File file) {
                    // Checked first, so a meme saved before keeps its row and its place in the
                    // newest-first list.
                    if (mDb != null && !mDb.checkIsFav(String.valueOf(jokesItem.getId()), "Favorite_Jokes_Download", "jokes_id"))
                        mDb.Add_To_Fav_Jokes_D(jokesItem);

                    mBuilder.setContentText("Download complete");
                    // Once done, the notification opens the image.
                    Intent resultIntent = new Intent(context, NotificationClickReceiver.class);
                    resultIntent.putExtra("action", 0);
                    resultIntent.putExtra("id", id);
                    resultIntent.putExtra("model_video", jokesItem);

                    PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                            (int) System.currentTimeMillis(),
                            resultIntent,
                            PendingIntent.FLAG_IMMUTABLE);

                    mBuilder.setContentIntent(resultPendingIntent);

                    Utility.scanMediaFile(context, file);

                    // Sharing runs right after the file is saved; a later tap on the notification
                    // opens it.
                    if (action != 0)
                        Utility.shareJokesImage(context, action, jokesItem);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Max 0 hides the bar, and ongoing off lets the user dismiss it; the same id
                    // replaces the progress notification.
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setOngoing(false);
                    mNotifyManager.notify(id, mBuilder.build());

                    // After this, isDownloadRunning is false for the meme.
                    listRunningTask.remove(String.valueOf(jokesItem.getId()));

                    if (onProgressDownloadInterface != null)
                        onProgressDownloadInterface.onFinish();
                }

                @Override
                public void onProgress(final long bytesWritten, final long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                    // The reply's length, else the size the item states; with neither the bar
                    // stays indeterminate.
                    long fileSize = totalSize > 0 ? totalSize : jokesItem.getFileSize();
                    if (fileSize <= 0) {
                        // Only the builder changes; the indeterminate bar shows at the next
                        // notify.
                        mBuilder.setProgress(0, 0, true);
                        return;
                    }
                    // For 450,000 of 1,500,000 bytes: 45,000,000 / 1,500,000 = 30, so both the
                    // notification and the listener update; at 31 only the listener does. Math.min
                    // keeps it at 100 if the stated size is too small.
                    int percentage = (int) Math.min(100, (bytesWritten * 100) / fileSize);
                    if (lastPercentage < percentage) {
                        lastPercentage = percentage;
                        // The notification is refreshed every 10 percent; the listener gets every
                        // increase.
                        if (percentage % 10 == 0) {
                            mBuilder.setProgress(100, percentage, false);
                            mNotifyManager.notify(id, mBuilder.build());
                        }
                        if (onProgressDownloadInterface != null)
                            onProgressDownloadInterface.onProgress(percentage);
                    }
                }
            });
        }
    }
}
