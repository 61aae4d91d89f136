/*
 * A Robolectric test of RangeCalendarView's tap selection. It lays the view out in a real
 * activity, finds the last month's grid in the month list, sends synthetic down/up taps at
 * computed cell centres, and collects what the single-day and range listeners report. The asserted
 * order shows that a tap before the pending start day restarts the selection, and that the next
 * later tap completes the range.
 */
package com.lorvizo.calendar.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.calendar.model.DateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeCalendarViewTest {

    /** Taps a day of December 2024, whose first (Monday-first) row starts with six November days. */
    private static void tapDecember(View month, int day) {
        // Six leading cells precede day 1, so day 10 lands at index 15: column 15 % 7 = 1 and row
        // 15 / 7 = 2, tapped at x = 1.5 cells and y = 2.5 rows.
        int index = 6 + day - 1;
        // getWidth() / 7 divides integers, so the cell width drops the leftover pixels before it
        // becomes a float.
        float cell = month.getWidth() / 7;
        // Rows are taken as 48 dp high, truncated to whole pixels. This must match the month
        // view's own row height for taps to hit the intended day.
        float row = (int) (48 * month.getResources().getDisplayMetrics().density);
        float x = (index % 7) * cell + cell / 2;
        float y = (index / 7) * row + row / 2;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and one position, so the view sees a tap with no
        // movement.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void firstTapPicksADayAndALaterTapEndsTheRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RangeCalendarView calendar = new RangeCalendarView(activity);
        activity.setContentView(calendar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The range ends before today, so the list opens at its last month, December 2024.
        calendar.setDateRange(new DateInfo(2024, 1, 1).toMillis(), new DateInfo(2024, 12, 31).toMillis());
        List<String> picks = new ArrayList<>();
        calendar.setOnDateRangeSelectedSingleListener(date -> picks.add("single " + date.format()));
        calendar.setOnDateRangeSelectedListener((view, selected, start, end) -> picks.add(start.format() + " to " + end.format()));
        // Idling the main looper lets the list lay out and bind its month views before they are
        // looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView months = (RecyclerView) calendar.getChildAt(1);
        // Adapter position 11 is the twelfth month counted from the range start; child 1 of its
        // item view is taken as the month grid.
        View december = ((ViewGroup) months.findViewHolderForAdapterPosition(11).itemView).getChildAt(1);
        tapDecember(december, 10);
        tapDecember(december, 3);
        tapDecember(december, 20);

        // Runs anything the taps posted to the main thread before the listener calls are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, picks.size());
        assertEquals("single 2024-12-10", picks.get(0));
        assertEquals("single 2024-12-03", picks.get(1));
        assertEquals("2024-12-03 to 2024-12-20", picks.get(2));
    }
}
