/*
 * Lets the user restyle a message shown by cm_CustomActivity. Four buttons set a bold, italic,
 * regular or bold-italic style, a horizontal list offers custom fonts, and an edit/check pair
 * swaps the message for an editor and back. The message TextView and its EditText are static
 * fields of the activity, so this fragment drives views it does not own. The chosen style lives in
 * the shared cm_CustomFeature.selectedStyle: each style button writes it and then calls
 * fontStyle(), which restyles the text and highlights the matching button. A TextWatcher on the
 * editor records the latest text so the check button can copy it back.
 */
package com.evmerio.husbandmessages.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.activity.cm_CustomActivity;
import com.evmerio.husbandmessages.adapters.cm_FontStyleListAdapter;
import com.evmerio.husbandmessages.cm_CustomFeature;

public class cm_FontStyleFragment extends Fragment {

    /**
     * Views from this fragment's own layout; they stay null until onCreateView runs, and
     * fontStyle() relies on them being set.
     */
    Button regularText, boldText, italicText, bold_itlaicText, editText, check_Text;
    /**
     * Points at the activity's static message view, fetched again in each onCreateView.
     */
    TextView messageTextView;
    EditText editMessageTextview;
    Context mContext;
    cm_FontStyleListAdapter cmFontStyleListAdapter;
    /**
     * Latest editor text seen by the watcher; it is null until the editor first changes, and the
     * check button ignores null or empty values.
     */
    String changedtxt;
    // The watcher put on the shared editor by the last view built; a new view replaces it.
    static TextWatcher changeWatcher;

