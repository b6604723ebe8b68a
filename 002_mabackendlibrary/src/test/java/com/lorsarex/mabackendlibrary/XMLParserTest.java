package com.lorsarex.mabackendlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.renrarex.MoreAppsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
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
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);
            for (String name : XMLParser.bigbanner1) assertTrue(name, new File(context.getFilesDir(), name).exists());

            parser.getXMLString(context, server.url("/gone.xml"), "icon", 1, 0, 1, 0);
            assertTrue(MoreAppsServer.await(XMLParser::getVAlBool));
            assertEquals(Arrays.asList("App 5", "App 6"), XMLParser.appname);
        } finally {
            parser.CloseParserMA();
        }
    }
}
