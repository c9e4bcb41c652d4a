/*
 * Builds one page of the status saver from its mode argument and fills it by scanning storage
 * folders for media files. onCreateView binds the layout for the mode and hands the fragment's own
 * items list to a WhatsAppStatusAdapter. loadFiles then clears and refills that same list and
 * notifies the adapter, both on every resume and on pull to refresh. The status pages scan
 * WhatsApp's two status folders without descending into subfolders, while the Saved page walks the
 * save folders and their subfolders. Every list is sorted by modification time, newest first.
 */
package com.fensavik.app.WhatsApp;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fensavik.app.WhatsApp.model.WhatsappStatusModel;
import com.fensavik.app.constant.StrConstants;
import com.fensavik.app.databinding.FragmentImagesBinding;
import com.fensavik.app.databinding.FragmentSavedBinding;
import com.fensavik.app.databinding.FragmentVideosGragmentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * One page of the status saver: the image statuses, the video statuses, or the files saved
 * earlier, newest first. The list is read again on every resume and on pull to refresh.
 */
public class WhatsAppStatusFragment extends Fragment {

    /**
     * The modes double as page positions. WhatsAppStatusActivity passes the tab index to
     * newInstance, so 0, 1 and 2 must line up with its IMAGES, VIDEOS and SAVED titles.
     */
    public static final int IMAGES = 0;
    public static final int VIDEOS = 1;
    public static final int SAVED = 2;
    private static final String ARG_MODE = "mode";

    /**
     * The mode is read from the arguments in onCreateView; loadFiles relies on it being set there
     * before onResume runs.
     */
    private int mode;
    private RecyclerView rcvList;
    private SwipeRefreshLayout refreshLayout;
    private TextView txtEmpty;
    /**
     * The list is final and shared with the adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private final ArrayList<WhatsappStatusModel> items = new ArrayList<>();
    private WhatsAppStatusAdapter adapter;

    public static WhatsAppStatusFragment newInstance(int mode) {
        WhatsAppStatusFragment fragment = new WhatsAppStatusFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the arguments or the key are missing, the page falls back to IMAGES.
        mode = getArguments() != null ? getArguments().getInt(ARG_MODE, IMAGES) : IMAGES;
        View root;
        if (mode == IMAGES) {
            FragmentImagesBinding b = FragmentImagesBinding.inflate(inflater, container, false);
            // Nothing here asks for a permission, so the grant button stays hidden.
            b.grantpermission11.setVisibility(View.GONE);
            rcvList = b.rvFileList;
            refreshLayout = b.swiperefresh;
            txtEmpty = b.noresultfound;
            root = b.getRoot();
        } else if (mode == VIDEOS) {
            FragmentVideosGragmentBinding b = FragmentVideosGragmentBinding.inflate(inflater, container, false);
            b.grantpermission11.setVisibility(View.GONE);
            rcvList = b.rvFileList;
            refreshLayout = b.swiperefresh;
            txtEmpty = b.tvNoResult;
            root = b.getRoot();
        } else {
            FragmentSavedBinding b = FragmentSavedBinding.inflate(inflater, container, false);
            // Saved images and videos share one list.
            b.tabs.setVisibility(View.GONE);
            rcvList = b.viewpager;
            refreshLayout = b.swiperefresh;
            txtEmpty = b.textView;
            root = b.getRoot();
        }
        // Every mode uses a grid of two columns.
        rcvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new WhatsAppStatusAdapter(requireActivity(), items, mode == SAVED);
        rcvList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFiles();
                // loadFiles runs synchronously on the main thread, so the spinner can stop as soon
                // as it returns.
                refreshLayout.setRefreshing(false);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up files saved or deleted in the viewers.
        loadFiles();
    }

    void loadFiles() {
        items.clear();
        // The Saved page takes images and videos alike and descends into subfolders.
        if (mode == SAVED) {
            for (File dir : savedDirectories()) {
                collect(dir, true, true, true);
            }
        } else {
            // Each status page takes only its own kind and does not descend into subfolders. Both
            // the new and the older status folder are scanned, so a name present in both is listed
            // once per folder.
            collect(Utils.STATUS_DIRECTORY_NEW, false, mode == IMAGES, mode == VIDEOS);
            collect(Utils.STATUS_DIRECTORY, false, mode == IMAGES, mode == VIDEOS);
        }
        Collections.sort(items, new Comparator<WhatsappStatusModel>() {
            @Override
            public int compare(WhatsappStatusModel a, WhatsappStatusModel b) {
                // Putting b before a gives newest first. For example, if a was modified at 100 and
                // b at 200, Long.compare(200, 100) = 1, so b sorts first. A file deleted since the
                // scan reports 0 and sorts last.
                return Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified());
            }
        });
        // The adapter is notified only after the sort, so it never shows the unsorted list.
        adapter.notifyDataSetChanged();

        // The message is set in code rather than in the layout because one TextView serves both
        // empty cases.
        if (items.isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
            if (mode == SAVED) {
                txtEmpty.setText("No saved status yet");
            } else {
                txtEmpty.setText("No WhatsApp status found. View statuses in WhatsApp first.");
            }
        } else {
            txtEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * The folders the viewers save into: FullViewAactivity (and Utils.checkFolder) use
     * Download/Status Saver - FensaVik, WhatsAppDownloadVideoFullscreenActivity copies into
     * StrConstants.WHATSAPP_STATUSES_LOCATION by file name. Their subfolders are listed too.
     */
    static File[] savedDirectories() {
        // This is the root of shared external storage, and both paths below are built under it.
        File root = Environment.getExternalStorageDirectory();
        return new File[]{
                new File(root, "Download/Status Saver - FensaVik"),
                new File(root.getAbsolutePath() + StrConstants.WHATSAPP_STATUSES_LOCATION)
        };
    }

    static File savedImageDirectory() {
        // Index 0 is where WhatsAppStatusAdapter.save copies to, so reordering the array changes
        // the save folder.
        return savedDirectories()[0];
    }

    private void collect(File dir, boolean recursive, boolean images, boolean videos) {
        // listFiles returns null for a missing or unreadable folder, for example before WhatsApp
        // has written any status; that folder is then skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    // The same kind filter applies at every depth.
                    collect(file, true, images, videos);
                }
            } else if ((images && WhatsappStatusModel.isImageName(file.getName()))
                    || (videos && WhatsappStatusModel.isVideoName(file.getName()))) {
                items.add(new WhatsappStatusModel(file));
            }
        }
    }
}
