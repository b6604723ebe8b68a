/*
 * Loads a list of app entries described in XML from a URL with Volley, keeps the newest copy in
 * SharedPreferences, and exposes each field as a set of parallel string lists held in static
 * fields that every instance shares. getXMLString resets the lists and sends the request. Its
 * response handler compares the XML's menu version with the stored one: newer XML is saved and its
 * images are downloaded, while older or unusable XML falls back to the saved copy. Image tasks
 * write into the app's files dir, and when the last one is handled populateLists fills the lists
 * and sets the flag that getVAlBool reports. On a network error with no saved XML, a Handler loop
 * retries every 45 s, and CloseParserMA sets closed, which every callback checks before touching
 * the lists.
 */
package com.renrarex;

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
import com.android.volley.VolleyError;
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

/*  --------------------------------------------------------------------------------------------------------------------
    It is a function to parse the xml data of the applications in the given link.
    It saves the fetched data in lists.
    If data is not available the return value of the function getVAlBool returns false.

    The getXMLString function takes data using Volley.
 *  --------------------------------------------------------------------------------------------------------------------
 */

public class MoreappsData {

    /**
     * URLstr, context and the static download settings keep the arguments of the last getXMLString
     * call, so checkNetBool can send the same request again without a caller.
     */
    private String URLstr;
    private Context context;
    /**
     * moreapps_type is part of both SharedPreferences file names, the stored version key and every
     * image file name, so each type keeps its own cache and its own images.
     */
    private static String moreapps_type;
    /**
     * The four download flags act only when they equal 1: then images of that kind are downloaded
     * and their file names listed. Any other value leaves that list without entries.
     */
    private static int download_icon;
    private static int download_banner;
    private static int download_bigbanner1;
    private static int download_bigbanner2;
    /**
     * Holds the parsed entries while their images download; the save that finishes the round
     * passes it to populateLists.
     */
    private static ArrayList<HashMap<String, String>> pendingItems = new ArrayList<>();


    /**
     * Tag of each app element. The other KEY_ constants are both child tag names in the XML and
     * the keys of each entry map, and they are matched again as switch labels in populateLists.
     */
    private final String KEY_ITEM = "app";
    private static final String KEY_ID = "id";
    private static final String KEY_SHORTDESC = "shortdesc";
    private static final String KEY_LONGDESC = "longdesc";
    private static final String KEY_DISPLAYNAME = "displayname";
    private static final String KEY_BUTTONTEXT = "buttontext";
    private static final String KEY_ICONURL = "icon";
    private static final String KEY_BANNERURL = "banner";
    private static final String KEY_BIGBANNERURL1 = "bigbanner1";
    private static final String KEY_BIGBANNERURL2 = "bigbanner2";
    private static final String KEY_APPLINK = "applink";
    private static final String KEY_CAMPAIGNNAME = "campaignname";

    private static final String KEY_BGCOLOR1 = "bgcolor1";
    private static final String KEY_BGCOLOR2 = "bgcolor2";
    private static final String KEY_BGCOLOR3 = "bgcolor3";
    private static final String KEY_BGCOLOR4 = "bgcolor4";

    private static final String KEY_TEXTCOLOR1 = "textcolor1";
    private static final String KEY_TEXTCOLOR2 = "textcolor2";
    private static final String KEY_TEXTCOLOR3 = "textcolor3";
    private static final String KEY_TEXTCOLOR4 = "textcolor4";

    private static final String KEY_INSTALLBUTTONCOLOR = "installbtncolor";
    private static final String KEY_INSTALLTEXTCOLOR = "installtextcolor";

