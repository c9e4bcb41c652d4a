/*
 * Binds each status file to one of four row layouts and wires every row's buttons to open, save
 * and share actions. The layout depends on whether the file is a video and whether the list shows
 * saved copies. The items list belongs to the fragment that builds this adapter; the fragment
 * clears and refills it in place and then notifies, and the adapter only reads it. Saving copies
 * into WhatsAppStatusFragment.savedImageDirectory(), so a saved status appears on the Saved page
 * at that page's next reload. Opening an image and every share hand out FileProvider URIs rather
 * than raw paths.
 */
package com.fensavik.app.WhatsApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensavik.app.R;
import com.fensavik.app.WhatsApp.model.WhatsappStatusModel;
import com.fensavik.app.activity.whatsapp_status_saver.WhatsAppDownloadVideoFullscreenActivity;
import com.fensavik.app.databinding.ItemWhatsappDownloadedImageBinding;
import com.fensavik.app.databinding.ItemWhatsappDownloadedVideoBinding;
import com.fensavik.app.databinding.ItemWhatsappImageBinding;
import com.fensavik.app.databinding.ItemWhatsappVideoBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Rows of the status saver. A tap on the picture opens the matching viewer; the row buttons save
 * a status into the save folder and share the file to any app or to WhatsApp.
 */
