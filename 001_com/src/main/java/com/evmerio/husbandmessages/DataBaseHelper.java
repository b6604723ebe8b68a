/*
 * Reads and writes the message database. createDataBase replaces the on-disk copy with the bundled
 * asset while keeping the user's favourites. Each getter runs one query through query and returns
 * column values as strings in msg_id or pg_id order, so the lists for one category line up by
 * position. updateFavorite sets or clears the favourite flag of one message. The tables exist only
 * after createDataBase has copied the asset in.
 */
package com.evmerio.husbandmessages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The message categories and messages, from messages.db in the assets, copied into the app's
 * databases directory as ValentineDataBaseHelper does with valentine.db.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
    /**
     * Favourite message ids carried across a recopy; left as they are when no file existed.
     */
    ArrayList<String> qid = new ArrayList<String>();
    private static String DB_NAME = "messages.db";
    private static String TAG = "DataBaseHelper";
    private SQLiteDatabase mDataBase;
    private final Context mContext;

    public DataBaseHelper(Context context)
    {
        super(context, DB_NAME, null, 1);
        this.mContext = context;
    }

    /**
     * Recopies the asset on every call and marks again the favorites read from the old file.
     */
    public void createDataBase() throws IOException
    {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // Favourites are read before the old file is deleted; on a first install the list stays
        // empty.
        if (dbFile.exists())
        {
            qid = getFavMsgId();
        }
        SQLiteDatabase.deleteDatabase(dbFile);
        // Opening and closing once creates the databases directory, so the FileOutputStream in
        // copyDataBase can write the file.
        this.getReadableDatabase();
        this.close();
        copyDataBase(dbFile);
        Log.e(TAG, "createDatabase database created");
        // Each saved id is parsed and marked again; an id missing from the new asset updates 0
        // rows.
        for (int i = 0; i < qid.size(); i++)
        {
            updateFavorite(1, Integer.parseInt(qid.get(i)));
        }
    }

    private void copyDataBase(File dbFile) throws IOException
    {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        OutputStream mOutput = new FileOutputStream(dbFile);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the asset, which ends the loop; each pass writes only the
        // bytes read, up to 1024.
        while ((mLength = mInput.read(mBuffer)) > 0)
        {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Empty because the schema and rows come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * Returns column 0 of every row as a string, opening the database for the query and closing it
     * afterwards; an empty result gives an empty list.
     */
    private ArrayList<String> query(String sql, String... args)
    {
        ArrayList<String> list = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery(sql, args);
        while (cursor.moveToNext())
        {
            list.add(cursor.getString(0));
        }
        cursor.close();
        mDataBase.close();
        return list;
    }

    public ArrayList<String> getPg_Title()
    {
        return query("select pg_title from category order by pg_id");
    }

    public ArrayList<String> getPg_Id()
    {
        return query("select pg_id from category order by pg_id");
    }

    public ArrayList<String> getMsgId(String pgId)
    {
        return query("select msg_id from messages where pg_id = ? order by msg_id", pgId);
    }

    public ArrayList<String> getMsg(String pgId)
    {
        return query("select msg from messages where pg_id = ? order by msg_id", pgId);
    }

    public ArrayList<String> getFavorite(String pgId)
    {
        return query("select favorite from messages where pg_id = ? order by msg_id", pgId);
    }

    public ArrayList<String> getFavMsgId()
    {
        return query("select msg_id from messages where favorite = 1 order by msg_id");
    }

    public ArrayList<String> getFavMsg()
    {
        return query("select msg from messages where favorite = 1 order by msg_id");
    }

    public ArrayList<String> getFavFav()
    {
        return query("select favorite from messages where favorite = 1 order by msg_id");
    }

    /**
     * Messages have no image of their own: one "0" per favorite.
     */
    public ArrayList<String> getFavImage()
    {
        // Three favourites give ["0", "0", "0"].
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < getFavMsgId().size(); i++)
            list.add("0");
        return list;
    }

    public ArrayList<String> getFavUrl(ArrayList<String> favid)
    {
        // One empty string per id passed in, so the list lines up with favid.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < favid.size(); i++)
            list.add("");
        return list;
    }

    public ArrayList<String> getFavCat(ArrayList<String> favid)
    {
        return getFavUrl(favid);
    }

    public void updateFavorite(int val, int msg_id)
    {
        ContentValues updateContent = new ContentValues();
        updateContent.put("favorite", val);
        mDataBase = this.getWritableDatabase();
        // Sets favorite to val for the message with this msg_id; the logged row count is 0 when no
        // such message exists.
        int rows = mDataBase.update("messages", updateContent, "msg_id = ?", new String[]{String.valueOf(msg_id)});
        Log.e("Update", "informationupdated " + rows + " " + msg_id + " " + val);
        mDataBase.close();
    }
}
