/*
 * Shows the country names from resources in a searchable list and returns the tapped country, with
 * its entry from the country_code array, as the activity result. The search box filters the
 * adapter on every keystroke. The code is found by the country's place in the unfiltered list, so
 * both resource arrays must share one order.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.chat.android.R;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityChooseCountryScreenBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseCountryScreen extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseCountryScreenBinding binding = ActivityChooseCountryScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final List<String> countries = Arrays.asList(getResources().getStringArray(R.array.country_list));
        final List<String> codes = Arrays.asList(getResources().getStringArray(R.array.country_code));
        // The adapter gets its own copy of the names, so filtering never changes countries, which
        // stays the full list for lookups.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(countries));
        binding.chooseCountryLv.setAdapter(adapter);
        binding.chooseCountryLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String country = adapter.getItem(position);
                Intent result = new Intent();
                result.putExtra("MESSAGE", country);
                // Positions follow the filtered list, so the code goes through the full list. If a
                // search leaves one row, position 0 maps back to that country's full-list index,
                // and codes at that index is returned. A name listed twice resolves to its first
                // entry.
                result.putExtra("CODE", codes.get(countries.indexOf(country)));
                setResult(RESULT_OK, result);
                finish();
            }
        });
        binding.countryPickerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
