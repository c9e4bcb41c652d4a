/*
 * Shows one saved status, either an image or a video, with share, targeted-share and delete
 * actions, plus banner and interstitial ads. onCreate reads the "path", "type" and "pack" extras,
 * and type decides which view is shown and which is hidden. path is parsed as a URI for display
 * and deletion but used as a plain file path for the FileProvider shares. Back and Up advance the
 * same static StrConstants back-ad counter used by the full-view screen.
 */
package com.fensavik.app.WhatsApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavik.app.R;
import com.fensavik.app.constant.BannerAds;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.utility.Utility;

import java.io.File;

public class SavedViewer extends AppCompatActivity {

    LinearLayout adContainerView;
    AdView adView;

    VideoView videoView;
    ImageView imageView;
    FloatingActionButton whats;
    LinearLayout share, delete;

    String path, type, pack;

    /**
     * Lets the global layout listener, which keeps firing on every layout pass, load the banner
     * only on the first pass.
     */
    private boolean initialLayoutComplete = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_viewer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bannerAdview();
        Utility.loadInterstitialIfNeed(this);
        whats = findViewById(R.id.imWhatsappShare);
        delete = findViewById(R.id.deleteButton);
        share = findViewById(R.id.imShare);
        imageView = findViewById(R.id.saved_image);
        videoView = findViewById(R.id.saved_video);

        // Neither the extras bundle nor "type" is null-checked, so launching without them throws
        // in the lines below.
        Bundle extras = getIntent().getExtras();

        path = extras.getString("path");
        type = extras.getString("type");
        pack = extras.getString("pack");

        // Any type containing "image" shows the ImageView. Everything else is treated as video:
        // "image/jpeg" gives an image, while "video/mp4", or any other string, gives the
        // VideoView.
        if (type.contains("image")) {
            videoView.setVisibility(View.GONE);
            Glide.with(this).load(path).into(imageView);
        } else {

            imageView.setVisibility(View.GONE);
            Uri videoUri = Uri.parse(path);
            videoView.setVideoURI(videoUri);
            // Playback starts only once the player is prepared, and the controller is attached at
            // that point so it is bound to a ready player.
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                MediaController controller = new MediaController(this);
                videoView.setMediaController(controller);
            });

        }

        share.setOnClickListener(view -> share(type));


        delete.setOnClickListener(view -> ddelete(path));

        whats.setOnClickListener(view -> whats(type));

    }

    private void bannerAdview() {

        adContainerView = findViewById(R.id.adView);
        // Since we're loading the banner based on the adContainerView size, we need to
        // wait until this view is laid out before we can get the width.
        adView = new AdView(this);
        adContainerView.addView(adView);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;

                            BannerAds.loadBannerAd(SavedViewer.this, adView, adContainerView);

                        }
                    }
                });


    }


    private void ddelete(final String image) {


        Uri uri = Uri.parse(image);
        File file = new File(uri.getPath());
        if (file.exists()) {
            if (file.delete()) {
                Toast.makeText(this, "file Deleted..", Toast.LENGTH_SHORT).show();
                System.out.println("file Deleted..");
                finish();

            } else {
                Toast.makeText(this, "file not Deleted..", Toast.LENGTH_SHORT).show();

            }

        }


    }

    /**
     * The choice is made by substring: a type containing "video" is sent as video/mp4, anything
     * else as image/jpg. The empty third argument is not read, because the three-argument shareVia
     * sets its own package.
     */
    private void whats(String type) {

        if (type.contains("video")) {
            shareVia("video/mp4", path, "");
        } else {
            shareVia("image/jpg", path, "");
        }

    }


    private void share(String type) {

        if (type.contains("video")) {
            shareVia("video/mp4", path);
        } else {
            shareVia("image/jpg", path);
        }

    }

    /**
     * path must be a plain file path inside a directory configured for this FileProvider
     * authority. Otherwise getUriForFile throws IllegalArgumentException, which is not caught
     * here.
     */
    public void shareVia(String type, String path) {

        Uri screenshotUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        share.setType(type);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Via"));

    }

    /**
     * The share targets a fixed package. Only startActivity is inside the try, so a failure from
     * getUriForFile above is not turned into the toast.
     */
    public void shareVia(String type, String path, String packagename) {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType(type);

        File output = new File(path);

        Uri outputFileUri = FileProvider.getUriForFile(this,
                getPackageName() + ".provider",
                output);
        sendIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        sendIntent.setPackage("com.whatsapp");

        try {
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception ex) {
            Toast.makeText(this, "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // StrConstants is static, so this counter is shared with FullViewAactivity: back presses
        // on either screen count toward the same threshold.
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
