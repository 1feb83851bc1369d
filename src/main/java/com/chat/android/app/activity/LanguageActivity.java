/*
 * Shows a list of languages built from three parallel string-array resources and applies the
 * language a user taps. onCreate reads the "isFrom" extra, initViews wires the back button and
 * list, and populateList builds one LanguageModel per array index and hands the list to
 * setAdapter. On a tap, the adapter compares the row's code with the stored "user_language"
 * preference, and only a different code sets the locale, saves both preferences and fires the
 * callback. The callback either returns to NewHomeScreenActivty when isFrom names the settings
 * screen, or opens the phone verification screen through ActivityLauncher and finishes the task's
 * stack.
 */
package com.chat.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.interfaces.CallbackListener;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LanguageActivity extends CoreActivity {

    View ivBack;

    TextView tvMainTitle;

    RecyclerView mRecyclerView;

    private ArrayList<LanguageModel> languageModels;

    /**
     * Stays null when the intent carries no extras, and becomes an empty string when the extras
     * lack the "isFrom" key.
     */
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFrom = bundle.getString("isFrom", "");
        }
        // initViews must run before populateList, because setAdapter at the end of populateList
        // uses mRecyclerView.
        initViews();
        populateList();

    }

    private void initViews() {
        getSupportActionBar().hide();
        ivBack = findViewById(R.id.iv_back);
        tvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The loop runs to the size of the original-name array and reads the other two arrays at the
     * same index, so each of them must be at least as long or get(i) throws
     * IndexOutOfBoundsException; for example, index 2 pairs the third entry of each array into one
     * model.
     */
    private void populateList() {
        languageModels = new ArrayList<>();
        List<String> originalLanguageName = Arrays.asList(getResources().getStringArray(R.array.originalLanguageNamesDL));
        List<String> englishLanguageName = Arrays.asList(getResources().getStringArray(R.array.englishLanguageNamesDL));
        List<String> languageCodes = Arrays.asList(getResources().getStringArray(R.array.languageCodesDL));

        LanguageModel languageModel;
        for (int i = 0; i < originalLanguageName.size(); i++) {
            String originalLanguage = originalLanguageName.get(i);
            String englishlanguage = englishLanguageName.get(i);
            String languageCode = languageCodes.get(i);
            languageModel = new LanguageModel(originalLanguage, englishlanguage, languageCode);
            languageModels.add(languageModel);
        }
        setAdapter(languageModels);
    }

    private void setAdapter(List<LanguageModel> languageModels) {
        // The callback is reached only after a row with a new language code has been saved, and it
        // ignores the name it is passed; the destination depends only on isFrom.
        LanguageSelectionAdapter myAdapter = new LanguageSelectionAdapter(this, languageModels, new CallbackListener() {
            @Override
            public void callback(String value) {
                if (!TextUtils.isEmpty(isFrom) && isFrom.equalsIgnoreCase(AppConstants.IS_FROM.SettingsFragment.toString())) {
                    Intent intent = new Intent(LanguageActivity.this, NewHomeScreenActivty.class);
                    // With CLEAR_TOP, an existing home screen in the task is brought forward and
                    // the activities above it are removed, so the user does not stack a second
                    // home screen on top of the old one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    // Passing zero for both animations makes the switch to the re-created home
                    // screen happen without a transition.
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    ActivityLauncher.launchVerifyPhoneScreen(LanguageActivity.this);
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back on the verification screen does not return to the language
                    // list.
                    finishAffinity();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);

    }

    public class LanguageModel {
        String originalName;
        String englishName;
        String languageCode;

        LanguageModel(String originalName, String englishName, String languageCode) {
            this.originalName = originalName;
            this.englishName = englishName;
            this.languageCode = languageCode;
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
    }


    class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolderItem> {

        private LayoutInflater inflater;
        private Context mContext;
        /**
         * Replaced by the constructor argument; getItemCount still treats a null list as zero
         * rows.
         */
        List<LanguageModel> data = Collections.emptyList();
        private CallbackListener callbackListener;

        public LanguageSelectionAdapter(Context context, List<LanguageModel> data, CallbackListener callbackListener) {
            this.mContext = context;
            this.inflater = LayoutInflater.from(context);
            this.data = data;
            this.callbackListener = callbackListener;
        }


        // Inflate the layout when view holder created
        @Override
        public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.layout_language_selection_item, parent, false);
            ViewHolderItem holder = new ViewHolderItem(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolderItem holder, int position) {
            LanguageModel current = data.get(position);

            holder.mLanguageEnglish.setText(current.getEnglishName());
            holder.mLanguageOriginal.setText(current.getOriginalName());

            // Tapping the language already stored does nothing. For example, with "user_language"
            // holding "en", a tap on a row with code "en" is ignored, while a tap on a row with
            // code "fr" sets the locale to "fr", stores "fr", sets the LANGUAGE flag to true and
            // calls the callback with that row's original name.
            holder.mParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preference is read with an empty default, so the comparison below runs
                    // even before any language has been saved.
                    String prefferedLanguage = StorageUtility.getDataFromPreferences(LanguageActivity.this, "user_language", "");
                    if (!current.getLanguageCode().equals(prefferedLanguage)) {
                        // The locale is changed and saved before the callback runs, so the screen
                        // the callback starts is created under the new language.
                        MyChatUtils.setLocale(mContext, current.getLanguageCode());
                        StorageUtility.saveDataInPreferences(LanguageActivity.this, "user_language", current.getLanguageCode());
                        StorageUtility.saveDataInPreferences(LanguageActivity.this, AppConstants.SPKeys.LANGUAGE.getValue(), true);
                        callbackListener.callback(current.getOriginalName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;

        }

        /**
         * Looks up the row's views once when the row is inflated, so binding only sets text and
         * the click listener.
         */
        class ViewHolderItem extends RecyclerView.ViewHolder {

            TextView mLanguageOriginal, mLanguageEnglish;
            View mParent;

            ViewHolderItem(View itemView) {
                super(itemView);
                mParent = itemView.findViewById(R.id.parent_view);
                mLanguageOriginal = (TextView) itemView.findViewById(R.id.tv_language_orignal_name);
                mLanguageEnglish = (TextView) itemView.findViewById(R.id.tv_language_english_name);
            }
        }
    }
}
