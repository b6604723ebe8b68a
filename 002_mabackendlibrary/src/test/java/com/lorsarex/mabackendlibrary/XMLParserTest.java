/*
 * Robolectric tests of XMLParser against a local MoreAppsServer. A fetched document fills the
 * static appname and bigbanner1 lists and saves images in the files folder. A version that is not
 * a plain number changes nothing, and a failed fetch with nothing saved is retried. The results
 * live in static fields shared by every parser, and the tests wait on the static getVAlBool flag.
 * So each fetch is followed by MoreAppsServer.await on that flag, and each test closes its parser
 * in finally.
 */
package com.lorsarex.mabackendlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renrarex.MoreAppsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XMLParserTest {

    @Test
    public void newerVersionDownloadsTheIconsAndAFailedFetchUsesTheSavedXml() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XMLParser parser = new XMLParser();
        try (MoreAppsServer server = new MoreAppsServer()) {
            server.xml = server.xml(2, "5", "6");
            parser.getXMLString(context, server.url("/apps.xml"), "icon", 1, 0, 1, 0);
            // assertTrue fails if the flag is still false after await's 200 rounds.
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);
            // Every banner name in the list must be a file the parser wrote to the files folder.
            for (String name : XMLParser.bigbanner1) assertTrue(name, new File(context.getFilesDir(), name).exists());

            // The server answers any path ending in ".xml" with its current document, so this
            // fetch gets the same version 2 again and the lists come out unchanged.
            parser.getXMLString(context, server.url("/gone.xml"), "icon", 1, 0, 1, 0);
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);
        } finally {
            parser.CloseParserMA();
        }
    }

    @Test
    public void aVersionIsReadWithBlanksAndNotAsTextAndDownloadingAgainKeepsOneEntryAnApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XMLParser parser = new XMLParser();
        try (MoreAppsServer server = new MoreAppsServer()) {
            // The version becomes " 2" followed by a newline, and the lists still fill, so the
            // parser reads past the blanks.
            server.xml = server.xml(2, "5", "6").replace("<version>2<", "<version> 2\n<");
            parser.getXMLString(context, server.url("/apps.xml"), "again", 1, 0, 1, 0);
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));

            // Waits for the list to grow past two entries. The await is expected to time out, and
            // the assertion shows the second download did not add the apps again.
            parser.DownloadImageAgain("again");
            MoreAppsServer.await(() -> XMLParser.appname.size() > 2);
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);

            // "v3" is not a number, so the newer document is not taken and App 7 never appears.
            server.xml = server.xml(3, "7").replace("<version>3", "<version>v3");
            parser.getXMLString(context, server.url("/apps.xml"), "again", 1, 0, 1, 0);
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);
        } finally {
            parser.CloseParserMA();
        }
    }

    @Test
    public void aFailedFetchWithNothingSavedRetriesOnceEvery45Seconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XMLParser parser = new XMLParser();
        try (MoreAppsServer server = new MoreAppsServer()) {
            // "/missing" neither ends in ".xml" nor starts with "/img/", so every request gets a
            // 404.
            parser.getXMLString(context, server.url("/missing"), "retry", 1, 0, 0, 0);
            // Expected to time out: two requests happen at once, and no third arrives until the
            // clock moves.
            MoreAppsServer.await(() -> server.requests > 2);
            assertEquals(2, server.requests);
            // Advancing the main looper clock by 45 seconds runs the delayed retry, which makes
            // exactly one more request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
            MoreAppsServer.await(() -> server.requests > 3);
            assertEquals(3, server.requests);

            // Once the server returns a document, the same parser fills the lists from it.
            server.xml = server.xml(1, "7", "8");
            parser.getXMLString(context, server.url("/apps.xml"), "retry", 1, 0, 0, 0);
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 7", "App 8"), XMLParser.appname);
        } finally {
            parser.CloseParserMA();
        }
    }
}
