/*
 * Repeats a short text a chosen number of times and lets the user copy or share the result.
 * onCreate finds the views, styles the custom action bar title, and attaches two watchers: one
 * shows a live character count against the 30-character limit, and both clear the error on their
 * field as the user edits it. The generate button checks both fields, builds the text line by line
 * into outputTv, and reveals the output box. The copy and share buttons read the text from
 * outputTv, so they pass on whatever generate last produced. Banner and interstitial ads follow
 * the activity lifecycle, and leaving the screen shows an interstitial.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Textrepeater extends AppCompatActivity {
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true here means the superclass never also handles the up arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textrepeater);

        EditText mytext = findViewById(R.id.mytext);
        EditText repeatno = findViewById(R.id.repeattimes);
        TextView outputtxt = findViewById(R.id.outputTv);
        RelativeLayout outputbox = findViewById(R.id.outputBox);
        Button generatebt = findViewById(R.id.bt_generate);
        LinearLayout copyLayout = findViewById(R.id.copyText);
        LinearLayout shareLayout = findViewById(R.id.shareText);
        TextView sizeText = findViewById(R.id.etSize);
        TextView reSize = findViewById(R.id.reSize);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView titleView = v.findViewById(R.id.action_bar_title);
        titleView.setText(getResources().getString(R.string.textrepeater));

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        titleView.setTypeface(face);

        // Title size follows the screen size bucket: 35 on xlarge, 30 on large, 20 otherwise.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            titleView.setTextSize(35);

        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            titleView.setTextSize(30);

        } else {
            titleView.setTextSize(20);
        }







        mytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reads "n/30", for example "12/30" after twelve characters; the
                // length filter below stops it from going past 30.
                int len = charSequence.length();
                sizeText.setText(String.valueOf(len) + "/30");
                // Editing clears any "Field is Empty" error left by an earlier generate press.
                mytext.setError(null);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        repeatno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Also clears the over-2000 error once the user changes the count.
                repeatno.setError(null);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder filteredStringBuilder = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (Character.isLetterOrDigit(currentChar)
                            || Character.isWhitespace(currentChar)
                            || Character.isSpaceChar(currentChar)
                            || currentChar == '\n') {
                        filteredStringBuilder.append(currentChar);
                    } else {
                        int type = Character.getType(currentChar);
                        if (type == Character.OTHER_SYMBOL) {
                            filteredStringBuilder.append(currentChar);
                        }
                    }
                }
                return filteredStringBuilder;
            }
        };

        // Caps the input at 30 characters, which is also the limit the counter and the generate
        // check use.
        mytext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        generatebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so the output box is not covered when it appears.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mytext.getWindowToken(), 0);
                MyApplication.eventAnalytics.trackEvent("New_Text_Repeater", "clicked", "generate", false, false);

                // Only marks the field; the code still goes on to check the count and may build
                // output.
                if (mytext.getText().toString().isEmpty()) {
                    mytext.setError("Field is Empty");
                }

                if (repeatno.getText().toString().isEmpty()) {
                    repeatno.setError("Field is Empty");
                } else {
                    // The count field is parsed as a decimal integer; the over-2000 and zero cases
                    // below only set errors on the field.
                    int totaltimes = Integer.parseInt(repeatno.getText().toString());
                    if (totaltimes > 2000) {
                        repeatno.setError("Repeat times should not be greater than 2000");
                    }

                    // Because of the 30-character length filter, in practice this skips building
                    // only when the count is above 2000.
                    if (mytext.getText().toString().length() > 30 || totaltimes > 2000) {

                    } else {

                        // The word is trimmed before it is repeated, while the length check above
                        // uses the untrimmed text.
                        String word = mytext.getText().toString().trim();
                        StringBuilder sb = new StringBuilder();

                        // Each copy ends with its own newline; for "hi" and 3 this yields
                        // "hi\nhi\nhi\n", and a count of 0 shows an empty output box.
                        for (int i = 0; i < totaltimes; i++) {

                            sb.append(word + "\n");
                        }

                        outputbox.setVisibility(View.VISIBLE);
                        outputtxt.setText(sb.toString());
                    }
                    // Marks the text field again after the output is built, so an empty text with
                    // a valid count shows blank lines and the error together.
                    if (mytext.getText().toString().isEmpty()) {
                        mytext.setError("Field is Empty");
                    }
                    // A zero count is flagged with the same message as an empty field.
                    if (totaltimes == 0) {
                        repeatno.setError("Field is Empty");

                    }
                }
            }

        });


        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.eventAnalytics.trackEvent("New_Text_Repeater", "clicked", "copy", false, false);
                ClipboardManager cm = (ClipboardManager) Textrepeater.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed output as plain text; before any generate this is whatever
                // outputTv started with.
                ClipData clip = ClipData.newPlainText("Copy", outputtxt.getText().toString());
                cm.setPrimaryClip(clip);
                Toast.makeText(Textrepeater.this, "Copied", Toast.LENGTH_LONG).show();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.eventAnalytics.trackEvent("New_Text_Repeater", "clicked", "share", false, false);
                Intent share = new Intent(Intent.ACTION_SEND);
                // The store link is appended with no separator; after a generate the output
                // already ends with a newline, so the link starts on its own line.
                share.putExtra(Intent.EXTRA_TEXT, outputtxt.getText().toString() + "https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
                share.setType("text/plain");
                // The chooser lets the user pick a target app for the plain-text share.
                startActivity(Intent.createChooser(share, "Share Via"));
            }
        });

        LinearLayout rl_container = findViewById(R.id.adsLayout);
        FrameLayout adPlaceholder = findViewById(R.id.fladplace);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, rl_container, adPlaceholder);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The interstitial resume and pause calls run only inside this null check, which passes
        // once onCreate has created the banner helper.
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnResume();
            Ads_Interstitial.INSTANCE.adsOnResume(this);
        }
    }

    @Override
    public void onDestroy() {
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnPause();
            Ads_Interstitial.INSTANCE.adsOnPause(this);
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before super.onBackPressed finishes the screen, and the up
        // arrow reaches this path too.
        Ads_Interstitial.INSTANCE.displayInterstitial(this);
        super.onBackPressed();
    }

}
