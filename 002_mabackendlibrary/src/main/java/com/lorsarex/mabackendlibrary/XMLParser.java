/*
 * Fetches an XML catalogue of apps from a URL with Volley, keeps a copy in SharedPreferences, and
 * exposes each app's fields through parallel public static string lists. getXMLString queues the
 * request. On a response, checkVersion compares the document's menu version with a stored number.
 * A newer document is saved and its images are downloaded by AsyncTasks before populateLists fills
 * the lists; otherwise the lists are built from the saved XML. On a network error the saved XML is
 * used, or, if none is saved, a Handler loop retries every 45 s while the device is connected.
 * Callers poll getVAlBool for listsReady, and CloseParserMA stops the loop and sets closed so
 * pending callbacks skip their work; most of this state is static and shared by every instance.
 */
package com.lorsarex.mabackendlibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLParser {
    /**
     * Each flag enables both the download and the listed file name for one image kind when it
     * equals 1; any other value skips that kind. They are set from getXMLString's arguments and
     * reused by the retry loop.
     */
    static int download_icon = 0, download_banner = 0, download_bigbanner1 = 0,
            download_bigbanner2 = 0;
    /**
     * The context is static so checkNetBool can repeat getXMLString with the same arguments, and
     * so onPostExecute can find the files directory.
     */
    static Context context;
    static String URLstr, moreapps_type;
    /**
     * Holds the items whose images are downloading, so that onPostExecute can hand them to
     * populateLists after the last download of the round.
     */
    ArrayList<HashMap<String, String>> pendingItems = new ArrayList<>();
    /**
     * data for moreapp
     **/

    static final String KEY_ITEM = "app"; // parent node
    /**
     * Each tag name is read inside an <app> element and is also the key in that item's HashMap and
     * a switch label in populateLists and DownloadImagesandFiles, so renaming one changes parsing
     * and dispatch together.
     */
    static final String KEY_ID = "id";
    static final String KEY_SHORTDESC = "shortdesc";
    static final String KEY_LONGDESC = "longdesc";
    static final String KEY_DISPLAYNAME = "displayname";
    static final String KEY_BUTTONTEXT = "buttontext";
    static final String KEY_ICONURL = "icon";
    static final String KEY_BANNERURL = "banner";
    static final String KEY_BIGBANNERURL1 = "bigbanner1";
    static final String KEY_BIGBANNERURL2 = "bigbanner2";
    static final String KEY_APPLINK = "applink";
    static final String KEY_CAMPAIGNNAME = "campaignname";
    static final String KEY_BGCOLOR1 = "bgcolor1";
    static final String KEY_BGCOLOR2 = "bgcolor2";
    static final String KEY_BGCOLOR3 = "bgcolor3";
    static final String KEY_BGCOLOR4 = "bgcolor4";
    static final String KEY_TEXTCOLOR1 = "textcolor1";
    static final String KEY_TEXTCOLOR2 = "textcolor2";
    static final String KEY_TEXTCOLOR3 = "textcolor3";
    static final String KEY_TEXTCOLOR4 = "textcolor4";
    static final String KEY_INSTALLBUTTONCOLOR = "installbtncolor";
    static final String KEY_INSTALLTEXTCOLOR = "installtextcolor";
    /**
     * Each list receives one value per <app> element, in document order, so index i across the
     * lists describes one app. The four image lists hold local file names, not URLs, and stay
     * empty when their download flag is not 1. getXMLString replaces every list with a new one, so
     * a caller holding an earlier reference keeps the old contents.
     */
    public static ArrayList<String> app_ids, shortdesc, longdesc, btntxt, appname, icon,
            banner, bigbanner1, bigbanner2, applink, campaignname, bgcolor1, bgcolor2,
            bgcolor3, bgcolor4, textcolor1, textcolor2, textcolor3, textcolor4,
            installbuttoncolor, installtextcolor;
    /**
     * listsReady becomes true only when populateLists finishes. retryWhenOnline keeps the retry
     * loop alive, netLoopRunning marks a loop whose callback can be removed, and closed makes
     * pending callbacks skip their work.
     */
    static boolean listsReady = false,retryWhenOnline = false;
    /**
     * All four flags are static, so CloseParserMA on one instance also makes callbacks of other
     * instances skip their work.
     */
    static boolean netLoopRunning = false, closed = false;
    /**
     * The last parsed item list, kept so DownloadImageAgain can repeat the downloads without
     * fetching the XML again.
     */
    ArrayList<HashMap<String, String>> menuItems = new ArrayList<>();
    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates this
     * object, so construction needs a thread with a Looper, such as the main thread; checkNetBool
     * is posted here.
     */
    Handler mHandler = new Handler();
    /**
     * images counts download tasks started in the current round and imagesDone counts those that
     * finished; both are reset at the start of each round, and equality marks the end of the
     * round.
     */
    int imagesDone = 0, images = 0;
    /**
     * prefsxml stores the raw XML text under "xmlfile" plus the type; prefs stores the last
     * accepted version under "version_L" plus the type. Separate preference files are used for
     * each type.
     */
    SharedPreferences prefsxml, prefs;
    SharedPreferences.Editor editorxml, editor;
    /**
     * Created on the first fetch of this instance and reused by later fetches.
     */
    RequestQueue queue;

    public XMLParser() {
    }

    /**
     * Returns listsReady; callers poll it before reading the static lists.
     */
    public static boolean getVAlBool() {
        return listsReady;
    }

    /**
     * Polling is stopped first. Then closed makes pending responses and download callbacks skip
     * building the lists.
     */
    public void CloseParserMA() {
        ExitXMLParser();
        // Tells callers polling getVAlBool that the lists should not be used; the lists themselves
        // are left as they are.
        listsReady = false;
        closed = true;
    }

    /**
     * Stores its arguments in the static fields, resets the flags and the lists, and queues a GET
     * for the URL. It returns before any response arrives, and the outcome shows only through
     * listsReady. The retry loop calls it again with the same stored values.
     */
    public void getXMLString(Context c, String url, String moreappstype,int v_icon,int v_banner,int v_bigbanner1,int v_bigbanner2) {

        context = c;
        URLstr = url;
        moreapps_type = moreappstype;
        download_icon = v_icon;
        download_banner = v_banner;
        download_bigbanner1 = v_bigbanner1;
        download_bigbanner2 = v_bigbanner2;

        // Resetting closed here means that calling this after CloseParserMA opens the parser
        // again.
        listsReady = false;
        closed = false;

        // Preference names include the type, so each type keeps its own stored version and cached
        // XML.
        prefs = context.getSharedPreferences("moreapps" + moreappstype, Context.MODE_PRIVATE);
        editor = prefs.edit();
        prefsxml = context.getSharedPreferences("xmlfile" + moreappstype, Context.MODE_PRIVATE);
        editorxml = prefsxml.edit();
        // New lists on each call prevent a second fetch from adding to the previous entries, since
        // populateLists only appends.
        app_ids = new ArrayList<>();
        shortdesc = new ArrayList<>();
        longdesc = new ArrayList<>();
        btntxt = new ArrayList<>();
        appname = new ArrayList<>();
        icon = new ArrayList<>();
        banner = new ArrayList<>();
        bigbanner1 = new ArrayList<>();
        bigbanner2 = new ArrayList<>();
        applink = new ArrayList<>();
        campaignname = new ArrayList<>();
        bgcolor1 = new ArrayList<>();
        bgcolor2 = new ArrayList<>();
        bgcolor3 = new ArrayList<>();
        bgcolor4 = new ArrayList<>();
        textcolor1 = new ArrayList<>();
        textcolor2 = new ArrayList<>();
        textcolor3 = new ArrayList<>();
        textcolor4 = new ArrayList<>();
        installbuttoncolor = new ArrayList<>();
        installtextcolor = new ArrayList<>();

        try {

            // If the queue cannot be created it stays null, and the queue.add below then throws an
            // exception that the outer catch logs.
            try {
                if (queue == null)
                    queue = Volley.newRequestQueue(context);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // v becomes true only when the downloaded document parses and carries
                            // a version above the stored one.
                            boolean v = false;
                            String res = response;
                            // A malformed response gives a null doc, which checkVersion treats as
                            // not newer.
                            Document doc = getDomElement(res);
                            if (!closed) {
                                // checkVersion also stores the new version, so an identical later
                                // response is not newer. For example, with 3 stored, version 4
                                // gives true and stores 4; the same response again gives 4 < 4,
                                // which is false, and the cached XML is used.
                                v = checkVersion(doc);
                                if (v) {
                                    // commit writes synchronously, so the cached copy is in place
                                    // before the images are fetched; useSavedXml and later older
                                    // responses read it.
                                    editorxml.putString("xmlfile" + moreappstype, res);
                                    editorxml.commit();
                                    Log.e("AAAAA", "***********************************************");
                                } else {
                                    // The fresh response is discarded. If nothing is cached, ""
                                    // fails to parse, doc is null, and menuItems keeps whatever it
                                    // held before.
                                    res = prefsxml.getString("xmlfile" + moreappstype, "");
                                    doc = getDomElement(res);
                                    Log.e("AAAAA", "PPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPPP");
                                }

                                if (!closed) {
                                    if (doc != null)
                                        menuItems = getArraylistHashMapValue(doc);
                                    // With no items, listsReady stays false and, unlike the error
                                    // path, no retry loop is started.
                                    if (menuItems.size() == 0) {
                                        listsReady = false;
                                    } else {
                                        // For a newer version, populateLists runs only after the
                                        // downloads finish. Otherwise the lists are built at
                                        // once, with names of files saved earlier.
                                        if (v)
                                            DownloadImagesandFiles(menuItems, moreappstype);
                                        else
                                            populateLists(menuItems);
                                    }
                                }
                            }
                        }
                    }, error -> {
                // Network and HTTP failures reach this lambda and fall back to the cached XML.
                Log.e("AAAAA", "###  VolleyError error");
                try {
                    useSavedXml(moreappstype);
                } catch (OutOfMemoryError e3) {
                    e3.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            });

            queue.add(stringRequest);
        } catch (Exception e) {
            Log.e("AAAAA", "volley error -- " + e.getMessage());
        }


    }

    /**
     * Builds the lists from the cached XML, with no version check and no downloads, so the listed
     * image names refer to files saved by earlier downloads. When nothing usable is cached, it
     * starts the retry loop instead.
     */
    private void useSavedXml(String moreappstype) {
        if (!closed) {
            String savedXml = prefsxml.getString("xmlfile" + moreappstype, "");
            Document doc = getDomElement(savedXml);

            // An empty string means nothing has been cached for this type.
            if (savedXml.length() > 0 && doc != null) {
                menuItems = getArraylistHashMapValue(doc);
                if (!closed)
                    populateLists(menuItems);
                Log.e("AAAAA", "length og string = " + savedXml.length());
            } else {
                listsReady = false;
                // Must be set before startNetRunnable, otherwise the first tick would find it
                // false and stop the loop at once.
                retryWhenOnline = true;
                startNetRunnable();
                Log.e("AAAAA", "length og string = " + savedXml.length());
            }


        }
    }

    /**
     * Parses a string into a DOM document and returns null on any failure; every caller treats
     * null as no data.
     */
    private Document getDomElement(String xml) {
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // do not resolve external entities from the downloaded XML
        dbf.setExpandEntityReferences(false);
        try {
            // If a feature is not supported, this is only logged and parsing continues with the
            // factory's defaults.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            Log.e("AAAAA", "parser feature not supported");
        }
        try {

            DocumentBuilder db = dbf.newDocumentBuilder();

            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            // An empty string fails here with a SAXException, so the method returns null.
            doc = db.parse(is);

        } catch (ParserConfigurationException e) {
            Log.e("Error: 1", e.getMessage());
            return null;

        } catch (SAXException e) {
            Log.e("Error: 2", e.getMessage());
            return null;

        } catch (IOException e) {
            Log.e("Error: 3", e.getMessage());
            return null;
        } catch (Exception e) {
            Log.e("Error: 4", e.getMessage());
            return null;
        }

        return doc;
    }

    // wrapper method for get value from the target Element
    private String getValue(Element item, String tagName) {
        try {
            NodeList n = item.getElementsByTagName(tagName);
            return this.getElementValue(n.item(0));
        } catch (Exception e) {
            Log.e("AAAAA", "getvalue " + e.getMessage());
            return "";
        }
    }

    // get value from the target Element
    private final String getElementValue(Node elem) {
        // Returns the value of the first TEXT_NODE child, untrimmed. Children of other kinds, such
        // as CDATA sections or nested elements, are skipped, so an element holding only those
        // yields "".
        Node child;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                for (child = elem.getFirstChild(); child != null; child = child
                        .getNextSibling()) {
                    if (child.getNodeType() == Node.TEXT_NODE) {
                        return child.getNodeValue();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns true and records the new version only when the document's <menu><version> value is
     * greater than the stored one.
     */
    private boolean checkVersion(Document doc) {
        boolean v = false;

        if (doc != null) {
            // Without a <menu> element, e is null, getValue catches the failure and returns "",
            // and the result is false.
            NodeList nl = doc.getElementsByTagName("menu");
            Element e = (Element) nl.item(0);
            String s = getValue(e, "version");

            if (s.length() == 0)
                v = false;
            else {

                // The version text must be a decimal integer, blanks around it aside. Anything
                // else is taken as no newer version, so the saved XML is used.
                long i;
                try {
                    i = Long.parseLong(s.trim());
                } catch (NumberFormatException ex) {
                    i = 0L;
                }

                // The default is 0, so on a first run version 1 counts as newer, while 0 or a
                // negative value never does.
                long c = prefs.getLong("version_L" + moreapps_type, 0);
                // Strictly greater only: with 5 stored, a server version 3 returns false and
                // leaves 5 stored, so the cached XML is used.
                if (c < i) {
                    editor.putLong("version_L" + moreapps_type, i);
                    editor.commit();
                    v = true;

                }

            }
            Log.e("AAAAA", "check version = " + v);
        }
        return v;

    }

    /**
     * data from the xml is parsed it getArraylistHashMapValue
     *
     * @return arraylist
     */
    private ArrayList<HashMap<String, String>> getArraylistHashMapValue(
            Document doc) {
        // Builds one map per <app> element, in document order, and each map holds all 21 keys; a
        // tag missing from the XML becomes "".
        ArrayList<HashMap<String, String>> menu1 = new ArrayList<>();

        // The search covers the whole document, so <app> elements at any depth are included.
        NodeList nl = doc.getElementsByTagName(KEY_ITEM);
        // looping through all item nodes <app>

        for (int i = 0; i < nl.getLength(); i++) {
            HashMap<String, String> map = new HashMap<>();
            Element e = (Element) nl.item(i);

            map.put(KEY_ID, getValue(e, KEY_ID));
            map.put(KEY_SHORTDESC, getValue(e, KEY_SHORTDESC));
            map.put(KEY_LONGDESC, getValue(e, KEY_LONGDESC));
            map.put(KEY_DISPLAYNAME, getValue(e, KEY_DISPLAYNAME));
            map.put(KEY_BUTTONTEXT, getValue(e, KEY_BUTTONTEXT));
            map.put(KEY_ICONURL, getValue(e, KEY_ICONURL));
            map.put(KEY_BANNERURL, getValue(e, KEY_BANNERURL));
            map.put(KEY_BIGBANNERURL1, getValue(e, KEY_BIGBANNERURL1));
            map.put(KEY_BIGBANNERURL2, getValue(e, KEY_BIGBANNERURL2));
            map.put(KEY_APPLINK, getValue(e, KEY_APPLINK));
            map.put(KEY_CAMPAIGNNAME, getValue(e, KEY_CAMPAIGNNAME));
            map.put(KEY_BGCOLOR1, getValue(e, KEY_BGCOLOR1));
            map.put(KEY_BGCOLOR2, getValue(e, KEY_BGCOLOR2));
            map.put(KEY_BGCOLOR3, getValue(e, KEY_BGCOLOR3));
            map.put(KEY_BGCOLOR4, getValue(e, KEY_BGCOLOR4));
            map.put(KEY_TEXTCOLOR1, getValue(e, KEY_TEXTCOLOR1));
            map.put(KEY_TEXTCOLOR2, getValue(e, KEY_TEXTCOLOR2));
            map.put(KEY_TEXTCOLOR3, getValue(e, KEY_TEXTCOLOR3));
            map.put(KEY_TEXTCOLOR4, getValue(e, KEY_TEXTCOLOR4));
            map.put(KEY_INSTALLBUTTONCOLOR, getValue(e, KEY_INSTALLBUTTONCOLOR));
            map.put(KEY_INSTALLTEXTCOLOR, getValue(e, KEY_INSTALLTEXTCOLOR));

            menu1.add(map);
        }

        return menu1;
    }

    private void populateLists(ArrayList<HashMap<String, String>> arr) {
        if (!closed) {
            // id holds the last id entry seen and is joined into the image names, which take the
            // same form DownloadImageFromInternet saves. For example, type "1", id "42" and an
            // icon URL containing "png" give "icon142.png".
            String ext = "";
            String id = "";
            for (HashMap<String, String> map : arr) {
                for (Map.Entry<String, String> mapEntry : map.entrySet()) {
                    if (!closed) {
                        String key = mapEntry.getKey();
                        String value = mapEntry.getValue();
                        if (key.equalsIgnoreCase(KEY_ID)) {
                            id = value;
                        }
                        switch (key) {
                            case KEY_ID:
                                app_ids.add(value);
                                break;
                            case KEY_SHORTDESC:
                                shortdesc.add(value);
                                break;
                            case KEY_LONGDESC:
                                longdesc.add(value);
                                break;
                            case KEY_DISPLAYNAME:
                                appname.add(value);
                                break;
                            case KEY_BUTTONTEXT:
                                btntxt.add(value);
                                break;
                            case KEY_ICONURL:
                                // A URL containing "png" anywhere gets .png even if it also
                                // contains "jpg", and a URL with neither gets no extension.
                                ext = "";
                                if (value.contains("png"))
                                    ext = ".png";
                                else if (value.contains("jpg"))
                                    ext = ".jpg";
                                // The icon name is added even when the icon URL is empty, whereas
                                // the banner cases add "" for an empty URL.
                                if (download_icon == 1) {
                                    icon.add("icon" + moreapps_type + id + ext);
                                }
                                break;
                            case KEY_BANNERURL:
                                ext = "";
                                if (value.contains("png"))
                                    ext = ".png";
                                else if (value.contains("jpg"))
                                    ext = ".jpg";

                                if (download_banner == 1) {
                                    // Adding "" for an empty URL keeps one entry per app, so the
                                    // indices stay aligned with the other lists.
                                    if (value.length() > 0)
                                        banner.add("banner" + moreapps_type + id + ext);
                                    else
                                        banner.add("");
                                }
                                break;
                            case KEY_BIGBANNERURL1:
                                ext = "";
                                if (value.contains("png"))
                                    ext = ".png";
                                else if (value.contains("jpg"))
                                    ext = ".jpg";
                                if (download_bigbanner1 == 1) {
                                    if (value.length() > 0)
                                        bigbanner1.add("bigbanner1" + moreapps_type + id + ext);
                                    else
                                        bigbanner1.add("");
                                }
                                break;
                            case KEY_BIGBANNERURL2:
                                ext = "";
                                if (value.contains("png"))
                                    ext = ".png";
                                else if (value.contains("jpg"))
                                    ext = ".jpg";
                                if (download_bigbanner2 == 1) {
                                    if (value.length() > 0)
                                        bigbanner2.add("bigbanner2" + moreapps_type + id + ext);
                                    else
                                        bigbanner2.add("");
                                }
                                break;
                            case KEY_APPLINK:
                                applink.add(value);
                                break;
                            case KEY_CAMPAIGNNAME:
                                campaignname.add(value);
                                break;
                            case KEY_BGCOLOR1:
                                bgcolor1.add(value);
                                break;
                            case KEY_BGCOLOR2:
                                bgcolor2.add(value);
                                break;
                            case KEY_BGCOLOR3:
                                bgcolor3.add(value);
                                break;
                            case KEY_BGCOLOR4:
                                bgcolor4.add(value);
                                break;
                            case KEY_TEXTCOLOR1:
                                textcolor1.add(value);
                                break;
                            case KEY_TEXTCOLOR2:
                                textcolor2.add(value);
                                break;
                            case KEY_TEXTCOLOR3:
                                textcolor3.add(value);
                                break;
                            case KEY_TEXTCOLOR4:
                                textcolor4.add(value);
                                break;
                            case KEY_INSTALLBUTTONCOLOR:
                                installbuttoncolor.add(value);
                                break;
                            case KEY_INSTALLTEXTCOLOR:
                                installtextcolor.add(value);
                                break;
                        }
                    }
                }
            }
            // Set only after every item has been appended, so a caller seeing true reads complete
            // lists.
            listsReady = true;
        }
    }

    /**
     * Starts one AsyncTask for each non-empty image URL whose download flag is 1, after resetting
     * the round counters; the lists are filled later by onPostExecute.
     */
    private void DownloadImagesandFiles(ArrayList<HashMap<String, String>> arr, String type) {
        imagesDone = 0;
        images = 0;

        String id = "";
        for (HashMap<String, String> map : arr) {


            for (Map.Entry<String, String> mapEntry : map.entrySet()) {
                String key = mapEntry.getKey();
                String value = mapEntry.getValue();
                if (key.equalsIgnoreCase(KEY_ID)) {
                    id = value;
                }
                switch (key) {
                    case KEY_ICONURL:
                        if (value.length() > 0)
                            if (download_icon == 1)
                                new DownloadImageFromInternet("icon" + moreapps_type + id).execute(value);
                        break;
                    case KEY_BANNERURL:
                        if (value.length() > 0)
                            if (download_banner == 1)
                                new DownloadImageFromInternet("banner" + moreapps_type + id)
                                        .execute(value);
                        break;
                    case KEY_BIGBANNERURL1:
                        if (value.length() > 0)
                            if (download_bigbanner1 == 1)
                                new DownloadImageFromInternet("bigbanner1" + moreapps_type + id)
                                        .execute(value);
                        break;
                    case KEY_BIGBANNERURL2:
                        if (value.length() > 0)
                            if (download_bigbanner2 == 1)
                                new DownloadImageFromInternet("bigbanner2" + moreapps_type + id)
                                        .execute(value);
                        break;
                }

            }


        }

        // This is assigned after the tasks are started. Volley delivers onResponse on the main
        // thread and onPostExecute also runs there, so pendingItems is set before any download can
        // complete.
        pendingItems = arr;


    }

    // Downloads an image and saves it in the app's files directory
    private class DownloadImageFromInternet extends
            AsyncTask<String, Void, Bitmap> {
        /**
         * filename is the base name given by the caller; fileext is chosen in doInBackground from
         * the URL.
         */
        String filename, fileext;

        /**
         * images is incremented on the calling thread as each task is created, so the round's
         * total is counted before any task finishes.
         */
        public DownloadImageFromInternet(String s) {
            this.filename = s;
            images++;


        }

        /**
         * Runs on a background thread and returns null when the fetch or the decode fails.
         */
        protected Bitmap doInBackground(String... urls) {
            // This uses the same png-before-jpg rule as populateLists, so the saved name matches
            // the name populateLists lists. If the URL holds neither, fileext stays null.
            if (urls[0].contains("png")) {
                fileext = ".png";
            } else if (urls[0].contains("jpg")) {
                fileext = ".jpg";
            }
            String imageURL = urls[0];
            Bitmap bimage = null;
            try {
                // decodeStream returns null for data it cannot decode, and any exception while
                // opening or reading also leaves bimage null.
                InputStream in = new java.net.URL(imageURL).openStream();
                bimage = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("Error Message", "AAAAA  " + e.getMessage());
                e.printStackTrace();
            }

            return bimage;
        }

        /**
         * Runs on the main thread and writes the bitmap to the app's files directory as filename
         * plus fileext, then counts this task as finished.
         */
        protected void onPostExecute(Bitmap result) {
            FileOutputStream fos = null;
            File file = null;
            File myDir = null;
            String myPath = context.getApplicationContext().getFilesDir().getAbsolutePath();

            myDir = new File(myPath);

            try {
                if (!myDir.exists())
                    myDir.mkdirs();
            } catch (Exception e) {
                Log.e("AAAAAA", "image saving error");
            }

            // With fileext null, the concatenation yields a name ending in "null", but the throw
            // below prevents writing to it.
            String fname = filename + fileext;

            file = new File(myDir, fname);

            // Any file left from an earlier version is replaced by a downloaded image.
            if (file.exists() && result != null)
                file.delete();
            try {
                if (result == null || fileext == null)
                    throw new IOException("nothing to save as " + fname);
                fos = new FileOutputStream(file);


                // Writing the bitmap to the output stream
                if (fileext.contains("png")) {
                    // Quality 100; PNG is lossless, so Android ignores the quality value for it.
                    result.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } else if (fileext.contains("jpg")) {
                    result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                fos.close();
            } catch (Exception ex) {
                Log.e("error", "AAAAA" + ex.getCause());
            }

            imagesDone++;
            // populateLists runs when the number of finished downloads equals the number of
            // images started, unless the lists are already built (a DownloadImageAgain round). A
            // download that fails still counts, because this point is reached even when result is
            // null.
            if (imagesDone == images && !listsReady) {
                if (!closed)
                    populateLists(pendingItems);
            }
        }


    }

    /**
     * Retry loop used when no XML is cached: while retryWhenOnline is true, each tick fetches if a
     * network is connected, and the first tick after the flag is cleared stops the loop.
     */
    public Runnable checkNetBool = new Runnable() {
        public void run() {
            if (retryWhenOnline) {
                // The loop reschedules itself before trying, so it runs every 45000 ms (45 s)
                // while retryWhenOnline is true. Once a fetch is started, retryWhenOnline is cleared
                // and the next tick stops the loop.
                mHandler.postDelayed(checkNetBool, 45000);
                Log.e("AAAAA", "*****  net");
                if (isNetworkAvailable()) {
                    try {
                        // This call resets listsReady and closed and recreates the lists, just as
                        // a call from outside would.
                        getXMLString(context, URLstr, moreapps_type,download_icon,download_banner,download_bigbanner1,download_bigbanner2);

                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    retryWhenOnline = false;
                }
            } else {
                Log.e("AAAAA", "net false");
                stopNetRunnable();
            }
        }
    };

    /**
     * Removes the pending tick only when the loop is marked running; otherwise it does nothing.
     */
    public void stopNetRunnable() {
        if (netLoopRunning) {
            Log.e("AAAAA", "net stoprunnable");
            mHandler.removeCallbacks(checkNetBool);
            netLoopRunning = false;
        }
    }

    /**
     * Runs the first tick at once on the calling thread instead of posting it, so a fetch can
     * start before this returns.
     */
    public void startNetRunnable() {
        Log.e("AAAAA", "net runnable");
        // A loop already running keeps its 45 s schedule; a second start would fetch again at once.
        if (netLoopRunning) return;
        try {
            checkNetBool.run();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the first tick, so a later start call returns early while a tick is still
        // scheduled.
        netLoopRunning = true;
    }

    /**
     * Stops only the retry loop; unlike CloseParserMA, it does not set closed, so pending
     * responses and downloads still build the lists.
     */
    public void ExitXMLParser() {
        stopNetRunnable();
    }

    /**
     * Reports whether the active network is connected, which does not mean the server can be
     * reached; reading it needs the ACCESS_NETWORK_STATE permission.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Repeats the image downloads for the current menuItems when the type matches the one given to
     * the last getXMLString. That call must come first, otherwise moreapps_type is null and the
     * comparison throws.
     */
    public void DownloadImageAgain(String moreappstype){

        if (menuItems.size() < 0)
            return;

        // The comparison ignores case, so "Games" and "games" count as the same type.
        if (!moreapps_type.equalsIgnoreCase(moreappstype))
            return;

        // Existing files are replaced by the new downloads. Since the lists are usually ready by
        // this time, they keep their current names and are not rebuilt.
        DownloadImagesandFiles(menuItems, moreappstype);
    }
}
