/*
 * Robolectric tests that drive the Love Gifs screens the way the app opens them. A category screen
 * is built from a "catname" intent, and a row tap on it yields the intent that builds
 * GifViewActivity. That list's favourites menu then yields the intent for GifFavoriteActivity.
 * Assertions read what each card shows (lock, heart drawable, pixel colour, snackbar) and
 * cross-check the favourite ids stored through GifDataBaseHelper. Downloaded bytes come from stub
 * files under the directory named by the stubs.content system property.
 */
package com.evmerio.husbandmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Love Gifs: categories, GIF lists, locks, favourites, save, share and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class GifsTest {

    /**
     * Both GIF screens keep ad state in static fields, which outlive the activities and would
     * carry from one test into the next unless cleared here.
     */
    @Before
    public void appStarted() throws Exception {
        NoRewardedAd.reset();
        // Chained assignment: rewardads_gif is set false and that same value is then stored in
        // show_gif, likewise for the favourite screen's pair.
        GifViewActivity.show_gif = GifViewActivity.rewardads_gif = false;
        GifFavoriteActivity.show_gifF = GifFavoriteActivity.rewardads_gifF = false;
        // MainActivity copies the GIF database at every start.
        new GifDataBaseHelper(app()).createDataBase();
    }

    /**
     * Tests that need an ad set fillForTests to true. Resetting it after each test restores the
     * no-fill default, so a later lock tap reaches the retry path instead of an ad.
     */
    @After
    public void adsNeverFill() {
        RewardedAd.fillForTests = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main-looper tasks that are queued or fall due within the next 100 ms of virtual
     * time, so work the screens post after setup or after a tap has finished before views are
     * read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The "Love Gifs" screen as Category opens it. */
    private static GifSubCategoryActivity categories() {
        // The "catname" extra picks which category group the screen lists; the first test also
        // expects it as the action-bar title.
        Intent i = new Intent(app(), GifSubCategoryActivity.class).putExtra("catname", "Love Gifs");
        return Robolectric.buildActivity(GifSubCategoryActivity.class, i).setup().get();
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Builds a fresh category screen on each call, finds the attached row whose title equals name,
     * clicks it and returns the intent that click started. An unknown name, or a row not laid out
     * as a child, ends in the AssertionError below.
     */
    private static Intent tapCategory(String name) {
        GifSubCategoryActivity a = categories();
        RecyclerView rows = list(a, R.id.subcategory_recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.subcategory_textview)).getText().toString())) {
                assertTrue(row.performClick());
                // getNextStartedActivity removes the intent from the shadow's queue, so the caller
                // gets the start made by this click.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no category " + name);
    }

    /**
     * Returns the controller rather than the activity so reward tests can drive pause and resume.
     * setup runs create, start and resume, and idle lets posted work finish before any card is
     * read.
     */
    private static ActivityController<GifViewActivity> gifs(String category) {
        ActivityController<GifViewActivity> c = Robolectric.buildActivity(GifViewActivity.class, tapCategory(category)).setup();
        idle();
        return c;
    }

    private static View card(Activity a, int i) {
        return list(a, R.id.gifview_recyclerview).getChildAt(i);
    }

    private static void tap(View card, int id) {
        assertTrue(card.findViewById(id).performClick());
    }

    /**
     * A card counts as locked when its lock icon is visible, and in that state download and share
     * must both be hidden. Every caller therefore also checks that these three views agree.
     */
    private static boolean locked(View card) {
        boolean lock = card.findViewById(R.id.gif_lock).getVisibility() == View.VISIBLE;
        assertEquals(lock, card.findViewById(R.id.gif_download).getVisibility() != View.VISIBLE);
        assertEquals(lock, card.findViewById(R.id.gif_share).getVisibility() != View.VISIBLE);
        return lock;
    }

    /**
     * Robolectric's drawable shadow keeps the resource id a drawable was created from, so the
     * heart can be compared with R.drawable ids instead of bitmaps.
     */
    private static int heart(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.gif_favorite)).getDrawable()).getCreatedFromResId();
    }

    /** Each placeholder GIF under stubs/content is one plain colour. */
    private static int gifColour(View card) {
        // The cast expects the loaded image to be a BitmapDrawable; the pixel at (0, 0) is enough
        // to tell which placeholder was shown.
        BitmapDrawable gif = (BitmapDrawable) ((ImageView) card.findViewById(R.id.gif_imageview)).getDrawable();
        return gif.getBitmap().getPixel(0, 0);
    }

    /**
     * Looks for the snackbar text inside the card's own view tree. It returns null when no text
     * view is found there, which the tests read as no snackbar shown.
     */
    private static String snackbar(View card) {
        TextView t = card.findViewById(R.id.snackbar_messageview).findViewById(R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /**
     * The path starts with the host name, so saved or shared bytes can be compared with exactly
     * the file that was served for that URL.
     */
    private static byte[] served(String path) throws Exception {
        return Files.readAllBytes(new File(System.getProperty("stubs.content"), path).toPath());
    }

    @Test
    public void categoriesListTheirGifsAndOpenTheList() {
        GifSubCategoryActivity a = categories();
        TextView title = a.getSupportActionBar().getCustomView().findViewById(R.id.titletxt);
        assertEquals("Love Gifs", title.getText().toString());
        RecyclerView rows = list(a, R.id.subcategory_recyclerview);
        assertEquals(3, rows.getChildCount());
        String[][] shown = {{"Cute Love", "6 GIFs"}, {"Hugs", "8 GIFs"}, {"Kisses", "4 GIFs"}};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i][0], ((TextView) rows.getChildAt(i).findViewById(R.id.subcategory_textview)).getText().toString());
            assertEquals(shown[i][1], ((TextView) rows.getChildAt(i).findViewById(R.id.subcategorycount_textview)).getText().toString());
        }

        Intent hugs = tapCategory("Hugs");
        assertEquals(GifViewActivity.class.getName(), hugs.getComponent().getClassName());
        assertEquals("Hugs", hugs.getStringExtra("subcategory"));
        assertEquals("Hugs", hugs.getStringExtra("title"));
        // Defaults of -1 and the opposite boolean make a missing extra fail instead of matching by
        // chance. Only Cute Love gets gifnew 1 and isCuteLove true.
        assertEquals(0, hugs.getIntExtra("gifnew", -1));
        assertFalse(hugs.getBooleanExtra("isCuteLove", true));
        assertEquals("Love Gifs", hugs.getStringExtra("categoryname"));
        Intent love = tapCategory("Cute Love");
        assertEquals(1, love.getIntExtra("gifnew", -1));
        assertTrue(love.getBooleanExtra("isCuteLove", false));
    }

    @Test
    public void gifListShowsACardPerGif() {
        GifViewActivity a = gifs("Hugs").get();
        TextView title = a.getSupportActionBar().getCustomView().findViewById(R.id.titletxt);
        assertEquals("Hugs", title.getText().toString());
        assertEquals(8, list(a, R.id.gifview_recyclerview).getChildCount());
        View first = card(a, 0);
        // The fetched GIF of id 1 (https://www.greetings.example/3/uploads/1-hug.gif) is plain red.
        assertEquals(Color.rgb(255, 0, 0), gifColour(first));
        // A GIF that was never marked shows the outlined heart.
        assertEquals(R.drawable.ic_favorite_border_black_large2, heart(first));
        assertFalse(locked(first));
    }

    @Test
    public void everyFourthSubcategoryGifIsLocked() {
        GifViewActivity a = gifs("Hugs").get();
        for (int i = 0; i < 8; i++) {
            // With eight Hugs cards, indices 3 and 7 are exactly those where i + 1 is a multiple
            // of four, i.e. the fourth and eighth cards.
            assertEquals("card " + i, i == 3 || i == 7, locked(card(a, i)));
        }
    }

    @Test
    public void loveGifLocksComeFromTheDatabase() {
        GifViewActivity a = gifs("Cute Love").get();
        assertEquals(6, list(a, R.id.gifview_recyclerview).getChildCount());
        for (int i = 0; i < 6; i++) {
            // Cute Love does not follow the every-fourth rule, which would lock only index 3 of
            // six. Its locks sit at indices 2 and 5.
            assertEquals("card " + i, i == 2 || i == 5, locked(card(a, i)));
        }
    }

    @Test
    public void lockedGifWithNoAdAsksToRetry() {
        GifViewActivity a = gifs("Hugs").get();
        // With no ad filled, tapping the lock gives the retry toast and leaves the card locked.
        tap(card(a, 3), R.id.gif_lock);
        assertEquals(app().getString(R.string.retry), ShadowToast.getTextOfLatestToast());
        assertTrue(locked(card(a, 3)));
    }

    @Test
    public void earnedRewardUnlocksTheGif() {
        RewardedAd.fillForTests = true;
        ActivityController<GifViewActivity> c = gifs("Hugs");
        // With fill on, the lock tap starts the ad; idle lets it show before the screen is paused.
        tap(card(c.get(), 3), R.id.gif_lock);
        idle();
        // The ad covered the screen; back on it, onResume applies the reward.
        c.pause().resume();
        assertFalse(locked(card(c.get(), 3)));
        // Only the tapped card unlocks. Card 7 in the same list stays locked, so the reward is
        // tied to one card.
        assertTrue(locked(card(c.get(), 7)));
    }

    @Test
    public void heartMarksAndUnmarksAFavourite() {
        GifViewActivity a = gifs("Hugs").get();
        tap(card(a, 1), R.id.gif_favorite);
        assertEquals(R.drawable.ic_favorite_black_large, heart(card(a, 1)));
        // Card index 1 in Hugs holds GIF id 2, which is the id stored as a favourite.
        assertEquals(Arrays.asList(2), new GifDataBaseHelper(app()).GetAllFavoriteGifID());
        tap(card(a, 1), R.id.gif_favorite);
        assertEquals(R.drawable.ic_favorite_border_black_large2, heart(card(a, 1)));
        assertTrue(new GifDataBaseHelper(app()).GetAllFavoriteGifID().isEmpty());
    }

    @Test
    public void favouriteGifsScreenListsAndUnmarks() {
        // One love GIF and one hug GIF are marked from two separate list screens, so the
        // favourites screen must show both kinds.
        tap(card(gifs("Cute Love").get(), 0), R.id.gif_favorite);
        GifViewActivity hugs = gifs("Hugs").get();
        tap(card(hugs, 1), R.id.gif_favorite);
        shadowOf(hugs).clickMenuItem(R.id.favmenu);
        Intent open = shadowOf(hugs).getNextStartedActivity();
        assertEquals(GifFavoriteActivity.class.getName(), open.getComponent().getClassName());

        GifFavoriteActivity fav = Robolectric.buildActivity(GifFavoriteActivity.class, open).setup().get();
        RecyclerView cards = list(fav, R.id.gifview_recyclerview);
        TextView empty = fav.findViewById(R.id.no_favorite_text);
        assertEquals(2, cards.getChildCount());
        assertEquals(View.INVISIBLE, empty.getVisibility());
        assertEquals(R.drawable.ic_favorite_black_large, heart(cards.getChildAt(0)));
        // Love GIF 101 first (https://gif-storage.example/toonygifs/101.gif), then hug 2.
        assertEquals(Color.rgb(255, 0, 120), gifColour(cards.getChildAt(0)));
        assertEquals(Color.rgb(255, 20, 0), gifColour(cards.getChildAt(1)));

        tap(cards.getChildAt(0), R.id.gif_favorite);
        // Unmarking removes the card at once and clears the love favourite ids. The hug card then
        // moves up to child 0, which the next tap uses.
        assertEquals(1, cards.getChildCount());
        assertTrue(new GifDataBaseHelper(app()).GetFavoriteLoveGifIDs().isEmpty());
        tap(cards.getChildAt(0), R.id.gif_favorite);
        assertEquals(0, cards.getChildCount());
        // Once the last card is gone, the empty text switches from INVISIBLE to VISIBLE.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(new GifDataBaseHelper(app()).GetAllFavoriteGifID().isEmpty());
    }

    @Test
    public void earnedRewardUnlocksAFavouriteGif() {
        RewardedAd.fillForTests = true;
        GifViewActivity hugs = gifs("Hugs").get();
        // A locked card can still be marked as a favourite, and the favourites screen must show it
        // locked too.
        tap(card(hugs, 3), R.id.gif_favorite);
        shadowOf(hugs).clickMenuItem(R.id.favmenu);
        ActivityController<GifFavoriteActivity> c =
                Robolectric.buildActivity(GifFavoriteActivity.class, shadowOf(hugs).getNextStartedActivity()).setup();
        idle();
        assertTrue(locked(card(c.get(), 0)));
        tap(card(c.get(), 0), R.id.gif_lock);
        idle();
        // As on the list screen, the reward takes effect only when the favourites screen resumes
        // after the ad.
        c.pause().resume();
        assertFalse(locked(card(c.get(), 0)));
    }

    @Test
    public void favouritesAreKeptWhenTheAppStartsAgain() throws Exception {
        tap(card(gifs("Cute Love").get(), 1), R.id.gif_favorite);
        tap(card(gifs("Kisses").get(), 2), R.id.gif_favorite);
        // Copies the database again, and the marks made before must survive the copy.
        new GifDataBaseHelper(app()).createDataBase();
        assertEquals(R.drawable.ic_favorite_black_large, heart(card(gifs("Cute Love").get(), 1)));
        assertEquals(R.drawable.ic_favorite_black_large, heart(card(gifs("Kisses").get(), 2)));
        // Kisses card 1 was never marked, so it keeps the outlined heart; this shows that only the
        // marked rows carry over.
        assertEquals(R.drawable.ic_favorite_border_black_large2, heart(card(gifs("Kisses").get(), 1)));
    }

    @Test
    public void saveWritesTheGifToPictures() throws Exception {
        GifViewActivity a = gifs("Hugs").get();
        ContentResolver resolver = app().getContentResolver();
        // The first row inserted into the media store gets id 1.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes the screen writes to the media row with id 1 are captured in written instead of
        // going to a real file.
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);

        tap(card(a, 0), R.id.gif_download);
        // This is the first insert made by the save tap; its display name is the last segment of
        // the GIF URL.
        ContentValues row = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("1-hug.gif", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/gif", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/LoveGifs_TZ", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(Arrays.equals(served("www.greetings.example/3/uploads/1-hug.gif"), written.toByteArray()));
        assertEquals(app().getString(R.string.gifsaved), snackbar(card(a, 0)));
    }

    /** A media store that makes no row, as when shared storage is not available. */
    public static class NoMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        /**
         * Returning null from insert leaves the caller with no row URI to write the GIF into.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void saveWithNoMediaRowClaimsNothing() {
        // Registers this provider under the media store authority for this test, so the save tap
        // gets no row back.
        Robolectric.setupContentProvider(NoMediaStore.class, MediaStore.AUTHORITY);
        GifViewActivity a = gifs("Hugs").get();
        tap(card(a, 0), R.id.gif_download);
        // With no row, nothing is written and the card shows no saved message.
        assertNull(snackbar(card(a, 0)));
    }

    @Test
    public void shareSendsTheGifFile() throws Exception {
        GifViewActivity a = gifs("Hugs").get();
        tap(card(a, 0), R.id.gif_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app().getString(R.string.sharevia), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        // The share text starts with the card's message and also carries the sharegif string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("A warm hug for you"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app().getString(R.string.sharegif)));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream goes through the app's FileProvider authority. It points at a copy of the GIF
        // in the app's external Pictures folder, named after the URL file name.
        assertEquals("com.evmerio.husbandmessages.provider", uri.getAuthority());
        File shared = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "1-hug.gif");
        assertTrue(Arrays.equals(served("www.greetings.example/3/uploads/1-hug.gif"), Files.readAllBytes(shared.toPath())));
    }

    @Test
    public void gifThatCannotBeFetchedShowsTheError() {
        GifViewActivity a = gifs("Hugs").get();
        String content = System.getProperty("stubs.content");
        // Pointing stubs.content at an offline folder makes the fetch fail. The finally block
        // restores the process-wide property so later tests can fetch again.
        System.setProperty("stubs.content", content + "/offline");
        try {
            tap(card(a, 0), R.id.gif_download);
        } finally {
            System.setProperty("stubs.content", content);
        }
        assertEquals(app().getString(R.string.errortitle), snackbar(card(a, 0)));
        // A null here means no share or other screen was started after the failed fetch.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backAsksForARating() {
        // First open: the in-app review runs and closes the screen.
        GifViewActivity first = gifs("Hugs").get();
        // With default preferences, back must finish the screen without any dialog having been
        // shown in this test.
        first.onBackPressed();
        idle();
        assertTrue(first.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // Next open, after Splash counted a launch and 13 saves or shares: the rate dialog.
        app().getSharedPreferences("MYPREFERENCE", 0).edit().putInt("applaunched", 1).putInt("rateagain", 13).commit();
        // The preferences committed above are already stored when this screen is created.
        GifViewActivity second = gifs("Hugs").get();
        second.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
        assertEquals(app().getString(R.string.rate_us), ((TextView) rate.findViewById(R.id.ratedailog_text)).getText().toString());
        // Pressing later in the rate dialog finishes the screen.
        assertTrue(rate.findViewById(R.id.btn_later).performClick());
        assertTrue(second.isFinishing());
    }
}
