/*
 * Robolectric tests for the message screens, each built from the intent extras the app sets.
 * Category lists take "pg_id" and "pg_title", premium lists take "cat_id" and "cat_name", and the
 * favourites screens take a bare intent. The Valentine grid leads to MessagesActivity2. Every list
 * here is the RecyclerView with id favlist, so one set of row helpers serves all screens. Taps on
 * a row's copy, share, save, greet or heart view are checked through the clipboard, started
 * intents, the media store, toasts and stored favourite ids. Premium unlocks are checked both on
 * screen and in the "MYPREFERENCE" preferences.
 */
package com.evmerio.husbandmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.activity.cm_CustomActivity;
import com.evmerio.husbandmessages.valentine.ValentineDataBaseHelper;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** Category messages, premium messages, favourites and Valentine, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Play Store link that copy and share append after the message text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages";

    @Before
    public void asMainActivityLeavesIt() throws Exception {
        // MainActivity copies the main DB and measures the screen before any list opens.
        new DataBaseHelper(app()).createDataBase();
        // MainActivity.height is a static field; setting it here lets the list screens run without
        // MainActivity ever being created.
        MainActivity.height = 1920;
        NoRewardedAd.reset();
    }

    /**
     * Only fillForTests is cleared here; the show-failure test turns its own switch off before it
     * taps.
     */
    @After
    public void adsNeverFill() {
        RewardedAd.fillForTests = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs main-looper work queued or due within 200 ms of virtual time, so rows, toasts and
        // dialogs exist before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Runs the screen through create, start and resume, then idles so its rows are bound before
     * the caller reads them.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** As Category starts it for a tile. */
    private static MessagesActivity category(String id, String title) {
        Intent i = new Intent(app(), MessagesActivity.class);
        // The category screen gets its id as a String extra, while the premium screen below gets
        // an int. Each must match the type its screen reads.
        i.putExtra("pg_id", id);
        i.putExtra("pg_title", title);
        return start(MessagesActivity.class, i);
    }

    private static PremiumMessagesActivity premium(int id, String title) {
        return start(PremiumMessagesActivity.class, premiumIntent(id, title));
    }

    /** As Category starts a premium tile. */
    private static Intent premiumIntent(int id, String title) {
        Intent i = new Intent(app(), PremiumMessagesActivity.class);
        // cat_id is put as an int and reappears in the unlock preference key checked later.
        i.putExtra("cat_id", id);
        i.putExtra("cat_name", title);
        return i;
    }

    private static View row(Activity a, int n) {
        // Every list screen here names its RecyclerView favlist, so this works for categories,
        // premium, Valentine and favourites alike. Only attached rows are returned.
        return ((RecyclerView) a.findViewById(R.id.favlist)).getChildAt(n);
    }

    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.favlist)).getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(View row, int id) {
        assertTrue(row.findViewById(id).performClick());
        idle();
    }

    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgfav)).getDrawable()).getCreatedFromResId();
    }

    private static String title(Activity a) {
        // Activity has no getSupportActionBar, hence the cast; the title lives in the action bar's
        // custom view.
        return ((TextView) ((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar().getCustomView()
                .findViewById(R.id.action_bar_title)).getText().toString();
    }

    @Test
    public void categoryListsItsMessagesAndTheHeartMarksAndUnmarks() {
        MessagesActivity a = category("651", "Romantic Love Messages");
        assertEquals("Romantic Love Messages", title(a));
        // Opening a category also stores its title in the static MainActivity.gridtitle.
        assertEquals("Romantic Love Messages", MainActivity.gridtitle);
        assertEquals(3, rows(a));
        assertEquals("Every love story is beautiful, but ours is my favorite.", text(row(a, 1), R.id.msgimg));
        assertEquals(View.GONE, a.findViewById(R.id.no_favorite_text).getVisibility());

        click(row(a, 1), R.id.imgfav);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icfavblack2, heart(row(a, 1)));
        // Row 1 of category 651 is message 102, and favourite ids come back as strings.
        assertEquals(Arrays.asList("102"), new DataBaseHelper(app()).getFavMsgId());

        click(row(a, 1), R.id.imgfav);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border_black_large2, heart(row(a, 1)));
        assertTrue(new DataBaseHelper(app()).getFavMsgId().isEmpty());
    }

    @Test
    public void copyPutsTheMessageAndStoreLinkOnTheClipboard() {
        MessagesActivity a = category("652", "Good Morning Messages");
        click(row(a, 1), R.id.copy);
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the message, a blank line, the download line, and then the store link
        // on its own line.
        assertEquals("Rise and shine, husband. I love you more than coffee.\n\nFor more such messages download the app:\n" + STORE,
                cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheRowImageThroughTheFileProvider() {
        MessagesActivity a = category("651", "Romantic Love Messages");
        click(row(a, 0), R.id.share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evmerio.husbandmessages.provider", uri.getAuthority());
        // The share text ends with a newline and the store link, like the copied text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
        // The shared file name is "Love Messages For Husband" plus the message id. Row 0 of
        // category 651 is message 101, giving "Love Messages For Husband101.jpg".
        File file = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Love Messages For Husband101.jpg");
        assertTrue(uri.getPath().endsWith(file.getName()));
        assertTrue(file.length() > 0);
    }

    @Test
    public void saveWritesTheRowImageToPictures() {
        MessagesActivity a = category("651", "Romantic Love Messages");
        click(row(a, 2), R.id.save);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        // Row 2 is message 103, so its media row is looked up by that display name. DATA gives the
        // file path and RELATIVE_PATH gives the folder under Pictures.
        Cursor c = app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.RELATIVE_PATH},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"Love Messages For Husband103.jpg"}, null);
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(1).startsWith("Pictures/Love Messages For Husband"));
        assertTrue(new File(c.getString(0)).length() > 0);
        c.close();
    }

    @Test
    public void personalizeOpensTheCustomScreenWithTheMessage() {
        MessagesActivity a = category("662", "Good Night Messages");
        click(row(a, 0), R.id.greet);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cm_CustomActivity.class.getName(), i.getComponent().getClassName());
        // The custom screen receives the message text, the category title as catname and the row
        // image as a non-empty byte array.
        assertEquals("Good night, my love. Dream of us.", i.getStringExtra("msg"));
        assertEquals("Good Night Messages", i.getStringExtra("catname"));
        assertTrue(i.getByteArrayExtra("image").length > 0);
        // The tap also leaves a typeface in the static MessagesActivity.msgTypeFace.
        assertNotNull(MessagesActivity.msgTypeFace);
    }

    @Test
    public void favouritesListTheMarkedMessagesFromTheMenu() {
        MessagesActivity a = category("651", "Romantic Love Messages");
        click(row(a, 0), R.id.imgfav);
        click(row(a, 2), R.id.imgfav);
        // Row 0 is marked and then unmarked again, so only row 2 remains a favourite.
        click(row(a, 0), R.id.imgfav);
        shadowOf(a).clickMenuItem(R.id.favmenu);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), i.getComponent().getClassName());

        FavoriteActivity f = start(FavoriteActivity.class, i);
        assertEquals("Favorites", title(f));
        assertEquals(1, rows(f));
        assertEquals("With you, every day feels like a new adventure.", text(row(f, 0), R.id.msgimg));
        assertEquals(View.GONE, f.findViewById(R.id.no_favorite_text).getVisibility());
        click(row(f, 0), R.id.greet);
        // Opened from the favourites screen, the custom screen gets "Favorite" as catname instead
        // of a category title.
        assertEquals("Favorite", shadowOf(f).getNextStartedActivity().getStringExtra("catname"));
        click(row(f, 0), R.id.imgfav);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(new DataBaseHelper(app()).getFavMsgId().isEmpty());
    }

    @Test
    public void favouritesWithNoneShowTheEmptyText() {
        FavoriteActivity f = start(FavoriteActivity.class, new Intent(app(), FavoriteActivity.class));
        assertEquals(0, rows(f));
        assertEquals(View.VISIBLE, f.findViewById(R.id.no_favorite_text).getVisibility());
        // With no marked message, the list has no rows and the empty text is shown.
        assertEquals("No favorite messages yet", ((TextView) f.findViewById(R.id.no_favorite_text)).getText().toString());
    }

    @Test
    public void firstBackShowsTheRateDialogAndLaterLeaves() {
        MessagesActivity a = category("651", "Romantic Love Messages");
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // On the first back in this test, the rate dialog appears instead of the screen closing.
        assertEquals(app().getString(R.string.rate_us), ((TextView) d.findViewById(R.id.ratedailog_text)).getText().toString());
        assertTrue(d.findViewById(R.id.btn_later).performClick());
        assertTrue(a.isFinishing());

        MessagesActivity b = category("651", "Romantic Love Messages");
        b.onBackPressed();
        assertTrue(b.isFinishing());
        // The second screen finishes on back without a new dialog, since the latest dialog is
        // still the first one.
        assertEquals(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void favouritesAreKeptWhenTheDatabaseIsCopiedAgain() throws Exception {
        DataBaseHelper db = new DataBaseHelper(app());
        // updateFavorite(1, id) marks a message by its id directly in the database.
        db.updateFavorite(1, 104);
        db.updateFavorite(1, 112);
        // Copying the database again must keep both marks and their favourite flags.
        db.createDataBase();
        assertEquals(Arrays.asList("104", "112"), db.getFavMsgId());
        assertEquals(Arrays.asList("1", "1"), db.getFavFav());
        // Category 655 still has its four messages after the copy.
        assertEquals(4, db.getMsg("655").size());
    }

    @Test
    public void premiumRowsPastTheFreeOnesAreLockedAndStayLockedWithoutAnAd() {
        PremiumMessagesActivity a = premium(655, "Most Romantic Messages for Husband");
        assertEquals("Most Romantic Messages for Husband", title(a));
        // Category 655 has four messages. Rows 0 and 1 are free, and the lock is shown from row 2
        // on.
        assertEquals(4, rows(a));
        assertEquals("Loving you is the easiest thing I have ever done.", text(row(a, 1), R.id.msgimg));
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.myImage_lock).getVisibility());
        assertEquals(View.VISIBLE, row(a, 2).findViewById(R.id.myImage_lock).getVisibility());

        click(row(a, 2), R.id.myImage_lock);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("To Unlock this Message", ((TextView) d.findViewById(R.id.title)).getText().toString());
        // With no ad filled, watchAd shows the toast and row 2 stays locked.
        assertTrue(d.findViewById(R.id.watchAd).performClick());
        assertEquals("Ad not available, please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(a, 2).findViewById(R.id.myImage_lock).getVisibility());
    }

    @Test
    public void anEarnedRewardUnlocksThatRowOfThatCategoryOnly() {
        RewardedAd.fillForTests = true;
        ActivityController<PremiumMessagesActivity> screen = Robolectric.buildActivity(PremiumMessagesActivity.class,
                premiumIntent(661, "Sweetest Love Messages For Husband")).setup();
        idle();
        PremiumMessagesActivity a = screen.get();
        click(row(a, 3), R.id.myImage_lock);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick());
        idle();
        // The ad's own screen covered this one until it was dismissed.
        screen.pause().resume();
        // Only row 3 unlocks; row 2 of the same list stays locked.
        assertEquals(View.GONE, row(a, 3).findViewById(R.id.myImage_lock).getVisibility());
        assertEquals(View.VISIBLE, row(a, 2).findViewById(R.id.myImage_lock).getVisibility());
        // The unlock is saved under "premium" + category id + "_" + row index, so category 661 row
        // 3 gives "premium661_3".
        assertTrue(app().getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE).getBoolean("premium661_3", false));

        PremiumMessagesActivity other = premium(655, "Most Romantic Messages for Husband");
        // The same row index in category 655 stays locked because its key, "premium655_3", was
        // never set.
        assertEquals(View.VISIBLE, row(other, 3).findViewById(R.id.myImage_lock).getVisibility());
        PremiumMessagesActivity again = premium(661, "Sweetest Love Messages For Husband");
        // A new screen for 661 reads the saved key and shows row 3 unlocked.
        assertEquals(View.GONE, row(again, 3).findViewById(R.id.myImage_lock).getVisibility());
    }

    @Test
    public void anAdThatFailsToShowGivesWayToTheNextOne() {
        RewardedAd.fillForTests = true;
        // Show failure is on only while the screen is built and loads its first ad, and it is
        // turned off before any tap.
        RewardedAd.showFailsForTests = true;
        ActivityController<PremiumMessagesActivity> screen = Robolectric.buildActivity(PremiumMessagesActivity.class,
                premiumIntent(661, "Sweetest Love Messages For Husband")).setup();
        idle();
        RewardedAd.showFailsForTests = false;
        PremiumMessagesActivity a = screen.get();
        // Two lock taps are made because the first loaded ad was set up to fail on show. The row
        // must still end unlocked, so a later ad has to take its place.
        for (int tap = 0; tap < 2; tap++) {
            click(row(a, 3), R.id.myImage_lock);
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick());
            idle();
        }
        screen.pause().resume();
        assertEquals(View.GONE, row(a, 3).findViewById(R.id.myImage_lock).getVisibility());
    }

    @Test
    public void valentineGridOpensACategoryWhoseMessagesMarkFavourites() {
        ValentineActivity v = start(ValentineActivity.class, new Intent(app(), ValentineActivity.class));
        RecyclerView grid = v.findViewById(R.id.recyclerView1);
        // There are seven Valentine categories. Card 1 sits to the right of card 0, so the grid
        // lays out at least two columns.
        assertEquals(7, grid.getChildCount());
        View card = grid.getChildAt(1);
        assertEquals("Valentine Day", text(card, R.id.category_name));
        assertEquals("14th February", text(card, R.id.date));
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        click(card, R.id.category_card_view);
        Intent i = shadowOf(v).getNextStartedActivity();
        assertEquals(MessagesActivity2.class.getName(), i.getComponent().getClassName());
        // The tapped card passes pg_id "2" as a String extra to MessagesActivity2.
        assertEquals("2", i.getStringExtra("pg_id"));

        MessagesActivity2 m = start(MessagesActivity2.class, i);
        assertEquals("Valentine Day", title(m));
        assertEquals(2, rows(m));
        assertEquals("Be my Valentine today and every day.", text(row(m, 1), R.id.msgimg));
        click(row(m, 1), R.id.imgfav);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Valentine favourites go to ValentineDataBaseHelper, not the main database; row 1 here is
        // message 504.
        assertEquals(Arrays.asList("504"), new ValentineDataBaseHelper(app()).getFavMsgId());
        click(row(m, 1), R.id.greet);
        // Greet from a Valentine category passes that category's title as catname.
        assertEquals("Valentine Day", shadowOf(m).getNextStartedActivity().getStringExtra("catname"));
        shadowOf(m).clickMenuItem(R.id.favmenu);
        assertEquals(FavoriteActivity2.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnmarkedValentineFavouriteKeepsItsEmptyHeartWhenBoundAgain() throws Exception {
        ValentineDataBaseHelper db = new ValentineDataBaseHelper(app());
        // The Valentine database is copied here because the @Before hook copies only the main one.
        db.createDataBase();
        // Marks message 501 so the favourites screen opens with one filled-heart row.
        db.updateFavorite(1, 501);
        FavoriteActivity2 f = start(FavoriteActivity2.class, new Intent(app(), FavoriteActivity2.class));
        assertEquals(1, rows(f));
        assertEquals(R.drawable.icfavblack2, heart(row(f, 0)));
        click(row(f, 0), R.id.greet);
        assertEquals("Favorite", shadowOf(f).getNextStartedActivity().getStringExtra("catname"));
        click(row(f, 0), R.id.imgfav);
        // Radapter is the screen's adapter; notifyDataSetChanged makes the row bind again after
        // the unmark tap.
        f.Radapter.notifyDataSetChanged();
        // After rebinding, the unmarked row must still show the outlined heart rather than the
        // filled one.
        assertEquals(R.drawable.ic_favorite_border_black_large2, heart(row(f, 0)));
        assertTrue(db.getFavMsgId().isEmpty());
    }
}
