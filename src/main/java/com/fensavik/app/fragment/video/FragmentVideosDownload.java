package com.fensavik.app.fragment.video;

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
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.adapter.AdapterVideoFav;
import com.fensavik.app.adapter.AdapterVideoLike;
import com.fensavik.app.databinding.FragmentListFavBinding;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Videos page of My Downloads: the downloaded videos (table fav_video). With the argument "liked"
 * true it is the videos page of the liked screen instead (table Favorite_Video). Rows open the
 * video, delete it (a download also loses its file) and, for downloads, share it.
 */
public class FragmentVideosDownload extends Fragment {

    private FragmentListFavBinding binding;
    private DatabaseHandler db;
    private final ArrayList<ModelVideo> list = new ArrayList<>();
    private boolean liked;
    private String table;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListFavBinding.inflate(inflater, container, false);
        liked = getArguments() != null && getArguments().getBoolean("liked", false);
        table = liked ? "Favorite_Video" : "fav_video";
        db = new DatabaseHandler(requireContext());

        binding.data.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (liked) {
            AdapterVideoLike adapter = new AdapterVideoLike(requireActivity(), list);
            adapter.setOnClickListenerItem(new AdapterVideoLike.OnClickListenerItem() {
                @Override
                public void onClickedItem(int position) {
                    open(position);
                }

                @Override
                public void onDeleteButtonClicked(int position, ImageView imgDeleteVideo) {
                    confirmDelete(position);
                }
            });
            binding.data.setAdapter(adapter);
        } else {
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
            binding.data.setAdapter(adapter);
        }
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
        list.addAll(db.getAllVideos(table));
        binding.loaderLayout.setVisibility(View.GONE);
        binding.data.getRecycledViewPool().clear();
        binding.data.getAdapter().notifyDataSetChanged();
        showEmptyMessage();
    }

    private void showEmptyMessage() {
        if (list.isEmpty()) {
            binding.txtMessage.setText(liked ? "You have no liked videos" : "You have no downloads");
            binding.txtMessage.setVisibility(View.VISIBLE);
        } else {
            binding.txtMessage.setVisibility(View.GONE);
        }
    }

    private void open(int position) {
        ModelVideo data = list.get(position);
        Intent intent = new Intent(getActivity(), ActivityVideoDetail.class);
        intent.putExtra("CategoryId", data.getId());
        intent.putExtra("CategoryName", data.getName());
        intent.putExtra("video_id", (Serializable) data);
        intent.putExtra("VideoListData", (Serializable) data);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        builder.setTitle("Delete");
        builder.setMessage(liked ? "Remove this video from liked?" : "Are you sure you want to delete?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (binding == null || position >= list.size()) {
                    return;
                }
                ModelVideo data = list.remove(position);
                db.deleteFav(String.valueOf(data.getId()), table, "video_id");
                if (!liked) {
                    File file = Utility.createFile(data);
                    if (file != null && file.exists()) {
                        file.delete();
                        Utility.scanMediaFile(requireContext(), file);
                    }
                }
                binding.data.getRecycledViewPool().clear();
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