    /**
     * Each list gets one value per app entry in document order, so index i in every list refers to
     * the same app. The image lists are the exception: they get entries only when their download
     * flag is 1.
     */
    private static ArrayList<String> app_ids;
    private static ArrayList<String> shortdesc;
    private static ArrayList<String> longdesc;
    private static ArrayList<String> btntxt;
    private static ArrayList<String> appname;
    private static ArrayList<String> icon;
    private static ArrayList<String> banner;
    private static ArrayList<String> bigbanner1;
    private static ArrayList<String> bigbanner2;
    private static ArrayList<String> applink;
    private static ArrayList<String> campaignname;
    // colors
    private static ArrayList<String> bgcolor1;
    private static ArrayList<String> bgcolor2;
    private static ArrayList<String> bgcolor3;
    private static ArrayList<String> bgcolor4;
    private static ArrayList<String> textcolor1;
    private static ArrayList<String> textcolor2;
    private static ArrayList<String> textcolor3;
    private static ArrayList<String> textcolor4;
    private static ArrayList<String> installbuttoncolor;
    private static ArrayList<String> installtextcolor;

    /**
     * The getters hand out the live list objects. They are complete only once getVAlBool is true,
     * and a later getXMLString puts new lists in place, so references a caller kept still point at
     * the old lists.
     */
    public ArrayList<String> getAppIds(){ return app_ids; }
    public ArrayList<String> getShortDescription(){ return shortdesc; }
    public ArrayList<String> getLongDescription(){ return longdesc; }
    public ArrayList<String> getButtonText(){ return btntxt; }
    public ArrayList<String> getAppName(){ return appname; }
    public ArrayList<String> getIcon(){ return icon; }
    public ArrayList<String> getBanner(){ return banner; }
    public ArrayList<String> getBigBanner1(){ return bigbanner1; }
    public ArrayList<String> getBigBanner2(){ return bigbanner2; }
    public ArrayList<String> getAppLink(){ return applink; }
    public ArrayList<String> getCampaignName(){ return campaignname; }

    public ArrayList<String> getBgColor1(){ return bgcolor1; }
    public ArrayList<String> getBgColor2(){ return bgcolor2; }
    public ArrayList<String> getBgColor3(){ return bgcolor3; }
    public ArrayList<String> getBgColor4(){ return bgcolor4; }
    public ArrayList<String> getTextColor1(){ return textcolor1; }
    public ArrayList<String> getTextColor2(){ return textcolor2; }
    public ArrayList<String> getTextColor3(){ return textcolor3; }
    public ArrayList<String> getTextColor4(){ return textcolor4; }
    public ArrayList<String> getInstallButtonColor(){ return installbuttoncolor; }
    public ArrayList<String> getInstallTextColor(){ return installtextcolor; }

    /**
     * True only after populateLists has run to its end. It is reset by getXMLString and
     * CloseParserMA, and when a result has no entries or no saved XML exists.
     */
    private static boolean listsReady = false;
    public boolean getVAlBool(){ return listsReady; }

    /**
     * Set by useSavedXml when there is nothing cached to show, and cleared by checkNetBool once it
     * has sent a new request.
     */
    private boolean retryWhenOnline = false;
    private boolean netLoopRunning = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construction needs a thread with a Looper, and checkNetBool then runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Keeps the last parsed entries so that DownloadImageAgain can start another image round
     * without fetching the XML.
     */
    private ArrayList<HashMap<String, String>> menuItems = new ArrayList<>();

    /**
     * Removes the pending callback and clears the flag. It does nothing when the loop is not
     * running.
     */
    private void stopNetRunnable(){
        if (netLoopRunning){
            Log.e("AAAAAAA","Moreapps net stoprunnable");
            mHandler.removeCallbacks(checkNetBool);
            netLoopRunning = false;
        }
    }

    private void startNetRunnable(){
        Log.e("AAAAAAA","Moreapps net startrunnable");
        // netLoopRunning marks the loop as running, so a second start does not schedule a second
        // chain of callbacks.
        if (netLoopRunning){ return; }
        // run is called directly, so the first check happens at once and later checks follow every
        // 45 s.
        checkNetBool.run();
        netLoopRunning = true;
    }

