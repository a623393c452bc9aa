/*
 * Drives the trip editor XcActivity and its road-map editor AddXcInfoActivity under Robolectric
 * against the test server, by clicking views and acting on whatever dialog the click shows. Each
 * check then reads the latest toast, the bound views, or the server's myTrip list. openTrip picks
 * new or existing mode through the "type" and "id" extras. The dialog helpers rely on
 * ShadowDialog.getLatestDialog being the one the click just opened. The road-map test reloads the
 * day list by pausing and resuming the controller, and waits for each asynchronous save to finish
 * the editor before it looks.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DateRangeDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonArray;
import com.zy.ly.page.AddXcInfoActivity;
import com.zy.ly.page.XcActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The trip editor and its road map: XcActivity as HomeFragment opens it. */
public class TripTest extends ServerTestBase {

    /**
     * Only type 1 carries an id, which makes the activity load an existing trip; type 0 opens an
     * empty editor. setup() runs create through resume, so the binding is ready when this returns.
     */
    static ActivityController<XcActivity> openTrip(int type, int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), XcActivity.class).putExtra("type", type);
        if (type == 1) i.putExtra("id", id);
        return Robolectric.buildActivity(XcActivity.class, i).setup();
    }

    /**
     * Only the newest toast is visible here, so each assertion must come right after the action
     * that raised it and before any other toast.
     */
    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Clicking the field must open a dialog holding two WheelPickers; their positions are set
     * directly and tvQ confirms. For example, (4, 5) on tvEndDuration makes the field read
     * "04小时05分钟".
     */
    static void pickTime(TextView field, int hour, int minute) {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelPicker) d.findViewById(R.id.tvWheelPicker1)).setSelectedItemPosition(hour);
        ((WheelPicker) d.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(minute);
        d.findViewById(R.id.tvQ).performClick();
    }

    /** Taps mode `code` in WaySelectDialog; returns the label that item shows. */
    static String pickWay(TextView field, int code) {
        // The child at index code is tapped, so the dialog's list must lay out at least code + 1
        // rows in 480×800. Code 11 must therefore be reachable without scrolling.
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyClerView);
        // Without a layout pass the RecyclerView has no children and getChildAt would return null.
        layout(rv, 480, 800);
        View item = rv.getChildAt(code);
        String label = text(item.findViewById(R.id.tvWay));
        item.performClick();
        // Choosing an item must also dismiss the dialog; the returned label lets callers compare
        // it with what the field shows.
        assertFalse(d.isShowing());
        return label;
    }

    /**
     * Fills every field the day editor needs: start, departure time 08:00, end, arrival 12:05, the
     * mode `way` and a duration of 4 h 5 min.
     */
    static void fillDay(AddXcInfoActivity add, String start, String end, int way) {
        add.binding.etStart.setText(start);
        pickTime(add.binding.tvStartTime, 8, 0);
        add.binding.etEnd.setText(end);
        pickTime(add.binding.tvEndTime, 12, 5);
        pickWay(add.binding.tvEndWay, way);
        pickTime(add.binding.tvEndDuration, 4, 5);
    }

    /**
     * The touch starts 100 px inside the row's right edge, at its vertical centre, and moves left
     * in 10 px steps. With dx = 200 that gives 20 MOVE events, then UP at x − 200. A dx below 10
     * sends no MOVE at all.
     */
    static View swipe(RecyclerView rv, int position, int dx) {
        View row = rv.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getRight() - 100;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 10; step <= dx; step += 10) touch(rv, MotionEvent.ACTION_MOVE, x - step, y);
        touch(rv, MotionEvent.ACTION_UP, x - dx, y);
        return row;
    }

    /**
     * The looper is idled so that click handlers posted by the touch, such as showing the confirm
     * dialog, run before the caller asserts.
     */
    static void tap(RecyclerView rv, float x, float y) {
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        touch(rv, MotionEvent.ACTION_UP, x, y);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JsonArray trips() throws Exception { return post("api/travel/myTrip", "{}").getAsJsonArray("data"); }

    // a new trip (type 0) is saved, shows back as type 1 and is updated there
    @Test
    public void newTripIsSavedAndShowsBackWhenReopened() throws Exception {
        // A new trip, so the save later must create it rather than update it.
        XcActivity xc = openTrip(0, 0).get();
        // a one-day range is refused and leaves the time empty
        xc.binding.tvTime.performClick();
        // Confirming before an end date is picked is refused, and tvTime stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvB).performClick();
        assertEquals("请选择日期", toast());
        assertEquals("", text(xc.binding.tvTime));
        xc.binding.tvTime.performClick();
        DateRangeDialog dates = (DateRangeDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 3);
        // The end date is three days ahead. The field then shows both dates as yyyy-MM-dd joined
        // by "-".
        dates.calendarView.selectDate(end.getTime());
        dates.findViewById(R.id.tvB).performClick();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String range = f.format(new Date()) + "-" + f.format(end.getTime());
        assertEquals(range, text(xc.binding.tvTime));

        // The destination is set but the title is not, so this save is refused with the title
        // prompt.
        xc.binding.et2.setText("杭州");
        xc.binding.tvAdd.performClick();
        assertEquals("请输入行程标题", toast());
        xc.binding.et1.setText("杭州三日");
        xc.binding.et3.setText("高铁");

        // tags: toggle, clear, add one through TipDialog
        ViewGroup tags = xc.binding.flowLayout;
        // Tapping a tag switches its background to the selected drawable; ivDeleteQd puts every
        // tag back to the plain one.
        tags.getChildAt(0).performClick();
        assertEquals(R.drawable.bg_57fdc1_c12, bg(tags.getChildAt(0)));
        xc.binding.ivDeleteQd.performClick();
        assertEquals(R.drawable.bg_f4f4f4_12, bg(tags.getChildAt(0)));
        tags.getChildAt(3).performClick();  // 手机
        tags.getChildAt(7).performClick();  // 添加
        Dialog tip = ShadowDialog.getLatestDialog();
        // An empty entry is refused with a toast and the dialog stays open.
        tip.findViewById(R.id.tvG).performClick();
        assertEquals("请输入内容", toast());
        ((TextView) tip.findViewById(R.id.etContent)).setText("相机");
        tip.findViewById(R.id.tvG).performClick();
        assertFalse(tip.isShowing());
        assertEquals("相机", text(tags.getChildAt(7).findViewById(R.id.tvText)));
        tags.getChildAt(7).performClick();

        xc.binding.tvAdd.performClick();
        // The save is asynchronous: the activity finishes only once the server has answered, and
        // the success toast follows.
        waitFor(xc::isFinishing);
        assertEquals("保存成功", toast());

        // myTrip holds just this trip, so item 0 is the one created above.
        XcActivity again = openTrip(1, trips().get(0).getAsJsonObject().get("id").getAsInt()).get();
        waitFor(() -> "杭州三日".equals(text(again.binding.et1)));
        assertEquals("杭州", text(again.binding.et2));
        assertEquals(range, text(again.binding.tvTime));
        assertEquals("高铁", text(again.binding.et3));
        // saved tags come first, selected, in reverse order; the default 手机 gives way
        ViewGroup tags2 = again.binding.flowLayout;
        // Nine children: the two saved tags are now listed first.
        assertEquals(9, tags2.getChildCount());
        assertEquals("相机", text(tags2.getChildAt(0).findViewById(R.id.tvText)));
        assertEquals("手机", text(tags2.getChildAt(1).findViewById(R.id.tvText)));
        assertEquals(R.drawable.bg_57fdc1_c12, bg(tags2.getChildAt(1)));
        // Past the saved tags, the remaining defaults are unselected.
        assertEquals(R.drawable.bg_f4f4f4_12, bg(tags2.getChildAt(2)));

        again.binding.et1.setText("杭州四日");
        again.binding.tvAdd.performClick();
        waitFor(again::isFinishing);
        assertEquals("修改成功", toast());
        // Still one trip, so saving in type 1 updated the record instead of adding a second.
        assertEquals(1, trips().size());
        assertEquals("杭州四日", trips().get(0).getAsJsonObject().get("title").getAsString());
    }

    // road map — add two days, edit one, swipe-delete one
    @Test
    public void roadMapDaysAreAddedEditedAndSwipeDeleted() throws Exception {
        // The trip is created directly through the API, so this test starts straight in edit mode.
        int tripId = post("api/travel/saveOrUpdateTrip", "{\"title\":\"北京两日\"}").getAsJsonObject("data").get("id").getAsInt();
        ActivityController<XcActivity> ctl = openTrip(1, tripId);
        XcActivity xc = ctl.get();
        // The second tab holds the road map with tvAddXc and the day list.
        xc.binding.tvTab2.performClick();

        xc.binding.tvAddXc.performClick();
        AddXcInfoActivity add = openNext(xc, AddXcInfoActivity.class);
        // With every field empty, the save is refused on the departure place first.
        add.binding.tvSave.performClick();
        assertEquals("请输入出发地", toast());
        fillDay(add, "北京", "天津", 1);
        assertEquals("04小时05分钟", text(add.binding.tvEndDuration));
        // Each press adds one destination row, numbered from 1.
        add.binding.linearAddXc.performClick();
        View row = add.binding.linearList.getChildAt(0);
        assertEquals("目的地1", text(row.findViewById(R.id.tvDes)));
        ((TextView) row.findViewById(R.id.etDes)).setText("故宫");
        pickTime(row.findViewById(R.id.tvDesTime), 10, 30);
        pickWay(row.findViewById(R.id.tvEndWay), 11);
        pickTime(row.findViewById(R.id.tvDesDuration), 1, 30);
        add.binding.tvSave.performClick();
        waitFor(add::isFinishing);
        assertEquals("保存成功", toast());

        // The day list reloads when the activity resumes, so pause/resume stands in for returning
        // from the editor.
        ctl.pause().resume();
        waitFor(() -> xc.xcList.size() == 1);
        xc.binding.tvAddXc.performClick();
        AddXcInfoActivity add2 = openNext(xc, AddXcInfoActivity.class);
        fillDay(add2, "天津", "上海", 0);
        add2.binding.tvSave.performClick();
        waitFor(add2::isFinishing);
        ctl.pause().resume();
        waitFor(() -> xc.xcList.size() == 2);
        RecyclerView rv = xc.binding.recyCler;
        // Rows exist as children only after a layout; the list must be laid out again after every
        // reload.
        layout(rv, 480, 800);
        assertEquals("Day1", text(rv.getChildAt(0).findViewById(R.id.tvName)));
        assertEquals("Day2", text(rv.getChildAt(1).findViewById(R.id.tvName)));

        // edit day 1: the editor opens filled in, codes shown as labels
        rv.getChildAt(0).performClick();
        AddXcInfoActivity edit = openNext(xc, AddXcInfoActivity.class);
        assertEquals("北京", text(edit.binding.etStart));
        assertEquals("高铁", text(edit.binding.tvEndWay));
        View row1 = edit.binding.linearList.getChildAt(0);
        assertEquals("故宫", text(row1.findViewById(R.id.etDes)));
        assertEquals("步行", text(row1.findViewById(R.id.tvEndWay)));
        assertEquals("01小时30分钟", text(row1.findViewById(R.id.tvDesDuration)));
        edit.binding.etEnd.setText("天津南");
        edit.binding.tvSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        ctl.pause().resume();
        // Waits until the reloaded first day carries the edited end place, showing the update
        // reached the server.
        waitFor(() -> "天津南".equals(xc.xcList.get(0).getEndPlace()));

        // swipe day 1 open, tap its delete menu, confirm
        layout(rv, 480, 800);
        // A 200 px drag passes the delete menu's width, so the row snaps open by exactly the menu
        // width rather than by the drag distance.
        View swiped = swipe(rv, 0, 200);
        int menu = swiped.findViewById(R.id.delete_layout).getWidth();
        assertTrue(menu > 0);
        assertEquals(menu, swiped.getScrollX());
        // The tap lands at the centre of the exposed menu; the row closes to scroll 0 and a
        // confirm dialog opens.
        tap(rv, swiped.getRight() - menu / 2f, swiped.getTop() + swiped.getHeight() / 2f);
        assertEquals(0, swiped.getScrollX());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // tvG confirms the delete; the list then reloads with one day.
        confirm.findViewById(R.id.tvG).performClick();
        waitFor(() -> xc.xcList.size() == 1);
        assertEquals("删除成功", toast());
        layout(rv, 480, 800);
        assertEquals(1, rv.getChildCount());
        assertEquals("Day1", text(rv.getChildAt(0).findViewById(R.id.tvName)));
        // The survivor is the former Day2 (天津 to 上海), renumbered Day1.
        assertEquals("天津", xc.xcList.get(0).getPlaceDeparture());

        // deleting the last day empties the list
        View last = swipe(rv, 0, 200);
        // Reuses the menu width measured on the first row, because all rows share the same layout.
        tap(rv, last.getRight() - menu / 2f, last.getTop() + last.getHeight() / 2f);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvG).performClick();
        waitFor(xc.xcList::isEmpty);
        layout(rv, 480, 800);
        assertEquals(0, rv.getChildCount());
    }
}
