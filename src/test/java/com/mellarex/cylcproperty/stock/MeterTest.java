/*
 * Checks meter reading against the test server, logged in with wy_engineer and with camera and
 * storage permission granted before each test. A scan answer for MT-0001 leads from
 * MeterMainActivity to MeterSubmitActivity, which shows the meter's user and last reading.
 * Submitting 130.2 with a photo must make a freshly built screen for the same meter show 130.2 and
 * the submitter as its last record. The second test checks that a lower reading is refused by the
 * server and that an unknown serial keeps the form hidden.
 */
package com.mellarex.cylcproperty.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.MeterMainActivity;
import com.mellarex.cylcproperty.activity.MeterSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 29, meters: a scanned meter's reading is submitted with a photo and becomes the last reading.
 */
public class MeterTest extends ServerTestBase {

    @Before
    public void setUp() {
        login("wy_engineer", "123456", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void scannedMeterReadingIsSubmittedWithPhoto() throws Exception {
        MeterMainActivity main = Robolectric.buildActivity(MeterMainActivity.class).setup().get();
        tap(main.findViewById(R.id.layout));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // The scanner's answer carries result code 161 and the serial under qr_scan_result; the
        // main screen then starts the submit screen for that serial.
        shadowOf(main).receiveResult(scan, 161, new Intent().putExtra("qr_scan_result", "MT-0001"));
        Intent toSubmit = shadowOf(main).getNextStartedActivity();

        MeterSubmitActivity submit = Robolectric.buildActivity(MeterSubmitActivity.class, toSubmit).setup().get();
        // The form stays GONE until the meter record has loaded.
        waitFor(() -> submit.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("用户姓名：张伟", text(submit, R.id.name_txt));
        assertEquals("抄表记录：123.5", text(submit, R.id.last_no_txt));
        // The reader's name arrives prefilled and is submitted as shown.
        assertEquals("孙强", text(submit, R.id.name_edit));
        type(submit, R.id.no_edit, "130.2");
        type(submit, R.id.desc_edit, "正常");
        addPicture(submit);
        tap(submit.findViewById(R.id.submit_txt));
        waitFor(submit::isFinishing);

        // Rebuilding from the same Intent reloads the meter from the server, so the last record
        // now shows the submitted value and name.
        MeterSubmitActivity again = Robolectric.buildActivity(MeterSubmitActivity.class, toSubmit).setup().get();
        waitFor(() -> again.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("抄表记录：130.2", text(again, R.id.last_no_txt));
        assertEquals("抄表人员：孙强", text(again, R.id.last_name_txt));
    }

    @Test
    public void aLowerReadingIsRefusedAndAnUnknownMeterShowsTheReason() throws Exception {
        MeterSubmitActivity submit = Robolectric.buildActivity(MeterSubmitActivity.class,
                new Intent().putExtra(MeterSubmitActivity.KEY_SN, "MT-0001")).setup().get();
        waitFor(() -> submit.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        // 99 lies below both readings seen in the other test, 123.5 and 130.2.
        type(submit, R.id.no_edit, "99");
        type(submit, R.id.desc_edit, "读数回退");
        addPicture(submit);
        tap(submit.findViewById(R.id.submit_txt));
        // The refusal comes from the server, so the test waits for the toast and the screen stays
        // open.
        waitFor(() -> "本次读数不能小于上次读数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(submit.isFinishing());

        MeterSubmitActivity unknown = Robolectric.buildActivity(MeterSubmitActivity.class,
                new Intent().putExtra(MeterSubmitActivity.KEY_SN, "MT-9999")).setup().get();
        // An unknown serial shows the server's reason as a toast and leaves the form GONE.
        waitFor(() -> "未找到该表".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, unknown.findViewById(R.id.layout).getVisibility());
    }
}
