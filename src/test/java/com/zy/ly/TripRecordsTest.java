/*
 * Robolectric tests that seed a trip through inherited post calls to the server API, then open its
 * pages and drive them through their views: the itinerary picture and its PNG export to
 * MediaStore, scenic-spot chips and travel records with picked images, the day editor's traffic
 * code and label tables, the flattening of days into at most eight picture slots, and the swipe
 * menu on road-map rows. Asynchronous work is awaited with waitFor, and each newly started page is
 * picked up with openNext. Helpers imported from TripTest fill the day editor, pick times and
 * ways, send touches and read the latest toast.
 */
package com.zy.ly;

import static com.zy.ly.TripTest.fillDay;
import static com.zy.ly.TripTest.openTrip;
import static com.zy.ly.TripTest.pickTime;
import static com.zy.ly.TripTest.pickWay;
import static com.zy.ly.TripTest.swipe;
import static com.zy.ly.TripTest.tap;
import static com.zy.ly.TripTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.ly.bean.XcListBean;
import com.zy.ly.page.AddXcInfoActivity;
import com.zy.ly.page.LyInfoActivity;
import com.zy.ly.page.XcActivity;
import com.zy.ly.page.XcInfoActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The itinerary picture, travel records, and the rules under the road map. */
public class TripRecordsTest extends ServerTestBase {

    /**
     * The only permission the tests expect the record page to request; grant checks for it.
     */
    private static final String PERM = Manifest.permission.READ_MEDIA_IMAGES;

    private int seedTrip() throws Exception {
        // Returns the id the server assigned, read from data.id of the response; each test seeds
        // its own trip.
        return post("api/travel/saveOrUpdateTrip", "{\"title\":\"华东游\"}").getAsJsonObject("data").get("id").getAsInt();
    }

    /** A day as the stand-in keeps it: from, stops (by bus, code 3), to (by code traffic). */
    private static String day(String from, String to, String traffic, String... stops) {
        StringBuilder s = new StringBuilder();
        // Each stop gets time t plus its name, duration d plus its name and traffic 3; for example
        // stop u3 gets duration du3, which the picture test reads back.
        for (String p : stops) s.append(s.length() > 0 ? "," : "").append(String.format("{\"place\":\"%s\",\"time\":\"t%1$s\",\"traffic\":\"3\",\"duration\":\"d%1$s\"}", p));
        // %1$s and %2$s reuse from and to, so the departure time is t plus from and the end time t
        // plus to; every day ends with the same duration 2小时.
        return String.format("{\"placeDeparture\":\"%s\",\"departureTime\":\"t%1$s\",\"endPlace\":\"%s\",\"endTime\":\"t%2$s\","
                + "\"endTraffic\":\"%s\",\"endDuration\":\"2小时\",\"destinationList\":[%s]}", from, to, traffic, s);
    }

    private void seedDay(int tripId, String day) throws Exception {
        // The tripId is spliced in by dropping the day JSON's opening brace, so day must start
        // with { and keeps its own closing one.
        post("api/travel/saveOrUpdateTripRoadMap", "{\"tripId\":" + tripId + "," + day.substring(1));
    }

    /**
     * The road map is the second tab, so its list fills only after tvTab2 is clicked; waitFor then
     * requires exactly days entries, and the 480 by 800 layout creates the row views that later
     * clicks and swipes need.
     */
    private static ActivityController<XcActivity> roadMap(int tripId, int days) throws Exception {
        ActivityController<XcActivity> ctl = openTrip(1, tripId);
        ctl.get().binding.tvTab2.performClick();
        waitFor(() -> ctl.get().xcList.size() == days);
        layout(ctl.get().binding.recyCler, 480, 800);
        return ctl;
    }

