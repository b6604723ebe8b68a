package com.evmerio.husbandmessages;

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

public class DataBaseHelperblog extends SQLiteOpenHelper {

    private static String TAG = "DataBaseHelper"; // Tag just for the LogCat window
    //destination path (location) of our database on device
    private static String DB_PATH = "";
    private static String DB_NAME = "quedatabase.db";// Database name
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    ArrayList<String> qid;
    String trans ="";
    File dbFile;

    public DataBaseHelperblog(Context context) {
        // Version stays 1 and onCreate/onUpgrade are empty, so the schema comes only from the
        // copied asset file.
        super(context, DB_NAME, null, 1);// 1 is the database version
        this.mContext = context;

        // DB_PATH is static and is set again by every constructor call; all instances share the
        // last value.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            DB_PATH=context.getApplicationInfo().dataDir + "/databases/";
        }
        else
        {
            DB_PATH = "/data/data/" + context.getPackageName() + "/" + "databases" + "/";
        }

        Log.e("path >>>>>>>>",DB_PATH);
    }

    /**
     * Because checkDataBase deletes the file first, the asset copy runs on every call unless that
     * delete fails, so any change made to the on-device copy is replaced by the asset.
     */
    public void createDataBase() throws IOException {
        //If database not exists copy it from the assets

        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            try {
                // Opening and closing through the helper creates the databases directory, so the
                // FileOutputStream in copyDataBase has a folder to write into.
                this.getReadableDatabase();
                this.close();
            } catch (Exception e) {
            }
            try {
                //Copy the database from assests
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {

                // An IOException is rethrown as an unchecked Error, which callers catching only
                // Exception will not intercept.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    //Deletes any existing copy of the database and reports whether the file still exists
    private boolean checkDataBase() {
        dbFile=new File(DB_PATH + DB_NAME);

        if (dbFile.exists()) {
            try {
                qid = new ArrayList<String>();
            } catch (Exception e) {
            }
        }
        dbFile.delete();

        return dbFile.exists();


    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring ByteStream.
     */
    private void copyDataBase() throws IOException {

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        //Open your local db as the input stream and the empty db as the output stream; both are
        //closed on failure too
        try (InputStream mInput = mContext.getAssets().open(DB_NAME);
             OutputStream mOutput = new FileOutputStream(outFileName)) {
            //transfer bytes from the inputfile to the outputfile
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at end of stream, which ends the loop; only the bytes actually read
            // are written.
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            //Close the streams
            mOutput.flush();
            mOutput.close();
            mInput.close();
        }
    }

    public boolean openDataBase() throws SQLException {
        //Open the database
        String myPath = DB_PATH + DB_NAME;
        // CREATE_IF_NECESSARY opens an empty file if the copy is absent, so the queries below
        // would then fail on the missing table.
        mDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        // This closes the handle opened directly by openDataBase, then the helper's own handle.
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

    public ArrayList<String> getpara() {
        ArrayList<String> paras = new ArrayList<>();
        if (mDataBase != null && mDataBase.isOpen()) mDataBase.close();
        mDataBase = this.getReadableDatabase();
        // All three getters sort by cid, so on the same data their lists line up index by index.
        // Each closes the database afterwards; the next call reopens it.
        Cursor cursor = mDataBase.rawQuery("select para from paragraph order by cid", null);
        while (cursor.moveToNext()) {
            // A NULL column value is added to the list as null.
            paras.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();

        return paras;
    }
    public ArrayList<String> getfullpara() {
        ArrayList<String> fullParas = new ArrayList<>();
        if (mDataBase != null && mDataBase.isOpen()) mDataBase.close();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select fullpara from paragraph order by cid", null);
        while (cursor.moveToNext()) {
            fullParas.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();

        return fullParas;
    }
    public ArrayList<String> getmaincategory() {
        ArrayList<String> categories = new ArrayList<>();
        if (mDataBase != null && mDataBase.isOpen()) mDataBase.close();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select maincat from paragraph order by cid", null);
        while (cursor.moveToNext()) {
            categories.add(cursor.getString(0));
        }

        cursor.close();
        mDataBase.close();

        return categories;
    }



}
