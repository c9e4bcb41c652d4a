/*
 * Runs video downloads in the background through one shared async HTTP client, and tracks each one
 * by its video id in a static map that callers query to show progress or to cancel. startAction
 * stores the database handler in a static field and starts a task. The task posts an ongoing
 * notification, streams the response into the file, and reports percent progress to the
 * notification and an optional listener. On success it records the video, hands the file to
 * Utility.scanMediaFile and may share it; onFinish or onCancel then drops the map entry.
 */
package com.fensavik.app.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.fensavik.app.R;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.activity.video_download.VideoDownload;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.video_list.ModelVideo;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.HashMap;

/**
 * Downloads videos into Utility.createFile, one task per video id, with a progress notification.
 * A finished download is recorded in "fav_video"; for a share action (not 0) the file is then
 * shared.
 */
public final class Downloader {
    /**
     * Keyed by String.valueOf of the video id. An entry lives from startDownload until onFinish,
     * onCancel or cancelTask removes it, and starting the same id again overwrites it with the new
     * task.
     */
    public static final HashMap<String, MyDownloadTask> listRunningTask = new HashMap<>();
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    /**
     * Replaced on every startAction and read by the onSuccess of any task still running; when it
     * is null, finished downloads are not recorded.
     */
    public static DatabaseHandler mDb;
    /**
     * A single app-wide listener; setting another replaces it, and null turns it off.
     */
    private static OnDownloadingStartListener mOnDownloadingStartListener;

    /**
     * An action of 0 only downloads; any other value is passed to Utility.shareVideo once the file
     * is complete.
     */
    public static void startAction(ModelVideo item, int action, DatabaseHandler mDatabaseHandler) {
        mDb = mDatabaseHandler;
        startDownload(item, action);
    }

    public interface OnDownloadingStartListener {
        void onDownloadStart(ModelVideo modelVideo);
    }

    public static void setOnDownloadingStartListener(OnDownloadingStartListener onDownloadingStartListener) {
        mOnDownloadingStartListener = onDownloadingStartListener;
    }

