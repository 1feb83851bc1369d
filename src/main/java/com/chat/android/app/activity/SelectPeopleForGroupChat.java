package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.SelectGroupBinding;

public class SelectPeopleForGroupChat extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectGroupBinding binding = SelectGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
