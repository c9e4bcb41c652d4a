/*
 * Lists the saved video rows read through DatabaseHandler.getAllFav and lets the user open or
 * delete one. init wires the adapter, click handlers and swipe refresh, then loads. getFavVideo
 * empties the shared list, reads all rows on a background thread and refills the list on the main
 * thread, showing a message when nothing is found. Tapping an item opens the video detail screen,
 * and the delete button asks for confirmation before it removes the row, the list entry and the
 * downloaded file.
 */
package com.fensavik.app.activity.video_download;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensavik.app.BaseActivity;
import com.fensavik.app.R;
import com.fensavik.app.activity.video_detail.ActivityVideoDetail;
import com.fensavik.app.adapter.AdapterVideoFav;
import com.fensavik.app.model.video_list.ModelVideo;
import com.fensavik.app.utility.DatabaseHandler;
import com.fensavik.app.utility.PrefManager;
import com.fensavik.app.utility.TextViewCustom;
import com.fensavik.app.utility.Utility;

import java.io.File;
import java.util.ArrayList;

public class VideoDownload extends BaseActivity {


    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.recyclerViewVideo)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.swipeToRefreshVideo)
    SwipeRefreshLayout swipeToRefreshVideo;
    @BindView(R.id.txtMessage)
    TextViewCustom txtMessage;

    private DatabaseHandler db;
    private PrefManager prefManager;

    private AdapterVideoFav adapterVideo;
    /**
     * Shared with the adapter. getFavVideo reads the rows on a background thread and fills it on the
     * main thread, where the delete handler also changes it.
     */
    private ArrayList<ModelVideo> list = new ArrayList<>();

    private boolean didUserTouchRecycler = false;
    private boolean hasAnimatedDown = false, hasAnimatedUp = false;

    private LinearLayoutManager mLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        ButterKnife.bind(this);

        setActionBar();
        init();

    }

    private void init() {

        db = new DatabaseHandler(this);
        prefManager = new PrefManager(this);
        // The adapter gets the same list object this class clears and refills, so every change to
        // it must be followed by a notify call.
        adapterVideo = new AdapterVideoFav(this, list);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerViewVideo.setLayoutManager(mLayoutManager);
        recyclerViewVideo.setItemAnimator(new DefaultItemAnimator());
        recyclerViewVideo.setAdapter(adapterVideo);



        recyclerViewVideo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                didUserTouchRecycler = true;
                // Returning false leaves the event unconsumed, so the list still scrolls and its
                // items still receive clicks.
                return false;
            }
        });

        adapterVideo.setOnClickListenerItem(new AdapterVideoFav.OnClickListenerItem() {
            @Override
            public void onClickedItem(int pos) {

                ModelVideo data = list.get(pos);
                Intent intent = new Intent(VideoDownload.this, ActivityVideoDetail.class);
                intent.putExtra("video_id", data);
                // The same ModelVideo goes in under both keys; putExtra accepting it as an object
                // means ModelVideo is Serializable or Parcelable.
                intent.putExtra("VideoListData", data);
                startActivity(intent);

                // Replaces the default transition with a slide, the new screen entering from the
                // right.
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }

            @Override
            public void onDeleteButtonClicked(final int position, ImageView imageView) //delete file at this pos
            {

               AlertDialog.Builder builder = new AlertDialog.Builder(VideoDownload.this,R.style.AlertDialogCustom);
               builder.setTitle("Delete");
               builder.setMessage("Are you sure you want to delete?");
               builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                       ModelVideo data = list.get(position);
                       // Passes the id as a string, together with "fav_video" and "video_id", to
                       // the database delete, then drops the same entry from the shown list.
                       db.deleteFav(String.valueOf(data.getId()), "fav_video", "video_id");
                       list.remove(position); //update RecyclerView
                       // The recycled view pool is emptied before notifying, so no cached item
                       // view is reused for the shifted rows; getFavVideo does the same pair.
                       recyclerViewVideo.getRecycledViewPool().clear();
                       adapterVideo.notifyDataSetChanged();
                       if(list.isEmpty())
                       {
                           txtMessage.setVisibility(View.VISIBLE);
                           txtMessage.setText("You have no downloads");
                       }

                       // Utility.createFile derives the file from the video; when it returns null
                       // or a file that is not there, the disk step is skipped but the toast still
                       // reports the delete.
                       File file = Utility.createFile(data);


                       if (file != null && file.exists()) {
                           file.delete(); //delete the downloaded file
                           //refresh the gallery
                           Utility.scanMediaFile(VideoDownload.this, file);
                       }
                       showToast("Deleted from downloads");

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
        });


        swipeToRefreshVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFavVideo();

            }
        });


        getFavVideo();
    }


    private void getFavVideo() {

        // Hides any earlier empty message; onPostExecute shows it again if the reload finds no
        // rows.
        txtMessage.setVisibility(View.GONE);

        // Clearing first leaves the list empty while rows load, with the spinner covering that
        // gap; without the clear, addAll in onPostExecute would duplicate every row on each swipe
        // refresh.
        list.clear();
        recyclerViewVideo.getRecycledViewPool().clear();
        adapterVideo.notifyDataSetChanged();
        swipeToRefreshVideo.setRefreshing(true);


        new AsyncTask<Void, Void, ArrayList<ModelVideo>>() {


            @Override
            protected ArrayList<ModelVideo> doInBackground(Void... voids) {

                // Only reads the rows. The list the adapter reads is filled in onPostExecute,
                // right before the adapter is notified.
                return db.getAllFav();
            }

            @Override
            protected void onPostExecute(ArrayList<ModelVideo> rows) {
                super.onPostExecute(rows);

                // onPostExecute runs on the main thread, so the list and view updates here are
                // allowed.
                list.addAll(rows);
                // The spinner stops whether or not rows were found, ending both the first load and
                // any pull-to-refresh.
                swipeToRefreshVideo.setRefreshing(false);

                recyclerViewVideo.getRecycledViewPool().clear();
                adapterVideo.notifyDataSetChanged();
                Log.d("tag","size :: "+list.size());

                // An empty result shows the same message the delete handler sets after its last
                // row is removed.
                if (list.isEmpty()) {
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText("You have no downloads");

                }


            }
        }.execute();

    }


    void setActionBar() {

        setSupportActionBar(toolbar1);
        // The title here is a fixed string, unlike MyDownload, which picks a string resource by
        // its liked flag.
        getSupportActionBar().setTitle("My Downloads");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up navigation closes the screen; the result of super is still returned.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
