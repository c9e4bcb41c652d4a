/*
 * A paged list of status texts in which some rows also host a native ad. Subclasses supply Load,
 * which the adapter calls when the last item is bound. getItemCount and every handler read the
 * list passed to the constructor, so items added to that list appear once the adapter is notified.
 * Each bind writes the text, attaches like, save, share and copy handlers tied to the bound
 * position, and sets the icons from the static database handler. The action strings go to the
 * onFavoriteClick callback.
 */
package com.fensavik.app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensavik.app.R;
import com.fensavik.app.constant.AdsUtility;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;

import java.util.ArrayList;

public abstract class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.ViewHolder> {

    private OnItemClicked onItemClicked;
    private ArrayList<Statusitem> dataItems;
    private Context context;
    /**
     * Must be non-null, because the like and save handlers call it without a check.
     */
    private onFavoriteClick onFavoriteClick;
    /**
     * Static, so the handler from the most recently built adapter is used by all instances.
     */
    public static DatabaseHandler handler;

    public interface onFavoriteClick {
        void onFavClick(Statusitem item, String what);
    }

    public interface OnItemClicked {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public StatusListAdapter(ArrayList<Statusitem> dataItems, Context context, DatabaseHandler datSaver, onFavoriteClick favorites) {
        this.context = context;
        this.dataItems = dataItems;
        StatusListAdapter.handler = datSaver;
        this.onFavoriteClick = favorites;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_status, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every Nth row hosts an ad, where N is show_native_screen_ads. With N = 5, positions 4,
        // 9, 14 and so on match. The else branch hides the frame, which a recycled holder may
        // still be showing from an earlier ad row.
        if (position % StrConstants.show_native_screen_ads == StrConstants.show_native_screen_ads - 1) {

            // The context is cast to Activity here, so the adapter must be built with an Activity
            // whenever an ad row can be bound.
            AdsUtility.loadNativeAd((Activity) context, holder.natvieAd, R.layout.ad_unified_admob);
            holder.natvieAd.setVisibility(View.VISIBLE);
        } else {
            holder.natvieAd.setVisibility(View.GONE);
        }

        holder.txtData.setText(dataItems.get(position).getText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClicked != null) {
                    onItemClicked.onClick(position);
                }
            }
        });

        holder.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("tag", "what : " + handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Video", "video_id"));
                String check = "";
                // Flips the icon to the state after the toggle and sends ADD or REMOVE. Storing
                // the change is left to the callback, and the check at the end of the bind
                // restores whatever the database holds.
                if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status", "status_id")) {
                    holder.imgfav.setImageResource(R.drawable.like_gray);
                    check = "REMOVE";
                } else {
                    holder.imgfav.setImageResource(R.drawable.ic_heart_red);
                    check = "ADD";
                }
                onFavoriteClick.onFavClick(dataItems.get(position), check);
            }
        });

        holder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("tag", "what : " + handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status_Download", "status_id"));
                String check = "";
                // Same pattern for the download table, sending ADD-D or REMOVE-D.
                if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status_Download", "status_id")) {
                    holder.imgdow.setImageResource(R.drawable.download_gray);
                    check = "REMOVE-D";
                } else {
                    holder.imgdow.setImageResource(R.drawable.download_red);
                    check = "ADD-D";
                }
                onFavoriteClick.onFavClick(dataItems.get(position), check);
            }
        });

        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareBody = dataItems.get(position).getText();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Status...");
                // The shared text is the status followed by a blank line and a fixed store link.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\nhttps://play.google.com/store/apps/details?id=com.fensavik");
                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.app_name)));
            }
        });

        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A failure in the clipboard calls is only printed, and the toast after this block
                // is shown either way.
                try {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Status", dataItems.get(position).getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(context, "Text Copied !!!", Toast.LENGTH_SHORT).show();
            }
        });
        // Runs on every bind of the last position, including when that row scrolls back into view,
        // so Load must cope with repeated calls. With 20 items, for example, it fires each time
        // position 19 is bound.
        if (dataItems.size() - 1 == position) {
            // Last item bound: let the subclass load the next page
            Log.d("tag", "incoming...");
            Load();
        }

        // Icons are read from the database on each bind, which overrides any change the click
        // handlers made to this holder.
        if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status", "status_id")) {
            holder.imgfav.setImageResource(R.drawable.ic_heart_red);
        } else {
            holder.imgfav.setImageResource(R.drawable.like_gray);
        }

        if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status_Download", "status_id")) {
            holder.imgdow.setImageResource(R.drawable.download_red);
        } else {
            holder.imgdow.setImageResource(R.drawable.download_gray);
        }
    }

    /**
     * Subclasses implement this to fetch more items. It is called from onBindViewHolder on the
     * main thread, so it should not block.
     */
    public abstract void Load();


    @Override
    public int getItemCount() {
        // Counts the shared list. Ads do not add entries, because they sit inside ordinary rows.
        return this.dataItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutItemClicked)
        LinearLayout layoutItemClicked;
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.layoutDpThumbImgHolder)
        FrameLayout layoutDpThumbImgHolder;
        @BindView(R.id.btnLike)
        LinearLayout btnLike;
        @BindView(R.id.btnSave)
        LinearLayout btnSave;
        @BindView(R.id.btnCopy)
        LinearLayout btnCopy;
        @BindView(R.id.btnShare)
        LinearLayout btnShare;
        @BindView(R.id.imgFav)
        ImageView imgfav;
        @BindView(R.id.imgDow)
        ImageView imgdow;

        /**
         * Frame for the native ad, visible only on ad positions.
         */
        @BindView(R.id.native_ad)
        FrameLayout natvieAd;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
