package com.fensavik.app.fragment.dp;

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
import com.fensavik.app.activity.dp_detail.ActivityDpDetail;
import com.fensavik.app.adapter.AdapterDpFav;
import com.fensavik.app.databinding.FragmentListFavBinding;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * DP page of My Downloads: the downloaded DPs (table Favorite_DP_Download). With the argument
 * "liked" true it is the DP page of the liked screen instead (table Favorite_DP). Rows open the
 * DP, delete it (a download also loses its file) and, for downloads, share it.
 */
public class FragmentDpsFavDownload extends Fragment {

    private FragmentListFavBinding binding;
    private DatabaseHandler db;
    private AdapterDpFav adapter;
    private final ArrayList<DpItem> list = new ArrayList<>();
    private boolean liked;
    private String table;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListFavBinding.inflate(inflater, container, false);
        liked = getArguments() != null && getArguments().getBoolean("liked", false);
        table = liked ? "Favorite_DP" : "Favorite_DP_Download";
        db = new DatabaseHandler(requireContext());

        // Only downloaded DPs have a file to share.
        adapter = new AdapterDpFav(requireActivity(), list, !liked);
        adapter.setOnClickListenerItem(new AdapterDpFav.OnClickListenerItem() {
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
        list.addAll(db.getAllDps(table));
        binding.loaderLayout.setVisibility(View.GONE);
        binding.data.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        showEmptyMessage();
    }

    private void showEmptyMessage() {
        if (list.isEmpty()) {
            binding.txtMessage.setText(liked ? "You have no liked DPs" : "You have no downloads");
            binding.txtMessage.setVisibility(View.VISIBLE);
        } else {
            binding.txtMessage.setVisibility(View.GONE);
        }
    }

    private void open(int position) {
        DpItem data = list.get(position);
        Intent intent = new Intent(getActivity(), ActivityDpDetail.class);
        intent.putExtra("CategoryId", data.getId());
        intent.putExtra("DpListData", (Serializable) data);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        builder.setTitle("Delete");
        builder.setMessage(liked ? "Remove this DP from liked?" : "Are you sure you want to delete?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (binding == null || position >= list.size()) {
                    return;
                }
                DpItem data = list.remove(position);
                db.deleteFav(String.valueOf(data.getId()), table, "dp_id");
                if (!liked) {
                    File file = Utility.createDPFile(data);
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
