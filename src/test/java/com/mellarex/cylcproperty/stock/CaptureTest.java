/*
 * Feeds CaptureActivity raw NV21 preview frames from Robolectric's camera and checks that only a
 * frame holding a QR code ends the activity. An all-white frame comes first and must leave the
 * activity running. The second frame draws a 300 by 300 code into the centre of the luminance
 * plane and expects result code 161 with the decoded text under qr_scan_result.
 */
package com.mellarex.cylcproperty.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.widget.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Job 33: the scanner decodes a QR code from a camera preview frame and hands its text back.
 */
public class CaptureTest extends ServerTestBase {

    @Test
    public void qrCodeInAPreviewFrameComesBackAsText() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 stores width*height luminance bytes plus half as many chroma bytes, hence the
        // factor 3/2; a 640 by 480 preview, for example, needs 307200 + 153600 = 460800 bytes.
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 0xFF);
        capture.onPreviewFrame(blank, camera);
        assertFalse(capture.isFinishing());

        // NV21: the luminance plane comes first, one byte a pixel (0 black, 0xFF white).
        byte[] frame = blank.clone();
        BitMatrix code = new QRCodeWriter().encode("MT-0002", BarcodeFormat.QR_CODE, 300, 300);
        // These offsets centre the code; it has to fit inside the preview, or the writes below
        // would run past the luminance plane.
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Module (x, y) lands at row top+y and column left+x, each row being size.width
                // bytes long; dark modules become 0 and light ones 0xFF.
                frame[(top + y) * size.width + left + x] = (byte) (code.get(x, y) ? 0 : 0xFF);
            }
        }
        capture.onPreviewFrame(frame, camera);
        assertTrue(capture.isFinishing());
        ShadowActivity shadow = shadowOf(capture);
        assertEquals(161, shadow.getResultCode());
        assertEquals("MT-0002", shadow.getResultIntent().getStringExtra("qr_scan_result"));
    }
}
