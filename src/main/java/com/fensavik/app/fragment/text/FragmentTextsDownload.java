package com.fensavik.app.fragment.text;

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
import com.fensavik.app.activity.status_detail.ActivityStatusDetail;
import com.fensavik.app.adapter.AdapterStatusFav;
import com.fensavik.app.databinding.FragmentListFavBinding;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.utility.DatabaseHandler;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Status page of My Downloads: the saved statuses (table Favorite_Status_Download). With the
 * argument "liked" true it is the status page of the liked screen instead (table
 * Favorite_Status). Rows open the status, remove it from the table and share its text.
 */
public class FragmentTextsDownload extends Fragment {

    private FragmentListFavBinding binding;
    private DatabaseHandler db;
    private AdapterStatusFav adapter;
    private final ArrayList<Statusitem> list = new ArrayList<>();
    private boolean liked;
    private String table;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListFavBinding.inflate(inflater, container, false);
        liked = getArguments() != null && getArguments().getBoolean("liked", false);
        table = liked ? "Favorite_Status" : "Favorite_Status_Download";
        db = new DatabaseHandler(requireContext());

        adapter = new AdapterStatusFav(requireActivity(), list);
        adapter.setOnClickListenerItem(new AdapterStatusFav.OnClickListenerItem() {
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
        // Reloaded on every return, so statuses saved or liked elsewhere show up.
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadList() {
        list.clear();
        list.addAll(db.getAllStatus(table));
        binding.loaderLayout.setVisibility(View.GONE);
        binding.data.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        showEmptyMessage();
    }

    private void showEmptyMessage() {
        if (list.isEmpty()) {
            binding.txtMessage.setText(liked ? "You have no liked statuses" : "You have no saved statuses");
            binding.txtMessage.setVisibility(View.VISIBLE);
        } else {
            binding.txtMessage.setVisibility(View.GONE);
        }
    }

    private void open(int position) {
        Statusitem data = list.get(position);
        Intent intent = new Intent(getActivity(), ActivityStatusDetail.class);
        intent.putExtra("CategoryId", data.getId());
        intent.putExtra("StatusListData", (Serializable) data);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void confirmDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom);
        builder.setTitle("Delete");
        builder.setMessage(liked ? "Remove this status from liked?" : "Are you sure you want to delete?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (binding == null || position >= list.size()) {
                    return;
                }
                Statusitem data = list.remove(position);
                db.deleteFav(String.valueOf(data.getId()), table, "status_id");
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
