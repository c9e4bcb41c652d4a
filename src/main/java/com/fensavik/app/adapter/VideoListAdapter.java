/*
 * Binds a list of ModelVideo rows, each with a Glide thumbnail behind a loader, a title, an
 * optional view count and a heart. The heart's state comes from the shared DatabaseHandler's
 * Favorite_Video table. Row taps go to OnItemClicked with the position. Heart taps flip the icon
 * from the stored state and report ADD or REMOVE to onFavoriteClick, which must persist the change
 * so the next bind and the next tap read it. Binding the last row calls the subclass's Load so it
 * can fetch more.
 */
package com.fensavik.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fensavik.app.R;
import com.fensavik.app.app.AppController;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.databinding.ViewRowVideoBinding;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;

import java.util.ArrayList;

/**
 * Adapter for video rows (thumbnail, title, view count, heart). Subclasses supply Load(), which is
 * called when the last row binds so they can fetch the next page.
 */
public abstract class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * Held by reference, so items the caller adds to its own list appear once the caller notifies
     * the adapter.
     */
    private ArrayList<ModelVideo> dataItems;
    private OnItemClicked onItemClicked;
    /**
     * Used only for the views label; the inflater takes the parent's context instead.
     */
    private Context context;
    private onFavoriteClick onFavoriteClick;
    /**
     * Static like the other list adapters: each new adapter replaces the handler of every instance.
     */
    public static DatabaseHandler handler;

    public interface OnItemClicked {
        void onClick(int position);
    }

    /**
     * The action string is "ADD" or "REMOVE". The adapter only swaps the icon; storing the change
     * is up to the callback.
     */
    public interface onFavoriteClick {
        void onFavClick(ModelVideo item, String what);
    }

    /**
     * onFavoriteClick may be null; heart taps then only swap the icon and nothing is stored.
     */
    public VideoListAdapter(ArrayList<ModelVideo> dataItems, Context context,
                            onFavoriteClick onFavoriteClick, DatabaseHandler handler) {
        this.dataItems = dataItems;
        this.context = context;
        this.onFavoriteClick = onFavoriteClick;
        VideoListAdapter.handler = handler;
    }

    public void setOnItemClickListener(OnItemClicked l) {
        this.onItemClicked = l;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewRowVideoBinding binding;

        ViewHolder(ViewRowVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewRowVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ModelVideo item = dataItems.get(position);
        final ViewRowVideoBinding b = holder.binding;

        // The ad slot is hidden on every bind and this adapter never fills it.
        b.nativeAd.setVisibility(View.GONE);
        // Shown again on each bind because a recycled holder may have had it hidden by an earlier
        // image load; Load_Image hides it when this load ends either way.
        b.loaderLayout.setVisibility(View.VISIBLE);
        Load_Image(item.getThumb(), b.imgThumbVideo, b.loaderLayout);
        b.txtVideoTitle.setText(item.getName());
        // StrConstants.show_view is read at bind time, so changing it affects rows as they next
        // bind.
        if (StrConstants.show_view) {
            b.txtViewCount.setVisibility(View.VISIBLE);
            // The counter and the label are joined with one space, with the counter printed as its
            // plain value.
            b.txtViewCount.setText(item.getViewCounter() + " " + context.getString(R.string.views));
        } else {
            b.txtViewCount.setVisibility(View.GONE);
        }

        // Both branches run on every bind, because holders are recycled.
        if (handler.checkIsFav(String.valueOf(item.getId()), "Favorite_Video", "video_id")) {
            b.imgFav.setImageResource(R.drawable.ic_heart_red);
        } else {
            b.imgFav.setImageResource(R.drawable.like_gray);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the row do nothing.
                if (onItemClicked != null) {
                    onItemClicked.onClick(position);
                }
            }
        });

        // The stored state before the callback decides the direction.
        b.btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String check;
                // This is the same table and column check as at bind. If the callback does not
                // store the change, each tap turns the icon red again and sends ADD again.
                if (handler.checkIsFav(String.valueOf(item.getId()), "Favorite_Video", "video_id")) {
                    b.imgFav.setImageResource(R.drawable.like_gray);
                    check = "REMOVE";
                } else {
                    b.imgFav.setImageResource(R.drawable.ic_heart_red);
                    check = "ADD";
                }
                if (onFavoriteClick != null) {
                    onFavoriteClick.onFavClick(item, check);
                }
            }
        });

        // Reaching the last item asks the subclass to load more
        if (dataItems.size() - 1 == position) {
            Log.d("tag", "incoming...");
            // No pending flag is kept here, so binding the last row again, for example after
            // scrolling back to it, calls Load again; any guard against duplicate requests belongs
            // in the subclass.
            Load();
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check, so dataItems must be non-null from construction on.
        return dataItems.size();
    }

    /**
     * Loads through the application context; the loader is hidden on success and on failure.
     */
    private void Load_Image(String url, ImageView view, final LinearLayout loaderlayout) {
        // The application context keeps the request out of any activity lifecycle; into(view)
        // still replaces an earlier request on the same ImageView when a holder is recycled.
        Glide.with(AppController.getInstance()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loaderlayout.setVisibility(View.GONE);
                // Returning false lets Glide go on and set its error drawable on the target as
                // usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loaderlayout.setVisibility(View.GONE);
                // false lets Glide put the loaded drawable into the view itself.
                return false;
            }
        }).into(view);
    }

    /**
     * Runs on the main thread during binding, so a subclass should start its fetch asynchronously
     * and must not notify the adapter synchronously from here, because RecyclerView rejects data
     * changes while it computes a layout.
     */
    public abstract void Load();
}
