/*
 * Shows the back camera's preview on a surface view and runs each preview frame through one ZXing
 * MultiFormatReader until a frame decodes. The preview needs two things: an open camera, which
 * onResume provides, and a live surface, which surfaceCreated provides. They can arrive in either
 * order, so whichever comes second calls startPreview. mHasSurface and mCamera record which has
 * arrived. onPause clears the frame callback and releases the camera, so each resume opens it
 * anew.
 */
package com.mellarex.cylcproperty.widget.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mellarex.cylcproperty.R;

import java.io.IOException;

/**
 * Scanner: shows the back camera's preview and decodes each preview frame (NV21, the camera's
 * preview size). The first code found closes the screen with result code 161 and the text in the
 * "qr_scan_result" extra.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int RESULT_CODE_QR_SCAN = 161;
    private static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    /**
     * One reader serves every frame, and onPreviewFrame resets it after each attempt.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private SurfaceHolder mHolder;
    private boolean mHasSurface;
    private Camera mCamera;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.title_bar_txt)).setText("扫一扫");
        findViewById(R.id.title_bar_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHolder = ((SurfaceView) findViewById(R.id.capture_surface_view)).getHolder();
        // Registering here lets surfaceCreated report the surface, which may come before or after
        // onResume opens the camera.
        mHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open();
        // This turns only what the surface shows; the bytes passed to onPreviewFrame keep the
        // sensor's orientation.
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
        // On a resume where the surface survived the pause, the preview starts here; otherwise
        // surfaceCreated starts it once the surface exists.
        if (mHasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        // The callback is cleared first so no frame reaches onPreviewFrame for a camera being
        // released. Nulling mCamera keeps a later surfaceCreated from starting a preview on it.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        super.onPause();
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera itself is released in onPause.
        mHasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop 0, 0, width, height keeps the whole frame, and the source reads only the first
        // width*height bytes, the NV21 luminance plane. For example, 1280x720 gives 921600
        // luminance bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // This throws NotFoundException when no supported format is found, and the catch below
            // turns that into a wait for the next frame.
            Result result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Clearing the callback before finish keeps later frames from producing a second
            // result.
            camera.setPreviewCallback(null);
            Intent intent = new Intent();
            intent.putExtra(INTENT_EXTRA_KEY_QR_SCAN, result.getText());
            setResult(RESULT_CODE_QR_SCAN, intent);
            finish();
        } catch (NotFoundException e) {
            // No code in this frame: the next one is tried.
        } finally {
            // The reader is reset after every frame, found or not, so nothing carries into the
            // next decode.
            mReader.reset();
        }
    }
}
