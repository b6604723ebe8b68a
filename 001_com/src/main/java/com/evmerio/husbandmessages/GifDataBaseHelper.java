/*
 * Keeps a copy of the bundled GIF database and answers the GIF screens' queries. createDataBase
 * asks checkDataBase to save the favourite ids and delete the old file, then copies the asset in
 * and sets those favourites again. Every query goes through GetStrings, which opens the database,
 * collects column 0 and closes it; GetInts parses those strings. The update helpers set one row's
 * favourite flag and report whether a row matched.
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
 * Serves gifs.db from the assets: love GIFs (lovegif_category, lovegifs with a lock flag) and
 * greetings GIFs (gif_subcategory with url suffix and folder id, gifs with a caption). Every list
 * query orders by id, so the lists of one category line up by position.
 */
public class GifDataBaseHelper extends SQLiteOpenHelper {

    /**
     * Favourite ids saved from the old file: qid for gifs, lqid for lovegifs.
     */
    ArrayList<String> qid, lqid;
    private static String DB_PATH = "";
    private static String DB_NAME = "gifs.db";

    File dbFile;
    private static String TAG = "GifDataBaseHelper";
    private SQLiteDatabase mDataBase;

    private final Context mContext;

    public GifDataBaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        // dataDir plus /databases/ is where the helper opens DB_NAME by default, so the copy lands
        // on the file the queries read.
        DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        this.mContext = context;
    }

    /**
     * Copies the asset again on every call, then marks again the favourites that checkDataBase
     * read from the old copy.
     */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        // dbExist is false once checkDataBase's delete has succeeded; if the file could not be
        // deleted, no copy is made and the old file is kept.
        if (!dbExist) {
            // Opening once creates the databases directory before the copy writes into it.
            this.getReadableDatabase();
            this.close();
            try {
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
                mDataBase = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("favorite", 1);
                // Each saved id is marked in its own table; ids not present in the new asset match
                // no row.
                for (int i = 0; i < qid.size(); i++) {
                    mDataBase.update("gifs", values, "id=?", new String[]{qid.get(i)});
                }
                for (int i = 0; i < lqid.size(); i++) {
                    mDataBase.update("lovegifs", values, "id=?", new String[]{lqid.get(i)});
                }
                mDataBase.close();
            } catch (IOException e1) {
                Log.e(TAG, "" + e1);
                // A failed copy becomes an Error, which ordinary catch (Exception) blocks do not
                // catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Reads the favourite ids of both GIF tables into qid and lqid, then deletes the file.
     */
    private boolean checkDataBase() {
        // Both lists start empty; if the lovegifs query throws, qid keeps the gifs ids and lqid
        // stays empty.
        dbFile = new File(DB_PATH + DB_NAME);
        qid = new ArrayList<String>();
        lqid = new ArrayList<String>();
        if (dbFile.exists()) {
            try {
                qid = GetStrings("select id from gifs where favorite=1");
                lqid = GetStrings("select id from lovegifs where favorite=1");
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
        }
        // Closed before the delete so no open handle holds the file.
        this.close();
        dbFile.delete();
        return dbFile.exists();
    }

    private void copyDataBase() throws IOException {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    @Override
    public synchronized void close() {
        // Closes the database last opened through mDataBase as well as the helper's own.
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every query passes through here with bound ? arguments; the result is column 0 of each row,
     * in the query's order.
     */
    private ArrayList<String> GetStrings(String sql, String... args) {
        ArrayList<String> list = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        mDataBase.close();
        return list;
    }

    /**
     * Parses each string with Integer.parseInt, so the column must hold whole numbers.
     */
    private ArrayList<Integer> GetInts(String sql, String... args) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (String s : GetStrings(sql, args)) {
            list.add(Integer.parseInt(s));
        }
        return list;
    }

    // Names and GIF counts for GifSubCategoryActivity
    public ArrayList<String> GetLoveGifCategories() {
        return GetStrings("select name from lovegif_category order by id");
    }

    public ArrayList<Integer> GetLoveGifCounts() {
        // The left join keeps categories with no GIFs: category 1 with 3 GIFs and category 2 with
        // none give [3, 0], in the same id order as GetLoveGifCategories.
        return GetInts("select count(l.id) from lovegif_category c left join lovegifs l on l.cat_id=c.id group by c.id order by c.id");
    }

    public ArrayList<String> GetAllSubCategories() {
        return GetStrings("select name from gif_subcategory order by id");
    }

    public ArrayList<Integer> GetAllSubCategoryCounts() {
        return GetInts("select count(g.id) from gif_subcategory s left join gifs g on g.subcat_id=s.id group by s.id order by s.id");
    }

    // Love GIFs
    public int GetLoveGifCategoryId(String subcategory) {
        ArrayList<Integer> ids = GetInts("select id from lovegif_category where name=?", subcategory);
        // 0 when no category has this name.
        return ids.size() > 0 ? ids.get(0) : 0;
    }

    public ArrayList<Integer> GetLoveGifIDs(int catId) {
        return GetInts("select id from lovegifs where cat_id=? order by id", String.valueOf(catId));
    }

    public ArrayList<Integer> GetLoveFavorite(int catId) {
        return GetInts("select favorite from lovegifs where cat_id=? order by id", String.valueOf(catId));
    }

    /**
     * The lock flags of all love GIFs, in the order of GetLoveGifIDs for the first (and only) love
     * category.
     */
    public ArrayList<Integer> GetNewLock() {
        return GetInts("select lock from lovegifs order by cat_id, id");
    }

    /**
     * Favourite love GIFs across all categories, in id order, so this list and
     * GetFavoriteLoveFavorite line up.
     */
    public ArrayList<Integer> GetFavoriteLoveGifIDs() {
        return GetInts("select id from lovegifs where favorite=1 order by id");
    }

    public ArrayList<Integer> GetFavoriteLoveFavorite() {
        return GetInts("select favorite from lovegifs where favorite=1 order by id");
    }

    // Greetings GIFs
    public int GetSubCategoryId(String subcategory) {
        ArrayList<Integer> ids = GetInts("select id from gif_subcategory where name=?", subcategory);
        return ids.size() > 0 ? ids.get(0) : 0;
    }

    public ArrayList<String> GetAllGifText(int catId) {
        return GetStrings("select text from gifs where subcat_id=? order by id", String.valueOf(catId));
    }

    public ArrayList<Integer> GetAllGifID(int catId) {
        return GetInts("select id from gifs where subcat_id=? order by id", String.valueOf(catId));
    }

    public ArrayList<Integer> GetAllFavoriteGif(int catId) {
        return GetInts("select favorite from gifs where subcat_id=? order by id", String.valueOf(catId));
    }

    public String GetURL(int catId) {
        ArrayList<String> url = GetStrings("select url from gif_subcategory where id=?", String.valueOf(catId));
        // An empty string when no subcategory has this id; GetCategoryIdForURL does the same for
        // catid.
        return url.size() > 0 ? url.get(0) : "";
    }

    public String GetCategoryIdForURL(int catId) {
        ArrayList<String> name = GetStrings("select catid from gif_subcategory where id=?", String.valueOf(catId));
        return name.size() > 0 ? name.get(0) : "";
    }

    public ArrayList<String> GetAllFavoriteGifText() {
        return GetStrings("select text from gifs where favorite=1 order by id");
    }

    public ArrayList<Integer> GetAllFavoriteGifID() {
        return GetInts("select id from gifs where favorite=1 order by id");
    }

    public ArrayList<Integer> GetAllFavoriteGifF() {
        return GetInts("select favorite from gifs where favorite=1 order by id");
    }

    public ArrayList<String> GetAllFavoriteURL() {
        // One url per favourite GIF, in the id order of GetAllFavoriteGifID; a favourite whose
        // subcat_id matches no subcategory gives no row.
        return GetStrings("select s.url from gifs g join gif_subcategory s on g.subcat_id=s.id where g.favorite=1 order by g.id");
    }

    public ArrayList<String> GetCategoryIdForFavoriteURL() {
        return GetStrings("select s.catid from gifs g join gif_subcategory s on g.subcat_id=s.id where g.favorite=1 order by g.id");
    }

    /**
     * Writes to lovegifs; updateFavorite below writes to gifs.
     */
    public boolean updatenewFavorite(int val, int id) {
        return update("lovegifs", val, id);
    }

    public boolean updateFavorite(int val, int id) {
        return update("gifs", val, id);
    }

    private boolean update(String table, int val, int id) {
        ContentValues updateContent = new ContentValues();
        updateContent.put("favorite", val);
        mDataBase = this.getWritableDatabase();
        // The update runs on a freshly opened writable database that is closed again right after.
        int rows = mDataBase.update(table, updateContent, "id=?", new String[]{String.valueOf(id)});
        Log.e("Update", "informationupdated " + rows + " " + id + " " + val);
        mDataBase.close();
        // True when at least one row had this id.
        return rows > 0;
    }
}
