/*
 * Binds FragmentFavList to JokesItem rows: the two meme tables are read with getAllJokes, and rows
 * are deleted by their jokes_id. A row tap opens ActivityJokesDetail, and a delete tap goes to
 * confirmDelete with the adapter's position. On the downloads page the delete also removes the
 * File that Utility.createJokesFile returns for the item.
 */
package com.fensavik.app.fragment.jokes;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.activity.jokes_detail.ActivityJokesDetail;
import com.fensavik.app.adapter.AdapterJokesFav;
import com.fensavik.app.fragment.FragmentFavList;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * Memes page of My Downloads (table Favorite_Jokes_Download), or of the liked screen (table
 * Favorite_Jokes).
 */
public class FragmentJokesFavDownload extends FragmentFavList<JokesItem> {

    @Override
    protected String getTable(boolean liked) {
        return liked ? "Favorite_Jokes" : "Favorite_Jokes_Download";
    }

    @Override
    protected String getIdColumn() {
        return "jokes_id";
    }

    @Override
    protected int getId(JokesItem item) {
        return item.getId();
    }

    @Override
    protected ArrayList<JokesItem> load(DatabaseHandler db, String table) {
        return db.getAllJokes(table);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // Only downloaded memes have a file to share.
        AdapterJokesFav adapter = new AdapterJokesFav(requireActivity(), list, !liked);
        // Both callbacks hand the adapter's position straight to the base class, which indexes the
        // shared list with it.
        adapter.setOnClickListenerItem(new AdapterJokesFav.OnClickListenerItem() {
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
        return liked ? "You have no liked memes" : "You have no downloads";
    }

    @Override
    protected Intent getDetailIntent(JokesItem item) {
        Intent intent = new Intent(getActivity(), ActivityJokesDetail.class);
        // CategoryId and CategoryName are filled with the meme's own id and name, and the whole
        // item follows as JokesListData.
        intent.putExtra("CategoryId", item.getId());
        intent.putExtra("CategoryName", item.getName());
        intent.putExtra("JokesListData", item);
        return intent;
    }

    @Override
    protected File getFile(JokesItem item) {
        // Reached only on the downloads page, and confirmDelete checks that the returned file
        // exists before deleting it.
        return Utility.createJokesFile(item);
    }
}
