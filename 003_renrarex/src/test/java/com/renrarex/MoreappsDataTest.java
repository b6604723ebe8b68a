/*
 * Robolectric tests of MoreappsData, read back through its getters, against a fresh MoreAppsServer
 * for each test. setUp makes the server and the data object, and tearDown closes both. fetch asks
 * for a document under the name "popupbanner" and waits for getVAlBool. The tests cover image
 * names and files, a version with blanks, downloading again, repeated fetches of the same or an
 * unreadable version, and closing mid-fetch.
 */
package com.renrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreappsDataTest {
    private MoreAppsServer server;
    private Context context;
    private MoreappsData data;

    @Before
    public void setUp() throws Exception {
        server = new MoreAppsServer();
        context = RuntimeEnvironment.getApplication();
        data = new MoreappsData(context);
    }

    @After
    public void tearDown() {
        data.CloseParserMA();
        server.close();
    }

    private void fetch(String url) throws InterruptedException {
        data.getXMLString(context, url, "popupbanner", 1, 0, 1, 0);
        // The await result is ignored; each test asserts what it needs afterwards.
        MoreAppsServer.await(data::getVAlBool);
    }

    @Test
    public void newerVersionDownloadsEveryImageThenFillsTheLists() throws Exception {
        server.xml = server.xml(3, "7", "8");
        fetch(server.url("/more.xml"));

        assertTrue(data.getVAlBool());
        assertEquals(Arrays.asList("App 7", "App 8"), data.getAppName());
        // Image names use the id met last while walking the app's map: the previous app's id.
        assertEquals(Arrays.asList("iconpopupbanner.png", "iconpopupbanner7.png"), data.getIcon());
        // Banners are named the same way as icons, so App 8's banner also carries id 7.
        assertEquals(Arrays.asList("bigbanner1popupbanner.png", "bigbanner1popupbanner7.png"),
                data.getBigBanner1());
        // Each listed name is a file saved in the files folder.
        for (String name : data.getIcon()) assertTrue(name, new File(context.getFilesDir(), name).exists());
        for (String name : data.getBigBanner1()) assertTrue(name, new File(context.getFilesDir(), name).exists());
    }

    @Test
    public void aVersionWithBlanksIsReadAndDownloadingAgainKeepsOneEntryAnApp() throws Exception {
        server.xml = server.xml(3, "7", "8").replace("<version>3<", "<version> 3\n<");
        fetch(server.url("/more.xml"));
        assertEquals(Arrays.asList("App 7", "App 8"), data.getAppName());

        data.DownloadImageAgain("popupbanner");
        // Expected to time out: the list must not grow past the two apps when the images are
        // downloaded again.
        MoreAppsServer.await(() -> data.getAppName().size() > 2);
        assertEquals(Arrays.asList("App 7", "App 8"), data.getAppName());
    }

    @Test
    public void sameVersionReusesTheSavedXmlAndAFailedFetchFallsBackToIt() throws Exception {
        server.xml = server.xml(3, "7");
        fetch(server.url("/more.xml"));

        // Same version, different app: the list keeps App 7, so a document whose version matches
        // the saved one is not taken up again.
        server.xml = server.xml(3, "9");
        fetch(server.url("/more.xml"));
        assertEquals(Arrays.asList("App 7"), data.getAppName());

        // "v4" is not a number, so this document is not taken either.
        server.xml = server.xml(4, "9").replace("<version>4", "<version>v4");
        fetch(server.url("/more.xml"));
        assertEquals(Arrays.asList("App 7"), data.getAppName());

        // The path still ends in ".xml", so the server answers with the current "v4" document
        // rather than a 404, and the result matches the step before.
        fetch(server.url("/missing.xml"));
        assertTrue(data.getVAlBool());
        assertEquals(Arrays.asList("App 7"), data.getAppName());
    }

    @Test
    public void closeStopsAFetchUnderWay() throws Exception {
        server.xml = server.xml(4, "7");
        // Closes right after the request starts, before its answer arrives.
        data.getXMLString(context, server.url("/more.xml"), "icon", 1, 0, 0, 0);
        data.CloseParserMA();
        // Waits until the server has seen the request.
        MoreAppsServer.await(() -> server.requests > 0);
        // The condition never holds, so this always runs await's full 200 rounds, giving any late
        // answer time to land before the checks.
        MoreAppsServer.await(() -> false);

        assertFalse(data.getVAlBool());
        assertEquals(0, data.getAppName().size());
    }
}
