/*
 * Shows one saved-items table in a vertical RecyclerView and lets the user open or delete its
 * rows. Subclasses supply the item type, table names, adapter and detail screen through abstract
 * hooks. onCreateView reads the liked argument, fixes the table and builds the adapter over the
 * shared list, and onResume refills that list through load and refreshes the rows and the empty
 * message. open and confirmDelete both take a position into that same list. A confirmed delete
 * removes the row from the list and the table and, outside liked mode, deletes the file from
 * getFile.
 */
package com.fensavik.app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.app.R;
import com.fensavik.app.databinding.FragmentListFavBinding;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

/**
 * A page of My Downloads: what was downloaded or saved of one type. With the argument "liked" true
 * it is that type's page of the liked screen instead. Rows open the item, delete it (a download
 * also loses its file) and share it.
 */
public abstract class FragmentFavList<T> extends Fragment {

    /**
     * Null after onDestroyView until the next onCreateView; the delete dialog checks it before
     * touching any view.
     */
    private FragmentListFavBinding binding;
    private DatabaseHandler db;
    /**
     * Final because the adapter from createAdapter holds this same instance; loadList and
     * confirmDelete change it in place, so the adapter sees every change.
     */
    protected final ArrayList<T> list = new ArrayList<>();
    /**
     * Set in onCreateView before createAdapter runs, because subclasses choose their adapter or
     * share flag from it.
     */
    protected boolean liked;
    private String table;

    /** The table of the page: the hearts when liked, else the downloads. */
    protected abstract String getTable(boolean liked);

    /**
     * Column that deleteFav matches against the String form of getId.
     */
    protected abstract String getIdColumn();

    protected abstract int getId(T item);

    protected abstract ArrayList<T> load(DatabaseHandler db, String table);

    /** The rows' adapter; its callbacks call open and confirmDelete. */
    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected abstract String getEmptyMessage();

    protected abstract Intent getDetailIntent(T item);

    /** The downloaded file of an item, or null where there is none. */
    protected File getFile(T item) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListFavBinding.inflate(inflater, container, false);
        // With no arguments bundle, or a bundle without liked, this is the downloads page.
        liked = getArguments() != null && getArguments().getBoolean("liked", false);
        table = getTable(liked);
        db = new DatabaseHandler(requireContext());

        binding.data.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.data.setAdapter(createAdapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so downloads and hearts changed elsewhere show up.
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadList() {
        list.clear();
        list.addAll(load(db, table));
        binding.loaderLayout.setVisibility(View.GONE);
        // Drops spare row views cached for the old contents before every row is rebound.
        binding.data.getRecycledViewPool().clear();
        binding.data.getAdapter().notifyDataSetChanged();
        showEmptyMessage();
    }

    private void showEmptyMessage() {
        if (list.isEmpty()) {
            binding.txtMessage.setText(getEmptyMessage());
            binding.txtMessage.setVisibility(View.VISIBLE);
        } else {
            binding.txtMessage.setVisibility(View.GONE);
        }
    }

    /**
     * position comes from an adapter callback and must lie inside list.
     */
    protected void open(int position) {
        startActivity(getDetailIntent(list.get(position)));
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    protected void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        builder.setTitle("Delete");
        builder.setMessage(liked ? "Remove this from liked?" : "Are you sure you want to delete?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog can outlive the view or a reload. With no binding, or with position
                // no longer in the list (say position 2 when two rows remain), YES does nothing.
                if (binding == null || position >= list.size()) {
                    return;
                }
                T data = list.remove(position);
                db.deleteFav(String.valueOf(getId(data)), table, getIdColumn());
                if (!liked) {
                    File file = getFile(data);
                    // getFile can give null, as the base method does, or a file that is already
                    // gone; both skip the deletion.
                    if (file != null && file.exists()) {
                        file.delete();
                        Utility.scanMediaFile(requireContext(), file);
                    }
                }
                binding.data.getRecycledViewPool().clear();
                // Redrawing all rows keeps each row's position in step with list after the removal
                // shifted the later items down by one.
                binding.data.getAdapter().notifyDataSetChanged();
                showEmptyMessage();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
