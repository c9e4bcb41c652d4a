/*
 * Lists favourite JokesItem entries as full-width cards with a Glide-loaded image, a delete button
 * and a share button whose visibility is fixed by a constructor flag. A pixel width is computed
 * once from the display and reused by every bind to size the image area. A single view type means
 * each holder is a RecyclerViewWraper inflated from list_item_fav. Taps on the card and on delete
 * are forwarded with the bound position to a caller-supplied OnClickListenerItem. The share tap
 * builds a file through Utility and shares it.
 */
package com.fensavik.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensavik.app.R;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;
import com.fensavik.app.utility.ViewWrapper;

import java.io.File;
import java.util.ArrayList;

public class AdapterJokesFav extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM_LIST = 1;
    private Context context;
    private ArrayList<JokesItem> list;
    private DatabaseHandler db;
    /**
     * Screen width minus 12 + 10 dp, in pixels. For example, 720 px wide with a 44 px padding
     * gives 676, and the image height becomes (int)(676 / 1.78) = 379.
     */
    int size;
    /**
     * Chosen once in the constructor and applied to every row on each bind.
     */
    private boolean isShareVisible = false;
    private OnClickListenerItem onClickListenerItem;

    /**
     * The context is cast to Activity here and in the share handler, so passing any other Context
     * fails with ClassCastException.
     */
    public AdapterJokesFav(Context context, ArrayList<JokesItem> list, boolean isShareVisible) {
        this.context = context;
        this.list = list;
        db = new DatabaseHandler(context);
        this.isShareVisible = isShareVisible;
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
        // This cast depends on onCreateViewHolder wrapping nothing but RecyclerViewWraper.
        RecyclerViewWraper itemView = (RecyclerViewWraper) holder.itemView;
        final JokesItem model = list.get(position);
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
        // Constant for every position, so each bound row takes the VIEW_TYPE_ITEM_LIST branch.
        return VIEW_TYPE_ITEM_LIST;
    }

    private class RecyclerViewWraper extends FrameLayout {
        View layoutVideoThumbImgHolder, layoutItemClicked;
        ImageView imgThumbVideo, imgDeleteVideo, imgShareWhatsappListItem;
        TextView txtVideoTitle, txtDownloadCount;

        public RecyclerViewWraper(Context context,
                                  int viewType) {
            super(context);
            // Views are found once here. For any other viewType nothing is inflated and these
            // fields stay null.
            if (viewType == VIEW_TYPE_ITEM_LIST) {
                inflate(context, R.layout.list_item_fav, this);
                layoutVideoThumbImgHolder = findViewById(R.id.layoutVideoThumbImgHolder);
                imgThumbVideo = findViewById(R.id.imgThumbVideo);
                txtVideoTitle = findViewById(R.id.txtVideoTitle);
                txtDownloadCount = findViewById(R.id.txtDownloadCount);
                layoutItemClicked = findViewById(R.id.layoutItemClicked);
                imgDeleteVideo = findViewById(R.id.imgDeleteVideo);
                imgShareWhatsappListItem = findViewById(R.id.imgShareWhatsappListItem);
            }
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Overrides whatever width the layout manager passes with MATCH_PARENT, mutating the
            // given params, so every card fills the list width.
            params.width = LayoutParams.MATCH_PARENT;
            super.setLayoutParams(params);
        }

        public void bind(final JokesItem model, final int position) {

            // Replaces the image holder's params on each bind, with a height of size / 1.78.
            layoutVideoThumbImgHolder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(size / 1.78)));
            layoutItemClicked.setBackgroundResource(Utility.getClickableBG(context));
            imgDeleteVideo.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(context));
            imgDeleteVideo.setVisibility(View.VISIBLE);
            txtDownloadCount.setVisibility(View.GONE);
            Glide.with(context).load(model.getImage()).into(imgThumbVideo);
            // The count and the title are both filled from the model, but both views end up GONE,
            // so neither shows.
            txtDownloadCount.setText(model.getDownloadCounter() + " Views");
            txtVideoTitle.setText(model.getName());
            txtVideoTitle.setVisibility(View.GONE);

            // Visibility is reapplied on every bind because recycled rows carry over earlier
            // state.
            if (isShareVisible){
                imgShareWhatsappListItem.setVisibility(View.VISIBLE);
            }else {
                imgShareWhatsappListItem.setVisibility(View.GONE);

            }
            // The bind-time position is captured, and the callback is skipped while no listener is
            // registered.
            layoutItemClicked.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListenerItem != null) {
                        onClickListenerItem.onClickedItem(position);
                    }
                }
            });

            // Passes the delete ImageView along with the position so the listener can act on that
            // view.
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
                    // Shares only after Utility.checkIfAppInstallForAction approves.
                    // Utility.createJokesFile must return an existing file; if the check fails or
                    // no file exists, nothing happens.
                    if (Utility.checkIfAppInstallForAction((Activity) context, 1)) {
                        File file = Utility.createJokesFile(model);
                        if (file != null && file.exists())
                            Utility.shareJokesImage(context, 6, model);
                    }
                }
            });

        }
    }

}
