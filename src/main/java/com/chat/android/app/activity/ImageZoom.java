/*
 * Shows one image from the intent full screen, with a back arrow that closes the screen.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ImagezoomBinding;

public class ImageZoom extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagezoomBinding binding = ImagezoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String profilePath = getIntent().getStringExtra("ProfilePath");
        String image = getIntent().getStringExtra("image");
        // The image extra wins and goes through loadLocalImage; otherwise ProfilePath is loaded
        // with a placeholder. With neither extra the view stays empty.
        if (image != null) {
            AppUtils.loadLocalImage(this, image, binding.imagezoomImage);
        } else if (profilePath != null) {
            AppUtils.loadImage(this, profilePath, binding.imagezoomImage, 0, R.drawable.ic_placeholder_black);
        }
        binding.backarrowImagezoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
