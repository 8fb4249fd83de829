/*
 * Robolectric tests of messaging a property manager from the manager's detail page, run against
 * the test server through ServerTestBase helpers. Before each test a guard logs in and the main
 * screen stays open until the IM client reports the expected account, and then every activity the
 * main screen queued is drained. manager() fetches the manager list and opens a detail page for
 * one entry. That page's chat icon either opens the chat screen or, for a manager with no IM
 * account, shows a toast. Sent and received text is checked on the last row of the chat list.
 */
package com.mellarex.cylcproperty.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.ConstantDetailActivity;
import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.activity.SpikeDetailActivity;
import com.mellarex.cylcproperty.model.ConstantModel;
import com.mellarex.cylcproperty.model.bean.ConstantBean;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ChatTest extends ServerTestBase {

    @Before
    public void signUpToChat() {
        // The main screen signs the staff member up to the IM service and logs them in.
        login("wy_guard", "123456", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Login to the IM client happens in the background, so the wait keeps tests from opening a
        // chat before the account exists.
        waitFor(() -> JMessageClient.getMyInfo() != null && JMessageClient.getMyInfo().getUserName().equals("appuser1234565"));
        // what the main screen itself asks for (its download permission, once the version
        // answer is in) is not this job's
        waitFor(() -> shadowOf(main).getNextStartedActivity() != null);
        // Each call pops one started intent, so looping until null empties the queue; later
        // getNextStartedActivity calls then see only what a test itself starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void chatWithAManagerWhoUsesThePhoneApp() {
        RegisterOptionalUserInfo profile = new RegisterOptionalUserInfo();
        profile.setNickname("郭婷");
        // Registers the manager's account with the IM client, which is what lets the chat icon
        // open a chat. The null callback means the result isn't awaited.
        JMessageClient.register("mellarex1234563", "secret", profile, null); // the manager's phone signs up
        // manager(3) takes the third entry of the first page, index 2.
        ConstantDetailActivity card = manager(3);
        assertEquals("管家姓名：郭婷", text(card.findViewById(R.id.name_txt)));
        tap(card.findViewById(R.id.spike_img));
        Intent chatIntent = shadowOf(card).getNextStartedActivity();
        // Builds the chat screen from the exact intent the detail page started, so its extras are
        // the ones the page chose.
        SpikeDetailActivity chat = Robolectric.buildActivity(SpikeDetailActivity.class, chatIntent).setup().get();
        // The title is filled only once the screen has looked up the manager's nickname, hence the
        // wait.
        waitFor(() -> text(chat.findViewById(R.id.title_bar_txt)).equals("郭婷"));

        ((TextView) chat.findViewById(R.id.edit)).setText("3栋电梯停了");
        // select_layout acts as the send control, and the edit box is cleared once the message is
        // sent, which is what the wait detects.
        tap(chat.findViewById(R.id.select_layout));
        waitFor(() -> text(chat.findViewById(R.id.edit)).isEmpty());
        assertEquals("3栋电梯停了", lastRow(chat));
        // Simulates the manager's reply arriving, which must show up as the new last row.
        JMessageClient.receiveTextMessage("mellarex1234563", "马上派人去看");
        waitFor(() -> lastRow(chat).equals("马上派人去看"));
    }

    @Test
    public void aManagerWithoutTheAppCannotBeMessaged() {
        // The first manager has no IM account registered in this test, so tapping chat gives a
        // toast and starts nothing.
        ConstantDetailActivity card = manager(1);
        tap(card.findViewById(R.id.spike_img));
        assertEquals("该用户未用手机登陆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    /**
     * The manager's page, with the manager as the list of managers hands it over.
     */
    private static ConstantDetailActivity manager(int id) {
        // Asks for page 1 with a null second argument and collects each answer into answers; the
        // wait ends at the first answer. The id is 1-based, so manager(1) takes index 0, and an id
        // past the list's size throws IndexOutOfBoundsException.
        List<List<ConstantBean>> answers = new ArrayList<>();
        new ConstantModel().requestList(1, null, collect(answers));
        waitFor(() -> !answers.isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstantDetailActivity.class);
        intent.putExtra(ConstantDetailActivity.KEY_BEAN, answers.get(0).get(id - 1));
        return Robolectric.buildActivity(ConstantDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads the content of the last row, the newest message, so each check concerns only what was
     * sent or received last.
     */
    private static String lastRow(SpikeDetailActivity chat) {
        ListView list = listView(chat, R.id.list_view);
        return cell(list, rows(list) - 1, R.id.content_txt);
    }
}
