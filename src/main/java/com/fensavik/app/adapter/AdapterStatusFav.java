/*
 * Lists favourite Statusitem entries as full-width text cards with a delete button and a share
 * button that are always visible. One view type is used, so each holder is a RecyclerViewWraper
 * inflated from list_item_status_fav. Its bind fills the text and wires the buttons. Card taps and
 * delete taps go to a caller-registered OnClickListenerItem with the bound position. The share
 * button sends the status text through the system share chooser. A width is computed in the
 * constructor, but no bind here reads it.
 */
package com.fensavik.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.R;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;
import com.fensavik.app.utility.ViewWrapper;

import java.util.ArrayList;

public class AdapterStatusFav extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM_LIST = 1;
    private Context context;
    private ArrayList<Statusitem> list;
    private DatabaseHandler db;
    /**
     * Screen width in pixels less 12 + 10 dp. Set once in the constructor.
     */
    int size;

    private OnClickListenerItem onClickListenerItem;

    /**
     * Requires an Activity context, since it is cast to Activity to read the display metrics;
     * other Context types throw ClassCastException.
     */
    public AdapterStatusFav(Context context, ArrayList<Statusitem> list) {
        this.context = context;
        this.list = list;
        db = new DatabaseHandler(context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int padding = Utility.convertDpToPixel(12 + 10, context);
        size = displayMetrics.widthPixels - padding;
    }

    @NonNull
    @Override
    public ViewWrapper<RecyclerViewWraper> onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
        return new ViewWrapper<>(new RecyclerViewWraper(context, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Valid because onCreateViewHolder creates only RecyclerViewWraper rows.
        RecyclerViewWraper itemView = (RecyclerViewWraper) holder.itemView;
        final Statusitem model = list.get(position);
        if (holder.getItemViewType() == VIEW_TYPE_ITEM_LIST) {
            itemView.bind(model, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerItem(OnClickListenerItem onClickListenerItem) {
        this.onClickListenerItem = onClickListenerItem;
    }

    public interface OnClickListenerItem {
        void onClickedItem(int pos);

        void onDeleteButtonClicked(int pos, ImageView view);
    }

    @Override
    public int getItemViewType(int position) {
        // Single type for all positions, so onBindViewHolder always calls bind.
        return VIEW_TYPE_ITEM_LIST;
    }

    private class RecyclerViewWraper extends FrameLayout {
        View layoutItemClicked;
        ImageView imgDeleteVideo, imgShareWhatsappListItem;
        TextView txtStatusData, txtDownloadCount;

        public RecyclerViewWraper(Context context,
                                  int viewType) {
            super(context);
            // Inflation and view lookup happen only for this type; otherwise every child field
            // stays null.
            if (viewType == VIEW_TYPE_ITEM_LIST) {
                inflate(context, R.layout.list_item_status_fav, this);
                txtStatusData = findViewById(R.id.txtStatusData);
                txtDownloadCount = findViewById(R.id.txtDownloadCount);
                layoutItemClicked = findViewById(R.id.layoutItemClicked);
                imgDeleteVideo = findViewById(R.id.imgDeleteVideo);
                imgShareWhatsappListItem = findViewById(R.id.imgShareWhatsappListItem);
            }
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Whatever width RecyclerView assigns is replaced with MATCH_PARENT on the same params
            // object before it is applied.
            params.width = LayoutParams.MATCH_PARENT;
            super.setLayoutParams(params);
        }

        public void bind(final Statusitem model, final int position) {
            // Backgrounds and visibilities are reset on every bind, since a recycled row keeps the
            // previous item's state.
            layoutItemClicked.setBackgroundResource(Utility.getClickableBG(context));
            imgDeleteVideo.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(context));
            imgShareWhatsappListItem.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(context));
            imgDeleteVideo.setVisibility(View.VISIBLE);
            imgShareWhatsappListItem.setVisibility(View.VISIBLE);
            txtDownloadCount.setVisibility(View.GONE);
            // The counter is written as plain digits, but the view is GONE, so it is not shown.
            txtDownloadCount.setText(String.valueOf(model.getDownloadCounter()));
            txtStatusData.setText(model.getText());

            // The listener sees the position the row had at bind time. Clicks do nothing until
            // setOnClickListenerItem is called.
            layoutItemClicked.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListenerItem != null) {
                        onClickListenerItem.onClickedItem(position);
                    }
                }
            });

            imgDeleteVideo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListenerItem != null) {
                        onClickListenerItem.onDeleteButtonClicked(position, imgDeleteVideo);
                    }
                }
            });

            imgShareWhatsappListItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds an ACTION_SEND intent of type text/plain carrying the status text and
                    // a fixed subject. It is wrapped in a chooser titled with the app_name string.
                    // Unlike the media adapters, no install check or file is involved.
                    String shareBody = model.getText();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Status...");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.app_name)));

                }
            });

        }
    }

}
