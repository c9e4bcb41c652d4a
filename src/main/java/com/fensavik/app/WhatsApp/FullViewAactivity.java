/*
 * Shows one status image full screen and lets the user save or share it, with a banner ad and
 * interstitials. onCreate reads the "image", "type" and "pack" extras, loads the image with Glide,
 * and wires the download button to copyFile and the share button to shareVia, both fed from the
 * image_path field. copyFile picks its path by SDK level: on Q and above it copies through
 * FilePathUtility and then requests a media scan, and below Q it copies the file itself with
 * copyFileOrDirectory and copyFiles. Saving and going back each advance a static StrConstants
 * counter that other screens also use, showing an interstitial when it reaches its threshold.
 */
package com.fensavik.app.WhatsApp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.fensavik.app.R;
import com.fensavik.app.WhatsApp.interface_.FilePathUtility;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FullViewAactivity extends AppCompatActivity {


    LinearLayout adContainerView;
    AdView adView;
    LinearLayout fabDownload;
    LinearLayout fabShare;
    ImageView imageView;
    public LinearLayout btn_re_post, btn_download, btn_share;
    String image_path = "", path = "", package_name = "", type = "";
    /**
     * Guards the global layout listener, which stays registered and fires on every later layout
     * pass, so the banner is loaded only once, on the first pass.
     */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_aactivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        imageView = findViewById(R.id.vp_view);
        fabDownload = findViewById(R.id.fabDownload);
        fabShare = findViewById(R.id.fabShare);

        bannerAdview();
        Utility.loadInterstitialIfNeed(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when an extra is absent, so image_path can become null
            // here. Only the Glide load below checks for that; the click handlers use the field as
            // it is.
            image_path = intent.getStringExtra("image");
            type = intent.getStringExtra("type");
            package_name = intent.getStringExtra("pack");
            if (image_path != null) {
                Glide.with(FullViewAactivity.this).load(image_path).into(imageView);
            }
        }

        fabDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                copyFile(image_path, path);

            }
        });


        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // shareVia only logs its type argument and always sends image/jpeg, so this value
                // has no effect on the intent.
                shareVia("image/jpg", image_path);

            }
        });
    }

    private void bannerAdview() {
        adContainerView = findViewById(R.id.adView);
        // Since we're loading the banner based on the adContainerView size, we need to
        // wait until this view is laid out before we can get the width.
        adView = new AdView(this);
        adContainerView.addView(adView);
        // The listener is never removed, so it keeps being called after the first layout;
        // initialLayoutComplete makes every call after the first do nothing.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;

                            BannerAds.loadBannerAd(FullViewAactivity.this, adView, adContainerView);
                        }
                    }
                });

    }



    /**
     * On Q and above, inputPath is parsed as a URI and handed to
     * FilePathUtility.copyToSaveFolder, and outputPath is used only for the media scan. Below Q,
     * both parameters are ignored and the image_path field is copied into the fixed Download
     * folder.
     */
    public void copyFile(String inputPath, String outputPath) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            // The target folder has to exist before the copy.
            Utils.checkFolder();

            System.out.println("mypath is 0 " + inputPath);


            // On this branch inputPath must be a URI string, such as a content URI, because it is
            // parsed and wrapped as a single document rather than opened as a file.
            DocumentFile statusFile = DocumentFile.fromSingleUri(this, Uri.parse(inputPath));

            // When the copy fails, an error toast is shown and the scan, the success toast and
            // the ad counter below are skipped.
            try {


                FilePathUtility.copyToSaveFolder(this,statusFile.getUri().toString());


            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
                return;
            }


            Utils.scanFile(this,outputPath);

            Toast.makeText(this, "Status has been saved to gallery", Toast.LENGTH_SHORT).show();


            // Example: with a threshold of 3 and the count starting at 1, the first two saves
            // raise the count to 2 and then 3, and the third save shows the interstitial and
            // resets the count to 1. The count lives in StrConstants, so every screen that uses it
            // shares it.
            if (StrConstants.show_download_full_screen_ads==StrConstants.show_download_full_screen_ads_count)
            {

                Utility.showInterstitialAdsJson(this);

                StrConstants.show_download_full_screen_ads_count=1;

            }else
                {
                    StrConstants.show_download_full_screen_ads_count+=1;
                }


        } else {

            // This branch reads the image_path field, not inputPath, as a plain file path.
            // copyFileOrDirectory keeps the source file name, so the copy lands in this folder
            // under the same name.
            copyFileOrDirectory(image_path, "/storage/emulated/0/Download/Status Saver - FensaVik/");
        }
    }

    /**
     * path is parsed as a URI exactly as given, so it must already be a URI that the receiving app
     * can open. The read-grant flag applies to that URI.
     */
    public void shareVia(String type, String path) {

        Log.d("Testingggggg", "shareVia: " + type + " path " + path);

        Uri screenshotUri = Uri.parse(path);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        share.setType("image/jpeg");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Via"));
    }

    /**
     * getPackageInfo throws NameNotFoundException when packagename is not installed, and that case
     * ends in the toast. On R and above, path is treated as a URI and the share targets
     * packagename. Below R, path is treated as a file path, wrapped by this app's FileProvider,
     * and the share targets a fixed package instead of packagename.
     */
    public void shareViaWhatsApp(String type, String path, String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                Uri screenshotUri = Uri.parse(path);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "");
                share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                share.setType("image/jpeg");
                share.setPackage(packagename);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Via"));
                Log.d("testerrr", "shareViaWhatsApp: " + type + " path " + image_path);

            } else {

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType(type);
                File media = new File(path);
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for this authority. Only NameNotFoundException is caught here.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", media);
                share.setPackage("com.whatsapp");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share via"));
            }

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A directory is copied recursively into toLocation/<its name>, which keeps the tree. Example:
     * "/a/dir" holding x.jpg, copied to "/b", recurses with ("/a/dir/x.jpg", "/b/dir") and
     * produces /b/dir/x.jpg. Any exception becomes a toast, including an IOException from
     * copyFiles and a NullPointerException when list() returns null.
     */
    public void copyFileOrDirectory(String fromLocation, String toLocation) {
        try {
            File sourceLocation = new File(fromLocation);
            File targetLocation = new File(toLocation, sourceLocation.getName());
            if (sourceLocation.isDirectory()) {
                String[] listFiles = sourceLocation.list();
                for (String childName : listFiles) {
                    copyFileOrDirectory(new File(sourceLocation, childName).getPath(), targetLocation.getPath());
                }
                return;
            }
            copyFiles(sourceLocation, targetLocation);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Creates missing parent folders and the target file. FileOutputStream then truncates the
     * target, so an existing file is overwritten. A single transferFrom copies inChannel.size()
     * bytes starting at position 0. A toast is shown for each file, so copying a directory shows
     * one toast per file.
     */
    public void copyFiles(File sourceFile, File desFile) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            if (!desFile.getParentFile().exists()) {
                desFile.getParentFile().mkdirs();
            }
            if (!desFile.exists()) {
                desFile.createNewFile();
            }
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(desFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            Toast.makeText(this, "Picture Saved", Toast.LENGTH_SHORT).show();
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Routes every menu item, including the Up arrow, through onBackPressed, so Up also
        // advances the back-ad counter.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Uses the same scheme as the download counter but with separate StrConstants fields.
        // finish() runs in both branches after super.onBackPressed.
        if (StrConstants.show_back_full_screen_ads == StrConstants.show_back_full_screen_ads_count) {

            Utility.showInterstitialAdsJson(this);
            StrConstants.show_back_full_screen_ads_count = 1;
            finish();

        } else {
            StrConstants.show_back_full_screen_ads_count += 1;
            finish();
        }

    }
}
