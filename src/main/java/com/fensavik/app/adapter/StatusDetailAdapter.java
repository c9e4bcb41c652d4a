/*
 * Shows status texts in a RecyclerView and gives each row like, save, share and copy actions.
 * onCreateViewHolder inflates a row and lets ButterKnife fill the holder fields. onBindViewHolder
 * writes the text, attaches new click handlers that capture the bound position, and sets both
 * toggle icons from what the database handler reports. The like and save handlers only read the
 * database. They flip the icon and pass the item and an action string to the onFavoriteClick
 * callback, which is left to store the change. The handler sits in a static field shared by every
 * instance.
 */
package com.fensavik.app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensavik.app.R;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;

import java.util.ArrayList;

public class StatusDetailAdapter extends RecyclerView.Adapter<StatusDetailAdapter.ViewHolder> {

    private OnItemClicked onItemClicked;
    private ArrayList<Statusitem> dataItems;
    private Context context;
    /**
     * Receives the like and save toggles. It is called without a null check, so the constructor
     * must be given a non-null callback.
     */
    private onFavoriteClick onFavoriteClick;
    /**
     * Static, so each new adapter replaces the handler that every existing adapter uses.
     */
    public static DatabaseHandler handler;

    public interface onFavoriteClick {
        /**
         * what is one of ADD, REMOVE, ADD-D or REMOVE-D, as sent by the like and save buttons.
         */
        void onFavClick(Statusitem item, String what);
    }

    public interface OnItemClicked {
        void onClick(int position);
    }

    /**
     * Optional; when no listener is set, row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public StatusDetailAdapter(ArrayList<Statusitem> dataItems, Context context, DatabaseHandler datSaver, onFavoriteClick favorites) {
        this.context = context;
        this.dataItems = dataItems;
        StatusDetailAdapter.handler = datSaver;
        this.onFavoriteClick = favorites;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params of the row root are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_relatedstatus, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtData.setText(dataItems.get(position).getText());

        // Listeners are replaced on every bind, so a recycled holder acts on the position bound
        // most recently.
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
                // The icon shows the state after the toggle: an existing favorite turns gray and
                // sends REMOVE, otherwise the icon turns red and sends ADD. The stored row is not
                // changed here, so the next bind shows whatever the callback left in the database.
                if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status", "status_id")) {
                    holder.imgFav.setImageResource(R.drawable.like_gray);
                    check = "REMOVE";
                } else {
                    holder.imgFav.setImageResource(R.drawable.ic_heart_red);
                    check = "ADD";
                }
                onFavoriteClick.onFavClick(dataItems.get(position), check);
            }
        });

        holder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("tag", "what : " + handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Video", "video_id"));
                String check = "";
                // Same toggle as like, but against the download table. The -D suffix tells the
                // callback which list to change.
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
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Sends plain text through the system chooser, titled with the app name string.
                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.app_name)));
            }
        });

        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip to the system; the row text is the copied
                // content.
                ClipData clip = ClipData.newPlainText("text label", dataItems.get(position).getText());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context, "Text Copied !!!", Toast.LENGTH_SHORT).show();
            }
        });

        // Re-read from the database on every bind, so icon changes made by the click handlers last
        // only until the row is bound again.
        if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status", "status_id")) {
            holder.imgFav.setImageResource(R.drawable.ic_heart_red);
        } else {
            holder.imgFav.setImageResource(R.drawable.like_gray);
        }
        if (handler.checkIsFav(String.valueOf(dataItems.get(position).getId()), "Favorite_Status_Download", "status_id")) {
            holder.imgdow.setImageResource(R.drawable.download_red);
        } else {
            holder.imgdow.setImageResource(R.drawable.download_gray);
        }
    }

    @Override
    public int getItemCount() {
        return this.dataItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutItemClicked)
        LinearLayout layoutItemClicked;
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.imgFav)
        ImageView imgFav;
        @BindView(R.id.btnLike)
        LinearLayout btnLike;

        @BindView(R.id.btnSave)
        LinearLayout btnSave;
        @BindView(R.id.btnCopy)
        LinearLayout btnCopy;
        @BindView(R.id.btnShare)
        LinearLayout btnShare;
        @BindView(R.id.imgDow)
        ImageView imgdow;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
