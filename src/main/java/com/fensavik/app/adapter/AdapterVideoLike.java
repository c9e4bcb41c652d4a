/*
 * Shows a list of liked videos as full-width cards, each with a thumbnail, a short title and a
 * delete icon, and reports taps to whoever registered an OnClickListenerItem. The constructor
 * measures the screen once and stores a width that every card later uses to size its thumbnail
 * box, so all rows share one thumbnail height. Each row is an inner FrameLayout that inflates its
 * own layout and binds itself, wrapped in ViewWrapper to serve as the RecyclerView holder. Taps
 * are passed on by position only; the adapter itself never removes items or changes the list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensavik.app.R;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;
import com.fensavik.app.utility.ViewWrapper;

import java.util.ArrayList;

public class AdapterVideoLike extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type; getItemViewType returns it for every position, so each row is built and
     * bound the same way.
     */
    private static final int VIEW_TYPE_ITEM_LIST = 1;
    private ArrayList<ModelVideo> list;
    private Context context;
    private OnClickListenerItem onClickListenerItem;
    private DatabaseHandler db;
    /**
     * Screen width in pixels minus 22dp of spacing, read once at construction; bind derives each
     * thumbnail height from it.
     */
    int size;

    public interface OnClickListenerItem{
        void onClickedItem(int position);
        void onDeleteButtonClicked(int position, ImageView imgDeleteVideo);
    }

    /**
     * The context must be an Activity, because its window manager is read for the display width;
     * any other Context fails the cast.
     */
    public AdapterVideoLike(Context context, ArrayList<ModelVideo> list){
        this.context=context;
        this.list= list;
        db = new DatabaseHandler(context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int gridSpacingPx = Utility.convertDpToPixel(22, context);
        // For example, a 1080px-wide screen on which 22dp comes to 66px gives a size of 1014.
        size = displayMetrics.widthPixels - gridSpacingPx;
    }

    @Override
    public ViewWrapper<RecyclerViewWraper> onCreateViewHolder(ViewGroup parent,int viewType) {
        return new ViewWrapper<>(new RecyclerViewWraper(context, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row view is the wrapper built in onCreateViewHolder, so this cast holds for every
        // holder this adapter creates.
        RecyclerViewWraper recyclerViewWraper = (RecyclerViewWraper) holder.itemView;
        final ModelVideo model= list.get(position);
        if(holder.getItemViewType() == VIEW_TYPE_ITEM_LIST){
            recyclerViewWraper.bind(model,position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListenerItem(OnClickListenerItem onClickListenerItem) {
        this.onClickListenerItem = onClickListenerItem;
    }

    private class RecyclerViewWraper extends FrameLayout{
        TextView txtVideoTitle, txtDownloadCount;
        ImageView imgThumbVideo, imgDeleteVideo;
        View layoutVideoThumbImgHolder, layoutItemClicked;

        public RecyclerViewWraper(Context context,int type){
            super(context);
            // For any type other than VIEW_TYPE_ITEM_LIST nothing is inflated and the view fields
            // stay null, so bind would fail on such a row.
            switch (type){
                case VIEW_TYPE_ITEM_LIST:
                    inflate(context, R.layout.list_item_fav,this);
                    layoutVideoThumbImgHolder = findViewById(R.id.layoutVideoThumbImgHolder);
                    imgThumbVideo = findViewById(R.id.imgThumbVideo);
                    txtVideoTitle = findViewById(R.id.txtVideoTitle);
                    txtDownloadCount = findViewById(R.id.txtDownloadCount);
                    layoutItemClicked = findViewById(R.id.layoutItemClicked);
                    imgDeleteVideo = findViewById(R.id.imgDeleteVideo);
                    break;


            }
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Forces full width whatever params the layout manager supplies, so each card spans
            // the list.
            params.width=RecyclerView.LayoutParams.MATCH_PARENT;
            super.setLayoutParams(params);
        }

        public void bind(final ModelVideo item, final int position){
            // The height is size divided by 1.78, close to a 16:9 frame; with a size of 1014 that
            // gives 569.66, which the cast cuts to 569px.
            layoutVideoThumbImgHolder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size/1.78)));
            layoutItemClicked.setBackgroundResource(Utility.getClickableBG(context));
            imgDeleteVideo.setBackgroundResource(Utility.getClickableBGBorderLessIfGreaterThen21(context));
            // The view count text is still filled in below, but it stays hidden.
            txtDownloadCount.setVisibility(GONE);
            imgDeleteVideo.setVisibility(VISIBLE);
            txtDownloadCount.setText(item.getViewCounter()+" Views");
            Glide.with(context).load(item.getThumb()).into(imgThumbVideo);
            txtVideoTitle.setText(Utility.getThreeWordTitle(item.getName()));

            // The position is the one captured at this bind, and the listeners are replaced on
            // each bind; with no listener set, taps do nothing.
            layoutItemClicked.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListenerItem!=null){
                        onClickListenerItem.onClickedItem(position);
                    }
                }
            });
            imgDeleteVideo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListenerItem != null){
                        // The icon view is passed along with the position, so the listener can act
                        // on the tapped view itself.
                        onClickListenerItem.onDeleteButtonClicked(position, imgDeleteVideo);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM_LIST;
    }
}
