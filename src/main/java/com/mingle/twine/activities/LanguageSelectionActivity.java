/*
 * Lets the user pick the app language from LanguageUtils' codes, preselecting the code saved in
 * preferences or the first entry. A row tap records the index and code and redraws the list, so
 * the checked row gets its mark and full opacity. The select button saves the code, then returns
 * RESULT_OK when launched from the splash screen, or restarts the app otherwise.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.LanguageUtils;

public class LanguageSelectionActivity extends TwineBaseActivity implements View.OnClickListener {
    private ListView languageList;
    private ArrayAdapter<String> languageAdapter;
    private Button selectButton;

    /**
     * Read from the "started_from" extra; it decides between returning a result and restarting the
     * app.
     */
    private String startedFrom;
    private int selectedIndex;
    private String selectedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            startedFrom = getIntent().getStringExtra("started_from");
        }

        languageList = (ListView) findViewById(R.id.lv_language);
        selectButton = (Button) findViewById(R.id.btn_select);
        selectButton.setOnClickListener(this);

        setupLanguageList();
    }

    private void setupLanguageList() {
        // Inflates a new row view on every call. Each row shows the code's native name, with the
        // check mark and opacity taken from the ListView's checked state at that position.
        languageAdapter = new ArrayAdapter<String>(this, R.layout.tw_checkable_language_item, LanguageUtils.getLanguageCodes()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.tw_checkable_language_item, null);
                View imgCheck = contentView.findViewById(R.id.imgCheck);
                TextView tvContent = (TextView) contentView.findViewById(R.id.tvContent);
                tvContent.setText(LanguageUtils.getNativeName(getItem(position)));

                if (languageList.isItemChecked(position)) {
                    imgCheck.setVisibility(View.VISIBLE);
                    tvContent.setAlpha(1.0f);
                } else {
                    imgCheck.setVisibility(View.INVISIBLE);
                    tvContent.setAlpha(0.5f);
                }

                return contentView;
            }
        };

        languageList.setAdapter(languageAdapter);

        // Records the tapped index and its code, then redraws the rows; the saved preference
        // changes only when select is pressed.
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                selectedCode = LanguageUtils.getLanguageCode(selectedIndex);
                languageAdapter.notifyDataSetChanged();
            }
        });

        // If a saved code matches no entry, no row is checked, selectedIndex stays 0, and
        // selectedCode keeps the saved value.
        selectedCode = PreferenceHelper.getString2(getApplicationContext(), "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", null);
        if (selectedCode != null) {
            for (int i = 0; i < LanguageUtils.getLanguageCodes().length; i++) {
                if (LanguageUtils.getLanguageCodes()[i] != null && LanguageUtils.getLanguageCodes()[i].equals(selectedCode)) {
                    selectedIndex = i;
                    languageList.setItemChecked(selectedIndex, true);
                    break;
                }
            }
        } else {
            // With nothing saved, the first language is both preselected and the code to save.
            selectedIndex = 0;
            selectedCode = LanguageUtils.getLanguageCode(selectedIndex);
            languageList.setItemChecked(selectedIndex, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == selectButton) {
            // The code is saved even when it has not changed.
            PreferenceHelper.putString2(getApplicationContext(), "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", selectedCode);

            // Need to restart the application if not started from Splash Screen.
            if (!TextUtils.isEmpty(startedFrom) && startedFrom.equalsIgnoreCase(SplashScreenActivity.class.getSimpleName())) {
                setResult(RESULT_OK);
                finish();
            } else {
                AppUtils.restartApp(getApplicationContext());
            }
        }
    }
}
