package com.fensavik.app.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.fensavik.app.model.JokesListModel.JokesItem;
import com.fensavik.app.model.dp_list.DpItem;
import com.fensavik.app.model.status_list.Statusitem;
import com.fensavik.app.model.video_list.ModelVideo;

import java.util.ArrayList;

/**
 * Local lists of the app: what was downloaded or saved, and the hearts. Each table holds the
 * item's id and the whole item as JSON, so the lists can rebuild their models.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "all_status.db";
    private static final int DATABASE_VERSION = 1;

    private static final String KEY_DATA = "data";

    /**
     * Table name and its id column. "fav_video" holds the downloaded videos; the "Favorite_*"
     * tables hold the hearts, and the "*_Download" ones what was downloaded or saved.
     */
    private static final String[][] TABLES = {
            {"fav_video", "video_id"},
            {"Favorite_Video", "video_id"},
            {"Favorite_DP", "dp_id"},
            {"Favorite_DP_Download", "dp_id"},
            {"Favorite_Status", "status_id"},
            {"Favorite_Status_Download", "status_id"},
            {"Favorite_Jokes", "jokes_id"},
            {"Favorite_Jokes_Download", "jokes_id"}
    };

    private final Gson gson = new Gson();

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("CREATE TABLE " + table[0] + " (" + table[1] + " TEXT PRIMARY KEY, "
                    + KEY_DATA + " TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table[0]);
        }
        onCreate(db);
    }

    /**
     * Adding an id that is already there replaces its row.
     */
    private void add(String table, String column, String id, Object item) {
        ContentValues values = new ContentValues();
        values.put(column, id);
        values.put(KEY_DATA, gson.toJson(item));
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Downloaded video.
     */
    public void addToFav(ModelVideo item) {
        add("fav_video", "video_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Video(ModelVideo item) {
        add("Favorite_Video", "video_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Dp(DpItem item) {
        add("Favorite_DP", "dp_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Dp_D(DpItem item) {
        add("Favorite_DP_Download", "dp_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Status(Statusitem item) {
        add("Favorite_Status", "status_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Status_D(Statusitem item) {
        add("Favorite_Status_Download", "status_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Jokes(JokesItem item) {
        add("Favorite_Jokes", "jokes_id", String.valueOf(item.getId()), item);
    }

    public void Add_To_Fav_Jokes_D(JokesItem item) {
        add("Favorite_Jokes_Download", "jokes_id", String.valueOf(item.getId()), item);
    }

    /**
     * table and column are one of the pairs above, given by the callers as constants.
     */
    public boolean checkIsFav(String id, String table, String column) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT 1 FROM " + table + " WHERE " + column + " = ?", new String[]{id});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void deleteFav(String id, String table, String column) {
        getWritableDatabase().delete(table, column + " = ?", new String[]{id});
    }

    /**
     * The downloaded videos, newest first.
     */
    public ArrayList<ModelVideo> getAllFav() {
        return getAllVideos("fav_video");
    }

    public ArrayList<ModelVideo> getAllVideos(String table) {
        return getAll(table, ModelVideo.class);
    }

    public ArrayList<DpItem> getAllDps(String table) {
        return getAll(table, DpItem.class);
    }

    public ArrayList<Statusitem> getAllStatus(String table) {
        return getAll(table, Statusitem.class);
    }

    public ArrayList<JokesItem> getAllJokes(String table) {
        return getAll(table, JokesItem.class);
    }

    /**
     * The rows of table, newest first (a replaced row counts as new).
     */
    private <T> ArrayList<T> getAll(String table, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + KEY_DATA + " FROM " + table + " ORDER BY rowid DESC", null);
        try {
            while (cursor.moveToNext()) {
                T item = gson.fromJson(cursor.getString(0), type);
                if (item != null)
                    list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
