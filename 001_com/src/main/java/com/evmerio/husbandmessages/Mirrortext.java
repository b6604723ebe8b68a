/*
 * Shows a screen that takes up to 60 characters of text, can reverse it and pass its letters
 * through a fixed per-character table, and then shows the result for copying or sharing. onCreate
 * sets everything up. The edit field drives a live length counter. The generate button reads the
 * trimmed text, picks one of four cases from the two checkboxes and writes into outputtxt, and the
 * copy and share buttons read back whatever outputtxt holds. Ad views load into two containers at
 * the end of onCreate, and the lifecycle methods pass resume, pause and destroy on to that same ad
 * object. Leaving through back or the up arrow first asks for an interstitial.
 */
package com.evmerio.husbandmessages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Mirrortext extends AppCompatActivity {

    /**
     * Kept as a field because three listeners use it: generate writes it, and copy and share read
     * whatever it currently holds.
     */
    TextView outputtxt;
    /**
     * Only assigned near the end of onCreate, which is why the lifecycle methods null-check it
     * before use.
     */
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before content is set, so this call must stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mirrortext);

        final EditText mytext =  findViewById(R.id.mytext2);
        final TextView size = findViewById(R.id.etSize2);
        final CheckBox invert = findViewById(R.id.checkBoxInvert);
        final CheckBox reverse = findViewById(R.id.checkBoxReverse);
        final Button bttGenerate = findViewById(R.id.bt_generate1);
        final RelativeLayout outputbox = findViewById(R.id.outputBox2);
        outputtxt = findViewById(R.id.outputTv2);
        final LinearLayout bttCopy =  findViewById(R.id.copyText2);
        final LinearLayout bttShare =  findViewById(R.id.shareText2);
        title =  findViewById(R.id.title);



        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The built-in title is blanked because the custom view inflated below carries the visible
        // title text.
        getSupportActionBar().setTitle("");

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so setCustomView gives it the action bar's default layout
        // params.
        final View mCustomView = mInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(mCustomView);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView actionbartitle = mCustomView.findViewById(R.id.action_bar_title);
        actionbartitle.setText(getResources().getString(R.string.mirrortext));
        // Loaded from the app's assets folder; createFromAsset throws if the font file is not
        // there.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        actionbartitle.setTypeface(font);

        // Small, normal and undefined sizes all fall through to 20sp.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            actionbartitle.setTextSize(35);
        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            actionbartitle.setTextSize(30);
        } else {
            actionbartitle.setTextSize(20);
        }

        mytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is recomputed from the whole current text on every change, so
                // pasting "hello" into an empty field shows 5/60; the 60 matches the length cap
                // set below.
                int txtLength = s.length();
                size.setText(String.valueOf(txtLength) + "/" + 60);
                // Clears any "Field is Empty" error from the generate button as soon as the user
                // edits again.
                mytext.setError(null);
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });

        // Keeps letters, digits, whitespace, space separators, newlines and OTHER_SYMBOL
        // characters from the inserted range and drops everything else; returning the builder
        // makes it replace the inserted text.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder checkedStringBuilder = new StringBuilder(end - start);
                for (int index = start; index < end; index++) {
                    char currentChar = source.charAt(index);
                    if (Character.isLetterOrDigit(currentChar) || Character.isWhitespace(currentChar) || Character.isSpaceChar(currentChar)|| currentChar=='\n' || Character.getType(currentChar)==Character.OTHER_SYMBOL) {
                        checkedStringBuilder.append(currentChar);
                    }
                }
                return checkedStringBuilder;
            }
        };

        // The field's filter list becomes just this 60-character cap, and longer insertions are
        // cut to fit.
        mytext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});

        bttGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) Mirrortext.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mytext.getWindowToken(), 0);
                // MyApplication.onCreate assigns eventAnalytics, and it runs before any activity
                // is created, so it is set by the time a click arrives.
                MyApplication.eventAnalytics.trackEvent("New_Mirror_Text","clicked","generate",false, false);

                // Trimmed first, so leading and trailing spaces and newlines never reach the
                // transforms, and whitespace-only input counts as empty below.
                String input = mytext.getText().toString().trim();



                // The four ifs cover every checkbox combination once, so exactly one branch runs
                // and the output box is always shown, even for empty input. Both boxes: "bud"
                // reverses to "dub", then maps to "pnq". Because invertString swaps one char for
                // one char, the order of the two steps does not change the result.
                if(invert.isChecked() && reverse.isChecked()) {

                    String both = reverseString(input);
                    both = invertString(both);
                    outputbox.setVisibility(View.VISIBLE);
                    outputtxt.setText(both);
                }

                // Invert only: "bud" maps to "qnp".
                if (invert.isChecked() && !reverse.isChecked()) {

                    // This String shadows the invert checkbox only inside this block; after the
                    // closing brace, invert names the checkbox again, which the next condition
                    // relies on.
                    String invert = invertString(input);
                    outputbox.setVisibility(View.VISIBLE);
                    outputtxt.setText(invert);
                }

                // Reverse only: "bud" becomes "dub".
                if (reverse.isChecked() && !invert.isChecked()) {

                    String reverse = reverseString(input);
                    outputbox.setVisibility(View.VISIBLE);
                    outputtxt.setText(reverse);
                }

                // Neither box checked: the trimmed input is shown unchanged.
                if(!reverse.isChecked() && !invert.isChecked()) {

                    outputbox.setVisibility(View.VISIBLE);
                    outputtxt.setText(input);
                }


                // The error is set after the output is written, so empty input still shows an
                // empty result box next to the error.
                if(input.isEmpty())
                    mytext.setError("Field is Empty");

            }
        });

        bttCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.eventAnalytics.trackEvent("New_Mirror_Text","clicked","copy",false, false);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever outputtxt currently shows, including before any generate; "Copy"
                // is only the clip's label, not pasted content.
                ClipData mClipData  = ClipData.newPlainText("Copy", outputtxt.getText().toString());
                clipboard.setPrimaryClip(mClipData);
                Toast.makeText(Mirrortext.this, "Copied", Toast.LENGTH_LONG).show();

            }
        });

        bttShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.eventAnalytics.trackEvent("New_Mirror_Text","clicked","share",false, false);
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                // The store link is joined with no separator, so output "dub" is shared as "dub"
                // immediately followed by the link.
                String shareBody =  outputtxt.getText().toString() + MyApplication.appurl;
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share Via"));

            }
        });

        LinearLayout llnativebanner = findViewById(R.id.adslayout2);
        FrameLayout flbanner = findViewById(R.id.fladplaceholder);
        // One helper receives the activity and both containers; onResume, onPause and onDestroy
        // then drive this same instance.
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this,llnativebanner,flbanner);


    }

    /**
     * StringBuilder.reverse keeps surrogate pairs together, so characters outside the BMP survive
     * reversal; empty input returns empty.
     */
    private String reverseString(String s) {
        return new StringBuilder(s).reverse().toString();
    }

    private String both(String s) {
        return new StringBuilder(s).reverse().toString();
    }
    /**
     * Builds the result one char at a time through the switch. Each listed ASCII letter becomes a
     * fixed one-char replacement, and anything else is copied as is, so the output always has the
     * input's length. Some letters map to themselves (H, I, O, X, Z, o, s, x, z), and some pairs
     * swap with each other (M and W, b and q, d and p, n and u).
     */
    private String invertString(final String originalString) {

        String invertedString = "";

        // The bound length() - 1 with <= equals i < length(); empty input skips the loop and
        // returns "".
        for (int i = 0; i <= originalString.length() - 1; i++)
        {
            switch (originalString.charAt(i)) {
                case 'A':
                    invertedString += "\u2200";
                    break;
                case 'C':
                    invertedString += "\u0186";
                    break;
                case 'D':
                    invertedString += "\u15E1";
                    break;
                case 'E':
                    invertedString += "\u018E";
                    break;
                case 'F':
                    invertedString += "\u2132";
                    break;
                case 'G':
                    invertedString += "\u05E4";
                    break;
                case 'H':
                    invertedString += "H";
                    break;
                case 'I':
                    invertedString += "I";
                    break;
                case 'J':
                    invertedString += "\u017F";
                    break;
                case 'K':
                    invertedString += "\u22CA";
                    break;
                case 'L':
                    invertedString += "\u02E5";
                    break;
                case 'M':
                    invertedString += "W";
                    break;
                case 'N':
                    invertedString += "\u1D0E";
                    break;
                case 'O':
                    invertedString += "O";
                    break;
                case 'P':
                    invertedString += "\u0500";
                    break;
                case 'Q':
                    invertedString += "\u038C";
                    break;
                case 'R':
                    invertedString += "\u1D1A";
                    break;
                case 'S':
                    invertedString += "\u01A7";
                    break;
                case 'T':
                    invertedString += "\u22A5";
                    break;
                case 'U':
                    invertedString += "\u2229";
                    break;
                case 'V':
                    invertedString += "\u039B";
                    break;
                case 'W':
                    invertedString += "M";
                    break;
                case 'X':
                    invertedString += "X";
                    break;
                case 'Y':
                    invertedString += "\u2144";
                    break;
                case 'Z':
                    invertedString += "Z";
                    break;

                case 'B':
                    invertedString += "\u1D03";
                    break;

                case 'a':
                    invertedString += "\u0250";
                    break;

                case 'b':
                    invertedString += "q";
                    break;

                case 'c':
                    invertedString += "\u0254";
                    break;

                case 'd':
                    invertedString += "p";
                    break;

                case 'e':
                    invertedString += "\u01DD";
                    break;

                case 'f':
                    invertedString += "\u025F";
                    break;

                case 'g':
                    invertedString += "\u0183";
                    break;

                case 'h':
                    invertedString += "\u0265";
                    break;

                case 'i':
                    invertedString += "\u0131";
                    break;

                case 'j':
                    invertedString += "\u027E";
                    break;

                case 'k':
                    invertedString += "\u029E";
                    break;

                case 'l':
                    invertedString += "\u05DF";
                    break;

                case 'm':
                    invertedString += "\u026F";
                    break;

                case 'n':
                    invertedString += "u";
                    break;

                case 'p':
                    invertedString += "d";
                    break;

                case 'o':
                    invertedString += "o";
                    break;

                case 'q':
                    invertedString += "b";
                    break;

                case 'r':
                    invertedString += "\u0279";
                    break;

                case 's':
                    invertedString += "s";
                    break;

                case 't':
                    invertedString += "\u0287";
                    break;

                case 'u':
                    invertedString += "n";
                    break;

                case 'v':
                    invertedString += "\u028C";
                    break;

                case 'w':
                    invertedString += "\u028D";
                    break;

                case 'x':
                    invertedString += "x";
                    break;

                case 'y':
                    invertedString += "\u028E";
                    break;

                case 'z':
                    invertedString += "z";
                    break;

                // Digits, whitespace, punctuation, accented letters and surrogate halves all land
                // here and pass through unchanged.
                default:
                    invertedString += originalString.charAt(i);
                    break;

            }
        }
        return invertedString;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (ads_bannerAndNativeBanner!= null) {
            ads_bannerAndNativeBanner.adsOnResume();
        }

        // Interstitial state sits in one shared INSTANCE, which is told about this activity on
        // every resume and pause.
        Ads_Interstitial.INSTANCE.adsOnResume(Mirrortext.this);
    }

    @Override
    public void onDestroy() {

        if (ads_bannerAndNativeBanner!= null) {
            // The ad helper is released before super.onDestroy runs.
            ads_bannerAndNativeBanner.adsOnDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (ads_bannerAndNativeBanner!= null) {
            ads_bannerAndNativeBanner.adsOnPause();
        }

        Ads_Interstitial.INSTANCE.adsOnPause(Mirrortext.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow goes through onBackPressed, so it triggers the same
                // interstitial as the back key.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before super finishes the activity.
        Ads_Interstitial.INSTANCE.displayInterstitial(Mirrortext.this);
        super.onBackPressed();
    }

}
