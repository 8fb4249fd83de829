package com.mellarex.cylcproperty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.LoginModel;
import com.mellarex.cylcproperty.web.AppHttpRequest;
import com.mellarex.cylcproperty.web.HttpRequestListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import stubserver.PropertyServer;

/**
 * Job tests: a fresh back-end stand-in for each test class, the server setting pointing at it; and
 * the steps of a user that the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static PropertyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PropertyServer.start(0);
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(AppHttpRequest.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * ButterKnife turns clicks back on by a post to the main looper; it runs before the next test.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: answers come back from worker threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in through the app's own LoginModel, as the login screen does, and waits for the stored user.
     */
    protected static void login(String account, String password, int mode) {
        AppInfo.clearAllUserInfo(RuntimeEnvironment.getApplication());
        new LoginModel().login(RuntimeEnvironment.getApplication(), account, password, "", "", "-1", mode, null);
        waitFor(() -> AppInfo.isLogin(RuntimeEnvironment.getApplication()));
    }

    /**
     * A tap, then the main looper runs, as between two taps of a user (ButterKnife drops a second tap
     * in the same frame).
     */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the value into the screen's field.
     */
    protected static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * The text that the text view shows.
     */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The text of the text view of that id inside the view.
     */
    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /**
     * The text of the screen's text view of that id.
     */
    protected static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /**
     * Waits for the dialog holding the list of that id to show, taps the row at that position, and
     * runs the main looper.
     */
    protected static void pick(int listId, int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(listId) != null);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(listId)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks today plus the given days in the open date picker, wheel by wheel as a user turns them,
     * and confirms.
     */
    protected static void pickDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day};
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
        for (int k = 0; k < 3; k++) {
            NumberPicker wheel = picker.findViewById(wheels[k]);
            int old = wheel.getValue();
            wheel.setValue(values[k]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[k]);
        }
        tap(picker.findViewById(R.id.date_picker_ok_txt));
    }

    /**
     * Sets the form's start and end time to today at these hours (minutes 0) in the time pickers.
     */
    protected static void pickTimes(Activity form, int startHour, int endHour) {
        for (int[] field : new int[][]{{R.id.start_time_edit, startHour}, {R.id.end_time_edit, endHour}}) {
            tap(form.findViewById(field[0]));
            Dialog picker = ShadowDialog.getLatestDialog();
            ((NumberPicker) picker.findViewById(R.id.date_picker_hour)).setValue(field[1]);
            ((NumberPicker) picker.findViewById(R.id.date_picker_minute)).setValue(0);
            tap(picker.findViewById(R.id.date_picker_ok_txt));
        }
    }

    /**
     * Today plus the given days, as the screens write a date.
     */
    protected static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * A small PNG picture in a new file of the app's cache folder, as a gallery or a camera leaves one.
     */
    protected static File picture() throws IOException {
        File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Adds a picture as a user does: the form's add tile, the gallery choice, and a picture picked there.
     */
    protected static void addPicture(Activity form) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = form.findViewById(R.id.grid_view);
        tap(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.img));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.galley_layout));
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
    }

    /**
     * The intent the system hands to the screen in front when a tag with this id (hex) is held to the phone.
     */
    protected static Intent tag(String hex) {
        byte[] id = new byte[hex.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]),
                ClassParameter.from(long.class, 0L));
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    /**
     * The next screen that this screen started, checked to be of the expected class.
     */
    protected static Intent next(Activity screen, Class<?> expected) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Waits until the app's next started screen is of that class, then starts it.
     */
    protected static <T extends Activity> T started(Class<T> screen) {
        waitFor(() -> {
            Intent top = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return top != null && top.getComponent() != null && top.getComponent().getClassName().equals(screen.getName());
        });
        return Robolectric.buildActivity(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /**
     * The loading dialog that the last request showed has gone: the request was answered.
     */
    protected static boolean answered() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && !dialog.isShowing();
    }

    /**
     * A listener for a request made through a model: it adds each answer to the list and fails the
     * test on an error.
     */
    protected static <T> HttpRequestListener<T> collect(List<T> answers) {
        return new HttpRequestListener<T>() {
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onResponseError(int code, String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onTokenError(int code, String msg) {
                throw new AssertionError(msg);
            }

            @Override
            public void onNetworkError() {
                throw new AssertionError("network");
            }

            @Override
            public void onResponseSuccess(int type, T answer) {
                answers.add(answer);
            }
        };
    }

    /**
     * The list inside the screen's pull-to-refresh view of that id.
     */
    protected static ListView listView(Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    /**
     * How many rows the list shows, its header and footer rows not counted.
     */
    protected static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * How many rows the screen's pull-to-refresh list of that id shows.
     */
    protected static int rows(Activity screen, int listId) {
        return rows(listView(screen, listId));
    }

    /**
     * The row at that position (header rows not counted), as the list's adapter draws it.
     */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * The row at that position of the screen's pull-to-refresh list of that id.
     */
    protected static View row(Activity screen, int listId, int position) {
        return row(listView(screen, listId), position);
    }

    /**
     * The text of the text view of that id in the list's row at that position.
     */
    protected static String cell(ListView list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * The page of the pager whose search field asks for that input, or the page without such a
     * field for null.
     */
    protected static View page(ViewPager pager, String hint) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView edit = pager.getChildAt(i).findViewById(R.id.edit);
            if (edit == null ? hint == null : hint != null && hint.contentEquals(edit.getHint())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + hint);
    }
}
