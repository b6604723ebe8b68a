/*
 * Drives the app's start path under Robolectric: each test builds SplashActivity, often clicks its
 * start button to reach MainActivity, and then checks views, preferences, dialogs and the intents
 * the activities fire. The activities keep state in static fields that outlive a single test, so
 * freshProcessState resets those statics and drains the main looper before each test. The helpers
 * chain together: splash() sets up the activity and advances the clock, next() takes the next
 * started intent from the application's queue, and main() uses both to launch MainActivity with
 * the very intent the splash produced. Timed work runs only when idle() advances the main looper's
 * clock, so tests step time explicitly.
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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.namepoem.NamePoemSecondActivity;
import com.renrarex.MoreAppsServer;
import com.tz.photo.collage.filter.editor.Activities.ThumbListActivity;
import com.tz.photo.collage.filter.editor.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The start path: MyApplication, SplashActivity with its consent gate and exit panel, MainActivity's grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Static flags, counters and the shared item list in MainActivity and SplashActivity would
     * otherwise carry one test's values into the next. The 100 ms idle then runs any tasks still
     * posted from an earlier test before this one starts.
     */
    @Before
    public void freshProcessState() {
        MainActivity.showIconAds = false;
        MainActivity.isDialogOpened = false;
        MainActivity.showcnt = 0;
        MainActivity.cnt = 0;
        MainActivity.s_popupads = false;
        MainActivity.exitbool = false;
        MainActivity.mRecyclerViewItems.clear();
        SplashActivity.applaunched = false;
        idle(100);
    }

    /**
     * Advances the main looper's clock by ms and runs every task scheduled within that span.
     * Delayed posts and timers fire only through this call.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs SplashActivity through create, start, resume and visible. It then lets 500 ms of posted
     * work run, so the startup view updates have happened before any assertion.
     */
    private static ActivityController<SplashActivity> splash() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(500);
        return c;
    }

    /**
     * Consumes the next started-activity intent from the application's shadow and returns null
     * when none is queued. The premium-tile test relies on that null to prove a click started
     * nothing.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reaches MainActivity the way a user would. Clicking start on the splash must queue a
     * MainActivity intent, and that same intent, extras included, is used to build the activity.
     */
    private static MainActivity main() {
        SplashActivity s = splash().get();
        assertTrue(s.findViewById(R.id.startbtn).performClick());
        Intent i = next();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        idle(500);
        return m;
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The grid's tiles, each with its text as shown. */
    private static Map<String, View> tiles(MainActivity m) {
        // Only children the RecyclerView has laid out are collected, so this relies on every tile
        // being on screen. Keys follow layout order, and a duplicate title would overwrite the
        // earlier tile.
        RecyclerView grid = m.findViewById(R.id.gridview);
        Map<String, View> tiles = new LinkedHashMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            tiles.put(((TextView) tile.findViewById(R.id.title)).getText().toString(), tile);
        }
        return tiles;
    }

    /**
     * On a first launch the gate opens at once: start is visible, progress is gone, consent is
     * stored as true and the launch counter is 1. The privacy button stays hidden because no
     * privacy option has been flagged as required.
     */
    @Test
    public void consentGateShowsStartAndNoPrivacyButton() {
        SplashActivity s = splash().get();
        assertEquals(View.VISIBLE, visibility(s, R.id.startbtn));
        assertEquals(View.GONE, visibility(s, R.id.progressBar));
        assertTrue(s.getSharedPreferences("MYPREFERENCE", 0).getBoolean("has_user_consent", false));
        assertEquals(1, s.getSharedPreferences("MYPREFERENCE", 0).getInt("applaunched", 0));
        assertTrue(visibility(s, R.id.settingsbtn) != View.VISIBLE);
    }

    @Test
    public void consentStatusesDecideTheStartButtonAndPrivacyOptionsShowTheirButton() {
        SplashActivity s = splash().get();
        GoogleMobileAdsConsentManager consent = GoogleMobileAdsConsentManager.Companion.getInstance(s);
        // Each status is pushed straight into the consent LiveData. Only 1, 3 and 111 open the
        // gate, showing start and hiding progress, while 0 and 2 do the reverse. The loop ends on
        // 1, so the gate is left open.
        for (int status : new int[]{0, 2, 3, 111, 1}) {
            consent.getConsentStatus().setValue(status);
            boolean open = status == 1 || status == 3 || status == 111;
            assertEquals("status " + status, open ? View.VISIBLE : View.GONE, visibility(s, R.id.startbtn));
            assertEquals("status " + status, open ? View.GONE : View.VISIBLE, visibility(s, R.id.progressBar));
        }
        // Setting the privacy-required flag must reveal the settings button, and clicking that
        // button must not finish the splash.
        consent.isPrivacyOptionRequiredLiveData().setValue(true);
        assertEquals(View.VISIBLE, visibility(s, R.id.settingsbtn));
        assertTrue(s.findViewById(R.id.settingsbtn).performClick());
        idle(500);
        assertFalse(s.isFinishing());
    }

    @Test
    public void interstitialWindowOpensAfterTheTimerLongerOnEarlyLaunches() throws Exception {
        SplashActivity s = splash().get();
        // showbool is private, so it is read by reflection after each step of the clock.
        Field show = Ads_Interstitial.class.getDeclaredField("showbool");
        show.setAccessible(true);
        for (String name : new String[]{"i", "startbool"}) { // a timer left armed by an earlier test's process state
            Field f = Ads_Interstitial.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("i") ? (Object) 0 : (Object) false);
        }
        // The window depends on the stored launch count: 2 launches (at most 3) give 60000 ms and
        // 4 launches give 30000 ms. Each pass idles to one second before the window and expects
        // false, then idles 2000 ms past it and expects true. The second pass expects false again
        // after the first pass set it, so each startRunnable call must restart the window.
        for (int launches : new int[]{2, 4}) {
            s.getSharedPreferences("MYPREFERENCE", 0).edit().putInt("applaunched", launches).commit();
            Ads_Interstitial.INSTANCE.startRunnable();
            long window = launches <= 3 ? 60000 : 30000;
            idle(window - 1000);
            assertFalse("launches " + launches, (Boolean) show.get(null));
            idle(2000);
            assertTrue("launches " + launches, (Boolean) show.get(null));
        }
    }

    /**
     * Back replaces the start button, made INVISIBLE rather than GONE, with the exit panel, and
     * the no button reverses that swap.
     */
    @Test
    public void backShowsTheExitPanelWithNoRateAndYes() {
        SplashActivity s = splash().get();
        s.onBackPressed();
        assertEquals(View.VISIBLE, visibility(s, R.id.exitlayout));
        assertEquals(View.INVISIBLE, visibility(s, R.id.startbtn));

        assertTrue(s.findViewById(R.id.nobtn).performClick());
        assertEquals(View.INVISIBLE, visibility(s, R.id.exitlayout));
        assertEquals(View.VISIBLE, visibility(s, R.id.startbtn));

        // Back is pressed again because the no button hid the panel. Rate and yes are then clicked
        // with the panel open: rate queues a VIEW intent for the store page, and yes finishes the
        // splash and clears the static applaunched flag.
        s.onBackPressed();
        assertTrue(s.findViewById(R.id.ratebtn).performClick());
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages", rate.getDataString());

        assertTrue(s.findViewById(R.id.yesbtn).performClick());
        assertTrue(s.isFinishing());
        assertFalse(SplashActivity.applaunched);
    }

    @Test
    public void startOpensTheGridAndEveryTileItsScreen() {
        MainActivity m = main();
        // These fixed positions pin where the app's own tools sit among the database categories:
        // indices 4 to 6, 9, 10, 12 and the last three.
        assertEquals(Arrays.asList("Love Name Poem", "Love Gifs", "Photo Collage"), MainActivity.pg_title.subList(4, 7));
        assertEquals("Love & Relationship advice and Tips", MainActivity.pg_title.get(9));
        assertEquals("Stylish Fonts", MainActivity.pg_title.get(10));
        assertEquals("Name On Birthday Cake", MainActivity.pg_title.get(12));
        int n = MainActivity.pg_title.size();
        assertEquals(Arrays.asList("PIP Collage", "Text Repeater", "Mirror Text"), MainActivity.pg_title.subList(n - 3, n));
        Map<String, View> tiles = tiles(m);
        // One map entry per title shows that every entry was laid out and that no two titles
        // repeat.
        assertEquals(n, tiles.size());
        // Text Repeater starts with its new badge showing, and clicking it later clears the badge.
        assertEquals(View.VISIBLE, tiles.get("Text Repeater").findViewById(R.id.newicon).getVisibility());

        Map<String, Class<?>> opens = new LinkedHashMap<>();
        opens.put("Love Name Poem", NamePoemSecondActivity.class);
        opens.put("Love Gifs", GifSubCategoryActivity.class);
        opens.put("Photo Collage", StartActivity.class);
        opens.put("Love & Relationship advice and Tips", BlogMainActivity.class);
        opens.put("Stylish Fonts", StylishTextHome.class);
        opens.put("Name On Birthday Cake", NameCakeActivity.class);
        opens.put("PIP Collage", ThumbListActivity.class);
        opens.put("Text Repeater", Textrepeater.class);
        opens.put("Mirror Text", Mirrortext.class);
        // Each tile click must queue an intent for its mapped class. Building that activity from
        // the intent checks that it starts with the extras it receives, and the 300 ms idle runs
        // its startup posts before the next tile is clicked.
        for (Map.Entry<String, Class<?>> e : opens.entrySet()) {
            assertTrue(e.getKey(), tiles.get(e.getKey()).performClick());
            Intent i = next();
            assertEquals(e.getKey(), e.getValue().getName(), i.getComponent().getClassName());
            Robolectric.buildActivity(e.getValue().asSubclass(Activity.class), i).setup();
            idle(300);
        }
        assertEquals(View.GONE, tiles.get("Text Repeater").findViewById(R.id.newicon).getVisibility());

        // A category of the DB opens its messages.
        String title = MainActivity.pg_title.get(0);
        // The first laid-out tile holds pg_title entry 0, and its click must pass that title and
        // the matching pg_id as extras.
        assertTrue(tiles.values().iterator().next().performClick());
        Intent messages = next();
        assertEquals(MessagesActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(title, messages.getStringExtra("pg_title"));
        assertEquals(MainActivity.pg_id.get(0), messages.getStringExtra("pg_id"));
    }

    @Test
    public void premiumTilesAskForAFollowFirstThenOpenTheirList() {
        MainActivity m = main();
        View romantic = null, stickers = null;
        for (Map.Entry<String, View> e : tiles(m).entrySet()) {
            if (e.getKey().startsWith("Most Romantic Messages")) romantic = e.getValue();
            if (e.getKey().equals("Love Stickers")) stickers = e.getValue();
        }
        // The first click on the romantic tile shows a follow dialog instead of opening the list.
        assertTrue(romantic.performClick());
        Dialog follow = ShadowDialog.getLatestDialog();
        assertTrue(follow.isShowing());
        // Idling lets the dialog window lay out so its decor width is measured. For example, on a
        // 480 px wide screen the width must exceed 432.
        shadowOf(Looper.getMainLooper()).idle();
        // As on a phone, the dialog takes most of the screen's width, whatever its content's width.
        assertTrue(follow.getWindow().getDecorView().getWidth() > m.getResources().getDisplayMetrics().widthPixels * 9 / 10);
        assertEquals(m.getString(R.string.insta_text_dialog), ((TextView) follow.findViewById(R.id.textView)).getText().toString());
        assertTrue(follow.findViewById(R.id.followBtn).performClick());
        Intent insta = next();
        assertEquals("http://instagram.com/sample_creator", insta.getDataString());

        // After follow has been clicked, a second click on the same tile opens
        // PremiumMessagesActivity with cat_id 655.
        assertTrue(romantic.performClick());
        Intent premium = next();
        assertEquals(PremiumMessagesActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(655, premium.getIntExtra("cat_id", 0));

        // "Love Stickers" only clears its badge.
        assertTrue(stickers.performClick());
        // null means the click started no activity at all.
        assertNull(next());
        assertEquals(View.GONE, stickers.findViewById(R.id.newicon).getVisibility());
    }

    @Test
    public void valentineBannerFromRemoteConfigAndFavouritesMenu() {
        MainActivity m = main();
        // The banner only shows when the remote config values available in tests enable it.
        // beginBtn then opens ValentineActivity, and the favourites menu item opens
        // FavoriteActivity.
        assertEquals(View.VISIBLE, visibility(m, R.id.valentineLayout));
        assertTrue(m.findViewById(R.id.beginBtn).performClick());
        assertEquals(ValentineActivity.class.getName(), next().getComponent().getClassName());

        assertTrue(shadowOf(m).clickMenuItem(R.id.favmenu));
        assertEquals(FavoriteActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void moreAppsFromALocalServerFillSplashGridAndMainPopup() throws Exception {
        try (MoreAppsServer server = new MoreAppsServer()) {
            server.xml = server.xml(5, "1", "2", "3", "4", "5", "6");
            // URL is a private instance field, so it is replaced by reflection after create() and
            // before start(), which makes the icon list load from the local server. The server is
            // closed by try-with-resources.
            ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).create();
            Field url = SplashActivity.class.getDeclaredField("URL");
            url.setAccessible(true);
            url.set(c.get(), server.url("/icon.xml"));
            c.start().resume().visible();
            SplashActivity s = c.get();
            // The list loads asynchronously, so the test waits on the condition rather than idling
            // a fixed time. Six entries must appear as six icons.
            assertTrue(MoreAppsServer.await(() -> s.findViewById(R.id.moreappsview).getVisibility() == View.VISIBLE));
            RecyclerView icons = s.findViewById(R.id.moreapps_recycler);
            assertEquals(6, icons.getChildCount());
            assertTrue(icons.getChildAt(0).findViewById(R.id.img1).performClick());
            // Clicking an icon must open a link that carries the app's referrer.
            assertTrue(next().getDataString().contains("&referrer=utm_source%3DHusband_Messages"));

            // The popup URL is a static on MyApplication, so it is pointed at the server before
            // MainActivity is built and restored in finally for later tests.
            MyApplication.icon_URL_Popup = server.url("/popup.xml");
            assertTrue(s.findViewById(R.id.startbtn).performClick());
            MainActivity m = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
            assertTrue(MoreAppsServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) popup.findViewById(R.id.displayads_text)).getText().toString().startsWith("About "));
            assertEquals(MainActivity.pg_title.size(), ((ViewGroup) m.findViewById(R.id.gridview)).getChildCount());
            // The grid still shows one child per pg_title, while exactly two HashMap entries must
            // have been mixed into mRecyclerViewItems.
            assertEquals(2, MainActivity.mRecyclerViewItems.stream().filter(o -> o instanceof java.util.HashMap).count());
            assertTrue(popup.findViewById(R.id.displayads_btn).performClick());
            String link = next().getDataString();
            // Splitting on the marker and subtracting one counts its occurrences. For example,
            // "x&referrer=y" splits into 2 parts, giving 1, so the popup link must carry exactly
            // one referrer.
            assertEquals(1, link.split("&referrer=").length - 1);
        } finally {
            MyApplication.icon_URL_Popup = "https://assets.example/android/popupbanner_xml/husbandmessages.xml";
        }
    }

    @Test
    public void withNoMoreAppsServerBothStayHidden() {
        // With no local server behind either URL, three seconds pass without a popup opening and
        // without any HashMap item being added.
        MainActivity m = main();
        idle(3000);
        assertNotNull(m.findViewById(R.id.gridview));
        assertFalse(MainActivity.isDialogOpened);
        assertFalse(MainActivity.mRecyclerViewItems.stream().anyMatch(o -> o instanceof java.util.HashMap));
    }
}
