/*
 * Runs a back or front camera preview on a SurfaceView and keeps the media selection as a map
 * keyed by integer. The same map is shared through StatusData.selectedGalleryItems with the
 * gallery picker and the caption screen. The camera opens only when the surface exists and the
 * screen is resumed: surfaceCreated and onResume both call startCamera, which does nothing while a
 * camera is held, and onPause and surfaceDestroyed release it. onResume rereads the shared map, so
 * edits made by the other screens show up in the strip and counter. Results from the two child
 * screens decide whether this screen closes or restores the selection it had before a capture.
 */
package com.chat.android.status.view.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityStatusAddBinding;
import com.chat.android.databinding.StatusAddCustomLayoutBinding;
import com.chat.android.status.controller.StatusData;
import com.chat.android.status.controller.interfaces.OnGalleryItemClickListener;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.adapter.GalleryImagesAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Camera screen for a new status: take a photo, or pick recent media from the strip or the full
 * gallery. Whatever is chosen goes to StatusCaptionActivity through StatusData. The screen closes
 * once a status has been sent.
 */
public class StatusAddActivity extends CoreActivity implements SurfaceHolder.Callback, OnGalleryItemClickListener {

    private static final String TAG = "StatusAddActivity";
    /**
     * The two request codes tell onActivityResult which child screen is answering.
     */
    private static final int GALLERY_REQ_CODE = 1;
    private static final int CAPTION_REQ_CODE = 2;

