/*
 * Runs the app from its launcher screen in Robolectric and prints the text of the screen it ends
 * on. Unless the server system property is already set, a PropertyServer starts on a free port and
 * the property points the app at it. Each screen is built from the intent the previous one
 * started, until a screen starts none. The main looper then runs for about a second so answers
 * from worker threads land, and describe walks the final window's views.
 */
package com.mellarex.cylcproperty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mellarex.cylcproperty.activity.MainActivity;
import com.mellarex.cylcproperty.web.AppHttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.PropertyServer;

/**
 * The start (README): runs the launcher in the host, Robolectric, with the server setting pointing
 * at the back-end stand-in (started here unless the setting is given), follows the screens it opens
 * and prints what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        PropertyServer server = null;
        if (System.getProperty(AppHttpRequest.SERVER_PROPERTY) == null) {
            // Port 0 lets the system pick a free port, which port() reads back for the property.
            server = PropertyServer.start(0);
            System.setProperty(AppHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        }
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop stops at the first screen that started no intent naming a component.
        for (Intent next = nextScreen(screen); next != null; next = nextScreen(screen)) {
            // The named class is loaded and built with that intent, so the new screen sees its
            // extras; asSubclass throws if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        // Twenty rounds of idling plus a 50 ms sleep give roughly one second for requests on
        // worker threads to post their answers.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        describe(screen.getWindow().getDecorView(), out);
        System.out.println(out);
        // Only a server started here is stopped; a server named by a given property is left
        // running.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The next screen of this app that the activity started; permission requests are passed over.
     */
    private static Intent nextScreen(Activity activity) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static void describe(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A plain text view with empty text yields empty and is dropped below, while an empty
            // EditText prints its hint in brackets, the placeholder a user sees.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "[" + text.getHint() + "]";
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in layout order, so printed lines follow the screen
            // top to bottom as laid out.
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
