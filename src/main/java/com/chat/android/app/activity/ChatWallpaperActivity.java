/*
 * Saves the chat wallpaper choice in two Session preferences: a gallery image URI and a colour.
 * Default clears both. A gallery pick stores its URI and clears the colour, then the screen
 * closes. Solid colours are picked on another screen.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.core.Session;
import com.chat.android.databinding.ActivityChatWallpaperBinding;

/**
 * Chat wallpaper choice: the default (no colour, no picture), a picture from the gallery or one of
 * the solid colours of SolidColorsActivity.
 */
public class ChatWallpaperActivity extends CoreActivity {

    /**
     * Request code that lets onActivityResult tell the gallery pick apart from other results.
     */
    private static final int REQUEST_GALLERY = 41;

    private Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatWallpaperBinding binding = ActivityChatWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new Session(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rlDefaultContainer.setOnClickListener(v -> {
            session.putgalleryPrefs("");
            session.putColor("");
            finish();
        });
        binding.rlGalleryContainer.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        });
        // This screen is not finished here, so it stays under the colour screen.
        binding.rlSolidColorsContainer.setOnClickListener(v ->
                startActivity(new Intent(this, SolidColorsActivity.class)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no URI, leaves both preferences unchanged and keeps the
        // screen open.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The colour is cleared before the URI is stored, so after a gallery pick only the
            // picture is set.
            session.putColor("");
            session.putgalleryPrefs(data.getData().toString());
            finish();
        }
    }
}
