/*
 * Reads one QR code with the back camera after asking for the camera permission, then ends with
 * RESULT_OK and the decoded text in the "QRData" extra. A refused permission finishes the activity
 * without setting a result. The camera runs only between onResume and onPause, and only once the
 * grant flag is true.
 */
package com.chat.android.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.QrcodeScanBinding;
import com.chat.android.interfaces.PermissionGrantListener;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

/**
 * Scans one QR code and returns its text as "QRData".
 */
public class QRCodeScan extends CoreActivity implements QRCodeReaderView.OnQRCodeReadListener {

    private QrcodeScanBinding binding;
    /**
     * Set by the permission callback and checked in onResume, so the camera is started only after
     * a grant.
     */
    private boolean cameraGranted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QrcodeScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.scanner.setOnQRCodeReadListener(this);
        binding.scanner.setBackCamera();
        requestForPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionGrantListener() {
            @Override
            public void onPermissionGranted(boolean isGranted) {
                cameraGranted = isGranted;
                if (!isGranted) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // Decoding is switched off first so that only the first code read becomes the result while
        // the activity finishes.
        binding.scanner.setQRDecodingEnabled(false);
        Intent data = new Intent();
        data.putExtra("QRData", text);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the grant the camera stays closed; onPause still calls stopCamera in either
        // case.
        if (cameraGranted) {
            binding.scanner.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on every pause frees the camera whenever the screen leaves the foreground;
        // onResume starts it again.
        binding.scanner.stopCamera();
    }
}
