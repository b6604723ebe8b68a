/*
 * onCreate opens the MYPREFERENCE preferences, marks some background slots unlocked and starts
 * loading a rewarded ad. It also records the screen width, calls createDatabse and fills the grid
 * from db.geturl(). A grid tap stores the cell's position and bitmap in selected and background,
 * and the result button runs showPoem, which needs both a name and that bitmap. showPoem hands the
 * bitmap to ResultActivity through its static field before starting it, and onResume redraws the
 * grid when the user returns.
 */
package com.evmerio.husbandmessages.namepoem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evmerio.husbandmessages.MyApplication;
import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.RewardLockAds;

import java.io.IOException;

/**
 * A name and a background from poem.db; the result is an acrostic poem (one line per letter of the
 * name) on that background, shown by ResultActivity.
 */
public class NamePoemSecondActivity extends AppCompatActivity {
    /**
     * Public and static, and set on every onCreate; it is null until this screen has been created
     * once.
     */
    public static SharedPreferences sharedPreferences;
    // Not "locked", which NameCakeActivity uses for its templates in the same file.
    public static String islocked = "islocked";
    public static int width;

    EditText editname;
    GridView bggrid;
    NamePoemSecondGridAdapter adapter;
    DatabaseHelperNamePoem db;
    int selected;
    Bitmap background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_poem_second);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.namepoem));

        // Keys are islocked plus a grid index, so islocked + 3 is "islocked3". commit writes them
        // synchronously, before the grid is built further down.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        // these backgrounds are always unlocked
        sharedPreferences.edit().putBoolean(islocked + 0, false).putBoolean(islocked + 1, false)
                .putBoolean(islocked + 3, false).putBoolean(islocked + 6, false).commit();
        RewardLockAds.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS, "MYPREFERENCE");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        db = new DatabaseHelperNamePoem(this);
        // An IOException is only printed; onCreate carries on and queries db regardless.
        try {
            db.createDatabse();
        } catch (IOException e) {
            e.printStackTrace();
        }
        editname = findViewById(R.id.editname);
        bggrid = findViewById(R.id.bggrid);
        adapter = new NamePoemSecondGridAdapter(this, db.geturl(), this);
        bggrid.setAdapter(adapter);
        // A locked cell's overlay takes the tap, so only free cells get here.
        bggrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // position is zero-based. The bitmap is read from the cell's categoryimg, whose drawable
        // must be a BitmapDrawable for the cast to work.
        bggrid.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            background = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.categoryimg)).getDrawable()).getBitmap();
        });
        findViewById(R.id.resultbtn).setOnClickListener(v -> showPoem());
    }

    void showPoem() {
        // Trimmed, so a name of only spaces counts as empty.
        String name = editname.getText().toString().trim();
        if (name.isEmpty()) {
            editname.setError("Field is Empty");
            return;
        }
        if (background == null) {
            Toast.makeText(this, getString(R.string.select_background), Toast.LENGTH_SHORT).show();
            return;
        }
        // Background ids (poem_url.id = position + 1) name their poem's category.
        String category = db.getCategory(selected + 1);
        // The poem is the name, a blank line, one line per character of the upper-cased name, a
        // blank line and the category's closing lines. A character for which getMessage returns an
        // empty string adds nothing, so "Jo Ann" yields five letter lines when its space has none.
        StringBuilder poem = new StringBuilder(name).append("\n\n");
        for (char letter : name.toUpperCase().toCharArray()) {
            String line = db.getMessage(letter, category);
            if (!line.isEmpty()) {
                poem.append(line).append("\n");
            }
        }
        poem.append("\n").append(db.getLines(category));
        ResultActivity.background = background;
        startActivity(new Intent(this, ResultActivity.class).putExtra("poem", poem.toString()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows a lock removed by a rewarded ad.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back through onBackPressed, and the method still returns super's result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