    private void ExitMoreappsData(){
        stopNetRunnable();
    }

    /**
     * Runs on the Handler's thread. It reposts itself before checking the network, so it fires
     * every 45000 ms (45 s) while retryWhenOnline is true. After a successful retry sets
     * retryWhenOnline false, the next run lands in the else branch and ends the loop.
     */
    private final Runnable checkNetBool = new Runnable() {
        @Override
        public void run() {
            if (retryWhenOnline){
                mHandler.postDelayed(checkNetBool,45000);
                if (isNetworkAvailable()){
                    // Sends the request again with the stored arguments. getXMLString clears and
                    // rebuilds all lists, as on a first call.
                    getXMLString(context,URLstr,moreapps_type,download_icon,download_banner,
                            download_bigbanner1,download_bigbanner2);
                    // This is cleared even before the request has an answer. If it fails and
                    // nothing is cached, useSavedXml sets it true again, and startNetRunnable
                    // returns early because the reposted callback is still pending, so the loop
                    // simply carries on.
                    retryWhenOnline = false;
                }
            }else{
                Log.e("AAAAAAA","Moreapps no internet = false");
                stopNetRunnable();
            }
        }
    };

    /**
     * One queue per instance. getXMLString cancels everything tagged "moreapps" on it before
     * adding a new request.
     */
    private final RequestQueue queue;
    public MoreappsData(Context context) {
        queue =  Volley.newRequestQueue(context);
    }

    private static boolean closed = false;
    /**
     * closed is static, so closing one instance affects all of them until the next getXMLString.
     * Responses, fallbacks and image saves that arrive later check it and leave listsReady false.
     */
    public void CloseParserMA(){
        ExitMoreappsData();
        listsReady = false;
        closed = true;
    }

    /*

      Fetches the xml from the given url. It is saved when the server version is newer;
      otherwise the xml saved in sharedPreferences is used.

    */

