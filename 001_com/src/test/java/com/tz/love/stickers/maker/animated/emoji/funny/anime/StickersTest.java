/*
 * Robolectric tests that drive the example sticker list screen through its lock dialog,
 * rewarded-ad unlock, details screen and add button. The screen is built with a locked "Hearts"
 * pack and an unlocked "Kisses" pack. Static switches on RewardedAd decide whether an ad loads and
 * whether showing it fails, and FirebaseAnalytics.events records logged events as strings. Because
 * all of these are static, setup clears the events and teardown turns both switches off before the
 * next test. Every test opens the screen through openExample, which drains the main looper so rows
 * exist before they are read by position.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime;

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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tz.love.stickers.maker.animated.emoji.funny.anime.example.StickerPackListExampleActivity;
import com.tz.love.stickers.maker.animated.emoji.funny.anime.model.StickerPack;
import com.tz.love.stickers.maker.animated.emoji.funny.anime.screens.packdetails.StickerPackDetailsActivity;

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

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    /**
     * Kept in a field so a test can pause and resume the same screen after its rewarded ad, as
     * earnedRewardUnlocksThePack does.
     */
    private ActivityController<StickerPackListExampleActivity> controller;

    @Before
    public void startModule() {
        // A phone creates the manifest's providers at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(Stickers_Singaleton.class);
        // Tests read FirebaseAnalytics.events.get(0) as their own first event, which holds only
        // because the list is emptied here.
        FirebaseAnalytics.events.clear();
    }

    @After
    public void noMoreAds() {
        // These flags are static and outlive a test, so a test that left fill on would hand a
        // loaded ad to the next screen built.
        RewardedAd.fillForTests = false;
        RewardedAd.showFailsForTests = false;
    }

    private Activity openExample() {
        controller = Robolectric.buildActivity(StickerPackListExampleActivity.class).setup();
        // setup() runs create through resume; idling the main looper then runs the work posted
        // meanwhile, so the list has laid out its rows before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static View row(Activity activity, int position) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The example sets the RecyclerView itself as the content view, so it is child 0.
        // getChildAt counts attached row views, which match adapter positions here only because
        // both rows fit without scrolling.
        return ((RecyclerView) content.getChildAt(0)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void providerStartSetsTheModuleValues() {
        // Resolving by authority shows the module's provider is registered under its class name.
        // The values below are already in place right after startModule set the provider up,
        // before any screen opens.
        assertEquals(Stickers_Singaleton.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("com.evmerio.husbandmessages.stickers_singleton", 0).name);
        assertEquals("YOUR_REWARDED_AD_UNIT_ID", MyApplication_Sticker.rewardedId);
        assertEquals("https://stickers.example/stickers/", MyApplication_Sticker.Companion.getBASE_STICKER_URL());
        assertNotNull(MyApplication_Sticker.firebaseAnalytics);
    }

    @Test
    public void listShowsBothPacks() {
        Activity activity = openExample();
        // Row 0 is Hearts and row 1 is Kisses, in the order the example passes the packs to the
        // adapter.
        View hearts = row(activity, 0), kisses = row(activity, 1);
        assertEquals("Hearts", text(hearts, R.id.sticker_pack_title));
        assertEquals("3 Stickers", text(hearts, R.id.sticker_pack_filesize));
        // Hearts has nothing stored under "1_hearts" in "MyPref" and shows its lock; Kisses shows
        // none because the example stores false under "2_kisses".
        assertEquals(View.VISIBLE, hearts.findViewById(R.id.locksticker).getVisibility());
        // Besides id, name and stored lock, the two packs differ only in the fifth StickerPack
        // argument, false for Hearts and true for Kisses.
        assertEquals(View.INVISIBLE, hearts.findViewById(R.id.sticker_pack_animation_indicator).getVisibility());
        ViewGroup thumbnails = hearts.findViewById(R.id.sticker_packs_list_item_image_list);
        // One thumbnail per sticker: the pack lists three, and the third already has a drawable
        // once the looper has idled.
        assertEquals(3, thumbnails.getChildCount());
        assertNotNull(((ImageView) thumbnails.getChildAt(2)).getDrawable());
        assertEquals("Kisses", text(kisses, R.id.sticker_pack_title));
        assertEquals(View.INVISIBLE, kisses.findViewById(R.id.locksticker).getVisibility());
        assertEquals(View.VISIBLE, kisses.findViewById(R.id.sticker_pack_animated_text).getVisibility());
    }

    @Test
    public void lockedTapWithNoAdShowsTryAgain() {
        Activity activity = openExample();
        // A tap on a locked row opens the lock dialog instead of the details screen.
        row(activity, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With fill off no ad has loaded, so watchAd closes the dialog and shows the try-again
        // toast; nothing starts and the pack stays locked.
        dialog.findViewById(R.id.watchAd).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.tryagain), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.locksticker).getVisibility());
    }

    @Test
    public void earnedRewardUnlocksThePack() {
        // The ad loads in the example's onCreate, so fill has to be on before openExample.
        RewardedAd.fillForTests = true;
        Activity activity = openExample();
        row(activity, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick();
        // The ad shows and earns later; its reload then fails, leaving no ad for other tests.
        RewardedAd.fillForTests = false;
        // This runs the ad's show and reward callbacks, which store false under "1_hearts".
        // Because the check below defaults to true, a missing key fails it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("1_hearts", true));
        // The ad covered the list; coming back rebinds it.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.locksticker).getVisibility());
        row(activity, 0).performClick();
        // Once the pack is unlocked, the same tap that opened the dialog now starts the details
        // screen.
        assertEquals(StickerPackDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdThatFailsToShowGivesWayToTheNextOne() {
        RewardedAd.fillForTests = true;
        // Show failure is on only while the screen opens, so the ad loaded in onCreate fails to
        // show; turning it off before the taps lets a later ad show.
        RewardedAd.showFailsForTests = true;
        Activity activity = openExample();
        RewardedAd.showFailsForTests = false;
        row(activity, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick();
        // The first ad's show fails while the looper idles here. The second tap and watchAd reach
        // an ad that shows and earns, as the stored false below confirms.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchAd).performClick();
        // The next ad shows and earns; its reload then fails, leaving no ad for other tests.
        RewardedAd.fillForTests = false;
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("1_hearts", true));
    }

    @Test
    public void unlockedTapOpensDetails() {
        Activity activity = openExample();
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerPackDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The event is the event name followed by its parameters, here the pack id under "name";
        // index 0 holds because startModule cleared the list.
        assertEquals("Sub_Category {name=2_kisses}", FirebaseAnalytics.events.get(0));
        // Robolectric records the started intent without opening it, so the test builds the
        // details screen from that intent, which carries the pack under "sticker_pack".
        Activity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent).setup().get();
        assertEquals("Kisses", ((TextView) details.findViewById(R.id.sticker_pack_details_name)).getText().toString());
        ViewGroup grid = details.findViewById(R.id.sticker_pack_details_grid);
        // The grid has one cell per sticker of the pack that was passed.
        assertEquals(((StickerPack) intent.getSerializableExtra("sticker_pack")).getStickers().size(), grid.getChildCount());
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
        // The up button finishes the details screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void addButtonCallsTheListenerOnlyWhenUnlocked() {
        Activity activity = openExample();
        // On the locked row the add button opens the lock dialog and reaches no listener, so no
        // toast shows.
        row(activity, 0).findViewById(R.id.add_button_on_list).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        // On the unlocked row the add button calls onAddButtonClicked, whose toast names the pack,
        // and logs that the add came from the list.
        row(activity, 1).findViewById(R.id.add_button_on_list).performClick();
        assertEquals("Add Kisses to WhatsApp", ShadowToast.getTextOfLatestToast());
        assertEquals("Add_To_Wap_Button {clicked=Add_From_List}", FirebaseAnalytics.events.get(0));
    }
}
