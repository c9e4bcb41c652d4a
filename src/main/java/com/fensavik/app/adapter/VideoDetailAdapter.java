/*
 * Supplies RecyclerView rows from one of three lists, picked by the constructor used and the flag
 * it sets. A flag of 1 shows DpItem images, and 11 shows jokes with name and count. Any other
 * value, including the 0 left by the two-argument constructor, shows related videos. Every row
 * inflates the same layout, which holds both the normal and the Dp view sets, and onBindViewHolder
 * toggles which set is seen; row clicks go to an optional listener with the bound position.
 */
package com.fensavik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fensavik.app.R;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.video_detail.RelatedVideoModel;

import java.util.ArrayList;

public class VideoDetailAdapter extends RecyclerView.Adapter<VideoDetailAdapter.ViewHolder> {

	private ArrayList<RelatedVideoModel> dataItems;
	private ArrayList<DpItem> DpdataItems;
	private ArrayList<JokesItem> JokesdataItems;
	private Context context;
	private OnItemClicked onItemClicked;
	/**
	 * Mode switch read by both onBindViewHolder and getItemCount; only 1 and 11 have their own
	 * branch.
	 */
	private int flag;

	public interface OnItemClicked {
		void onClick(int position);
	}

	public VideoDetailAdapter(ArrayList<RelatedVideoModel> dataItems, Context context) {
		this.context = context;
		this.dataItems = dataItems;
	}
	public VideoDetailAdapter(ArrayList<DpItem> DpdataItems, Context context,int flag) {
		this.context = context;
		this.DpdataItems = DpdataItems;
		this.flag= flag;
	}
	/**
	 * Flag comes before context here because ArrayList<DpItem> and ArrayList<JokesItem> erase to
	 * the same type, so parameter order alone tells these two overloads apart.
	 */
	public VideoDetailAdapter(ArrayList<JokesItem> JokesdataItems,int flag, Context context) {
		this.context = context;
		this.JokesdataItems = JokesdataItems;
		this.flag= flag;
	}

	public void setOnItemClickListener(OnItemClicked itemClickListener) {
		this.onItemClicked = itemClickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_relatedvideo, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// Dp mode hides the normal thumbnail holder and the btnDetailDp layout, and loads only the
		// image into the Dp holder.
		if (flag==1){
			holder.layoutVideoThumbImgHolder.setVisibility(View.GONE);
			holder.layoutVideoThumbImgHolderdp.setVisibility(View.VISIBLE);
			holder.linearLayoutdp.setVisibility(View.GONE);
			Glide.with(context).load(DpdataItems.get(position).getImage()).into(holder.imgThumbVideodp);

		}else if (flag==11){

			Glide.with(context).load(JokesdataItems.get(position).getImage()).into(holder.imgThumbVideo);
			holder.txtVideoTitle.setText(JokesdataItems.get(position).getName());
			// When StrConstants.show_view is set, a download counter of 12 shows as 12, a space,
			// then the views string; otherwise the count view is hidden.
			if (StrConstants.show_view)
				holder.txtDownloadCount.setText(JokesdataItems.get(position).getDownloadCounter() + " " + context.getString(R.string.views));
			else
				holder.txtDownloadCount.setVisibility(View.GONE);



		}else {
			Glide.with(context).load(dataItems.get(position).getThumb()).into(holder.imgThumbVideo);
			holder.txtVideoTitle.setText(dataItems.get(position).getName());
			if (StrConstants.show_view)
				holder.txtDownloadCount.setText(dataItems.get(position).getViewCounter() + " " + context.getString(R.string.views));
			else
				holder.txtDownloadCount.setVisibility(View.GONE);
		}

		// The listener is looked up at click time, so it can be set after rows are bound; it
		// receives the position captured when this row was bound.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClicked != null)
					onItemClicked.onClick(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Counts the same list that onBindViewHolder reads for this flag.
		if (flag==1) {
			return DpdataItems.size();
		}else if (flag==11) {
			return JokesdataItems.size();
		}else {
			return dataItems.size();
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.layoutItemClicked)
		LinearLayout layoutItemClicked;
		@BindView(R.id.imgThumbVideo)
		ImageView imgThumbVideo;
		@BindView(R.id.txtVideoTitle)
		TextView txtVideoTitle;
		@BindView(R.id.txtDownloadCount)
		TextView txtDownloadCount;
		@BindView(R.id.layoutVideoThumbImgHolder)
		FrameLayout layoutVideoThumbImgHolder;
		@BindView(R.id.btnDetail)
		LinearLayout linearLayout;
		@BindView(R.id.imgThumbVideoDp)
		ImageView imgThumbVideodp;
		@BindView(R.id.txtVideoTitleDp)
		TextView txtVideoTitledp;
		@BindView(R.id.txtDownloadCountDp)
		TextView txtDownloadCountdp;
		@BindView(R.id.layoutVideoThumbImgHolderDp)
		FrameLayout layoutVideoThumbImgHolderdp;
		@BindView(R.id.btnDetailDp)
		LinearLayout linearLayoutdp;


		ViewHolder(View itemView) {
			super(itemView);
			// ButterKnife fills the @BindView fields through
			// VideoDetailAdapter$ViewHolder_ViewBinding, which throws if the inflated row lacks
			// any of the ids.
			ButterKnife.bind(this, itemView);
		}
	}

}