    private SharedPreferences prefs;
    /**
     * prefs stores the last accepted version under "version_L" plus the type. prefsxml stores the
     * raw XML text under "xmlfile" plus the type.
     */
    private SharedPreferences.Editor editorxml;
    private SharedPreferences prefsxml;
    /**
     * Main entry point. context must not be null, because it opens the preferences and the queue
     * callbacks use it. The results arrive later on Volley's delivery thread, the main thread by
     * default, so callers poll getVAlBool instead of reading a return value.
     */
    public void getXMLString(final Context context, String url, final String moreappstype, int v_icon,
                             int v_banner, int v_bigbanner1, int v_bigbanner2){

        // Cancelling the older requests first keeps a slow earlier response from appending to the
        // lists created just below.
        if (queue != null) {
            queue.cancelAll("moreapps");
        }

        // populateLists only appends, so new lists are needed on every call, or a second fetch
        // would double every entry.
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

        this.context = context;
        URLstr = url;
        moreapps_type = moreappstype;
        download_icon = v_icon;
        download_banner = v_banner;
        download_bigbanner1 = v_bigbanner1;
        download_bigbanner2 = v_bigbanner2;

        // listsReady stays false until populateLists completes for this request.
        listsReady = false;
        closed = false;

        // The preference file names carry the type, so several menus of different types keep
        // separate versions and XML.
        prefs = context.getSharedPreferences("moreapps"+moreappstype, Context.MODE_PRIVATE);
        prefsxml = context.getSharedPreferences("xmlfile"+moreappstype, Context.MODE_PRIVATE);

        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            boolean v;
                            String res = response;

                                Document doc = getDomElement(res);
                                if (!closed) {
                                    // checkVersion is true only when this response's version is
                                    // above the stored one, and it stores the new version at the
                                    // same moment. A response with the same version is therefore
                                    // treated as old the next time.
                                    v = checkVersion(doc);
                                    if (v) {
                                        // The raw text is saved only for a newer version, so the
                                        // saved copy always matches the version stored by
                                        // checkVersion.
                                        editorxml = prefsxml.edit();
                                        editorxml.putString("xmlfile" + moreappstype, res);
                                        editorxml.apply();
                                        Log.e("AAAAAAA", "************************* New - Saving XML DATA *************************");
                                    } else {
                                        // No saved copy gives "", which fails to parse, so doc
                                        // becomes null and menuItems keeps whatever it held
                                        // before.
                                        res = prefsxml.getString("xmlfile" + moreappstype, "");
                                        doc = getDomElement(res);
                                        Log.e("AAAAAAA", "########################## Fetching from DATA saved ##########################");
                                    }

                                    if (doc != null){
                                        menuItems = getArraylistHashMapValue(doc);
                                    }

                                    if (closed) {
                                        return;
                                    }

                                    // A document without app elements leaves listsReady false and
                                    // does not start the retry loop.
                                    if (menuItems.size() == 0){
                                        listsReady = false;
                                    }else{
                                        // For a newer version the images are downloaded first and
                                        // the lists are filled after the last save. Otherwise the
                                        // images are expected on disk from an earlier round, so
                                        // the lists are filled at once.
                                        if (v){
                                            DownloadImagesandFiles(menuItems,moreappstype);
                                        }else{
                                            populateLists(menuItems);
                                        }
                                    }
                                }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any network or HTTP error falls back to the saved XML. If none
                            // exists, it starts the retry loop.
                            Log.e("AAAAAAA", "###  VolleyError error 1-- " + error.getMessage());
                            try {
                                useSavedXml(moreappstype);
                            }catch (OutOfMemoryError e){
                                Log.e("AAAAAAA", "###  VolleyError error 2-- " + e.getMessage());
                            }catch (Exception e){
                                Log.e("AAAAAAA", "###  VolleyError error 3-- " + e.getMessage());
                            }
                        }
                    });
            // The tag matches the one cancelled at the start of getXMLString.
            stringRequest.setTag("moreapps");
            queue.add(stringRequest);
        }catch (Exception e){
            Log.e("AAAAAAA", "###  VolleyError error 4-- " + e.getMessage());
        }
    }

    /**
     * Fills the lists from the saved XML for the type. When nothing usable is saved, it marks the
     * data as unavailable and retries once the device is online.
     */
    private void useSavedXml(String moreappstype){
        if (closed) {
            return;
        }
        String savedXml = prefsxml.getString("xmlfile"+moreappstype, "");
        Document doc = getDomElement(savedXml);

        // An empty saved string means nothing was ever cached. Text that fails to parse is handled
        // the same way.
        if (savedXml.length() > 0 && doc != null){

            menuItems = getArraylistHashMapValue(doc);

            if (!closed) {
                populateLists(menuItems);
            }
            Log.e("AAAAAAA","1 length of string = "+savedXml.length());
        }else{
            listsReady = false;
            // retryWhenOnline must be set before starting, or the first run of checkNetBool stops the
            // loop at once.
            retryWhenOnline = true;
            startNetRunnable();
            Log.e("AAAAAAA","2 error length of string = "+savedXml.length());
        }
    }

    /**
     * Parses an XML string and returns null on any failure, including empty input. Callers take
     * null to mean there is no document.
     */
    private Document getDomElement(String xml){
        Document doc;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // do not resolve external entities from the downloaded xml
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the parser does not support these features
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);
        }
        catch (ParserConfigurationException e) {
            Log.e("AAAAAAA", "Error: 1-- " + e.getMessage());
            return null;
        }
        catch (SAXException e) {
            Log.e("AAAAAAA", "Error: 2-- " + e.getMessage());
            return null;
        }
        catch (IOException e) {
            Log.e("AAAAAAA", "Error: 3-- " + e.getMessage());
            return null;
        }
        catch (Exception e){
            Log.e("AAAAAAA", "Error: 4-- " + e.getMessage());
            return null;
        }
        return doc;
    }
    /**
     * Returns the text of the first descendant element with the given tag, at any depth, or ""
     * when the tag is missing or reading it throws.
     */
    private String getValue(Element item, String str) {
        try {
            NodeList n = item.getElementsByTagName(str);
            return getElementValue(n.item(0));
        }catch (Exception e){
            Log.e("AAAAAAA", "Error xml getvalue -- " + e.getMessage());
        }
        return "";
    }

    /**
     * Returns the first direct text child, so <id>42</id> gives "42", while <id/> and a value
     * wrapped in CDATA, which is a different node type, both give "".
     */
    private String getElementValue(Node elem) {
        Node child;
        if (elem != null) {
            if (elem.hasChildNodes()) {
                for (child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child.getNodeType() == Node.TEXT_NODE) {
                        return child.getNodeValue();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reads the version from the first menu element and compares it with the stored one. Example:
     * stored 3 and XML " 5 " gives 5 after trimming; 3 < 5, so 5 is stored and true is returned.
     * The same XML again gives false, and so does a missing version, which yields "".
     */
    private boolean checkVersion(Document doc){
        boolean v = false;
        if (doc != null) {
            NodeList nl = doc.getElementsByTagName("menu");
            Element e = (Element) nl.item(0);
            String s = getValue(e, "version");
            if (s.length() > 0) {
                long i;
                // Blanks around the number are dropped; a version that is no number is taken as
                // not newer, and the saved xml is used.
                try {
                    i = Long.parseLong(s.trim());
                } catch (NumberFormatException ex) {
                    i = 0L;
                }
                // The stored value defaults to 0, so the first fetch with any positive version
                // counts as newer.
                long c = prefs.getLong("version_L"+moreapps_type, 0);
                if (c < i) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("version_L"+moreapps_type, i);
                    editor.apply();
                    v = true;
                }
            }
            Log.e("AAAAAAA","check version = "+v);
        }
        return v;
    }

    /**
     * Builds one map per app element in document order. Every map holds all 21 keys, with "" for
     * children that are missing.
     */
    private ArrayList<HashMap<String, String>> getArraylistHashMapValue(Document doc){
        ArrayList<HashMap<String, String>> menu1 = new ArrayList<>();
        NodeList nl = doc.getElementsByTagName(KEY_ITEM);
        for (int i = 0; i < nl.getLength(); i++) {
            // creating new HashMap
            HashMap<String, String> map = new HashMap<>();
            Element e = (Element) nl.item(i);
            // adding each child node to HashMap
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
            // adding HashList to ArrayList
            menu1.add(map);
        }
        return menu1;
    }

    /**
     * Appends each entry's values to the matching static list. For image keys it stores a file
     * name built from prefix, type, the id variable and the URL's extension. Example: type "a", id
     * "7" and icon URL ending "x.png" give "icona7.png", the name saveImage writes.
     */
    private static void populateLists(ArrayList<HashMap<String, String>> arr){
        if (closed) {
            return;
        }
        String id = "";
        for (HashMap<String, String> map: arr){
            // adding each child node to HashMap key => value
            for(Map.Entry<String,String> entry : map.entrySet()){
                // Once closed is set, the remaining entries are skipped without being added.
                if (closed) {
                    continue;
                }
                String key = entry.getKey();
                String value = entry.getValue();
                if (key.equalsIgnoreCase(KEY_ID)){
                    id = value;
                }
                String ext;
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
                        ext = "";
                        // "png" is checked before "jpg", anywhere in the URL, so a URL containing
                        // both gets .png and one with neither gets no extension. doInBackground
                        // picks fileext by the same rule, so the names agree.
                        if (value.contains("png")) {
                            ext = ".png";
                        } else if (value.contains("jpg")) {
                            ext = ".jpg";
                        }
                        if (download_icon == 1) {
                            icon.add("icon" + moreapps_type + id + ext);
                        }
                        break;
                    case KEY_BANNERURL:
                        ext = "";
                        if (value.contains("png")) {
                            ext = ".png";
                        } else if (value.contains("jpg")) {
                            ext = ".jpg";
                        }
                        // An empty banner URL gets "" so the banner list keeps one slot per entry.
                        // The icon case adds a name even for an empty URL.
                        if (download_banner == 1) {
                            if (value.length() > 0) {
                                banner.add("banner" + moreapps_type + id + ext);
                            } else {
                                banner.add("");
                            }
                        }
                        break;
                    case KEY_BIGBANNERURL1:
                        ext = "";
                        if (value.contains("png")) {
                            ext = ".png";
                        } else if (value.contains("jpg")) {
                            ext = ".jpg";
                        }
                        if (download_bigbanner1 == 1) {
                            if (value.length() > 0) {
                                bigbanner1.add("bigbanner1" + moreapps_type + id + ext);
                            } else {
                                bigbanner1.add("");
                            }
                        }
                        break;
                    case KEY_BIGBANNERURL2:
                        ext = "";
                        if (value.contains("png")) {
                            ext = ".png";
                        } else if (value.contains("jpg")) {
                            ext = ".jpg";
                        }
                        if (download_bigbanner2 == 1) {
                            if (value.length() > 0) {
                                bigbanner2.add("bigbanner2" + moreapps_type + id + ext);
                            } else {
                                bigbanner2.add("");
                            }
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
        listsReady = true;
    }

    /**
     * Starts one download task per non-empty image URL whose flag is 1, naming each task prefix
     * plus type plus id, and keeps the entries in pendingItems for the final populateLists.
     */
    private void DownloadImagesandFiles(ArrayList<HashMap<String, String>> arr,String m_type){
            // The counters are reset before any task starts. When this runs on the main thread,
            // every onPostExecute runs after it returns, so images already counts all tasks of the
            // round before the first save compares the counters.
            imagesDone = 0;
            images = 0;
            String id = "";
            for (HashMap<String, String> map : arr) {
                // adding each child node to HashMap
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();

                    if (key.equalsIgnoreCase(KEY_ID)) {
                        id = value;
                    }

                    switch (key) {
                        case KEY_ICONURL:
                            if (value.length() > 0) {
                                if (download_icon == 1) {
                                    new DownloadImageFromInternet("icon" + m_type + id, context)
                                            .execute(value);
                                }
                            }
                            break;
                        case KEY_BANNERURL:
                            if (value.length() > 0) {
                                if (download_banner == 1) {
                                    new DownloadImageFromInternet("banner" + m_type + id, context)
                                            .execute(value);
                                }
                            }
                            break;
                        case KEY_BIGBANNERURL1:
                            if (value.length() > 0) {
                                if (download_bigbanner1 == 1) {
                                    new DownloadImageFromInternet("bigbanner1" + m_type + id, context)
                                            .execute(value);
                                }
                            }
                            break;
                        case KEY_BIGBANNERURL2:
                            if (value.length() > 0) {
                                if (download_bigbanner2 == 1) {
                                    new DownloadImageFromInternet("bigbanner2" + m_type + id, context)
                                            .execute(value);
                                }
                            }
                            break;
                    }
                }
            }
            // Assigned after the tasks start, which still comes before any save reads it for the
            // same reason as the counter reset.
            pendingItems  = arr;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assert connectivityManager != null;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * images counts tasks constructed in the current round and imagesDone counts finished saves.
     * They are static, so they are shared by all instances.
     */
    private static int imagesDone = 0;
    private static int images = 0;
    /**
     * Requires getXMLString to have run, since moreapps_type is null before that. Reuses the last
     * parsed menuItems and counts a new download round.
     */
    public void DownloadImageAgain(String moreappstype){
        // Only a matching type, compared without case, starts a new round. Other types are
        // ignored.
        if (moreapps_type.equalsIgnoreCase(moreappstype)){
            DownloadImagesandFiles(menuItems, moreappstype);
        }
    }

    /**
     * Downloads and decodes one image on a background thread, then saves it in the main thread's
     * onPostExecute under the given name plus the extension taken from the URL.
     */
    private static class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        /**
         * The context is stored in a ThreadLocal in the constructor and read back in saveImage, so
         * it is found only when the task is built on the thread that runs onPostExecute, the main
         * thread.
         */
        private final ThreadLocal<Context> contextHolder = new ThreadLocal<>();
        final String filename;
        String fileext;

        DownloadImageFromInternet(String name, Context context) {
            contextHolder.set(context);
            filename = name;
            images++;
        }

        Bitmap bimage;
        @Override
        protected Bitmap doInBackground(String... uri) {

            // With neither substring present, fileext stays null. saveImage then saves nothing
            // and logs it.
            if (uri[0].contains("png")){ fileext = ".png";
            }else if (uri[0].contains("jpg")){ fileext = ".jpg";
            }

            String imageURL = uri[0];
            bimage = null;
            try {
                // decodeStream returns null when the data is not an image, and an exception leaves
                // bimage null. Either way onPostExecute receives null.
                InputStream in = new URL(imageURL).openStream();
                bimage = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("AAAAAAA","Error -- "  + e.getMessage());
            }
            return bimage;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            saveImage(result, filename, fileext);
        }

        private void saveImage(Bitmap result, String filename, String fileext) {
            // Images go to the app's internal files dir, which is created below if it is missing.
            String myPath = contextHolder.get().getApplicationContext().getFilesDir().getAbsolutePath();
            File myDir = new File(myPath);

            try {
                if (!myDir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    myDir.mkdirs();
                }
            }catch (Exception e){
                Log.e("AAAAAAA","Error image saving -- "  + e.getMessage());
            }

            // Example: filename "icona7" with fileext ".png" gives "icona7.png", matching the name
            // populateLists stores.
            String fname = filename+fileext;
            File file = new File(myDir, fname);
            // A name whose path leads out of the files dir, such as an id containing "/../../", is
            // refused further down and nothing is written.
            boolean inDir = isInsideDir(myDir, file);
            // An existing file of the same name is removed first, so a new version replaces the
            // old image. A failed download keeps the old one.
            if (inDir && file.exists() && result != null) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            try {
                if (!inDir) {
                    throw new IOException("Invalid file name: " + fname);
                }
                // A null result or a URL with neither extension writes nothing. The earlier delete
                // only happens when result is not null, so the old image survives.
                if (result == null || fileext == null) {
                    throw new IOException("Nothing to save as " + fname);
                }
                // The quality of 100 matters only for JPEG; PNG compression is lossless and
                // ignores it.
                FileOutputStream fos = new FileOutputStream(file);
                // A failed download leaves result null; it is logged above, and the counter still
                // advances.
                if (fileext.contains("png")) {
                    result.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }else if (fileext.contains("jpg")) {
                    result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                fos.flush();
                fos.close();
            }catch (Exception e){
                Log.e("AAAAAAA","Error saving image = "+e.getMessage());
            }
            // Every path through saveImage reaches this increment, so a round ends even when some
            // images fail.
            imagesDone++;
            // imagesDone counts every finished save of this download round, including failed ones.
            // populateLists runs once the last image started has been handled, unless the lists
            // are already filled (a DownloadImageAgain round).
            if (imagesDone == images){
                if (closed || listsReady) {
                    return;
                }
                populateLists(pendingItems);
            }
        }

        /**
         * The separator is appended so that a sibling such as "files2" is not taken as inside
         * "files". A canonical path error counts as outside.
         */
        private static boolean isInsideDir(File dir, File file) {
            try {
                String base = dir.getCanonicalPath() + File.separator;
                return file.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }
    }

}
