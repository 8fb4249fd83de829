/*
 * Checks the update flow against the test server. The main screen offers a new version, and
 * confirming it opens a DownloadDialog that saves the package and starts an install Intent. A
 * download the server cannot supply closes the dialog with a toast and starts nothing. The about
 * screen asks for storage permission before it offers the update; that test answers the request by
 * calling onRequestPermissionsResult directly, first denied and then granted.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.AboutActivity;
import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.constant.Constant;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.widget.dialog.DownloadDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class VersionTest extends ServerTestBase {

    @Test
    public void mainScreenOffersTheNewVersionAndDownloadsIt() throws Exception {
        login("wy_admin", "123456", 1);
        // Storage permission is granted before MainActivity is built, so the download in this test
        // is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait also requires the content view, so a dialog that lacks the release notes does
        // not end it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content_txt) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("1.修复已知问题\n2.优化工单处理流程", text(offer.findViewById(R.id.content_txt)));
        // Confirming the offer opens a DownloadDialog, which becomes the latest dialog.
        offer.findViewById(R.id.ok_layout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        Dialog download = ShadowDialog.getLatestDialog();
        // The download counts as done once its dialog has closed and an activity start is queued;
        // peek leaves that start in place for the get that follows.
        waitFor(() -> !download.isShowing() && shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("100%", text(download.findViewById(R.id.progress_txt)));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The package is saved as _update.apk in Constant.SDCARD_PATH, and its bytes must equal
        // the text the server serves for version 1.1.0.
        assertEquals(new File(Constant.SDCARD_PATH, "_update.apk"), apk);
        assertEquals("stand-in package of version 1.1.0 (no real app inside)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aDownloadTheServerDoesNotHaveClosesTheDialogAndSaysSo() {
        login("wy_guard", "123456", 1);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The URL joins the server address held in the system property
        // AppHttpRequest.SERVER_PROPERTY with a path the server has no file for.
        DownloadDialog download = new DownloadDialog(about, System.getProperty(AppHttpRequest.SERVER_PROPERTY) + "/no_such.apk");
        download.show();
        waitFor(() -> !download.isShowing());
        // A failed download shows the toast 下载失败 and starts no install activity.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void aboutAsksForStorageBeforeOfferingTheUpdate() {
        login("wy_guard", "123456", 1);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号 V1.0", text(about, R.id.version_txt));
        about.findViewById(R.id.update_layout).performClick();
        // The test waits for the permission request rather than reading it straight after the
        // click.
        waitFor(() -> shadowOf(about).getLastRequestedPermission() != null);
        String[] asked = shadowOf(about).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Passing PERMISSION_DENIED to the callback plays the user's refusal; the screen answers
        // with the no_permission string as a toast.
        about.onRequestPermissionsResult(AboutActivity.PERMISSION_WRITE, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(about.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());

        // Granting with the same request code shows the offer dialog at once, so no wait is needed
        // before reading it.
        about.onRequestPermissionsResult(AboutActivity.PERMISSION_WRITE, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("1.修复已知问题\n2.优化工单处理流程", text(offer.findViewById(R.id.content_txt)));
        // Cancelling closes the offer and opens no other dialog, so it is still the latest one.
        offer.findViewById(R.id.cancel_layout).performClick();
        assertTrue(!offer.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == offer);
    }
}
