/*
 * Lets the user pick gallery media for a status in a three-column grid and pass the pick to the
 * caption screen. The selection is one map held in three places: the StatusData singleton, this
 * screen's field, and the GalleryImagesAdapter, which reports each change back through
 * onItemClick. Each onResume reloads the map from StatusData and builds a new adapter, and both
 * back and OK write the map back before leaving. When the caption screen returns, its result code
 * decides whether this screen reports an upload to its own caller and closes.
 */
package com.chat.android.status.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.status.controller.StatusData;
import com.chat.android.status.controller.interfaces.OnGalleryItemClickListener;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.adapter.GalleryImagesAdapter;

import java.util.HashMap;

public class StatusGalleryPickerActivity extends CoreActivity implements OnGalleryItemClickListener, View.OnClickListener {

    private static final String TAG = "StatusGalleryPicker";
    /**
     * Request code for the caption screen. onActivityResult does not check it, so every result
     * that reaches this screen is handled the same way.
     */
    private static final int CAPTION_REQ_CODE = 2;

    /**
     * Selected media, keyed by Integer. It starts empty and is replaced by the StatusData map in
     * setAdapter and by the adapter's map in onItemClick, so it can be the very instance the
     * adapter edits.
     */
    private HashMap<Integer, StatusModel> selectedGalleryItems = new HashMap<>();
    private TextView tvSelectedCount;
    private RecyclerView mRvGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_gallery_picker);
        mRvGallery = findViewById(R.id.rv_gallery_picker);
        tvSelectedCount = findViewById(R.id.tv_media_count);
        mRvGallery.setLayoutManager(AppUtils.getGridLayoutManger(this, 3));
        mRvGallery.setDrawingCacheEnabled(true);
        mRvGallery.getItemAnimator().setChangeDuration(0);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);

        // Here the field still holds its empty initializer, so the counter shows 0 and OK stays
        // hidden until onResume's setAdapter loads the stored selection.
        if (selectedGalleryItems != null) {
            int count = selectedGalleryItems.size();
            if (count > 0)
                findViewById(R.id.tv_ok).setVisibility(View.VISIBLE);
            tvSelectedCount.setText(String.valueOf(count));
        }
    }

    private void setAdapter() {
        selectedGalleryItems = StatusData.getInstance().selectedGalleryItems;
        if (selectedGalleryItems != null) {
            tvSelectedCount.setText(String.valueOf(selectedGalleryItems.size()));
            findViewById(R.id.tv_ok).setVisibility(selectedGalleryItems.size() > 0 ? View.VISIBLE : View.GONE);
        }
        // The adapter is created 100 ms after the counter update. It receives the same map object,
        // so taps change the shared selection directly.
        mRvGallery.postDelayed(new Runnable() {
            @Override
            public void run() {
                GalleryImagesAdapter adapter = new GalleryImagesAdapter(StatusGalleryPickerActivity.this, StatusGalleryPickerActivity.this, null, true, selectedGalleryItems);
                adapter.setHasStableIds(true);
                mRvGallery.setAdapter(adapter);
            }
        }, 100);
    }


    /**
     * The adapter calls this after each tap with the new count and map. For example, count 2 shows
     * "2" and makes OK visible, and count 0 hides OK.
     */
    @Override
    public void onItemClick(int count, HashMap<Integer, StatusModel> mInfoData) {
        MyLog.d(TAG, "onItemClick: ");
        if (count > 0)
            findViewById(R.id.tv_ok).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.tv_ok).setVisibility(View.GONE);
        tvSelectedCount.setText(String.valueOf(count));
        selectedGalleryItems = mInfoData;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the caption screen, so the grid and
        // counter are rebuilt from StatusData each time.
        setAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d(TAG, "onActivityResult: resultCode: " + resultCode);

        // RESULT_OK only records that a status was uploaded and leaves this screen open. Result
        // codes 5 and 6 record the same and also close it. In both cases the caller gets
        // RESULT_FIRST_USER with status_uploaded set to true.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("status_uploaded", true);
            setResult(RESULT_FIRST_USER, intent);
        } else if (resultCode == 5 || resultCode == 6) {
            Intent intent = new Intent();
            intent.putExtra("status_uploaded", true);
            setResult(RESULT_FIRST_USER, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. The selection is then stored back in StatusData, so
        // reopening the picker restores it.
        super.onBackPressed();
        StatusData.getInstance().selectedGalleryItems = selectedGalleryItems;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            case R.id.tv_ok: {
                // An empty selection does nothing. Otherwise the selection is published to
                // StatusData before the caption screen starts with from_gallery_picker set, and
                // that screen's result arrives in onActivityResult.
                if (selectedGalleryItems != null && selectedGalleryItems.size() > 0) {
                    StatusData.getInstance().selectedGalleryItems = selectedGalleryItems;
                    Intent intent = new Intent(this, StatusCaptionActivity.class);
                    intent.putExtra("from_gallery_picker",true);
                    startActivityForResult(intent,CAPTION_REQ_CODE);
                }
                break;
            }

        }
    }
}
