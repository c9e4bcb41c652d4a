/*
 * Binds FragmentFavList to Statusitem rows: the status tables are read with getAllStatus, and rows
 * are deleted by their status_id. With no getFile override, the base method's null is used, so
 * confirmDelete never reaches file deletion here. A row tap opens ActivityStatusDetail.
 */
package com.fensavik.app.fragment.text;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.adapter.AdapterStatusFav;
import com.fensavik.app.fragment.FragmentFavList;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;

import java.util.ArrayList;

/**
 * Status page of My Downloads: the saved statuses (table Favorite_Status_Download), or of the liked
 * screen (table Favorite_Status). A status has no file: delete only removes it from the table.
 */
public class FragmentTextsDownload extends FragmentFavList<Statusitem> {

    @Override
    protected String getTable(boolean liked) {
        return liked ? "Favorite_Status" : "Favorite_Status_Download";
    }

    @Override
    protected String getIdColumn() {
        return "status_id";
    }

    @Override
    protected int getId(Statusitem item) {
        return item.getId();
    }

    @Override
    protected ArrayList<Statusitem> load(DatabaseHandler db, String table) {
        return db.getAllStatus(table);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Unlike the DP and meme adapters, this one takes no share flag, so it is built the same
        // way on both pages.
        AdapterStatusFav adapter = new AdapterStatusFav(requireActivity(), list);
        // Both callbacks hand the adapter's position straight to the base class.
        adapter.setOnClickListenerItem(new AdapterStatusFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int pos) {
                open(pos);
            }

            @Override
            public void onDeleteButtonClicked(int pos, ImageView view) {
                // The ImageView argument is unused; only the position matters.
                confirmDelete(pos);
            }
        });
        return adapter;
    }

    @Override
    protected String getEmptyMessage() {
        return liked ? "You have no liked statuses" : "You have no saved statuses";
    }

    @Override
    protected Intent getDetailIntent(Statusitem item) {
        Intent intent = new Intent(getActivity(), ActivityStatusDetail.class);
        // CategoryId is filled with the status's own id, and the whole item follows as
        // StatusListData.
        intent.putExtra("CategoryId", item.getId());
        intent.putExtra("StatusListData", item);
        return intent;
    }
}
