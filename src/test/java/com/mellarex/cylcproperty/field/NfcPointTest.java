/*
 * Robolectric tests of registering a patrol point, which pairs a card id, read from an NFC tag
 * intent or typed, with a point name and submits both to the server. open() logs in the engineer,
 * builds NFCActivity and keeps its two boxes and submit button in fields. Submit is clickable only
 * while both boxes hold text. A successful submit clears both boxes, and the new point appears on
 * route 1.
 */
package com.mellarex.cylcproperty.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.NFCActivity;
import com.mellarex.cylcproperty.activity.PatrolDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21: a card id read from a tag (or typed) registered with a point name.
 */
public class NfcPointTest extends ServerTestBase {

    /**
     * Kept so tests can deliver new intents, as a tag discovery would.
     */
    private ActivityController<NFCActivity> controller;
    private EditText card;
    private EditText name;
    private View submit;

    @Before
    public void open() {
        login("wy_engineer", "123456", 1);
        controller = Robolectric.buildActivity(NFCActivity.class).setup();
        card = controller.get().findViewById(R.id.nfc_edit);
        name = controller.get().findViewById(R.id.point_edit);
        submit = controller.get().findViewById(R.id.submit_txt);
    }

    @Test
    public void aTagHeldToThePhoneIsRegisteredUnderTheTypedName() {
        // A tag intent delivered to the running screen fills the card box with the tag's id and
        // shows it as a toast.
        controller.newIntent(tag("a1b2c3d6"));
        assertEquals("a1b2c3d6", card.getText().toString());
        assertEquals("a1b2c3d6", ShadowToast.getTextOfLatestToast());
        name.setText("东门岗亭北侧");
        // Typing a name while a card id is present enables submit.
        assertTrue(submit.isClickable());
        submit.performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit empties both boxes, which disables submit again.
        assertEquals("", card.getText().toString());
        assertEquals("", name.getText().toString());
        assertFalse(submit.isClickable());

        Intent route = new Intent(RuntimeEnvironment.getApplication(), PatrolDetailActivity.class)
                .putExtra("key_id", 1).putExtra("key_name", "东区夜间巡更");
        LinearLayout points = Robolectric.buildActivity(PatrolDetailActivity.class, route).setup().get()
                .findViewById(R.id.point_layout);
        // Route 1 had two points before, and the registered one appears third, at index 2.
        waitFor(() -> points.getChildCount() == 3);
        assertEquals("巡更点：东门岗亭北侧",
                text(points.getChildAt(2), R.id.point_name_txt));
    }

    @Test
    public void submittingNeedsBothTheCardAndTheName() {
        card.setText("04aa55");
        // A card id alone leaves submit disabled, and clicking anyway opens no dialog.
        assertFalse(submit.isClickable());
        submit.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        name.setText("配电房门口");
        assertTrue(submit.isClickable());
        card.requestFocus();
        // With the card box focused, the delete button empties it, which disables submit even
        // though the name remains.
        controller.get().findViewById(R.id.nfc_delete_img).performClick();
        assertEquals("", card.getText().toString());
        assertFalse(submit.isClickable());
    }
}
