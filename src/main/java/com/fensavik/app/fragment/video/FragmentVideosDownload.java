/*
 * Binds FragmentFavList to ModelVideo rows: the two video tables are read with getAllVideos, and
 * rows are deleted by their video_id. Unlike the other types, each page gets a different adapter
 * class. A row tap opens ActivityVideoDetail, and on the downloads page a delete also removes the
 * File that Utility.createFile returns for the item.
 */
package com.fensavik.app.fragment.video;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.adapter.AdapterVideoFav;
import com.fensavik.app.adapter.AdapterVideoLike;
import com.fensavik.app.fragment.FragmentFavList;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * Videos page of My Downloads (table fav_video), or of the liked screen (table Favorite_Video,
 * through AdapterVideoLike).
 */
public class FragmentVideosDownload extends FragmentFavList<ModelVideo> {

    @Override
    protected String getTable(boolean liked) {
        // The downloads table is fav_video and the liked one is Favorite_Video; both are keyed by
        // video_id.
        return liked ? "Favorite_Video" : "fav_video";
    }

    @Override
    protected String getIdColumn() {
        return "video_id";
    }

    @Override
    protected int getId(ModelVideo item) {
        return item.getId();
    }

    @Override
    protected ArrayList<ModelVideo> load(DatabaseHandler db, String table) {
        return db.getAllVideos(table);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // liked is already set when onCreateView calls this, so the branch picks AdapterVideoLike
        // for the liked page and AdapterVideoFav otherwise.
        if (liked) {
            AdapterVideoLike adapter = new AdapterVideoLike(requireActivity(), list);
            adapter.setOnClickListenerItem(new AdapterVideoLike.OnClickListenerItem() {
                @Override
                public void onClickedItem(int position) {
                    open(position);
                }

                @Override
                public void onDeleteButtonClicked(int position, ImageView imgDeleteVideo) {
                    // The ImageView argument is unused; the position alone reaches confirmDelete.
                    confirmDelete(position);
                }
            });
            return adapter;
        }
        AdapterVideoFav adapter = new AdapterVideoFav(requireActivity(), list);
        adapter.setOnClickListenerItem(new AdapterVideoFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int pos) {
                open(pos);
            }

            @Override
            public void onDeleteButtonClicked(int pos, ImageView view) {
                confirmDelete(pos);
            }
        });
        return adapter;
    }

    @Override
    protected String getEmptyMessage() {
        return liked ? "You have no liked videos" : "You have no downloads";
    }

    @Override
    protected Intent getDetailIntent(ModelVideo item) {
        Intent intent = new Intent(getActivity(), ActivityVideoDetail.class);
        // CategoryId and CategoryName carry the video's own id and name, and the whole item is
        // attached twice, under video_id and under VideoListData.
        intent.putExtra("CategoryId", item.getId());
        intent.putExtra("CategoryName", item.getName());
        intent.putExtra("video_id", item);
        intent.putExtra("VideoListData", item);
        return intent;
    }

    @Override
    protected File getFile(ModelVideo item) {
        // Reached only on the downloads page, and confirmDelete checks that the file exists before
        // deleting it.
        return Utility.createFile(item);
    }
}