    private static void startDownload(ModelVideo modelVideo, int action) {
        File file = Utility.createFile(modelVideo);
        // When createFile gives no file, nothing starts, nothing is tracked and the listener is
        // not told.
        if (file != null) {
            Log.d("myVideo", modelVideo.getVideo());
            MyDownloadTask task = new MyDownloadTask(modelVideo, file, action);
            String key = String.valueOf(modelVideo.getId());
            // Put before execute, so the task is found as running from the first callback on.
            listRunningTask.put(key, task);
            task.execute();

            // Called after execute, so by now the task is in the map and its notification is
            // posted.
            if (mOnDownloadingStartListener != null) {
                mOnDownloadingStartListener.onDownloadStart(modelVideo);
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
     * Every builder uses channel id "default". Creating the channel again with the same values on
     * each download leaves it as it is; below Android O notifications have no channels.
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
        ModelVideo modelVideo;
        int action;
        /**
         * The video id doubles as the notification id, so every notify for this video replaces the
         * same notification.
         */
        int id = 0;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        /**
         * Handle for the request started in execute; cancel stops the transfer through it.
         */
        RequestHandle requestHandle;
        private Context context;
        OnProgressDownloadInterface onProgressDownloadInterface;

        public void setOnProgressDownloadInterface(OnProgressDownloadInterface onProgressDownloadInterface) {
            this.onProgressDownloadInterface = onProgressDownloadInterface;
        }

        void cancel(boolean mayInterrupt) {
            requestHandle.cancel(mayInterrupt);
        }

        File getDownloadingFile() {
            return file;
        }

        NotificationManager getNotifyManager() {
            return mNotifyManager;
        }

        private MyDownloadTask(ModelVideo modelVideo, File file, int action) {
            this.file = file;
            this.modelVideo = modelVideo;
            this.action = action;
            // The application instance is used, so a task holds no activity while it runs.
            this.context = AppController.getInstance();
        }

        void execute() {
            id = modelVideo.getId();

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            initChannels(mNotifyManager);

            mBuilder = new NotificationCompat.Builder(context, "default");

            mBuilder.setContentTitle(modelVideo.getName())
                    .setContentText("Download in progress")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.drawable.noti_icon_small);

            // While downloading, the notification opens the video's detail screen.
            Intent resultIntent = new Intent(context, ActivityVideoDetail.class);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra(ActivityVideoDetail.EXTRA_MODEL_VIDEO, modelVideo);
            resultIntent.putExtra("VideoListData", modelVideo);
            resultIntent.putExtra("CategoryId", modelVideo.getId());

            // A request code taken from the clock keeps this PendingIntent from matching one made
            // earlier for the same screen; the long is cut down to int. Android 12 and later
            // require a mutability flag.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(resultPendingIntent);
            mBuilder.setProgress(100, 0, false);
            mBuilder.setOngoing(true);
            // No sound and no default lights or vibration, for devices below Android O where
            // channel settings don't apply.
            mBuilder.setSound(null);
            mBuilder.setDefaults(0);
            mNotifyManager.notify(id, mBuilder.build());

            // The response handler writes the body straight into the file. On failure the partial
            // file is deleted, and onFinish still runs afterwards to close the notification.
            requestHandle = CLIENT.get(modelVideo.getVideo(), new FileAsyncHttpResponseHandler(file) {
                // Starts at 0 for each request, so a 0 percent value is never reported; only rises
                // pass the check in onProgress.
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
                    // Checking first means a repeated download leaves the existing row untouched,
                    // so the video keeps its place in the newest-first list rather than being
                    // replaced and moved to the top.
                    if (mDb != null && !mDb.checkIsFav(String.valueOf(modelVideo.getId()), "fav_video", "video_id"))
                        mDb.addToFav(modelVideo);

                    mBuilder.setContentText("Download complete");
                    // Once done, the notification opens the list of downloaded videos.
                    Intent resultIntent = new Intent(context, VideoDownload.class);

                    PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                            (int) System.currentTimeMillis(),
                            resultIntent,
                            PendingIntent.FLAG_IMMUTABLE);

                    mBuilder.setContentIntent(resultPendingIntent);

                    Utility.scanMediaFile(context, file);

                    if (action != 0)
                        Utility.shareVideo(context, action, modelVideo);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // A max of 0 removes the bar, and with ongoing off the final text can be
                    // swiped away; the same id makes this replace the progress notification.
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setOngoing(false);
                    mNotifyManager.notify(id, mBuilder.build());

                    // From here isDownloadRunning reports false for this video; if the entry was
                    // already removed, this has no effect.
                    listRunningTask.remove(String.valueOf(modelVideo.getId()));

                    if (onProgressDownloadInterface != null)
                        onProgressDownloadInterface.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();

                    listRunningTask.remove(String.valueOf(modelVideo.getId()));
                    // A cancelled download leaves no notification behind rather than a final
                    // state.
                    mNotifyManager.cancel(id);
                }

                @Override
                public void onProgress(final long bytesWritten, final long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                    // The reply's length, else the size the item states; with neither the bar
                    // stays indeterminate.
                    long fileSize = totalSize > 0 ? totalSize : modelVideo.getFileSize();
                    if (fileSize <= 0) {
                        // Only the builder changes here; the indeterminate bar appears on the next
                        // notify.
                        mBuilder.setProgress(0, 0, true);
                        return;
                    }
                    // The multiply runs in long. For 3,000,000 of 10,000,000 bytes this gives 30,
                    // so the notification shows 30 and the listener gets 30; at 25 only the
                    // listener is told. A jump from 28 to 31 skips the refresh until 40, and
                    // Math.min caps the value at 100 when more bytes arrive than the item stated.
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

    /**
     * Cancels the running download of this video id and deletes its partial file. Must be called
     * on a Looper thread such as main.
     */
    public static void cancelTask(final String videoId) {
        // Removing first makes isDownloadRunning false at once and lets a later start of the same
        // id register a fresh task.
        final MyDownloadTask myDownloadTask = listRunningTask.remove(videoId);
        if (myDownloadTask == null)
            return;
        myDownloadTask.cancel(true);
        if (myDownloadTask.getDownloadingFile().exists())
            myDownloadTask.getDownloadingFile().delete();

        // The notification and file are removed again in case either reappears after the cancel,
        // unless a new download of the same video has started meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDownloadRunning(videoId))
                    return;
                // The captured task supplies the old notification manager and id, whatever the map
                // holds by now.
                myDownloadTask.getNotifyManager().cancel(myDownloadTask.id);
                if (myDownloadTask.getDownloadingFile().exists())
                    myDownloadTask.getDownloadingFile().delete();
            }
        }, 1000);
    }
}