public class WhatsAppStatusAdapter extends RecyclerView.Adapter<WhatsAppStatusAdapter.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType; together with the saved flag they pick
     * the layout in onCreateViewHolder.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final Activity activity;
    private final ArrayList<WhatsappStatusModel> items;
    /**
     * True only for the Saved page. Its rows get the downloaded layouts, hide the save controls,
     * and open in SavedViewer instead of the status viewers.
     */
    private final boolean saved;

    public WhatsAppStatusAdapter(Activity activity, ArrayList<WhatsappStatusModel> items, boolean saved) {
        this.activity = activity;
        this.items = items;
        this.saved = saved;
    }

    /**
     * The four row layouts hold the same views; the holder keeps them whichever was inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * button and download are the two save controls, share opens the general share sheet, and
         * whatsapp shares straight to WhatsApp.
         */
        final View card, button, download, share, whatsapp;
        final ImageView thumb;

        ViewHolder(View root, View card, ImageView thumb, View button, View download, View share, View whatsapp) {
            super(root);
            this.card = card;
            this.thumb = thumb;
            this.button = button;
            this.download = download;
            this.share = share;
            this.whatsapp = whatsapp;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by file extension through isVideoName, so a .3gp, .mkv or .webm
        // status also gets the video row.
        return items.get(position).isVideo() ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each branch maps its binding's views onto the same holder slots, so onBindViewHolder
        // never needs to know which of the four layouts it got.
        if (viewType == TYPE_VIDEO) {
            if (saved) {
                ItemWhatsappDownloadedVideoBinding b = ItemWhatsappDownloadedVideoBinding.inflate(inflater, parent, false);
                return new ViewHolder(b.getRoot(), b.cardViewVideoMedia, b.imageViewImageMedia, b.buttonVideoDownload,
                        b.linearLayoutDownloadVideo, b.linearLayoutShareVideo, b.linearLayoutWhatsappVideo);
            }
            ItemWhatsappVideoBinding b = ItemWhatsappVideoBinding.inflate(inflater, parent, false);
            return new ViewHolder(b.getRoot(), b.cardViewVideoMedia, b.imageViewImageMedia, b.buttonVideoDownload,
                    b.linearLayoutDownloadVideo, b.linearLayoutShareVideo, b.linearLayoutWhatsappVideo);
        }
        if (saved) {
            ItemWhatsappDownloadedImageBinding b = ItemWhatsappDownloadedImageBinding.inflate(inflater, parent, false);
            return new ViewHolder(b.getRoot(), b.cardViewImageMedia, b.imageViewImageMedia, b.buttonImageDownload,
                    b.linearLayoutDownloadImage, b.linearLayoutShareImage, b.linearLayoutWhatsappImage);
        }
        ItemWhatsappImageBinding b = ItemWhatsappImageBinding.inflate(inflater, parent, false);
        return new ViewHolder(b.getRoot(), b.cardViewImageMedia, b.imageViewImageMedia, b.buttonImageDownload,
                b.linearLayoutDownloadImage, b.linearLayoutShareImage, b.linearLayoutWhatsappImage);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WhatsappStatusModel item = items.get(position);
        // The file is held final so the click listeners below can capture it; Glide loads the
        // thumbnail straight from that file.
        final File file = new File(item.getPath());
        Glide.with(activity).load(file).into(holder.thumb);

        // One listener serves both the card and the picture, so a tap anywhere on the thumbnail
        // opens the viewer.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(item);
            }
        };
        holder.card.setOnClickListener(open);
        holder.thumb.setOnClickListener(open);

        // A saved file needs no saving again.
        holder.button.setVisibility(saved ? View.GONE : View.VISIBLE);
        // Both save controls are hidden or shown together, because either one runs the same copy.
        holder.download.setVisibility(saved ? View.GONE : View.VISIBLE);
        View.OnClickListener save = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(file);
            }
        };
        holder.button.setOnClickListener(save);
        holder.download.setOnClickListener(save);

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null package leaves the share sheet open to every app that accepts the MIME
                // type.
                share(file, item.isVideo(), null);
            }
        });
        holder.whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(file, item.isVideo(), "com.whatsapp");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void open(WhatsappStatusModel item) {
        Intent intent;
        // Each viewer takes different extras. SavedViewer gets a path plus "image" or "video", the
        // video viewer gets a raw path with "duration" "0", and the image viewer gets a content
        // URI with the WhatsApp package.
        if (saved) {
            intent = new Intent(activity, SavedViewer.class);
            intent.putExtra("path", item.getPath());
            intent.putExtra("type", item.isVideo() ? "video" : "image");
        } else if (item.isVideo()) {
            intent = new Intent(activity, WhatsAppDownloadVideoFullscreenActivity.class);
            intent.putExtra("video", item.getPath());
            intent.putExtra("duration", "0");
        } else {
            intent = new Intent(activity, FullViewAactivity.class);
            // FullViewAactivity loads, saves and shares this as a URI: one of the app's
            // FileProvider, as other apps may not be handed a file:// URI.
            intent.putExtra("image", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(item.getPath())).toString());
            intent.putExtra("type", "image");
            intent.putExtra("pack", "com.whatsapp");
        }
        activity.startActivity(intent);
    }

    /**
     * Copies the status into the save folder, where the Saved page lists it.
     */
    private void save(File source) {
        // This is the first entry of savedDirectories(), Download/Status Saver - FensaVik under
        // external storage.
        File dir = WhatsAppStatusFragment.savedImageDirectory();
        File target = new File(dir, source.getName());
        try {
            // If the folder still cannot be made, the FileOutputStream below throws
            // FileNotFoundException. That lands in the catch and shows the error toast.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = new FileInputStream(source);
            try {
                // A target with the same name is truncated and overwritten, so saving one status
                // twice leaves a single copy.
                OutputStream out = new FileOutputStream(target);
                try {
                    // Copies 8 KiB at a time. read returns -1 only at end of file, and after a
                    // short read only the bytes actually read are written.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    // This inner finally closes the output even when a read or write throws; the
                    // outer finally then closes the input.
                    out.close();
                }
            } finally {
                in.close();
            }
            // The scan runs only after both streams are closed, so it sees the complete file.
            Utils.scanFile(activity, target.getName());
            Toast.makeText(activity, "Status has been saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.save_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares through the app's "<package>.provider" FileProvider, as SavedViewer does; with a
     * package only to that app.
     */
    private void share(File file, boolean video, String packageName) {
        // Only a targeted share checks that the app is installed; the generic share goes straight
        // to the chooser.
        if (packageName != null && !Utils.isPackageInstalled(activity, packageName)) {
            Toast.makeText(activity, activity.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths. The broad catch turns that, or any other failure from here on,
            // into the "Can't share" toast.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(video ? "video/*" : "image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to this one URI; without the grant it could not
            // open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (packageName != null) {
                share.setPackage(packageName);
            }
            activity.startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Can't share this file", Toast.LENGTH_SHORT).show();
        }
    }
}
