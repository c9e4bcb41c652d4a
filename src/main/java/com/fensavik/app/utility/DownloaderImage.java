/*
 * Downloads a DpItem's image into a local file through one shared AsyncHttpClient, showing a
 * progress notification and tracking each running download in a static map keyed by the item's id
 * as a string. startAction calls startDownload, which creates the target file, starts a
 * MyDownloadTask, stores it in the map and tells the optional start listener. The task's response
 * handler updates the notification, adds the item to the database through mDb on success, sends a
 * broadcast when action is nonzero, and drops the map entry in onFinish or onCancel. cancelTask
 * and cancelAllRequest stop requests, delete partial files and clear notifications after a
 * one-second delay.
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
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.dp_list.DpItem;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.HashMap;

public final class DownloaderImage {
    /**
     * Keys are String.valueOf(dpItem.getId()). A second download for the same id replaces the
     * earlier task in the map without cancelling it.
     */
    public static final HashMap<String, MyDownloadTask> listRunningTask = new HashMap<>();
    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    /**
     * Assigned only while still null, so the first handler passed to startAction stays in use for
     * every later download.
     */
    public static DatabaseHandler mDb;
    private static OnDownloadingStartListener mOnDownloadingStartListener;

    public static void startAction(DpItem item, int action, DatabaseHandler mDatabaseHandler) {
        // The download starts before mDb is assigned, and onSuccess reads mDb when the response
        // arrives.
        startDownload(item, action);

        if (mDb == null) {
            mDb = mDatabaseHandler;
        }
    }

    public interface OnDownloadingStartListener {
        void onDownloadStart(DpItem dpItem);
    }

    public static void setOnDownloadingStartListener(OnDownloadingStartListener onDownloadingStartListener) {
        mOnDownloadingStartListener = onDownloadingStartListener;
    }

    private static void startDownload(DpItem dpItem, int action) {
        // If createDPFile returns null, nothing happens: no task, no map entry and no listener
        // call.
        File file = Utility.createDPFile(dpItem);
        if (file != null) {
            Log.d("myVideo", dpItem.getImage());
            MyDownloadTask task = new MyDownloadTask(dpItem, file, action);
            // execute sets requestHandle, so cancel on this task works only after this call.
            task.execute();
            String key = String.valueOf(dpItem.getId());
            Log.d("myVideo", " key :: " + key);
            listRunningTask.put(key, task);

            if (mOnDownloadingStartListener != null) {
                mOnDownloadingStartListener.onDownloadStart(dpItem);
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

    private static void initChannels(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Must match the channel id passed to NotificationCompat.Builder in execute. Creating a
        // channel that already exists with this id is allowed, so calling this once per download
        // is fine.
        String channelId = "default";
        String channelName = "Download";
        NotificationChannel mChannel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        mChannel.setDescription("Video Download");
        mChannel.enableVibration(false);
        mChannel.setSound(null, null);
        notificationManager.createNotificationChannel(mChannel);
    }

    public static class MyDownloadTask {
        final File file;
        final String fileNameUrl;
        DpItem dpItem;
        int action;
        /**
         * Notification id shared by every notify and cancel call for this download.
         */
        int id = 0;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;
        /**
         * Becomes true the first time progress arrives while the item reports no size, and never
         * resets.
         */
        private boolean isMinusLength = false;
        RequestHandle requestHandle;
        private Context context;
        OnProgressDownloadInterface onProgressDownloadInterface;

        public void setOnProgressDownloadInterface(OnProgressDownloadInterface onProgressDownloadInterface) {
            this.onProgressDownloadInterface = onProgressDownloadInterface;
        }

        RequestHandle getRequestHandle() {
            return requestHandle;
        }

        void cancel(boolean mayInterrupt){
            requestHandle.cancel(mayInterrupt);
        }

        File getDownloadingFile() {
            return file;
        }

        NotificationManager getNotifyManager() {
            return mNotifyManager;
        }

        private MyDownloadTask(DpItem dpItem, File file, int action) {
            // Keeps the text after the last '/'. For example, ".../dp/abc.jpg" becomes "abc.jpg",
            // and a URL without '/' is kept whole.
            this.fileNameUrl = dpItem.getImage().substring(dpItem.getImage().lastIndexOf('/') + 1);
            this.file = file;
            this.dpItem = dpItem;
            this.action = action;
            this.context = AppController.getInstance();
        }

        void execute() {
            try {
                id = dpItem.getId();
            } catch (Exception e) {
                // Fallback id is the current time cut to an int.
                id = (int) System.currentTimeMillis();
            }

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            initChannels(mNotifyManager);

            mBuilder = new NotificationCompat.Builder(context, "default");

            mBuilder.setContentTitle(file.getName())
                    .setContentText("Download in progress")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.drawable.noti_icon_small);

            Intent resultIntent = new Intent(context, ActivityDpDetail.class);

            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.putExtra("DpListData", dpItem);

            // A time-based request code keeps this PendingIntent from matching an earlier one.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(),
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(resultPendingIntent);

            // Starts as a determinate bar out of 100 at 0, silent, and not swipeable while
            // ongoing.
            mBuilder.setProgress(100, 0, false);
            mBuilder.setOngoing(true);
            mBuilder.setSound(null);
            mBuilder.setDefaults(0);
            mNotifyManager.notify(id, mBuilder.build());

            Log.d("myVideo", "id :: " + id);

            // The handler writes the response body into file. Its callbacks share mBuilder,
            // mNotifyManager and id with this task.
            requestHandle = CLIENT.get(dpItem.getImage(), new FileAsyncHttpResponseHandler(file) {
                private int lastPercentage = 0;

                @Override
                public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final File file) {
                    // Only the text changes here. onFinish clears the bar and posts the final
                    // notification.
                    mBuilder.setContentText("Failed Download");
                    if (file.exists())
                        file.delete();
                    throwable.printStackTrace();
                }

                @Override
                public void onSuccess(final int statusCode, final Header[] headers, final File file) {
                    mDb.Add_To_Fav_Dp_D(dpItem);

                    mBuilder.setContentText("Download complete");
                    // Carries action, id and the item so the tap handler can tell which download
                    // finished.
                    Intent resultIntent = new Intent(context, NotificationClickReceiver.class);
                    resultIntent.putExtra("action", action);
                    resultIntent.putExtra("id", id);
                    resultIntent.putExtra("model_video", dpItem);

                    PendingIntent resultPendingIntent = PendingIntent.getActivity(context,
                            (int) System.currentTimeMillis(),
                            resultIntent,
                            PendingIntent.FLAG_IMMUTABLE);

                    mBuilder.setContentIntent(resultPendingIntent);

                    Utility.scanMediaFile(context,file);

                    // An action of 0 finishes silently, with no broadcast.
                    if (action != 0) {
                        Intent i = new Intent("com.hk.allstatus2018.dp.complete");
                        i.putExtra("action", action);
                        i.putExtra("model_dp", dpItem);
                        context.sendBroadcast(i);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setOngoing(false);
                    mNotifyManager.notify(id, mBuilder.build());

                    listRunningTask.remove(String.valueOf(dpItem.getId()));

                    if (onProgressDownloadInterface != null)
                        onProgressDownloadInterface.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();

                    listRunningTask.remove(String.valueOf(dpItem.getId()));
                    mNotifyManager.cancel(id);
                }

                @Override
                public void onProgress(final long bytesWritten, final long totalSize) {
                    super.onProgress(bytesWritten, totalSize);

                    // Percent is measured against the item's own fileSize, not the totalSize the
                    // server reports.
                    long fileSize = dpItem.getFileSize();
                    // With no known size, the first call hides the bar and every later call
                    // returns at once.
                    if (fileSize <= 0) {
                        if (isMinusLength)
                            return;
                        isMinusLength = true;
                    }

                    if (isMinusLength) {
                        mBuilder.setProgress(0, 0, false);
                        mNotifyManager.notify(id, mBuilder.build());
                        return;
                    }
                    // The multiplication is done in long, so large byte counts do not overflow
                    // before the division. For example, 500,000 of 2,000,000 bytes gives 25.
                    int percentage = (int) ((bytesWritten * 100) / fileSize);
                    if (lastPercentage < percentage) {
                        lastPercentage = percentage;
                        // The notification is refreshed only when the percent lands exactly on a
                        // multiple of 10. A jump from 19 to 21 skips 20. The listener still gets
                        // every increase.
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
     * Cancels one download, deletes its file, and one second later removes its notification and
     * deletes the file again if it has reappeared.
     */
    public static void cancelTask(final String dpId) {
        // dpId must be a current key. For any other key, remove returns null and the next line
        // throws.
        final MyDownloadTask myDownloadTask = listRunningTask.remove(dpId);
        myDownloadTask.cancel(true);
        if (myDownloadTask.getDownloadingFile().exists())
            myDownloadTask.getDownloadingFile().delete();

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int id = 0;
                try {
                    // A non-numeric dpId leaves id at 0, so notification 0 is cancelled instead.
                    id = Integer.parseInt(dpId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myDownloadTask.getNotifyManager().cancel(id);
                if (myDownloadTask.getDownloadingFile().exists())
                    myDownloadTask.getDownloadingFile().delete();
            }
        }, 1000);
    }

    /**
     * Cancels every tracked request and deletes its file, then after one second clears all of the
     * app's notifications. Map entries are not removed here; the onCancel callbacks remove them.
     */
    public static void cancelAllRequest(final Context context) {
        if (!listRunningTask.isEmpty()) {
            for (String key : listRunningTask.keySet()) {
                MyDownloadTask myDownloadTask = listRunningTask.get(key);
                myDownloadTask.cancel(true);
                if (myDownloadTask.getDownloadingFile().exists())
                    myDownloadTask.getDownloadingFile().delete();
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                }
            }, 1000);
        }
    }
}
