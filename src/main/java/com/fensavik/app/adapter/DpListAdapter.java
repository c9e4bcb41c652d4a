/*
 * Shows DP images in rows with a heart toggle, reports row taps and favorite changes through two
 * listener interfaces, and asks a subclass for more data when the last row is bound. Each bind
 * loads the image with Glide and hides that row's loader once loading ends, whether it succeeds or
 * fails. The database handler is read both to draw the heart and to decide whether a tap means ADD
 * or REMOVE; the adapter never writes that state itself. Subclasses must implement Load, which
 * onBindViewHolder calls.
 */
package com.fensavik.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fensavik.app.R;
import com.fensavik.app.app.AppController;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.utility.DatabaseHandler;

import java.util.ArrayList;

/**
 * Abstract so that the owner supplies Load, the hook for fetching more items.
 */
public abstract class DpListAdapter extends RecyclerView.Adapter<DpListAdapter.ViewHolder> {
    private ArrayList<DpItem> dataItems;
    private OnItemClicked onItemClicked;
    private Context context;
    public interface OnItemClicked{
        void onClick(int position);
    }
    private onFavoriteClick onFavoriteClick;
    /**
     * Static, so all instances share one handler and each new adapter replaces it for the others;
     * it must be set before any row is bound.
     */
    public static DatabaseHandler handler;

    public interface onFavoriteClick {
        void onFavClick(DpItem item, String operation);
    }

    /**
     * onFavoriteClick is called without a null check when a heart is tapped, so it must not be
     * null.
     */
    public DpListAdapter(
            ArrayList <DpItem> dataItems,
            Context context,
            onFavoriteClick onFavoriteClick,
            DatabaseHandler handler) {
        this.context = context;
        this.dataItems = dataItems;
        this.onFavoriteClick = onFavoriteClick;
        DpListAdapter.handler = handler;
    }

    public void setOnItemClickListener(OnItemClicked l) {
        this.onItemClicked = l;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutDpThumbImgHolder)
        FrameLayout layoutDpThumbImgHolder;
        @BindView(R.id.layoutItemClicked)
        LinearLayout layoutItemClicked;
        @BindView(R.id.btnFav) LinearLayout btnfav;
        @BindView(R.id.imgFav) ImageView imgfav;
        @BindView(R.id.imgThumbDp) ImageView imgThumbDp;
        @BindView(R.id.txtDpTitle) TextView txtDpTitle;
        @BindView(R.id.txtDownloadCount) TextView txtDownloadCount;
        @BindView(R.id.loader_layout) LinearLayout loaderlayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public DpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_row_dp, parent, false);
        return new DpListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DpListAdapter.ViewHolder holder, final int position) {
        final DpItem item = dataItems.get(position);
        // The loader is hidden from Glide's callbacks, so it stays visible until the request
        // finishes.
        Load_Image(item.getImage(), holder.imgThumbDp, holder.loaderlayout);
        holder.txtDpTitle.setVisibility(View.GONE);
        holder.txtDownloadCount.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClicked != null) {
                    // Uses the position captured at bind time; with no listener set, row taps do
                    // nothing.
                    onItemClicked.onClick(position);
                }
            }
        });

        // The heart shows the stored state; a tap flips it and hands "ADD" or "REMOVE" to the
        // screen, which stores it in Favorite_DP.
        if (handler.checkIsFav(String.valueOf(item.getId()), "Favorite_DP", "dp_id")) {
            holder.imgfav.setImageResource(R.drawable.ic_heart_red);
        } else {
            holder.imgfav.setImageResource(R.drawable.like_gray);
        }
        holder.btnfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String check;
                // The state is read again at tap time rather than reused from bind, so the icon
                // and the operation match what the database holds now; the icon changes before the
                // listener runs.
                if (handler.checkIsFav(String.valueOf(item.getId()), "Favorite_DP", "dp_id")) {
                    holder.imgfav.setImageResource(R.drawable.like_gray);
                    check = "REMOVE";
                } else {
                    holder.imgfav.setImageResource(R.drawable.ic_heart_red);
                    check = "ADD";
                }
                onFavoriteClick.onFavClick(item, check);
            }
        });

        // Reaching the last item asks the subclass to load more
        if (dataItems.size() - 1 == position) {
            Log.d("tag", "incoming...");
            Load();
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    private void Load_Image(String Url, ImageView view, final LinearLayout loaderlayout) {
        // Uses the application-wide instance from AppController as Glide's context, not the
        // adapter's context.
        Glide.with(AppController.getInstance()).load(Url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.d("tag", "CategoriesAdapter onLoadFailed");
                loaderlayout.setVisibility(View.GONE);
                // Returning false lets Glide go on to handle the failure on the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.d("tag", "CategoriesAdapter onResourceReady");
                loaderlayout.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable into the view.
                return false;
            }
        }).into(view);
    }

    /**
     * Runs inside the bind of the last row, so any work done here delays that bind.
     */
    public abstract void Load();

}
