package com.lorvizo.onlinehospital.app.medicalguide.index.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of a search screen, kept in a small SQLite database: one table per name given
 * to the constructor, newest entry first. Saving a text that is already there moves it to the top.
 * Each change (save, delete, clear) tells the refresh listener, which reloads the list.
 */
public class SearchHistoryDb extends SQLiteOpenHelper {

    /** Told after each change of the history. */
    public interface HistoryRefreshListener {
        void onHistoryRefresh();
    }

    private static final String DB_NAME = "guide_search_history.db";
    private static final int DB_VERSION = 1;

    private final String table;
    private HistoryRefreshListener refreshListener;

    public SearchHistoryDb(Context context, String name) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        this.table = "history_" + name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private SQLiteDatabase db() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL, time INTEGER)");
        return db;
    }

    public void setRefreshListener(HistoryRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** At most {@code limit} entries, newest first. */
    public synchronized List<String> queryHistory(int limit) {
        List<String> list = new ArrayList<>();
        Cursor cursor = db().query(table, new String[]{"content"}, null, null, null, null,
                "time DESC, id DESC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public synchronized void saveHistory(String content) {
        SQLiteDatabase db = db();
        db.delete(table, "content = ?", new String[]{content});
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("time", System.currentTimeMillis());
        db.insert(table, null, values);
        notifyRefresh();
    }

    public synchronized void deleteHistory(String content) {
        db().delete(table, "content = ?", new String[]{content});
        notifyRefresh();
    }

    public synchronized void clearHistory() {
        db().delete(table, null, null);
        notifyRefresh();
    }

    public void closeDatabase() {
        close();
    }

    /** Drops the listener, so the screen is not held after it is gone. */
    public void release() {
        refreshListener = null;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onHistoryRefresh();
        }
    }
}
