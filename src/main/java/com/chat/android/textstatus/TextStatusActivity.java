/*
 * Lets the user write a text status, using two indexes into fixed colour and font tables. The
 * colour index drives the root background and the font index drives the edit text's typeface. A
 * text watcher shows the send button only while the trimmed text is not empty. Sending builds a
 * StatusModel and a JSON object from the same text, colour, font and millisecond clock reading. It
 * saves the model to the status database, hands the JSON to StatusSocketEvents, then closes the
 * screen with a fade.
 */
package com.chat.android.textstatus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.databinding.ActivityTextStatusBinding;
import com.chat.android.status.controller.StatusSocketEvents;
import com.chat.android.status.model.StatusModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Writes a text status on a coloured background. The paint button steps through the colours and
 * the font button through the fonts. Send stores the status, which has no file to upload, and
 * posts it to the server as sc_media_status.
 */
public class TextStatusActivity extends CoreActivity {

    private static final String TAG = "TextStatusActivity";
    /**
     * Each entry goes through Color.parseColor, so it must stay a valid colour string. The chosen
     * string itself is stored in the status and in the sent JSON.
     */
    private static final String[] COLORS = {"#8E24AA", "#1E88E5", "#43A047", "#F4511E", "#E53935", "#546E7A", "#6D4C41", "#00897B"};
    /**
     * Family names passed to Typeface.create; the chosen name is also stored with the status, so
     * the same string must be usable wherever the status is shown.
     */
    private static final String[] FONTS = {"sans-serif", "serif", "monospace", "sans-serif-condensed", "casual"};

    private ActivityTextStatusBinding binding;
    /**
     * Both indexes start at 0, and onCreate does not restore them, so a newly created screen
     * always opens on the first colour and first font.
     */
    private int colorIndex;
    private int fontIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Send stays hidden until the watcher below sees real text.
        binding.smileyLayout.setVisibility(View.GONE);
        binding.sendStatusButton.setVisibility(View.GONE);
        // Applied once before any click so the first colour and font show at launch.
        applyColor();
        applyFont();

        binding.statusEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps send hidden for whitespace-only input, such as three spaces.
                binding.sendStatusButton.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        binding.paintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around the eight colours: index 7 becomes (7 + 1) % 8 = 0.
                colorIndex = (colorIndex + 1) % COLORS.length;
                applyColor();
            }
        });
        binding.fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps around the five fonts: index 4 becomes (4 + 1) % 5 = 0.
                fontIndex = (fontIndex + 1) % FONTS.length;
                applyFont();
            }
        });
        binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.sendStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStatus();
            }
        });
    }

    private void applyColor() {
        binding.getRoot().setBackgroundColor(Color.parseColor(COLORS[colorIndex]));
    }

    private void applyFont() {
        binding.statusEditText.setTypeface(Typeface.create(FONTS[fontIndex], Typeface.NORMAL));
    }

    /**
     * The doc id is the user id and the status id joined by '-', as for media statuses.
     */
    private void sendStatus() {
        // The text is checked again here, so a send with blank text does nothing even if the
        // button was reached.
        String text = binding.statusEditText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        String currentUserId = SessionManager.getInstance(this).getCurrentUserID();
        // One clock reading feeds the id, the doc id and the upload time, so all three agree; with
        // user "u1" and now 1234, id is "1234" and docId is "u1-1234".
        long now = System.currentTimeMillis();
        String id = String.valueOf(now);
        String docId = currentUserId + "-" + id;

        StatusModel statusModel = new StatusModel();
        statusModel.setId(id);
        statusModel.setDocId(docId);
        statusModel.setUserId(currentUserId);
        statusModel.setTimeUploaded(now);
        statusModel.setTextstatus(true);
        statusModel.setTextstatus_caption(text);
        statusModel.setTextstatus_color_code(COLORS[colorIndex]);
        statusModel.setTextstatus_text_font(FONTS[fontIndex]);
        statusModel.setStatus_feelings("");
        // The status is saved locally before the JSON is built, so it stays in the database even
        // if building or sending the JSON fails.
        CoreController.getStatusDB(this).insertNewStatus(Collections.singletonList(statusModel), currentUserId);

        // A JSONException is only logged; the screen still finishes below.
        try {
            JSONObject object = new JSONObject();
            object.put("from", currentUserId);
            object.put("id", id);
            object.put("doc_id", docId);
            object.put("type", 0);
            object.put("is_text_status", 1);
            object.put("textstatus_caption", text);
            object.put("textstatus_color_code", COLORS[colorIndex]);
            object.put("textstatus_text_font", FONTS[fontIndex]);
            object.put("status_feelings", "");
            object.put("timestamp", now);
            StatusSocketEvents.sendTextStatus(object);
        } catch (JSONException e) {
            MyLog.e(TAG, "sendStatus: ", e);
        }
        // The fade transition is set right after finish so it applies to this screen's exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
