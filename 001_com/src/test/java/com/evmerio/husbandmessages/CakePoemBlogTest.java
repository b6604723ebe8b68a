/*
 * Each test drives real screens under Robolectric with native graphics, so bitmaps hold true
 * pixels that inked can count. Small helpers start the cake and poem screens, run queued
 * main-looper work, find grid cells and follow the intent a screen started. Rewarded ads depend on
 * RewardedAd.fillForTests: one test turns it on and the After method turns it off, so the other
 * tests see ads that never fill. The image compared with a cake cell comes from the directory
 * named by the stubs.content system property.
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
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.namepoem.NamePoemSecondActivity;
import com.evmerio.husbandmessages.namepoem.ResultActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Name On Birthday Cake, Love Name Poem and the blog, each started as Category starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CakePoemBlogTest {

    /**
     * This runs before every test, so each test starts after NoRewardedAd.reset rather than from
     * state a previous test left behind.
     */
    @Before
    public void noAdHeld() throws Exception {
        NoRewardedAd.reset();
    }

    /**
     * This runs after every test, so a test that lets ads fill cannot carry that into the next
     * one.
     */
    @After
    public void adsNeverFill() {
        RewardedAd.fillForTests = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task queued on the main looper, so posted work finishes before the test looks at
     * the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<NameCakeActivity> cakes() {
        Intent intent = new Intent(app(), NameCakeActivity.class);
        intent.putExtra("category", "Name On Birthday Cake");
        // setup takes the activity through create, start, resume and becoming visible.
        ActivityController<NameCakeActivity> c = Robolectric.buildActivity(NameCakeActivity.class, intent).setup();
        idle();
        return c;
    }

    private static ActivityController<NamePoemSecondActivity> poemScreen() {
        Intent intent = new Intent(app(), NamePoemSecondActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<NamePoemSecondActivity> c = Robolectric.buildActivity(NamePoemSecondActivity.class, intent).setup();
        idle();
        return c;
    }

    /**
     * getChildAt counts laid-out rows, so position matches the adapter position only while the
     * list shows its first row at the top.
     */
    private static View cake(Activity a, int position) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(position);
    }

    private static View background(Activity a, int position) {
        GridView grid = a.findViewById(R.id.bggrid);
        // Child indices start at the first visible cell, so position is shifted by it: with cell 3
        // first on screen, position 5 is child 2.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** Taps a lock overlay, then the dialog's "watch ad", and lets the ad run. */
    private static void watchAdFor(View cell) {
        // performClick returns true only when a click listener ran, so each assertTrue also proves
        // that the view reacts to taps.
        assertTrue(cell.findViewById(R.id.locklayout).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("To Unlock this Template", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(dialog.findViewById(R.id.watchAd).performClick());
        assertFalse(dialog.isShowing());
        idle();  // an ad reports its reward later
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the next one.
        // The class that intent names is then built and set up with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
    }

    /** Pixels of the dark ink the name and poem are written in (the placeholder art is pastel). */
    private static int inked(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int n = 0;
        // The poem's ink, rgb(136, 14, 79), passes both bounds (136 < 170 and 14 < 90).
        for (int p : px) if (Color.red(p) < 170 && Color.green(p) < 90) n++;
        return n;
    }

    private static Bitmap sharedImage(Activity a) throws Exception {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evmerio.husbandmessages.provider", uri.getAuthority());
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void cakeTemplatesShowLocksBadgesPromoAndAnEarnedAdUnlocks() {
        RewardedAd.fillForTests = true;
        ActivityController<NameCakeActivity> c = cakes();
        Activity a = c.get();
        // All 18 rows are laid out, so cake() can reach positions up to 17.
        assertEquals(18, ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildCount());
        Bitmap first = ((BitmapDrawable) ((ImageView) cake(a, 0).findViewById(R.id.gridicon)).getDrawable()).getBitmap();
        Bitmap cake1 = BitmapFactory.decodeFile(System.getProperty("stubs.content") + "/cakes.example/nameoncake/cake1.jpg");
        // One pixel of the first cell equals the same pixel of cake1.jpg, so the first template
        // shows that picture.
        assertEquals(cake1.getPixel(9, 9), first.getPixel(9, 9));
        // Template 0 is free and template 2 is locked. The new badge is hidden on 7 and shown on
        // 8, and 17 is the promo cell with its own icon.
        assertEquals(View.INVISIBLE, cake(a, 0).findViewById(R.id.locklayout).getVisibility());
        assertEquals(View.VISIBLE, cake(a, 2).findViewById(R.id.locklayout).getVisibility());
        assertEquals(View.GONE, cake(a, 7).findViewById(R.id.newcake).getVisibility());
        assertEquals(View.VISIBLE, cake(a, 8).findViewById(R.id.newcake).getVisibility());
        assertEquals(View.VISIBLE, cake(a, 17).findViewById(R.id.adv).getVisibility());
        assertNotNull(((ImageView) cake(a, 17).findViewById(R.id.gridicon)).getDrawable());

        watchAdFor(cake(a, 2));
        // onResume runs again, so the cell is redrawn before its lock is checked.
        c.pause().resume();  // the ad's own screen covered this one
        assertEquals(View.INVISIBLE, cake(a, 2).findViewById(R.id.locklayout).getVisibility());

        // The promo cell opens the store address asserted below instead of a template.
        assertTrue(cake(a, 17).findViewById(R.id.gridicon).performClick());
        assertEquals("https://play.google.com/store/apps/details?id=com.evmerio.birthdaywishes",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void lockedTemplateAndBackgroundWithNoAdShowRetryAndStayLocked() {
        ActivityController<NameCakeActivity> cakes = cakes();
        watchAdFor(cake(cakes.get(), 4));
        // With ads left unfilled, watchAdFor ends in the retry toast.
        assertEquals(app().getString(R.string.retry), ShadowToast.getTextOfLatestToast());
        cakes.pause().resume();
        assertEquals(View.VISIBLE, cake(cakes.get(), 4).findViewById(R.id.locklayout).getVisibility());

        ActivityController<NamePoemSecondActivity> poem = poemScreen();
        // Cleared so the next check reads the poem screen's toast, not the cake screen's.
        ShadowToast.reset();
        watchAdFor(background(poem.get(), 2));
        assertEquals(app().getString(R.string.retry), ShadowToast.getTextOfLatestToast());
        poem.pause().resume();
        // After pause and resume the lock is still shown, so a failed ad unlocks nothing.
        assertEquals(View.VISIBLE, background(poem.get(), 2).findViewById(R.id.locklayout).getVisibility());
    }

    @Test
    public void nameIsWrittenOnTheChosenCakeSavedAndShared() throws Exception {
        Activity cakes = cakes().get();
        // Tapping template 0 starts another screen, and next builds that screen from the intent.
        assertTrue(cake(cakes, 0).findViewById(R.id.gridicon).performClick());
        Activity a = next(cakes);

        ((EditText) a.findViewById(R.id.caption)).setText("Anna");
        // processing adds the caption as the last child of canvasView1, using
        // NameCakeActivity.typeface.
        assertTrue(a.findViewById(R.id.processing).performClick());
        FrameLayout canvas = a.findViewById(R.id.canvasView1);
        TextView name = (TextView) canvas.getChildAt(canvas.getChildCount() - 1);
        assertEquals("Anna", name.getText().toString());
        assertEquals(NameCakeActivity.typeface, name.getTypeface());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream is registered before the save tap, so bytes written to row 1 of the image
        // store land in saved and can be decoded.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        assertTrue(a.findViewById(R.id.fab1).performClick());
        assertEquals(app().getString(R.string.ImageSave), ShadowToast.getTextOfLatestToast());
        // The display name joins a fixed prefix with the template's file name, cake1.jpg.
        assertEquals("Love Messages For Husbandcake1.jpg", shadowOf(a.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(inked(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())) > 50);

        assertTrue(a.findViewById(R.id.fab2).performClick());
        Bitmap shared = sharedImage(a);
        // The shared image has the canvas view's width, so it matches that view's size.
        assertEquals(canvas.getWidth(), shared.getWidth());
        assertTrue(inked(shared) > 50);
    }

    @Test
    public void emptyNameIsRefusedOnCakeAndPoem() {
        Intent intent = new Intent(app(), SecondActivity.class);
        // SecondActivity is started directly with the extras given here: the template address and
        // its index.
        intent.putExtra("image", "https://cakes.example/nameoncake/cake1.jpg");
        intent.putExtra("index", 0);
        Activity a = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.caption)).setText("  ");
        assertTrue(a.findViewById(R.id.fab2).performClick());
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.caption)).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        Activity p = poemScreen().get();
        GridView grid = p.findViewById(R.id.bggrid);
        // A free background is chosen first, so only the empty name can stop the poem.
        grid.performItemClick(background(p, 0), 0, 0);
        assertTrue(p.findViewById(R.id.resultbtn).performClick());
        assertEquals("Field is Empty", ((EditText) p.findViewById(R.id.editname)).getError().toString());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void namePoemIsShownOnTheChosenBackgroundAndShared() throws Exception {
        Activity p = poemScreen().get();
        // There are 8 backgrounds. Position 1 is among the slots onCreate marks unlocked (0, 1, 3,
        // 6) and shows no lock; position 2 is not among them and shows one.
        assertEquals(8, ((GridView) p.findViewById(R.id.bggrid)).getAdapter().getCount());
        assertEquals(View.INVISIBLE, background(p, 1).findViewById(R.id.locklayout).getVisibility());
        assertEquals(View.VISIBLE, background(p, 2).findViewById(R.id.locklayout).getVisibility());

        ((EditText) p.findViewById(R.id.editname)).setText("Anna");
        ((GridView) p.findViewById(R.id.bggrid)).performItemClick(background(p, 1), 1, 1);
        // The grid's single choice mode marks the tapped cell activated.
        assertTrue(background(p, 1).isActivated());
        assertTrue(p.findViewById(R.id.resultbtn).performClick());
        Activity r = next(p);
        assertTrue(r instanceof ResultActivity);

        Bitmap poem = ((BitmapDrawable) ((ImageView) r.findViewById(R.id.bgimg)).getDrawable()).getBitmap();
        Bitmap bg = ((BitmapDrawable) ((ImageView) background(p, 1).findViewById(R.id.categoryimg)).getDrawable()).getBitmap();
        // Pixel (5, 5) lies inside the 90-pixel margin where no text is drawn, so it matches the
        // chosen background.
        assertEquals(bg.getPixel(5, 5), poem.getPixel(5, 5));
        assertTrue(inked(poem) > 500);

        assertTrue(r.findViewById(R.id.sharebtn).performClick());
        // 1080 is ResultActivity's SIZE, so the shared file is the drawn result bitmap.
        assertEquals(1080, sharedImage(r).getWidth());
    }

    @Test
    public void poemHasOneLinePerLetterFromTheBackgroundsCategory() {
        Activity p = poemScreen().get();
        GridView grid = p.findViewById(R.id.bggrid);
        ((EditText) p.findViewById(R.id.editname)).setText("Jo Ann");
        grid.performItemClick(background(p, 0), 0, 0);
        assertTrue(p.findViewById(R.id.resultbtn).performClick());
        // Each getNextStartedActivity call takes one intent, so the two results belong to the two
        // taps.
        String[] love = shadowOf(p).getNextStartedActivity().getStringExtra("poem").split("\n");
        // Background 1 selects the next category, getCategory(2) rather than getCategory(1).
        grid.performItemClick(background(p, 1), 1, 1);
        assertTrue(p.findViewById(R.id.resultbtn).performClick());
        String[] romance = shadowOf(p).getNextStartedActivity().getStringExtra("poem").split("\n");

        assertEquals("Jo Ann", love[0]);
        assertEquals(9, love.length);  // name, blank, J O A N N, blank, closing line
        String letters = "JOANN";
        for (int i = 0; i < letters.length(); i++) {
            // In both categories each letter line starts with its letter, ignoring case, and the
            // two categories give different lines.
            assertEquals(letters.charAt(i), Character.toUpperCase(love[i + 2].charAt(0)));
            assertEquals(letters.charAt(i), Character.toUpperCase(romance[i + 2].charAt(0)));
            assertFalse(love[i + 2].equals(romance[i + 2]));
        }
        // The closing line from getLines is present.
        assertFalse(love[8].isEmpty());
    }

    @Test
    public void blogListOpensTheTappedArticle() {
        Activity a = Robolectric.buildActivity(BlogMainActivity.class, new Intent(app(), BlogMainActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The list shows 4 articles, and row 1 holds the second one with its title and subtitle.
        assertEquals(4, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Say thank you", ((TextView) row.findViewById(R.id.txttitle)).getText().toString());
        assertEquals("Gratitude keeps love warm.", ((TextView) row.findViewById(R.id.txttitle2)).getText().toString());

        // Tapping the row's root opens BlogSecondActivity with the same title, its paragraph and
        // the blog2 drawable.
        assertTrue(row.findViewById(R.id.root).performClick());
        Activity article = next(a);
        assertTrue(article instanceof BlogSecondActivity);
        assertEquals("Say thank you", ((TextView) article.findViewById(R.id.txthead)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.txtpara)).getText().toString()
                .startsWith("Thank your husband for the little things he does."));
        assertEquals(R.drawable.blog2, shadowOf(((ImageView) article.findViewById(R.id.imgv)).getDrawable()).getCreatedFromResId());
    }
}
