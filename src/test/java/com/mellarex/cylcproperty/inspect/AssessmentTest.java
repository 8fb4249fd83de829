/*
 * Takes an assessor through the property assessment flow: the list of assessments by status, the
 * categories of one assessment, and the scored items of a category. Each test starts from the
 * unscored list that open() loads for the role-2 account. The first test scores a category,
 * reopens it to see the stored marks, then returns to the list to find the assessment moved to the
 * scoring tab. The second test enters a mark larger than the item allows. mark() peeks at the
 * started intent rather than taking it, so the caller can later deliver the result to that same
 * request.
 */
package com.mellarex.cylcproperty.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;
import com.mellarex.cylcproperty.ServerTestBase;
import com.mellarex.cylcproperty.activity.Quality1DetailActivity;
import com.mellarex.cylcproperty.activity.Quality1ListActivity;
import com.mellarex.cylcproperty.activity.Quality1ListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: property assessment, the list by status, a category's items marked.
 */
public class AssessmentTest extends ServerTestBase {

    private ActivityController<Quality1ListActivity> controller;
    private Quality1ListActivity list;

    @Before
    public void open() {
        // The third argument to login is 2 here, while the other tests in this document pass 1.
        login("jg_assessor", "123456", 2);
        controller = Robolectric.buildActivity(Quality1ListActivity.class).setup();
        list = controller.get();
        // Only a non-empty list is awaited; the first test then checks the exact count of two.
        waitFor(() -> rows(list, R.id.list_view) > 0);
    }

    @Test
    public void markingACategoryMovesTheAssessmentToScoringAndShowsTheMarks() {
        assertEquals(2, rows(list, R.id.list_view));
        assertEquals("物业服务月度考核", text(row(list, R.id.list_view, 0), R.id.title_txt));
        assertEquals("翠湖花园", text(row(list, R.id.list_view, 0), R.id.region_txt));
        assertEquals("未评分", text(row(list, R.id.list_view, 0), R.id.status_txt));
        row(list, R.id.list_view, 0).findViewById(R.id.layout).performClick();
        ActivityController<Quality1ListDetailActivity> detail = Robolectric.buildActivity(
                Quality1ListDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        Quality1ListDetailActivity categories = detail.get();
        waitFor(() -> rows(categories, R.id.list_view) == 2);
        assertEquals("环境卫生", text(row(categories, R.id.list_view, 0), R.id.title_txt));

        Quality1DetailActivity items = mark(categories);
        View submit = items.findViewById(R.id.submit_txt);
        // Submit stays unclickable until every item of the category has a mark; it turns clickable
        // after both rows are scored.
        assertFalse(submit.isClickable());
        score(items, 0, "8");
        score(items, 1, "9.5");
        assertTrue(submit.isClickable());
        submit.performClick();
        waitFor(items::isFinishing);
        // This takes the request that mark() only peeked at, and answers it with RESULT_OK so the
        // categories screen reloads.
        shadowOf(categories).receiveResult(shadowOf(categories).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> rows(categories, R.id.list_view) == 2);

        Quality1DetailActivity marked = mark(categories);
        // A mark typed as "8" is shown back as "8.0" when the category is reopened.
        assertEquals("8.0", text(row(marked, R.id.list_view, 0), R.id.score_edit));
        assertEquals("9.5", text(row(marked, R.id.list_view, 1), R.id.score_edit));

        // Back from the categories: Android resumes the list before it destroys the categories screen.
        controller.pause().resume();
        detail.pause().stop().destroy();
        // The scored assessment has left the unscored list, so only the other one remains.
        waitFor(() -> rows(list, R.id.list_view) == 1);
        assertEquals("锦绣家园", text(row(list, R.id.list_view, 0), R.id.region_txt));
        // Switching to the scoring tab lists both assessments, with the one just scored first.
        list.findViewById(R.id.scoring_layout).performClick();
        waitFor(() -> rows(list, R.id.list_view) == 2);
        assertEquals("评分中", text(row(list, R.id.list_view, 0), R.id.status_txt));
        assertEquals("翠湖花园", text(row(list, R.id.list_view, 0), R.id.region_txt));
    }

    @Test
    public void aMarkAboveTheItemsValueIsClearedAndSubmitStaysOff() {
        // The last row is opened so that this test marks a different assessment from the first
        // test.
        row(list, R.id.list_view, rows(list, R.id.list_view) - 1).findViewById(R.id.layout).performClick();
        Quality1ListDetailActivity categories = Robolectric.buildActivity(Quality1ListDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(categories, R.id.list_view) == 2);
        Quality1DetailActivity items = mark(categories);
        score(items, 0, "8");
        TextView second = row(items, R.id.list_view, 1).findViewById(R.id.score_edit);
        // The second item is given 11, which is more than it allows; the screen answers with a
        // toast and clears the field.
        second.setText("11");
        assertEquals("不能超过总分噢！", ShadowToast.getTextOfLatestToast());
        assertEquals("", second.getText().toString());
        assertFalse(items.findViewById(R.id.submit_txt).isClickable());
    }

    /**
     * Opens the first category of the assessment to mark (or see) its items.
     */
    private static Quality1DetailActivity mark(Quality1ListDetailActivity categories) {
        row(categories, R.id.list_view, 0).findViewById(R.id.layout).performClick();
        // The intent is peeked rather than taken, so that it stays in the queue for a later
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(categories).peekNextStartedActivityForResult().intent;
        Quality1DetailActivity items = Robolectric.buildActivity(Quality1DetailActivity.class, intent).setup().get();
        // Waits until the items have loaded and the main layout is shown.
        waitFor(() -> items.findViewById(R.id.base_layout).getVisibility() == View.VISIBLE);
        return items;
    }

    /**
     * Fills the mark field in the row at the given position.
     */
    private static void score(Quality1DetailActivity items, int position, String value) {
        ((TextView) row(items, R.id.list_view, position).findViewById(R.id.score_edit)).setText(value);
    }
}
