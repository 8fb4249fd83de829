/*
 * Uploads two pictures to an order through the app's own upload model, opens that order's detail
 * screen, and taps the second thumbnail. The full-screen viewer must receive both picture
 * addresses from the test server, start on the tapped picture, update its counter as the pager
 * moves, and close on a tap.
 */
package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.RepairDetailActivity;
import com.mellarex.cylcproperty.base.ShowPicListActivity;
import com.mellarex.cylcproperty.model.ReportPublishModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 32: a record's pictures, opened full screen from its detail screen.
 */
public class PicturesTest extends ServerTestBase {

    @Test
    public void theTappedPictureOfAnOrderOpensFullScreenAndATapClosesIt() throws Exception {
        login("wy_admin", "123456", 1);
        List<String> uploaded = new ArrayList<>();
        for (int number = 1; number <= 2; number++) {
            // Each upload passes its number, 1 or 2, and collect() adds its result to uploaded;
            // the wait below ends once both have arrived.
            new ReportPublishModel().submitPic(2, 1, number, picture().getPath(), collect(uploaded));
        }
        waitFor(() -> uploaded.size() == 2);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class)
                .putExtra("key_type", 0).putExtra("key_index", 1).putExtra("key_id", 1);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, open).setup().get();
        ViewGroup thumbnails = detail.findViewById(R.id.grid_layout);
        // Thumbnails appear only after the detail has loaded, so the wait is for both of them.
        waitFor(() -> thumbnails.getChildCount() == 2);
        thumbnails.getChildAt(1).findViewById(R.id.img).performClick();

        Intent show = next(detail, ShowPicListActivity.class);
        ArrayList<String> pictures = show.getStringArrayListExtra("key_pic_list");
        assertEquals(2, pictures.size());
        // The picture addresses point at the upload path of the local test server.
        assertTrue(pictures.get(1).startsWith("http://127.0.0.1:" + server.port() + "/upload/"));
        ShowPicListActivity viewer = Robolectric.buildActivity(ShowPicListActivity.class, show).setup().get();
        TextView index = viewer.findViewById(R.id.show_pic_index_txt);
        ViewPager pager = viewer.findViewById(R.id.show_pic_view_pager);
        // The counter is one-based: tapping the second thumbnail (index 1) shows 2 of 2, and
        // paging to index 0 shows 1 of 2.
        assertEquals("2/2", index.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals("1/2", index.getText().toString());
        // A tap on the shown picture finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
