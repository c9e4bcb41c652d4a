/*
 * Binds FragmentFavList to DpItem rows: the two DP tables are read with getAllDps, and rows are
 * deleted by their dp_id. A row tap opens ActivityDpDetail, and a delete tap goes to confirmDelete
 * with the adapter's position. On the downloads page the delete also removes the File that
 * Utility.createDPFile returns for the item.
 */
package com.fensavik.app.fragment.dp;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.adapter.AdapterDpFav;
import com.fensavik.app.fragment.FragmentFavList;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * DP page of My Downloads (table Favorite_DP_Download), or of the liked screen (table Favorite_DP).
 */
public class FragmentDpsFavDownload extends FragmentFavList<DpItem> {

    @Override
    protected String getTable(boolean liked) {
        return liked ? "Favorite_DP" : "Favorite_DP_Download";
    }

    @Override
    protected String getIdColumn() {
        return "dp_id";
    }

    @Override
    protected int getId(DpItem item) {
        return item.getId();
    }

    @Override
    protected ArrayList<DpItem> load(DatabaseHandler db, String table) {
        return db.getAllDps(table);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Only downloaded DPs have a file to share.
        AdapterDpFav adapter = new AdapterDpFav(requireActivity(), list, !liked);
        // Both callbacks hand the adapter's position straight to the base class, which indexes the
        // shared list with it.
        adapter.setOnClickListenerItem(new AdapterDpFav.OnClickListenerItem() {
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
        return liked ? "You have no liked DPs" : "You have no downloads";
    }

    @Override
    protected Intent getDetailIntent(DpItem item) {
        Intent intent = new Intent(getActivity(), ActivityDpDetail.class);
        // CategoryId is filled with the DP's own id, and the whole item follows as DpListData.
        intent.putExtra("CategoryId", item.getId());
        intent.putExtra("DpListData", item);
        return intent;
    }

    @Override
    protected File getFile(DpItem item) {
        // Reached only on the downloads page, and confirmDelete checks that the returned file
        // exists before deleting it.
        return Utility.createDPFile(item);
    }
}