    private ActivityStatusAddBinding binding;
    /**
     * Second layout added over the preview with addContentView; it holds every button, the item
     * counter and the recent-media strip.
     */
    private StatusAddCustomLayoutBinding controls;
    private Camera camera;
    /**
     * Read by startCamera; the switch button flips it between back and front.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean isFlashOn;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume opens the camera only when
     * it is true, because setPreviewDisplay needs a live surface.
     */
    private boolean isSurfaceReady;
    /**
     * After onResume this is the shared map itself when StatusData holds one, otherwise a fresh
     * map that reaches StatusData only when the gallery or send button is pressed.
     */
    private HashMap<Integer, StatusModel> selectedItems = new HashMap<>();
    /**
     * Set when a photo is taken; put back into StatusData if the caption screen returns anything
     * but RESULT_OK, then cleared.
     */
    private HashMap<Integer, StatusModel> selectionBeforeCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        controls = StatusAddCustomLayoutBinding.inflate(getLayoutInflater());
        addContentView(controls.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Drops any selection left in StatusData from an earlier visit, so the first onResume
        // starts with an empty map.
        StatusData.getInstance().selectedGalleryItems = null;
        binding.camerapreview.getHolder().addCallback(this);
        controls.tvTimerText.setVisibility(View.GONE);
        controls.rvCameraGallaryImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // selectedItems is still the empty initial map here, so the send button and counter start
        // hidden.
        updateSelectionViews();

        controls.ivTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        controls.ivCameraSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera must be released before reopening, because startCamera returns early
                // while a camera is held.
                cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                        ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                releaseCamera();
                startCamera();
            }
        });
        controls.ivSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no camera open the flag is only stored; startCamera applies it through
                // setFlash on the next open.
                isFlashOn = !isFlashOn;
                setFlash();
            }
        });
        controls.showGallaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets the selection through StatusData, not the intent.
                StatusData.getInstance().selectedGalleryItems = selectedItems;
                startActivityForResult(new Intent(StatusAddActivity.this, StatusGalleryPickerActivity.class), GALLERY_REQ_CODE);
            }
        });
        controls.ivSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection does nothing; updateSelectionViews also hides the button in
                // that case.
                if (selectedItems.size() > 0) {
                    StatusData.getInstance().selectedGalleryItems = selectedItems;
                    startCaptionPage();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a selection restored after a cancelled capture
        // is already in StatusData here. A new adapter is built each time so the strip shows the
        // current map.
        HashMap<Integer, StatusModel> shared = StatusData.getInstance().selectedGalleryItems;
        selectedItems = shared == null ? new HashMap<Integer, StatusModel>() : shared;
        controls.rvCameraGallaryImages.setAdapter(new GalleryImagesAdapter(this, this, null, false, selectedItems));
        updateSelectionViews();
        if (isSurfaceReady) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the startCamera call in onResume; while paused no camera is held.
        releaseCamera();
    }

    @Override
    public void onItemClick(int count, HashMap<Integer, StatusModel> selected) {
        selectedItems = selected;
        StatusData.getInstance().selectedGalleryItems = selected;
        updateSelectionViews();
    }

    private void updateSelectionViews() {
        int count = selectedItems.size();
        // Three selected items, for example, show the send button and the text "3"; zero hides
        // both views.
        controls.ivSendBtn.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        controls.tvStatusItemsCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        controls.tvStatusItemsCount.setText(String.valueOf(count));
    }

    private void startCaptionPage() {
        Intent intent = new Intent(this, StatusCaptionActivity.class);
        // false makes the caption screen answer RESULT_OK on send instead of
        // RESULT_SENT_FROM_GALLERY.
        intent.putExtra("from_gallery_picker", false);
        startActivityForResult(intent, CAPTION_REQ_CODE);
    }

    private void startCamera() {
        // Both surfaceCreated and onResume can call this, so a second call must not open the
        // camera twice.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // The preview is turned 90 degrees for portrait. The JPEG rotation is 270 for the
            // front camera and 90 for the back one.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            camera.setParameters(parameters);
            // Reapplies the stored flash choice after every open, so it survives a switch or a
            // resume.
            setFlash();
            camera.setPreviewDisplay(binding.camerapreview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            MyLog.e(TAG, "startCamera: ", e);
            releaseCamera();
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void setFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // A null list means the camera has no flash modes, and the parameters are left
            // untouched.
            if (parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "setFlash: ", e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field lets startCamera open again later.
            camera = null;
        }
    }

    /**
     * The photo becomes the only selected item, so the caption screen shows just this shot. The
     * earlier selection is put back if the caption screen is left without sending.
     */
    private void takePicture() {
        if (camera == null) {
            return;
        }
        try {
        // takePicture can throw a RuntimeException, for example when a capture is already running;
        // it is only logged.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                try {
                    // Saved in the app's external pictures folder as status_<current millis>.jpg.
                    File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File file = new File(dir, "status_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    // close runs even if the write fails; the exception still reaches the outer
                    // catch.
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }

                    StatusModel statusModel = new StatusModel();
                    statusModel.setLocalPath(file.getAbsolutePath());
                    statusModel.setImage(true);
                    // timeSelected is what the caption screen sorts by.
                    statusModel.setTimeSelected(System.currentTimeMillis());
                    HashMap<Integer, StatusModel> captured = new HashMap<>();
                    // The map holds this single entry under key -1, so the caption screen shows
                    // only the new photo.
                    captured.put(-1, statusModel);
                    // The earlier selection is kept here because StatusData now points at the
                    // single-photo map.
                    selectionBeforeCapture = selectedItems;
                    StatusData.getInstance().selectedGalleryItems = captured;
                    startCaptionPage();
                } catch (Exception e) {
                    MyLog.e(TAG, "onPictureTaken: ", e);
                    // The preview stops after a capture, so on failure it is restarted; on success
                    // onPause releases the camera instead.
                    cam.startPreview();
                }
            }
        });
        } catch (RuntimeException e) {
            MyLog.e(TAG, "takePicture: ", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other picker result leaves this screen open, and onResume reloads the shared
        // selection.
        if (requestCode == GALLERY_REQ_CODE && resultCode == RESULT_FIRST_USER) {
            finish();
        } else if (requestCode == CAPTION_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            } else if (selectionBeforeCapture != null) {
                StatusData.getInstance().selectedGalleryItems = selectionBeforeCapture;
                selectionBeforeCapture = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the shared selection on leave, so nothing stale is left for the next visit.
        StatusData.getInstance().selectedGalleryItems = null;
        super.onBackPressed();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Marks the surface gone so onResume will not open the camera without one.
        isSurfaceReady = false;
        releaseCamera();
    }
}
