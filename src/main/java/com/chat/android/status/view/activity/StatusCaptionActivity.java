/*
 * Copies the shared selection from StatusData into a list sorted by timeSelected and shows one
 * item at a time, with a thumbnail strip for moving between them. Captions live in a separate map
 * keyed by selection key. keepCaption stores the text box for the shown item before showItem
 * switches, and sendStatus stores it once more before building the statuses. The list entries are
 * copies, but their StatusModel values are the shared objects, and removeCurrent also removes the
 * key from the shared map.
 */
package com.chat.android.status.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chat.android.R;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.databinding.ActivityStatusCaptionBinding;
import com.chat.android.databinding.ListrowStatusGalleryCaptionBinding;
import com.chat.android.status.controller.StatusData;
import com.chat.android.status.controller.StatusUploadUtil;
import com.chat.android.status.model.StatusModel;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the media picked for a status, in the order they were picked, with one caption each.
 * Send stores them as new own statuses and starts the upload. The result is RESULT_SENT_FROM_GALLERY
 * when opened from the gallery picker (which then closes too), RESULT_OK otherwise.
 */
public class StatusCaptionActivity extends CoreActivity {

    /**
     * Returned on send when the screen was started with from_gallery_picker true.
     */
    public static final int RESULT_SENT_FROM_GALLERY = 5;

    private ActivityStatusCaptionBinding binding;
    /**
     * Sorted by selection time; currentIndex points into this list.
     */
    private final List<Map.Entry<Integer, StatusModel>> items = new ArrayList<>();
    /**
     * Keyed by selection key rather than list index, so a caption stays with its item after a
     * removal shifts the list.
     */
    private final HashMap<Integer, String> captions = new HashMap<>();
    private ThumbAdapter thumbAdapter;
    /**
     * Index of the item in the large view; the strip highlights the same position.
     */
    private int currentIndex;
    private boolean fromGalleryPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusCaptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fromGalleryPicker = getIntent().getBooleanExtra("from_gallery_picker", false);

        HashMap<Integer, StatusModel> selected = StatusData.getInstance().selectedGalleryItems;
        // With nothing to show the screen closes without setting a result, which the caller
        // receives as RESULT_CANCELED.
        if (selected == null || selected.isEmpty()) {
            finish();
            return;
        }
        for (Map.Entry<Integer, StatusModel> entry : selected.entrySet()) {
            // SimpleEntry copies key and value, so the list does not hold the map's own entry
            // objects; the StatusModel values stay shared.
            items.add(new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
        }
        // Ascending by timeSelected, so items picked at times 300, 100 and 200 appear as 100, 200,
        // 300; HashMap key order is not used.
        Collections.sort(items, new Comparator<Map.Entry<Integer, StatusModel>>() {
            @Override
            public int compare(Map.Entry<Integer, StatusModel> first, Map.Entry<Integer, StatusModel> second) {
                return Long.compare(first.getValue().getTimeSelected(), second.getValue().getTimeSelected());
            }
        });

        binding.sendername.setText(getString(R.string.my_status));
        binding.crop.setVisibility(View.GONE);
        binding.rotate.setVisibility(View.GONE);
        binding.emojiButton.setVisibility(View.GONE);
        binding.keybordButton.setVisibility(View.GONE);

        thumbAdapter = new ThumbAdapter();
        binding.imageRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imageRecyclerview.setAdapter(thumbAdapter);

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCurrent();
            }
        });
        binding.ivSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStatus();
            }
        });
        // Opens on the earliest-picked item.
        showItem(0);
    }

    private void showItem(int index) {
        currentIndex = index;
        StatusModel statusModel = items.get(index).getValue();
        Glide.with(this).load(new File(statusModel.getLocalPath())).into(binding.selectimage);
        String caption = captions.get(items.get(index).getKey());
        binding.edCaption.setText(caption == null ? "" : caption);
        // The strip appears only when there is more than one item.
        binding.imageRecyclerview.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        // Rebinding every thumbnail moves the highlight to the new index.
        thumbAdapter.notifyDataSetChanged();
    }

    private void keepCaption() {
        // Stores the trimmed text, including an empty string, under the shown item's key.
        captions.put(items.get(currentIndex).getKey(), binding.edCaption.getText().toString().trim());
    }

    /**
     * Drops the shown item from the shared selection too; with nothing left the screen closes.
     */
    private void removeCurrent() {
        Map.Entry<Integer, StatusModel> entry = items.remove(currentIndex);
        // Clears the selected flag on the shared model object.
        entry.getValue().setSelected(false);
        // The caller's map loses the key too, so it sees the removal on return.
        StatusData.getInstance().selectedGalleryItems.remove(entry.getKey());
        captions.remove(entry.getKey());
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Shows the item that moved into the freed slot, or the new last item; removing index 2 of
        // 3 shows index 1.
        showItem(Math.min(currentIndex, items.size() - 1));
    }

    /**
     * Each item becomes a new own status, one millisecond apart so ids and doc ids stay unique.
     */
    private void sendStatus() {
        // Other captions were saved when their items were left; only the shown one still sits in
        // the text box.
        keepCaption();
        String currentUserId = SessionManager.getInstance(this).getCurrentUserID();
        long now = System.currentTimeMillis();
        List<StatusModel> statusModels = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            StatusModel picked = items.get(i).getValue();
            StatusModel statusModel = new StatusModel();
            // With now = 1000 and three items, the ids are "1000", "1001" and "1002", in picking
            // order.
            long time = now + i;
            statusModel.setId(String.valueOf(time));
            statusModel.setTimeUploaded(time);
            statusModel.setUserId(currentUserId);
            statusModel.setLocalPath(picked.getLocalPath());
            statusModel.setImage(picked.isImage());
            statusModel.setVideo(picked.isVideo());
            // Items whose caption was never stored get a null caption.
            statusModel.setCaption(captions.get(items.get(i).getKey()));
            statusModels.add(statusModel);
        }
        // The statuses are written to the status DB first, and the upload check runs afterwards.
        CoreController.getStatusDB(this).insertNewStatus(statusModels, currentUserId);
        StatusData.getInstance().selectedGalleryItems = null;
        StatusUploadUtil.getInstance().checkAndUploadStatus(this);
        setResult(fromGalleryPicker ? RESULT_SENT_FROM_GALLERY : RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_CANCELED explicitly; the camera screen then restores the selection it held
        // before a capture.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Holds no data of its own; it reads the outer items and currentIndex directly.
     */
    private class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.ThumbHolder> {

        class ThumbHolder extends RecyclerView.ViewHolder {
            final ListrowStatusGalleryCaptionBinding rowBinding;

            ThumbHolder(ListrowStatusGalleryCaptionBinding rowBinding) {
                super(rowBinding.getRoot());
                this.rowBinding = rowBinding;
            }
        }

        @NonNull
        @Override
        public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ThumbHolder(ListrowStatusGalleryCaptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ThumbHolder holder, int position) {
            StatusModel statusModel = items.get(position).getValue();
            Glide.with(StatusCaptionActivity.this).load(new File(statusModel.getLocalPath())).into(holder.rowBinding.listimage);
            holder.rowBinding.videoIcon.setVisibility(statusModel.isVideo() ? View.VISIBLE : View.GONE);
            // The shown item is fully opaque; the others are drawn at half opacity.
            holder.rowBinding.getRoot().setAlpha(position == currentIndex ? 1f : 0.5f);
            holder.rowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because a removal can shift the bound
                    // position; NO_POSITION means the row is being removed.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Saves the current caption before the text box is filled for the clicked
                    // item.
                    keepCaption();
                    showItem(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
