/*
 * Exercises four text tools. Each activity is built with the intent the app would send, text is
 * typed through the field's Editable and buttons are clicked. Results are read from the output
 * views, the clipboard, the latest toast and the share chooser. Rewarded ads are stubbed: before
 * each test NoRewardedAd.reset drops any held or loading ad, and after each test fill is switched
 * off again, so only a test that sets fillForTests sees an ad. The personalize style lives in a
 * static field on cm_CustomFeature, so it is reset to regular before each test.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.activity.cm_CustomActivity;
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

/** Text Repeater, Mirror Text, Stylish Fonts and Personalize, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    @Before
    public void noAdHeld() throws Exception {
        NoRewardedAd.reset();
        cm_CustomFeature.selectedStyle = "regular";
    }

    @After
    public void adsNeverFill() {
        // Turned off after each test so that a test enabling fill cannot leave ads filling for the
        // next one.
        RewardedAd.fillForTests = false;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Appending to the field's Editable passes through its input filters and text watchers, so
     * counters and digit limits react as they would to typing. It adds to any text already in the
     * field.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).getText().append(text);
    }

    private static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    /**
     * Reads the first item of the primary clip as text, and fails with a NullPointerException if
     * nothing was copied.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Shares must be wrapped in a chooser whose EXTRA_INTENT is a text/plain intent, and that
     * intent's EXTRA_TEXT is returned. Reading it consumes the intent from the activity shadow's
     * queue.
     */
    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    // ---- Text Repeater

    @Test
    public void textRepeaterRepeatsCopiesAndShares() {
        Activity a = Robolectric.buildActivity(Textrepeater.class, new Intent(app(), Textrepeater.class)).setup().get();
        type(a, R.id.mytext, "hi");
        // The counter shows typed characters over the limit, so "hi" gives 2/30.
        assertEquals("2/30", ((TextView) a.findViewById(R.id.etSize)).getText().toString());
        type(a, R.id.repeattimes, "3");
        click(a, R.id.bt_generate);

        assertEquals(View.VISIBLE, a.findViewById(R.id.outputBox).getVisibility());
        // A count of 3 writes "hi" three times, each followed by a newline, so the output keeps a
        // trailing newline.
        assertEquals("hi\nhi\nhi\n", ((TextView) a.findViewById(R.id.outputTv)).getText().toString());
        click(a, R.id.copyText);
        assertEquals("hi\nhi\nhi\n", clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        click(a, R.id.shareText);
        // The share text is the output with MyApplication.appurl appended directly, with no
        // separator.
        assertEquals("hi\nhi\nhi\n" + MyApplication.appurl, sharedText(a));
    }

    @Test
    public void textRepeaterEmptyFieldsShowErrorsAndNoOutput() {
        Activity a = Robolectric.buildActivity(Textrepeater.class, new Intent(app(), Textrepeater.class)).setup().get();
        // With both fields empty, each gets its own error and the output box stays GONE.
        click(a, R.id.bt_generate);
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.mytext)).getError().toString());
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.repeattimes)).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.outputBox).getVisibility());
    }

    @Test
    public void textRepeaterCountTakesFourDigitsAndRefusesOver2000() {
        Activity a = Robolectric.buildActivity(Textrepeater.class, new Intent(app(), Textrepeater.class)).setup().get();
        type(a, R.id.mytext, "hi");
        EditText count = a.findViewById(R.id.repeattimes);
        // The count field drops "x" and keeps at most four digits, so "20019" becomes "2001".
        // Since 2001 exceeds 2000, generating sets the error and shows no output.
        type(a, R.id.repeattimes, "x");
        type(a, R.id.repeattimes, "20019");
        assertEquals("2001", count.getText().toString());
        click(a, R.id.bt_generate);
        assertEquals("Repeat times should not be greater than 2000", count.getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.outputBox).getVisibility());
    }

    // ---- Mirror Text

    @Test
    public void mirrorTextInvertsCopiesAndShares() {
        Activity a = Robolectric.buildActivity(Mirrortext.class, new Intent(app(), Mirrortext.class)).setup().get();
        type(a, R.id.mytext2, "Hi");
        ((CheckBox) a.findViewById(R.id.checkBoxInvert)).setChecked(true);
        click(a, R.id.bt_generate1);

        // Invert alone on "Hi" gives a two-character result, compared as escapes. The same text
        // goes to the clipboard and, with appurl appended, to the share.
        assertEquals(View.VISIBLE, a.findViewById(R.id.outputBox2).getVisibility());
        assertEquals("H\u0131", ((TextView) a.findViewById(R.id.outputTv2)).getText().toString());
        click(a, R.id.copyText2);
        assertEquals("H\u0131", clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        click(a, R.id.shareText2);
        assertEquals("H\u0131" + MyApplication.appurl, sharedText(a));
    }

    @Test
    public void mirrorTextFourModes() {
        Activity a = Robolectric.buildActivity(Mirrortext.class, new Intent(app(), Mirrortext.class)).setup().get();
        type(a, R.id.mytext2, " MW ab ");
        CheckBox invert = a.findViewById(R.id.checkBoxInvert);
        CheckBox reverse = a.findViewById(R.id.checkBoxReverse);
        TextView out = a.findViewById(R.id.outputTv2);

        // The input is trimmed first, so " MW ab " gives "MW ab" with neither mode set, and
        // reverse alone gives "ba WM". Invert replaces each character in place, with M and W
        // trading places as inverted letters. With reverse also checked, that inverted result
        // comes out reversed.
        click(a, R.id.bt_generate1);
        assertEquals("MW ab", out.getText().toString());
        reverse.setChecked(true);
        click(a, R.id.bt_generate1);
        assertEquals("ba WM", out.getText().toString());
        invert.setChecked(true);
        click(a, R.id.bt_generate1);
        assertEquals("q\u0250 MW", out.getText().toString());
        reverse.setChecked(false);
        click(a, R.id.bt_generate1);
        assertEquals("WM \u0250q", out.getText().toString());
    }

    @Test
    public void mirrorTextEmptyFieldShowsError() {
        Activity a = Robolectric.buildActivity(Mirrortext.class, new Intent(app(), Mirrortext.class)).setup().get();
        // Whitespace-only input counts as empty: the field shows the error and the output text
        // stays empty.
        type(a, R.id.mytext2, "   ");
        click(a, R.id.bt_generate1);
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.mytext2)).getError().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.outputTv2)).getText().toString());
    }

    // ---- Stylish Fonts

    private static ActivityController<StylishTextHome> stylishFonts() {
        // As the "Stylish Fonts" tile in Category starts it.
        Bundle b = new Bundle();
        b.putString("pg_id", "0");
        b.putString("pg_title", "Stylish Fonts");
        Intent intent = new Intent(app(), StylishTextHome.class);
        intent.putExtras(b);
        // The intent is given the same extras and NEW_TASK flag as in the app, so the activity
        // sees what it would see there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<StylishTextHome> c = Robolectric.buildActivity(StylishTextHome.class, intent).setup();
        // Runs the tasks posted during setup so the style list is filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static View row(Activity a, int position) {
        // Positions index laid-out children, so they match list positions only while every row is
        // laid out, which holds for the 45 rows here.
        return ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(position);
    }

    @Test
    public void stylishFontsShowsEveryStyleWithCopyAndShare() {
        Activity a = stylishFonts().get();
        ViewGroup list = a.findViewById(R.id.recycler);
        // With empty input, all 45 styles show a sample text, and row 0 is compared as escapes.
        // Typing restyles the rows but keeps their count.
        assertEquals(45, list.getChildCount());
        assertEquals("\u24be \u24c1\u24de\u24e5\u24d4 \u24ce\u24de\u24e4", ((TextView) row(a, 0).findViewById(R.id.text)).getText().toString());

        type(a, R.id.input_text, "ab");
        assertEquals(45, list.getChildCount());
        assertEquals("\u3010a\u3011\u3010b\u3011", ((TextView) row(a, 5).findViewById(R.id.text)).getText().toString());
        // Row 5 is free, with its lock GONE, while row 1 is locked.
        assertEquals(View.GONE, row(a, 5).findViewById(R.id.myImage_lock).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.myImage_lock).getVisibility());

        row(a, 5).findViewById(R.id.copy).performClick();
        assertEquals("\u3010a\u3011\u3010b\u3011", clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        row(a, 5).findViewById(R.id.share).performClick();
        // The share from a style row puts a newline between the text and appurl, unlike the
        // repeater and mirror tools.
        assertEquals("\u3010a\u3011\u3010b\u3011\n" + MyApplication.appurl, sharedText(a));
    }

    @Test
    public void stylishFontsKeepAnEmojiWhole() {
        Activity a = stylishFonts().get();
        // The input ends with a surrogate pair. Row 5 must wrap the pair as one character, and all
        // 45 styles must keep it intact rather than split it.
        type(a, R.id.input_text, "a\uD83D\uDE00");
        assertEquals("\u3010a\u3011\u3010\uD83D\uDE00\u3011", ((TextView) row(a, 5).findViewById(R.id.text)).getText().toString());
        for (int i = 0; i < 45; i++) {
            String styled = ((TextView) row(a, i).findViewById(R.id.text)).getText().toString();
            assertTrue(i + ": " + styled, styled.contains("\uD83D\uDE00"));
        }
    }

    private static void watchAdForRow(Activity a, int position) {
        // Clicking a row's lock opens a dialog, and clicking watchAd in the latest dialog requests
        // the rewarded ad.
        row(a, position).findViewById(R.id.myImage_lock).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.findViewById(R.id.watchAd).performClick());
    }

    @Test
    public void lockedStyleWithNoAdShowsRetry() {
        Activity a = stylishFonts().get();
        watchAdForRow(a, 1);
        // With fill off, the retry toast appears and row 1 stays locked.
        assertEquals(a.getString(R.string.retry), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.myImage_lock).getVisibility());
    }

    @Test
    public void lockedStyleUnlocksWhenTheAdEarns() {
        // Enabling fill lets the stubbed ad load and grant its reward, and idling runs its
        // callbacks. Afterwards row 1 is unlocked while row 4 keeps its lock, so a reward unlocks
        // only the chosen row.
        RewardedAd.fillForTests = true;
        ActivityController<StylishTextHome> c = stylishFonts();
        Activity a = c.get();
        watchAdForRow(a, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The ad is a full-screen page over the list; the list comes back when it closes.
        c.pause().resume();
        assertEquals(View.GONE, row(a, 1).findViewById(R.id.myImage_lock).getVisibility());
        assertEquals(View.VISIBLE, row(a, 4).findViewById(R.id.myImage_lock).getVisibility());
    }

    // ---- Personalize

    @Test
    public void personalizeShowsMessageAndRestylesIt() {
        // As a message row's "personalize" button starts it (FavoriteActivity).
        Bitmap bg = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The background travels as PNG bytes in the "image" extra, and an 8x8 bitmap is enough to
        // yield a drawable.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bg.compress(Bitmap.CompressFormat.PNG, 100, png);
        // msgTypeFace is static on MessagesActivity, so it is set before the activity is built.
        MessagesActivity.msgTypeFace = Typeface.createFromAsset(app().getAssets(), "fonts/GreatVibes-Regular.ttf");
        Intent intent = new Intent(app(), cm_CustomActivity.class);
        intent.putExtra("msg", "You are my sunshine");
        intent.putExtra("catname", "Favorite");
        intent.putExtra("image", png.toByteArray());
        intent.putExtra("typeface_position", 0);
        intent.putExtra("fontColor", Color.RED);
        Activity a = Robolectric.buildActivity(cm_CustomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The message and edit views are read through static fields of cm_CustomActivity.
        TextView message = cm_CustomActivity.messageTextView;
        assertEquals("You are my sunshine", message.getText().toString());
        assertEquals(Color.RED, message.getCurrentTextColor());
        assertNotNull(((ImageView) a.findViewById(R.id.cm_background)).getDrawable());

        // Bold is applied first. Picking row 11 of the 18 font rows, Lobster-Regular, then changes
        // the family while keeping the bold style.
        click(a, R.id.bold_text);
        assertEquals(Typeface.BOLD, message.getTypeface().getStyle());
        ViewGroup fonts = a.findViewById(R.id.fontStyleReycler);
        assertEquals(18, fonts.getChildCount());
        TextView lobster = (TextView) fonts.getChildAt(11);
        assertEquals("Lobster-Regular", lobster.getText().toString());
        lobster.performClick();
        assertEquals(Typeface.BOLD, message.getTypeface().getStyle());
        assertTrue(shadowOf(message.getTypeface()).getFontDescription().getFamilyName().contains("Lobster"));

        // Editing shows the EditText. check_text writes its text back to the message view and
        // makes the message visible again.
        click(a, R.id.editmessage);
        EditText edit = cm_CustomActivity.editMessagesTextview;
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("Forever yours");
        click(a, R.id.check_text);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Forever yours", message.getText().toString());
    }
}
