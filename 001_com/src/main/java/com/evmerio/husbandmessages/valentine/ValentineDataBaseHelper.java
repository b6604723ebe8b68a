/*
 * Ships a prebuilt SQLite database of valentine categories and messages as an app asset and serves
 * it to callers. createDataBase first reads the msg_id of each favorite row from any existing
 * database file. It then deletes that file, copies the asset over it, and sets favorite=1 again on
 * those ids, so favorites survive a fresh copy. Since onCreate builds no tables, createDataBase
 * has to run before the query methods. Each query method opens the helper's database, collects one
 * column of one query into a list, and closes both cursor and database before returning. getImage
 * and the count-based getFav* methods return lists of fixed placeholder strings without touching
 * the database.
 */
package com.evmerio.husbandmessages.valentine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ValentineDataBaseHelper extends SQLiteOpenHelper
{

    /**
     * Holds the favorite msg_id values that checkDataBase captures before the old file is deleted;
     * it is assigned only when a database file was found at the path.
     */
    ArrayList<String> qid;
    /**
     * Set by each constructor call from its context; because it is static, every instance uses the
     * path from the most recently constructed helper.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "valentine.db";

    /**
     * Points at DB_PATH + DB_NAME and is rebuilt on each checkDataBase call.
     */
    File dbFile;
    private static String TAG = "ValentineDataBaseHelper";
    /**
     * Shared handle that most methods reassign and close again before returning, so it is not held
     * open between calls; openDataBase is the exception and leaves it open until close.
     */
    private SQLiteDatabase mDataBase;

    private final Context mContext;

    public ValentineDataBaseHelper(Context context)
    {
        // Version 1 with no cursor factory; because onCreate and onUpgrade are empty, the tables
        // come only from the copied asset.
        super(context, DB_NAME, null, 1);
        // From API 17 on, dataDir gives the app's data directory; older versions fall back to the
        // fixed /data/data/<package> layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        }
        else
        {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;
    }

    public void createDataBase() throws IOException
    {
        // checkDataBase deletes any existing file, so this normally returns false and the asset is
        // copied on every call; the true branch is taken only when that delete fails.
        boolean dbExist = checkDataBase();
        if (dbExist)
        {
            //do nothing - database already exist
        }
        else
        {
            // Opening and closing once lets SQLiteOpenHelper create the databases directory and a
            // file at the path, so the FileOutputStream in copyDataBase can open it.
            this.getReadableDatabase();
            this.close();
            try
            {
                copyDataBase();
                Log.e(TAG, "createDatabase database created");

                // restore the favorites remembered from the previous copy
                for (int i = 0; i < qid.size(); i++)
                {
                    // The database is reopened on each pass because each pass closes it at the
                    // end. An update that throws is ignored, so one bad id does not stop the rest;
                    // for example, qid ["3","7"] runs "msg_id=3" and then "msg_id=7".
                    mDataBase = this.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("favorite", 1);
                    try
                    {
                        mDataBase.update("valentine_msg", values, "msg_id=" + qid.get(i), null);
                    }
                    catch (Exception ex)
                    {
                    }

                    mDataBase.close();
                }

            }
            catch (IOException e1)
            {
                Log.e(TAG, "" + e1);
                // A failed copy ends in an Error rather than an IOException, so callers that catch
                // IOException do not handle it.
                throw new Error("ErrorCopyingDataBase");
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Besides checking, this collects favorite ids into qid and then deletes the file whether or
     * not it existed. It reports whether the file still exists after that delete.
     */
    private boolean checkDataBase()
    {
        dbFile = new File(DB_PATH + DB_NAME);

        if (dbFile.exists())
        {
            try
            {
                // Reset here so ids from an earlier call are not restored a second time.
                qid = new ArrayList<String>();
                mDataBase = this.getReadableDatabase();
                try
                {
                    Cursor c1 = mDataBase
                            .rawQuery("select msg_id from valentine_msg where favorite=1",
                                    null);
                    while (c1.moveToNext())
                    {
                        String ids = c1.getString(0);
                        Log.e("id", "" + ids);
                        qid.add(ids);
                    }
                    c1.close();
                }
                catch (Exception ex)
                {
                }

                mDataBase.close();
            }
            catch (Exception e)
            {
            }
        }
        // Runs outside the exists branch; deleting an absent file just returns false.
        dbFile.delete();
        return dbFile.exists();

    }

    private void copyDataBase() throws IOException
    {
        // Copies the asset named DB_NAME to the database path byte for byte, in 1024-byte chunks;
        // read returns -1 at end of stream, which ends the loop.
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0)
        {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Opens the file directly, bypassing the helper, and creates an empty database if none is
     * there. openDatabase throws on failure rather than returning null, so a normal return gives
     * true.
     */
    public boolean openDataBase() throws SQLException
    {
        String mPath = DB_PATH + DB_NAME;
        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;

    }

    /**
     * Closes the directly opened handle as well as the helper's own.
     */
    @Override
    public synchronized void close()
    {

        if (mDataBase != null)
            mDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * Reads one valentine_cat column with its own unordered query, as getValentineCatName and
     * getValentineDate do; each list follows the row order SQLite returns for its query.
     */
    public ArrayList<Integer> getValentineCatId()
    {
        ArrayList<Integer> ValCatId = new ArrayList<Integer>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select c_id from valentine_cat", null);

        while (cursor.moveToNext())
        {
            ValCatId.add(cursor.getInt(0));

        }

        cursor.close();
        mDataBase.close();
        return ValCatId;
    }

    public ArrayList<String> getValentineCatName()
    {
        ArrayList<String> ValCatName = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select category_name from valentine_cat", null);

        while (cursor.moveToNext())
        {
            ValCatName.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return ValCatName;
    }

    public ArrayList<Integer> getValentineDate()
    {
        ArrayList<Integer> date = new ArrayList<Integer>();

        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select date from valentine_cat", null);

        while (cursor.moveToNext())
        {
            date.add(cursor.getInt(0));

        }

        cursor.close();
        mDataBase.close();
        return date;
    }

    /**
     * Binds the category id as a ? parameter, as getValentineFavorite and getValentineMsg do; an
     * id with no messages gives an empty list.
     */
    public ArrayList<String> getValentineMsgId(String mcid)
    {
        ArrayList<String> ValMsgId = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select msg_id from valentine_msg where c_id" + " = ?", new String[]{mcid});

        while (cursor.moveToNext())
        {
            ValMsgId.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
         Log.i("MyMessageId", ValMsgId.toString());
        return ValMsgId;


    }

    public ArrayList<String> getValentineFavorite(String mcid)
    {
        ArrayList<String> ValMsgFavorite = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select favorite from valentine_msg where c_id" + " = ?", new String[]{mcid});

        while (cursor.moveToNext())
        {
            ValMsgFavorite.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return ValMsgFavorite;
    }

    public ArrayList<String> getValentineMsg(String mcid)
    {
        ArrayList<String> ValMsg = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select msg from valentine_msg where c_id" + " = ?", new String[]{mcid});

        while (cursor.moveToNext())
        {
            ValMsg.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return ValMsg;
    }


    /**
     * Ignores mcid and always returns 25 entries of "0".
     */
    public ArrayList<String> getImage(String mcid)
    {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 25; i++)
            list.add("0");

        return list;
    }

    /**
     * Sets favorite to val on the row whose msg_id matches; for example, (1, 42) runs with the
     * where clause "msg_id=42". True only means no exception was thrown, even when rows is 0
     * because no row matched; any exception gives false.
     */
    public boolean updateFavorite(int val, int msg_id)
    {
        ContentValues updateContent = null;
        try
        {
            updateContent = new ContentValues();
            updateContent.put("favorite", val);
            int rows = -1;
            mDataBase = this.getWritableDatabase();
            rows = mDataBase.update("valentine_msg", updateContent, "msg_id=" + msg_id, null);
            Log.e("Update",
                    "informationupdated " + Integer.toString(rows) + " "
                            + Integer.toString(msg_id) + " "
                            + Integer.toString(val));
            mDataBase.close();
            return (true);
        }
        catch (Exception e)
        {
            mDataBase.close();
            Log.d("Update", e.toString());
            return (false);
        }
    }

    /**
     * Returns the id of every row with favorite=1; getFavMsg uses the same filter, so the two
     * lists are the same length.
     */
    public ArrayList<String> getFavMsgId()
    {
        ArrayList<String> FavMsgId = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select msg_id from valentine_msg where favorite=1", null);

        while (cursor.moveToNext())
        {
            FavMsgId.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return FavMsgId;
    }

    public ArrayList<String> getFavMsg()
    {
        ArrayList<String> FavMsg = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select msg from valentine_msg where favorite=1", null);

        while (cursor.moveToNext())
        {
            FavMsg.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return FavMsg;
    }

    /**
     * Returns count entries of "0". A zero or negative count gives an empty list.
     */
    public ArrayList<String> getFavImage(int count)
    {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < count; i++)
            list.add("0");

        return list;
    }

    /**
     * Selects the favorite column under favorite=1, so each entry is the text "1" and the list
     * size equals the number of favorites.
     */
    public ArrayList<String> getFavFav()
    {
        ArrayList<String> FavMsgId = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select favorite from valentine_msg where favorite=1", null);

        while (cursor.moveToNext())
        {
            FavMsgId.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();
        return FavMsgId;
    }

    /**
     * Returns count empty strings. A zero or negative count gives an empty list.
     */
    public ArrayList<String> getFavUrl(int count)
    {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < count; i++)
            list.add("");

        return list;
    }

    /**
     * Like getFavUrl, this returns count empty strings, and a zero or negative count gives an
     * empty list.
     */
    public ArrayList<String> getFavCat(int count)
    {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < count; i++)
            list.add("");

        return list;
    }

    /**
     * Builds the same list as getFavCat: count empty strings.
     */
    public ArrayList<String> getFavCatprem(int count)
    {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < count; i++)
            list.add("");

        return list;
    }
}
