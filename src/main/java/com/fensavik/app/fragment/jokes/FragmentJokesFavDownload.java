package com.fensavik.app.fragment.jokes;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensavik.app.R;
import com.fensavik.app.activity.jokes_detail.ActivityJokesDetail;
import com.fensavik.app.adapter.AdapterJokesFav;
import com.fensavik.app.databinding.FragmentListFavBinding;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Memes page of My Downloads: the downloaded memes (table Favorite_Jokes_Download). With the
 * argument "liked" true it is the memes page of the liked screen instead (table Favorite_Jokes).
 * Rows open the meme, delete it (a download also loses its file) and, for downloads, share it.
 */
public class FragmentJokesFavDownload extends Fragment {

    private FragmentListFavBinding binding;
    private DatabaseHandler db;
    private AdapterJokesFav adapter;
    private final ArrayList<JokesItem> list = new ArrayList<>();
    private boolean liked;
    private String table;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListFavBinding.inflate(inflater, container, false);
        liked = getArguments() != null && getArguments().getBoolean("liked", false);
        table = liked ? "Favorite_Jokes" : "Favorite_Jokes_Download";
        db = new DatabaseHandler(requireContext());

        // Only downloaded memes have a file to share.
        adapter = new AdapterJokesFav(requireActivity(), list, !liked);
        adapter.setOnClickListenerItem(new AdapterJokesFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int pos) {
                open(pos);
            }

            @Override
            public void onDeleteButtonClicked(int pos, ImageView view) {
                confirmDelete(pos);
            }
        });
        binding.data.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.data.setAdapter(adapter);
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
        list.addAll(db.getAllJokes(table));
        binding.loaderLayout.setVisibility(View.GONE);
        binding.data.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        showEmptyMessage();
    }

    private void showEmptyMessage() {
        if (list.isEmpty()) {
            binding.txtMessage.setText(liked ? "You have no liked memes" : "You have no downloads");
            binding.txtMessage.setVisibility(View.VISIBLE);
        } else {
            binding.txtMessage.setVisibility(View.GONE);
        }
    }

    private void open(int position) {
        JokesItem data = list.get(position);
        Intent intent = new Intent(getActivity(), ActivityJokesDetail.class);
        intent.putExtra("CategoryId", data.getId());
        intent.putExtra("CategoryName", data.getName());
        intent.putExtra("JokesListData", (Serializable) data);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        builder.setTitle("Delete");
        builder.setMessage(liked ? "Remove this meme from liked?" : "Are you sure you want to delete?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (binding == null || position >= list.size()) {
                    return;
                }
                JokesItem data = list.remove(position);
                db.deleteFav(String.valueOf(data.getId()), table, "jokes_id");
                if (!liked) {
                    File file = Utility.createJokesFile(data);
                    if (file != null && file.exists()) {
                        file.delete();
                        Utility.scanMediaFile(requireContext(), file);
                    }
                }
                binding.data.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged();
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