    /**
     * The argument bundle is empty; the fragment takes its state from static fields instead.
     */
    public static cm_FontStyleFragment newInstance() {
        Bundle args = new Bundle();
        cm_FontStyleFragment fragment = new cm_FontStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used for resources, the input-method service and the adapter. onCreate runs before
        // onCreateView, so this is set by the time the listeners and fontStyle() need it.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_fragment_fontstyle, container, false);
        // Taken from cm_CustomActivity rather than the inflated view, so the activity must have
        // assigned these statics before this view is created.
        messageTextView = cm_CustomActivity.messageTextView;
        editMessageTextview = cm_CustomActivity.editMessagesTextview;
        check_Text = view.findViewById(R.id.check_text);
        regularText = view.findViewById(R.id.regular_text);
        boldText = view.findViewById(R.id.bold_text);
        italicText = view.findViewById(R.id.italic_text);
        bold_itlaicText = view.findViewById(R.id.bold_italic_text);
        editText = view.findViewById(R.id.editmessage);

        // Called once here so the buttons reflect a style already chosen before the fragment
        // opened.
        fontStyle();

        boldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each style button writes the shared selection first, because fontStyle() reads
                // it rather than taking an argument.
                cm_CustomFeature.selectedStyle = "bold";
                fontStyle();
            }
        });

        italicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cm_CustomFeature.selectedStyle = "italic";
                fontStyle();
            }
        });

        regularText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cm_CustomFeature.selectedStyle = "regular";
                fontStyle();
            }
        });

        bold_itlaicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cm_CustomFeature.selectedStyle = "bold_italic";
                fontStyle();
            }
        });


        // Each view built replaces the watcher of the one before on the shared EditText. It keeps
        // the latest edited text in changedtxt for the check button.
        editMessageTextview.removeTextChangedListener(changeWatcher);
        changeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The before-change and on-change callbacks only log; only afterTextChanged keeps
                // state.
                System.out.println("ONtext changed " + s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("afterTextChanged " + editable.toString());
                // setText in the edit button also fires this, so changedtxt holds the current
                // message even if the user types nothing. For example, editing "Hi" to "Hi there"
                // leaves "Hi there" here.
                changedtxt = editable.toString();
            }
        };
        editMessageTextview.addTextChangedListener(changeWatcher);

        editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Swaps the views: the editor takes the message's place, seeded with its current
                // text.
                messageTextView.setVisibility(View.INVISIBLE);
                editMessageTextview.setVisibility(View.VISIBLE);
                editMessageTextview.setText(messageTextView.getText());
                // Forces the soft keyboard open so the user can type at once; the call is skipped
                // if the service lookup returns null.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); // to make keyboard visible

            }
        });

        check_Text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Acts only while the editor is visible, so a tap outside edit mode does nothing.
                if (editMessageTextview.isShown()) {
                    editMessageTextview.setVisibility(View.INVISIBLE);
                    messageTextView.setVisibility(View.VISIBLE);
                    // An empty edit leaves the old message in place rather than blanking it.
                    if (changedtxt != null && !changedtxt.isEmpty())
                        messageTextView.setText(changedtxt);
                }
            }
        });

        // The adapter gets the 18 font paths, the shared message view and the style chosen at this
        // moment.
        cmFontStyleListAdapter = new cm_FontStyleListAdapter(mContext, styleList, messageTextView, cm_CustomFeature.selectedStyle);
        // A LinearLayoutManager turned horizontal makes the font list scroll sideways in one row.
        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(mContext);
        HorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView fontStyleReycler = view.findViewById(R.id.fontStyleReycler);
        fontStyleReycler.setLayoutManager(HorizontalLayout);
        fontStyleReycler.setAdapter(cmFontStyleListAdapter);
        return view;
    }

    /**
     * Applies cm_CustomFeature.selectedStyle to the message and gives its button
     * rounded_button_color, while the other three get rounded_button. selectedStyle must not be
     * null, since a switch on a null String throws NullPointerException. An unknown value leaves
     * the typeface alone and clears every highlight.
     */
    public void fontStyle() {
        switch (cm_CustomFeature.selectedStyle) {
            case "bold":
                // setTypeface(Typeface, int) keeps the current family and asks for the bold style
                // on it.
                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.BOLD);
                Drawable boldButtonSelected = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable boldButtonNotSelected = mContext.getResources().getDrawable(R.drawable.rounded_button);
                boldText.setBackground(boldButtonSelected);
                regularText.setBackground(boldButtonNotSelected);
                italicText.setBackground(boldButtonNotSelected);
                bold_itlaicText.setBackground(boldButtonNotSelected);
                break;
            case "italic":
                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.ITALIC);
                Drawable italicButtonSelected = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable italicButtonNotSelected = mContext.getResources().getDrawable(R.drawable.rounded_button);
                italicText.setBackground(italicButtonSelected);
                boldText.setBackground(italicButtonNotSelected);
                regularText.setBackground(italicButtonNotSelected);
                bold_itlaicText.setBackground(italicButtonNotSelected);
                break;
            case "regular":
                // Building a NORMAL face from the current one keeps the family but drops any bold
                // or italic set before.
                messageTextView.setTypeface(Typeface.create(messageTextView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                Drawable regularButtonSelected = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable regularButtonNotSelected = mContext.getResources().getDrawable(R.drawable.rounded_button);
                regularText.setBackground(regularButtonSelected);
                boldText.setBackground(regularButtonNotSelected);
                italicText.setBackground(regularButtonNotSelected);
                bold_itlaicText.setBackground(regularButtonNotSelected);
                break;
            case "bold_italic":
                // The style flags combine with OR, so BOLD (1) | ITALIC (2) gives BOLD_ITALIC (3).
                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.ITALIC | Typeface.BOLD);
                Drawable boldItalicButtonSelected = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable boldItalicButtonNotSelected = mContext.getResources().getDrawable(R.drawable.rounded_button);
                bold_itlaicText.setBackground(boldItalicButtonSelected);
                boldText.setBackground(boldItalicButtonNotSelected);
                italicText.setBackground(boldItalicButtonNotSelected);
                regularText.setBackground(boldItalicButtonNotSelected);
                break;
            default:
                Drawable buttonNotSelected = mContext.getResources().getDrawable(R.drawable.rounded_button);
                boldText.setBackground(buttonNotSelected);
                regularText.setBackground(buttonNotSelected);
                italicText.setBackground(buttonNotSelected);
                bold_itlaicText.setBackground(buttonNotSelected);
                break;
        }
    }

    /**
     * Asset paths of the 18 custom fonts. As an instance field it is filled in at construction,
     * before onCreateView hands it to the adapter.
     */
    String[] styleList = {
            "fonts/custom_fonts/Allura-Regular.ttf",
            "fonts/custom_fonts/ArchitectsDaughter.ttf",
            "fonts/custom_fonts/BubblegumSans-Regular.ttf",
            "fonts/custom_fonts/Calligraffitti-Regular.ttf",
            "fonts/custom_fonts/Cookie-Regular.ttf",
            "fonts/custom_fonts/Courgette-Regular.ttf",
            "fonts/custom_fonts/DancingScript-Regular.ttf",
            "fonts/custom_fonts/Dynalight-Regular.ttf",
            "fonts/custom_fonts/GreatVibes-Regular.ttf",
            "fonts/custom_fonts/JosefinSans-Regular.ttf",
            "fonts/custom_fonts/JosefinSlab-Regular.ttf",
            "fonts/custom_fonts/Lobster-Regular.ttf",
            "fonts/custom_fonts/Neucha.ttf",
            "fonts/custom_fonts/OpenSansCondensed-Light.ttf",
            "fonts/custom_fonts/Quicksand-Regular.ttf",
            "fonts/custom_fonts/RobotoSlab-Regular.ttf",
            "fonts/custom_fonts/Rochester-Regular.ttf",
            "fonts/custom_fonts/ShadowsIntoLight.ttf"
    };
}
