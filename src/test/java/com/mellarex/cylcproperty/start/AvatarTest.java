/*
 * Changes the head image from the gallery and from the camera, each time through the crop screen,
 * which uploads the result. Main screen starts each step for a result and the test hands results
 * back by hand, since Robolectric only records started activities. cropAndUpload confirms a crop
 * and checks it ended with RESULT_OK. MediaScanner is registered under the MediaStore authority so
 * the camera path can get an address for the file a shot is written to.
 */
package com.mellarex.cylcproperty.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.widget.cutHeadImg.CutHeadImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AvatarTest extends ServerTestBase {

    @Test
    public void galleryPictureIsCroppedUploadedAndShown() throws Exception {
        login("wy_service", "123456", 1);
        // Granting storage up front lets the gallery option go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.head_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galley_layout).performClick();
        // The gallery option starts an ACTION_GET_CONTENT picker for a result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The chosen picture comes back as a file URI, after which main starts the crop screen for
        // a result.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        cropAndUpload(shadowOf(main).getNextStartedActivityForResult().intent);
        String url = AppInfo.getUserBean(main).getHeadImgUrl();
        // The uploaded name carries a per-account prefix: head3_ here and head5_ for wy_guard
        // below.
        assertTrue(url, url.contains("/upload/head3_"));
        // Pausing and resuming makes main load the head image again; Glide shows it as a
        // TransitionDrawable whose second layer is the loaded GlideDrawable.
        controller.pause().resume();
        ImageView head = main.findViewById(R.id.main_head_img);
        waitFor(() -> head.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) head.getDrawable()).getDrawable(1) instanceof GlideDrawable);

        // A new login reads the user from the server, so an unchanged URL shows the upload was
        // saved there.
        login("wy_service", "123456", 1);
        assertEquals(url, AppInfo.getUserBean(main).getHeadImgUrl());
    }

    @Test
    public void shootingAsksForCameraAndStorageThenCropsTheShot() throws Exception {
        login("wy_guard", "123456", 1);
        // Without a provider under MediaStore.AUTHORITY, the camera path has nothing to ask for
        // the shot's address.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.head_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shot_layout).performClick();
        // The shot option asks for camera and storage together, in that order.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked);
        // One denial out of two gives the no_permission toast and no camera intent.
        main.onRequestPermissionsResult(MainActivity.PERMISSION_CAMERA, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());

        // With both granted, the camera intent is started for a result.
        main.onRequestPermissionsResult(MainActivity.PERMISSION_CAMERA, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent shoot = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test picture is moved to the EXTRA_OUTPUT path, where a camera would have written
        // the shot.
        picture().renameTo(new File(output.getPath()));
        shadowOf(main).receiveResult(shoot, Activity.RESULT_OK, null);
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        // The crop intent is marked TYPE_CAMERA, so the crop screen reads the image from that
        // path.
        assertEquals(CutHeadImageActivity.TYPE_CAMERA, crop.getIntExtra(CutHeadImageActivity.TYPE_KEY, 0));
        cropAndUpload(crop);
        assertTrue(AppInfo.getUserBean(main).getHeadImgUrl().contains("/upload/head5_"));
    }

    @Test
    public void aShotThatIsGoneIsNotCropped() {
        login("wy_guard", "123456", 1);
        // A camera crop whose file does not exist closes in setup and shows 图片读取失败！.
        Intent crop = new Intent(RuntimeEnvironment.getApplication(), CutHeadImageActivity.class)
                .putExtra(CutHeadImageActivity.TYPE_KEY, CutHeadImageActivity.TYPE_CAMERA)
                .putExtra(CutHeadImageActivity.CHOICE_ICON_URI_KEY, "/no/such/shot.jpg");
        CutHeadImageActivity cut = Robolectric.buildActivity(CutHeadImageActivity.class, crop).setup().get();
        assertTrue(cut.isFinishing());
        assertEquals("图片读取失败！", ShadowToast.getTextOfLatestToast());
    }

    private static void cropAndUpload(Intent crop) {
        // The crop screen uploads on OK and closes when done; RESULT_OK tells main that the upload
        // worked.
        CutHeadImageActivity cut = Robolectric.buildActivity(CutHeadImageActivity.class, crop).setup().get();
        cut.findViewById(R.id.cut_head_ok_txt).performClick();
        waitFor(cut::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
    }

    /**
     * The device's media store as far as a camera intent needs it: it scans the file that a shot
     * will be written to and answers its address.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
