package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ArchivelistBinding;

public class Archivelist extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArchivelistBinding binding = ArchivelistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrowArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