    /** Answers the pending permission request as the system would on "allow". */
    private static void grant(Activity a) {
        // getLastRequestedPermission returns the request the page made, and its first permission
        // must be PERM.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(PERM, req.requestedPermissions[0]);
        // The grant is recorded on the application first, so permission checks made in the
        // callback see it as granted, then the result is delivered by hand with the same request
        // code.
        shadowOf(a.getApplication()).grantPermissions(PERM);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    // the road map's "post" opens the picture; it saves a PNG through MediaStore
    @Test
    public void itineraryPictureShowsTheDaysAndSavesAPng() throws Exception {
        int tripId = seedTrip();
        seedDay(tripId, day("北京", "天津", "1", "故宫"));
        seedDay(tripId, day("天津", "上海", "1", "外滩"));
        XcActivity xc = roadMap(tripId, 2).get();
        xc.binding.tvPost.performClick();
        XcInfoActivity info = openNext(xc, XcInfoActivity.class);
        // The title joins the last place with the slot count: two days of departure, one stop and
        // end give 6 slots, and slot 6 is labelled 终点.
        assertEquals("上海6日游", text(info.binding.tvTitle));
        assertEquals("终点", text(info.binding.tvDay6));

        // Robolectric's FakeMediaProvider can't open files on Java 17 without --add-opens java.base/java.io
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Row 1 is the first MediaStore insert, so writes to it land in png instead of a file.
        shadowOf(info.getContentResolver()).registerOutputStream(Uri.parse(Media.EXTERNAL_CONTENT_URI + "/1"), png);
        info.binding.tvPost.performClick();   // a new gallery entry needs no permission on API 33+
        assertNull(shadowOf(info).getLastRequestedPermission());
        assertEquals(View.GONE, info.binding.layerPermission.getVisibility());
        waitFor(() -> "图片保存成功".equals(toast()));
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The saved image has the laid-out size of the nest view.
        assertEquals(info.binding.nest.getWidth(), saved.getWidth());
        assertEquals(info.binding.nest.getHeight(), saved.getHeight());
        try (Cursor c = info.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[]{
                Media.DISPLAY_NAME, Media.MIME_TYPE, Media.RELATIVE_PATH}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertTrue(c.getString(0).matches("screenshot_\\d+\\.png"));
            assertEquals("image/png", c.getString(1));
            assertEquals("Pictures/MyApp", c.getString(2));
        }
    }

    /**
     * The last chip is always the add entry; clicking it opens an input dialog, which is taken as
     * the latest dialog, filled and confirmed with tvG.
     */
    private static void addChip(XcActivity xc, String name) {
        ViewGroup flow = xc.binding.flowLayoutJd;
        flow.getChildAt(flow.getChildCount() - 1).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etContent)).setText(name);
        d.findViewById(R.id.tvG).performClick();
    }

    /** The user picks a photo; the gallery answers with its content uri. */
    private void pickImage(LyInfoActivity ly, String name) throws Exception {
        RecyclerView rv = ly.binding.recyCler;
        layout(rv, 480, 800);
        // The add tile is the last item, so with before items it is child before - 1 in the
        // laid-out list.
        int before = ly.imgAdapter.getData().size();
        rv.getChildAt(before - 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(ly).getNextStartedActivityForResult();
        // the photo: a MediaStore row whose file holds the bytes
        byte[] bytes = (name + " image").getBytes();
        ContentValues v = new ContentValues();
        v.put(Media.DISPLAY_NAME, name + ".png");
        v.put(Media.MIME_TYPE, "image/png");
        // Inserting a row yields the content uri, and its DATA column names a file path that must
        // hold the bytes, since a uri with no row behind it yields no path and no upload.
        Uri uri = ly.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, v);
        try (Cursor c = ly.getContentResolver().query(uri, new String[]{Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File f = new File(c.getString(0));
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
        }
        // The same bytes are also registered as the uri's input stream, for reads through the
        // content resolver.
        shadowOf(ly.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        // Delivers the gallery's answer to the captured pick intent, as RESULT_OK with the uri as
        // data.
        shadowOf(ly).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The upload is asynchronous, so waitFor holds until exactly one image has been added.
        waitFor(() -> ly.imgAdapter.getData().size() == before + 1);
        assertTrue(ly.imgAdapter.getData().get(0).startsWith("files/"));  // the stand-in's name for it
    }

    // scenic-spot chips (add, delete in edit mode) and travel records with images
    @Test
    public void travelRecordsAndScenicSpots() throws Exception {
        int tripId = seedTrip();
        ActivityController<XcActivity> ctl = openTrip(1, tripId);
        XcActivity xc = ctl.get();
        // Scenic spots are on the third tab; a new trip shows only the add chip.
        xc.binding.tvTab3.performClick();
        ViewGroup flow = xc.binding.flowLayoutJd;
        waitFor(() -> flow.getChildCount() == 1);
        flow.getChildAt(0).performClick();
        // Confirming an empty dialog only shows a toast and leaves the dialog open, so it is
        // dismissed by hand.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvG).performClick();
        assertEquals("请输入内容", toast());
        ShadowDialog.getLatestDialog().dismiss();
        addChip(xc, "西湖");
        waitFor(() -> flow.getChildCount() == 2);
        addChip(xc, "灵隐寺");
        waitFor(() -> flow.getChildCount() == 3);
        // New chips go before the add chip in the order added: 西湖, 灵隐寺, add.
        assertEquals("灵隐寺", text(flow.getChildAt(1).findViewById(R.id.tvText)));
        // ivDeleteDk toggles edit mode, which shows a delete icon on the chips.
        xc.binding.ivDeleteDk.performClick();
        assertEquals(View.VISIBLE, flow.getChildAt(0).findViewById(R.id.ivDelete).getVisibility());
        // In edit mode a tap deletes the chip instead of opening it, so 灵隐寺 moves to index 0.
        flow.getChildAt(0).performClick();
        waitFor(() -> flow.getChildCount() == 2);
        assertEquals("灵隐寺", text(flow.getChildAt(0).findViewById(R.id.tvText)));
        // A second toggle leaves edit mode.
        xc.binding.ivDeleteDk.performClick();
        assertEquals(View.GONE, flow.getChildAt(0).findViewById(R.id.ivDelete).getVisibility());

        // a new record: empty fields and a missing image are refused
        xc.binding.ivADDjl.performClick();
        LyInfoActivity ly = openNext(xc, LyInfoActivity.class);
        // The title is checked before the image, so an empty form reports the title first.
        ly.binding.tvSave.performClick();
        assertEquals("请输入标题", toast());
        ly.binding.etTitle.setText("游西湖");
        ly.binding.etContent.setText("断桥");
        ly.binding.tvSave.performClick();
        assertEquals("请上传图片", toast());
        layout(ly.binding.recyCler, 480, 800);
        // The add tile is the only item of an empty image list; tapping it requests the image
        // permission before the gallery opens.
        ly.binding.recyCler.getChildAt(0).performClick();
        grant(ly);
        // getNextStartedActivityForResult takes the intent off Robolectric's queue, so the next
        // pick inside pickImage finds its own intent.
        assertEquals("image/*", shadowOf(ly).getNextStartedActivityForResult().intent.getType());
        pickImage(ly, "a");
        pickImage(ly, "b");
        // With two images the item at 1 is the one kept; the delete icon on child 0 removes the
        // other and leaves the add tile last.
        String kept = ly.imgAdapter.getData().get(1);
        layout(ly.binding.recyCler, 480, 800);
        ly.binding.recyCler.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        assertEquals(Arrays.asList(kept, "add"), ly.imgAdapter.getData());
        // a picked uri with no row behind it has no path: nothing is uploaded
        layout(ly.binding.recyCler, 480, 800);
        // Child 1 is now the add tile.
        ly.binding.recyCler.getChildAt(1).performClick();
        Uri gone = Uri.parse(Media.EXTERNAL_CONTENT_URI + "/999");
        shadowOf(ly.getContentResolver()).registerInputStream(gone, new ByteArrayInputStream("x".getBytes()));
        shadowOf(ly).receiveResult(shadowOf(ly).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(gone));
        assertEquals(Arrays.asList(kept, "add"), ly.imgAdapter.getData());
        ly.binding.tvSave.performClick();
        // Saving finishes the page once the server answers.
        waitFor(ly::isFinishing);
        assertEquals("保存成功", toast());

        // Pausing and resuming the road map reloads its lists, which picks up the saved record.
        ctl.pause().resume();
        waitFor(() -> xc.jdListAdapter.getData().size() == 1);
        RecyclerView records = xc.binding.recyClerJd;
        layout(records, 480, 800);
        assertEquals("游西湖", text(records.getChildAt(0).findViewById(R.id.tvName)));

        // edit it: opens filled in with its one image, saved under the same id
        records.getChildAt(0).performClick();
        LyInfoActivity edit = openNext(xc, LyInfoActivity.class);
        // Editing loads the record's text and its single image, with the add tile appended.
        assertEquals("断桥", text(edit.binding.etContent));
        assertEquals(Arrays.asList(kept, "add"), edit.imgAdapter.getData());
        edit.binding.etTitle.setText("再游西湖");
        edit.binding.tvSave.performClick();
        waitFor(edit::isFinishing);
        // The toast differs from the one for a new record, marking the update path.
        assertEquals("修改成功", toast());
        ctl.pause().resume();
        waitFor(() -> "再游西湖".equals(xc.jdListAdapter.getData().get(0).getTitle()));
        // Still one record: the edit replaced it rather than adding a second.
        assertEquals(1, xc.jdListAdapter.getData().size());
    }

    // Rule: AddXcInfoActivity's code <-> label tables match the picker and each other
    @Test
    public void trafficCodesAndLabelsRoundTrip() throws Exception {
        int tripId = seedTrip();
        // Zero days: the road map starts empty.
        ActivityController<XcActivity> ctl = roadMap(tripId, 0);
        XcActivity xc = ctl.get();
        xc.binding.tvAddXc.performClick();
        AddXcInfoActivity add = openNext(xc, AddXcInfoActivity.class);
        // The end traffic given here is code 12, which the reload below reads back from
        // getEndTraffic.
        fillDay(add, "甲", "乙", 12);
        List<String> labels = new ArrayList<>();
        for (int code = 0; code <= 12; code++) {
            // Each click adds one stop row, so the row at index code holds the stop for that code.
            add.binding.linearAddXc.performClick();
            View row = add.binding.linearList.getChildAt(code);
            ((TextView) row.findViewById(R.id.etDes)).setText("站" + code);
            pickTime(row.findViewById(R.id.tvDesTime), 9, 0);
            TextView way = row.findViewById(R.id.tvEndWay);
            // pickWay chooses the code's entry in the picker and returns its label, which the row
            // must then display.
            labels.add(pickWay(way, code));
            assertEquals(labels.get(code), text(way));
            pickTime(row.findViewById(R.id.tvDesDuration), 0, 30);
        }
        // Thirteen distinct labels mean no two codes share a label, and the last code, 12, is 其他.
        assertEquals(13, labels.stream().distinct().count());
        assertEquals("其他", labels.get(12));
        add.binding.tvSave.performClick();
        waitFor(add::isFinishing);
        // A second day with traffic 99, a code outside 0 to 12, is seeded straight through the
        // API.
        seedDay(tripId, day("乙", "丙", "99"));

        ctl.pause().resume();
        waitFor(() -> xc.xcList.size() == 2);
        XcListBean.Bean day = xc.xcList.get(0);
        assertEquals("12", day.getEndTraffic());
        for (int code = 0; code <= 12; code++) {
            // Each stop's saved traffic equals its row index, so the label chosen maps back to the
            // code picked.
            assertEquals(code + "", day.getDestinationList().get(code).getTraffic());
        }
        layout(xc.binding.recyCler, 480, 800);
        xc.binding.recyCler.getChildAt(0).performClick();
        AddXcInfoActivity edit = openNext(xc, AddXcInfoActivity.class);
        for (int code = 0; code <= 12; code++) {
            // Reopening shows the original labels, which checks the code to label direction.
            assertEquals(labels.get(code), text(edit.binding.linearList.getChildAt(code).findViewById(R.id.tvEndWay)));
        }
        // an unknown code shows as 其他 and is saved back as 12
        xc.binding.recyCler.getChildAt(1).performClick();
        AddXcInfoActivity odd = openNext(xc, AddXcInfoActivity.class);
        assertEquals("其他", text(odd.binding.tvEndWay));
        odd.binding.tvSave.performClick();
        waitFor(odd::isFinishing);
        ctl.pause().resume();
        waitFor(() -> "12".equals(xc.xcList.get(1).getEndTraffic()));
    }

    private static XcInfoActivity picture(String json) {
        // The array is wrapped as {"data": ...} to parse with Gson as an XcListBean, then copied
        // into an ArrayList so it can travel as the Serializable list extra.
        Serializable days = new ArrayList<>(new Gson().fromJson("{\"data\":" + json + "}", XcListBean.class).getData());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), XcInfoActivity.class).putExtra("list", days);
        return Robolectric.buildActivity(XcInfoActivity.class, i).setup().get();
    }

    // Rule: XcInfoActivity flattens each day to departure, stops, end, and keeps at most eight slots
    @Test
    public void itineraryFlattensDaysAndCutsAtEightSlots() {
        XcInfoActivity one = picture("[" + day("A", "B", "0") + "]");
        // One day without stops gives two slots, A and B, so the title is B2日游.
        assertEquals("B2日游", text(one.binding.tvTitle));
        assertEquals("终点", text(one.binding.tvDay2));
        // The connecting line after the last slot and every later slot are hidden.
        assertEquals(View.GONE, one.binding.viewLineDay2.getVisibility());
        assertEquals(View.GONE, one.binding.clDay3.getVisibility());

        XcInfoActivity two = picture("[" + day("A", "B", "12", "s") + "," + day("C", "D", "5", "u") + "]");
        // Slots A, s, B, C, u, D make six.
        assertEquals("D6日游", text(two.binding.tvTitle));
        assertEquals("s", text(two.binding.tvDay2Name));
        // Stop traffic 3 shows icon_way4 and B's end traffic 12 shows icon_way13: the icon number
        // is the code plus one.
        assertEquals(R.drawable.icon_way4, bg(two.binding.ivDay2Way));
        assertEquals("B", text(two.binding.tvDay3Name));
        assertEquals("2\n小\n时\n", text(two.binding.tvDay3Time1));  // slot 3 stands upright
        assertEquals(R.drawable.icon_way13, bg(two.binding.ivDay3Way));
        // The slot label uses the slot number, 4, not the day number.
        assertEquals("Day4 出发地", text(two.binding.tvDay4));
        assertEquals("C", text(two.binding.tvDay4Name));
        assertEquals("", text(two.binding.tvDay4Time1));  // a departure has no duration
        // A departure shows no traffic icon, so its background resource is 0.
        assertEquals(0, bg(two.binding.ivDay4Way));
        assertEquals("D", text(two.binding.tvDay6Name));
        // Slot 7 is hidden because only six are filled.
        assertEquals(View.GONE, two.binding.clDay7.getVisibility());

        // 4 + 5 entries: the ninth (day 2's end) is cut, day 2's third stop ends the picture
        XcInfoActivity cut = picture("[" + day("A", "B", "1", "s1", "s2") + "," + day("C", "D", "1", "u1", "u2", "u3") + "]");
        // The slots run A, s1, s2, B, C, u1, u2, u3; D would have been the ninth.
        assertEquals(8, cut.destinations.size());
        // The title follows the last kept slot, u3, and the kept count, 8.
        assertEquals("u38日游", text(cut.binding.tvTitle));
        assertEquals("终点", text(cut.binding.tvDay8));
        assertEquals("u3", text(cut.binding.tvDay8Name));
        // The last slot is labelled 终点 even though it is a stop, and keeps the stop's own duration
        // du3.
        assertEquals("du3", text(cut.binding.tvDay8Time1));
        assertEquals(View.VISIBLE, cut.binding.clDay8.getVisibility());
    }

    // Rule: ItemSlideHelper on the road map list — reveal, snap back, clamp, tap-away, plain tap
    @Test
    public void roadMapRowsSwipeOpenOnlyPastHalfTheMenu() throws Exception {
        int tripId = seedTrip();
        seedDay(tripId, day("北京", "天津", "1"));
        seedDay(tripId, day("天津", "上海", "1"));
        XcActivity xc = roadMap(tripId, 2).get();
        RecyclerView rv = xc.binding.recyCler;
        View row0 = rv.getChildAt(0);
        View row1 = rv.getChildAt(1);
        // The reveal limit is the width of the row's delete_layout.
        int menu = row0.findViewById(R.id.delete_layout).getWidth();

        swipe(rv, 0, menu / 2 - 10);  // under half: snaps back
        assertEquals(0, row0.getScrollX());
        assertNull(shadowOf(xc).getNextStartedActivity());  // and is no tap
        swipe(rv, 0, menu * 3);  // far past: stops at the menu width
        assertEquals(menu, row0.getScrollX());

        // y1 is the vertical centre of row 1, clear of row 0.
        float y1 = row1.getTop() + row1.getHeight() / 2f;
        tap(rv, 50, y1);  // a tap elsewhere only closes
        assertEquals(0, row0.getScrollX());
        assertNull(shadowOf(xc).getNextStartedActivity());

        float x = row0.getRight() - 100;
        float y0 = row0.getTop() + row0.getHeight() / 2f;
        touch(rv, MotionEvent.ACTION_DOWN, x, y0);  // a move that starts vertical stays a scroll
        // The first move is 20 across and 100 down, so the gesture is taken as vertical and the
        // later horizontal movement is ignored.
        touch(rv, MotionEvent.ACTION_MOVE, x - 20, y0 + 100);
        touch(rv, MotionEvent.ACTION_MOVE, x - 80, y0 + 100);
        touch(rv, MotionEvent.ACTION_UP, x - 80, y0 + 100);
        assertEquals(0, row0.getScrollX());

        tap(rv, 50, y1);  // a plain tap opens the day
        Intent edit = started(xc, AddXcInfoActivity.class);
        // Tapping row 1 opens the editor for the second seeded day, passed as the bean extra.
        assertEquals(2, ((XcListBean.Bean) edit.getSerializableExtra("bean")).getDay());
    }
}
