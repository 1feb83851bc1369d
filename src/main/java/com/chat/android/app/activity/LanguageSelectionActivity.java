/*
 * Shows a searchable list of languages from three parallel string arrays and flags the entry whose
 * English name matches the value stored under the preference key passed in the intent. onCreate
 * reads that key, and initViews sets the header, builds the full list, installs the adapter and
 * attaches the search watcher and keyboard listener. Each text change filters the full list by a
 * case-insensitive substring match on either name and installs a new adapter with the matches.
 * Clearing the text rebuilds the full list from resources, and the languageModels field only ever
 * holds the unfiltered list that checkFilter reads.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.LanguageSelectionAdapter;
import com.chat.android.core.CoreActivity;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class LanguageSelectionActivity extends CoreActivity implements View.OnClickListener {

    View mBack;
    TextView mHeaderTitle;

    RecyclerView mRecyclerView;
    EditText mSearch;


    private List<LanguageModel> languageModels;
    /**
     * Preference key taken from the intent; it stays null when the intent has no extras.
     */
    private String languageKey;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            languageKey = bundle.getString(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE_KEY.getValue());
        }
        // Must be set before initViews, because setAdapter reads this field rather than the
        // initViews parameter.
        mContext = this;
        initViews(this);
    }

    public void initViews(Context mContext) {
        mHeaderTitle = (TextView) findViewById(R.id.tv_title);
        mBack = findViewById(R.id.iv_back);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mSearch = (EditText) findViewById(R.id.et_search);
        getIntent().getExtras();

        mBack.setOnClickListener(this);
        mHeaderTitle.setText(mContext.getText(R.string.outgoing_message_language));

        // populateList fills languageModels, which setAdapter and the search filter both need, so
        // it must come first.
        populateList();
        setAdapter(languageModels);
        mSearch.addTextChangedListener(textWatcher);

        // Shows the search cursor only while the soft keyboard is open and hides it when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(
                (Activity) mContext,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (isOpen) {
                            mSearch.setCursorVisible(true);
                        } else {
                            mSearch.setCursorVisible(false);
                        }
                    }
                });


    }

    private void populateList() {
        languageModels = new ArrayList<>();
        List<String> originalLanguageName = Arrays.asList(getResources().getStringArray(R.array.originalLanguageNames));
        List<String> englishLanguageName = Arrays.asList(getResources().getStringArray(R.array.englishLanguageNames));
        List<String> languageCodes = Arrays.asList(getResources().getStringArray(R.array.languageCodes));
        LanguageModel languageModel;
        // The stored value is matched against English names, not language codes; for example, a
        // stored "French" flags only the row whose English name is exactly "French".
        String prefferedLanguage = StorageUtility.getDataFromPreferences(this, languageKey, "");
        for (int i = 0; i < originalLanguageName.size(); i++) {
            String originalLanguage = originalLanguageName.get(i);
            String englishlanguage = englishLanguageName.get(i);
            String languageCode = languageCodes.get(i);
            languageModel = new LanguageModel(originalLanguage, englishlanguage, languageCode, prefferedLanguage.equals(englishlanguage));
            languageModels.add(languageModel);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        // Each keystroke runs the search and builds a new adapter.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String queryText = s.toString();
            handleSearchLocally(queryText);
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * An empty query rebuilds the list from resources, which also rereads the preference so the
     * selection flag matches the current stored value. Any other query is lower-cased and
     * filtered; for example, "FR" becomes "fr" and matches every entry whose English or original
     * name contains "fr".
     */
    private void handleSearchLocally(String s) {
        if (s.length() == 0) {
            populateList();
            setAdapter(languageModels);
        } else {
            if (s.length() > 0) {

                List<LanguageModel> list = checkFilter(s.toLowerCase());
                if (list != null) {
                    setAdapter(list);
                }
            }
        }
    }

    /**
     * A new adapter and a new layout manager replace the old ones on every call, so the list is
     * shown again from the top.
     */
    private void setAdapter(List<LanguageModel> languageModels) {
        LanguageSelectionAdapter myAdapter = new LanguageSelectionAdapter(mContext, languageModels);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(myAdapter);

    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled, and any other clicked id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                ((Activity) mContext).onBackPressed();
                break;
        }
    }


    /**
     * One row of the list; isSelected is set once from the stored preference when the list is
     * built.
     */
    public class LanguageModel {
        String originalName;
        String englishName;
        String languageCode;
        boolean isSelected;

        LanguageModel(String originalName, String englishName, String languageCode, boolean isSelected) {
            this.originalName = originalName;
            this.englishName = englishName;
            this.languageCode = languageCode;
            this.isSelected = isSelected;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Expects lower-cased criteria because it lower-cases both names before the substring test. It
     * returns a new list that is empty when nothing matches or languageModels is null, so callers
     * never receive null.
     */
    private List<LanguageModel> checkFilter(String filterCriteria) {
        List<LanguageModel> localList = new ArrayList<>();
        if (languageModels != null) {
            for (int j = 0; j < languageModels.size(); j++) {
                LanguageModel obj = languageModels.get(j);
                String localEnglishName = obj.getEnglishName().toLowerCase();
                String localOriginalName = obj.getOriginalName().toLowerCase();
                if (localEnglishName.contains(filterCriteria) || localOriginalName.contains(filterCriteria)) {
                    localList.add(obj);
                }
            }
        }
        return localList;
    }
}
