/*
 * Installs a prebuilt SQLite file from the app's assets into the databases directory and reads
 * random poem text from it. createDatabse() must run before the getters: checkDataBase() clears
 * the old file, getReadableDatabase() and close() make the directory, and copyDataBase() writes
 * the asset over it. Each getter then opens the database, runs one query and closes it again. It
 * keeps the handle in mDataBase so close() can release it.
 */
package com.evmerio.husbandmessages.namepoem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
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

@SuppressLint("SdCardPath")
public class DatabaseHelperNamePoem extends SQLiteOpenHelper {

	/**
	 * Set by each constructor from the context; it is static, so all instances share the last
	 * value written.
	 */
	private static String DB_PATH = "";
	private static String DB_NAME = "poem";

	private SQLiteDatabase mDataBase;
	private final Context mContext;

	public DatabaseHelperNamePoem(Context context) {
		// Version 1 with empty onCreate and onUpgrade: the schema comes entirely from the copied
		// file.
		super(context, DB_NAME, null, 1);// database version
		this.mContext = context;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
		} else {
			DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		}
	}

	@Override
	public synchronized void close() {
		if (mDataBase != null)
			mDataBase.close();

		super.close();

	}

	public void createDatabse() throws IOException {

		// checkDataBase() deletes the file first, so this is false and the copy runs unless the
		// delete failed.
		boolean tableExist = checkDataBase();
		if (!tableExist) {
			try {
				getReadableDatabase();
				close();
			} catch (Exception e) {
				Log.d("exception", e + "");
			}

			try {
				copyDataBase();
			} catch (Exception mIOException) {
				// A copy failure becomes an Error, which catch (Exception) blocks in callers will
				// not catch.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	// Deletes any existing database file so the bundled copy is always reinstalled
	private boolean checkDataBase() {
		dbFile = new File(DB_PATH + DB_NAME);
		dbFile.delete();
		return dbFile.exists();
	}

	static File dbFile;

	private void copyDataBase() throws IOException {
		OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME);
		byte[] mBuffer = new byte[1024];
		int mLength;
		InputStream mInput = mContext.getAssets().open("poem.db");
		// Copies in 1 KB chunks; a 2,500-byte asset is written as 1024, 1024 and 452 bytes, then
		// read returns -1 and the loop ends.
		while ((mLength = mInput.read(mBuffer)) > 0)

		{
			mOutput.write(mBuffer, 0, mLength);
		}
		mInput.close();
		mOutput.flush();
		mOutput.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * The letter is passed as a one-character string, and RANDOM() with LIMIT 1 picks one matching
	 * row; with no match the result is an empty string.
	 */
	public String getMessage(char alpha, String category) {
		String mess = "";
		mDataBase = getReadableDatabase();
		String quary = "select message from messages where category=?"
				+ " and alphabet=?"
				+ " ORDER BY RANDOM() LIMIT 1";
		Cursor c;

		c = mDataBase.rawQuery(quary, new String[]{category, String.valueOf(alpha)});

		if (c.moveToFirst()) {
			mess = c.getString(0);
		}
		c.close();
		mDataBase.close();
		return mess;
	}

	public String getLines(String category) {
		String mess = "";
		mDataBase = getReadableDatabase();
		String quary = "select line from lines where category=?"
				+ " ORDER BY RANDOM() LIMIT 1";
		Cursor c;

		c = mDataBase.rawQuery(quary, new String[]{category});

		if (c.moveToFirst()) {
			mess = c.getString(0);
		}
		c.close();
		mDataBase.close();
		return mess;
	}

	public String getCategory(int id) {
		String mess = "";
		mDataBase = getReadableDatabase();
		String quary = "select category from categoryname where id=" + id;
		Cursor c;

		c = mDataBase.rawQuery(quary, null);

		// On a fresh cursor moveToNext() lands on the first row, as moveToFirst() would.
		if (c.moveToNext()) {
			mess = c.getString(0);
		}
		c.close();
		mDataBase.close();
		return mess;
	}

	/**
	 * Returns image_name values in id order, or an empty list if the table has no rows.
	 */
	public ArrayList<String> geturl() {
		ArrayList<String> thumbnail = new ArrayList<String>();
		mDataBase = getReadableDatabase();
		Cursor c = mDataBase.rawQuery(
				"select image_name from poem_url ORDER by id", null);
		while (c.moveToNext()) {
			thumbnail.add(c.getString(0));
		}
		c.close();
		mDataBase.close();
		return thumbnail;
	}

}
