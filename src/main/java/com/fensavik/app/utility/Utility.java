package com.fensavik.app.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fensavik.app.BuildConfig;
import com.fensavik.app.R;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.webapi.ApiClient;

import java.io.File;

public class Utility {

    private static final AsyncHttpClient CLIENT = new AsyncHttpClient();

    /**
     * Downloads go to Download/All Status/<type>/ on external storage, which the app's
     * FileProvider ("external-path") can share.
     */
    private static final String DOWNLOAD_FOLDER = "Download" + File.separator + "All Status";

    /**
     * The rate dialog is offered at most once per run.
     */
    private static boolean isRateDialogShown = false;

    /**
     * The banner of a layout whose AdView sits in a LinearLayout (banner_ad): it is sized from that
     * layout, in the Activity the view belongs to.
     */
    public static void LoadBannerAd(AdView adView) {
        if (adView == null || !(adView.getParent() instanceof LinearLayout))
            return;
        Context context = adView.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity)
            BannerAds.loadBannerAd(context, adView, (LinearLayout) adView.getParent());
    }

    /**
     * Ads never fill here, so there is no interstitial to load.
     */
    public static void loadInterstitialIfNeed(Context context) {
    }

    /**
     * Ads never fill here, so there is no interstitial to show; the caller goes on as after a
     * closed ad.
     */
    public static void showInterstitialAdsJson(Activity activity) {
    }

    /**
     * POSTs the params to ApiClient.BASE_URL + method.
     */
    public static void post(String method, RequestParams params, AsyncHttpResponseHandler handler) {
        CLIENT.post(ApiClient.BASE_URL + method, params, handler);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int convertDpToPixel(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * The theme's ripple / pressed background, as a drawable resource id.
     */
    public static int getClickableBG(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }

    /**
     * The borderless ripple from API 21, the plain clickable background before.
     */
    public static int getClickableBGBorderLessIfGreaterThen21(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return getClickableBG(context);
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        return outValue.resourceId;
    }

    /**
     * The first three words, with "..." when there were more: "a b c d" gives "a b c...".
     */
    public static String getThreeWordTitle(String title) {
        if (title == null)
            return "";
        String[] words = title.trim().split("\\s+");
        if (words.length <= 3)
            return title.trim();
        return words[0] + " " + words[1] + " " + words[2] + "...";
    }

    public static File createFile(ModelVideo item) {
        return createItemFile("Videos", item.getId(), item.getVideo());
    }

    public static File createDPFile(DpItem item) {
        return createItemFile("DP", item.getId(), item.getImage());
    }

    public static File createJokesFile(JokesItem item) {
        return createItemFile("Memes", item.getId(), item.getImage());
    }

    /**
     * The file for an item, named "<id>_<last part of its url>" in the type's download folder,
     * which is made if missing. Null when the item has no url or the folder cannot be made. The
     * file itself is not created.
     */
    private static File createItemFile(String type, int id, String url) {
        if (url == null || url.trim().isEmpty())
            return null;
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0)
            name = name.substring(0, query);
        File dir = new File(Environment.getExternalStorageDirectory(), DOWNLOAD_FOLDER + File.separator + type);
        if (!dir.exists() && !dir.mkdirs())
            return null;
        return new File(dir, id + "_" + name);
    }

    /**
     * Tells the media store that the file was added, changed or deleted.
     */
    public static void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Action codes: 0 download, 1 WhatsApp, 2 Instagram, 3 Facebook, 6 share to any app. For 1 to 3
     * the app must be installed; otherwise a toast says so and this returns false.
     */
    public static boolean checkIfAppInstallForAction(Activity activity, int action) {
        String packageName = getPackageForAction(action);
        if (packageName == null)
            return true;
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, getAppNameForAction(action) + " is not installed", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private static String getPackageForAction(int action) {
        switch (action) {
            case 1:
                return "com.whatsapp";
            case 2:
                return "com.instagram.android";
            case 3:
                return "com.facebook.katana";
            default:
                return null;
        }
    }

    private static String getAppNameForAction(int action) {
        switch (action) {
            case 1:
                return "WhatsApp";
            case 2:
                return "Instagram";
            default:
                return "Facebook";
        }
    }

    /**
     * context may be an Activity or the application (a share right after a download).
     */
    public static void shareVideo(Context context, int action, ModelVideo item) {
        shareFile(context, action, createFile(item), "video/*");
    }

    public static void shareImage(Context context, int action, DpItem item) {
        shareFile(context, action, createDPFile(item), "image/*");
    }

    public static void shareJokesImage(Context context, int action, JokesItem item) {
        shareFile(context, action, createJokesFile(item), "image/*");
    }

    /**
     * Sends the downloaded file through the app's FileProvider: to the action's app for 1 to 3, to
     * a chooser for any other share action. Action 0 (download) only says the file is there.
     */
    private static void shareFile(Context context, int action, File file, String type) {
        if (file == null || !file.exists()) {
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        if (action == 0) {
            Toast.makeText(context, "Already downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        String packageName = getPackageForAction(action);
        if (packageName != null)
            intent.setPackage(packageName);
        else
            intent = Intent.createChooser(intent, "Share via");

        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to share", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers the rate dialog when a download starts, once per run, until the user has rated.
     * "Rate now" opens the app's store page.
     */
    public static void showAppRaterOnDownload(final Activity activity) {
        final PrefManager prefManager = new PrefManager(activity);
        if (isRateDialogShown || prefManager.isAppRated() || activity.isFinishing())
            return;
        isRateDialogShown = true;
        showRateDialog(activity);
    }

    /**
     * The rate dialog: "Rate now" records that the user rated and opens the app's store page.
     */
    public static void showRateDialog(final Activity activity) {
        final PrefManager prefManager = new PrefManager(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rate);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_ratenow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                prefManager.setAppRated();
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(activity, "No app found to open the store", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dialog.show();
    }
}
