/*
 * Drives the account-book pages end to end against the test server. Books and entries are seeded
 * over HTTP with post, then real activities are built with Robolectric and clicked through, and
 * waitFor idles the main looper until the asynchronous replies are shown. Each test follows one
 * path: the book list and its add dialog, adding entries through the add page's wheels, the
 * statistics page's per-category sums and pie slices, and the date order of the detail list. Pages
 * are handed on by the intents they start, read back through started and openNext.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zy.ly.bean.MoneyInfoBean;
import com.zy.ly.bean.MoneyListBean;
import com.zy.ly.page.AddMoneyInfoActivity;
import com.zy.ly.page.CheckMoneyActivity;
import com.zy.ly.page.MoneyInfoActivity;
import com.zy.ly.page.MoneyListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test runs against the server ServerTestBase starts for it; the first test expects it to
 * hold no books at the start.
 */
public class MoneyTest extends ServerTestBase {

    /** A book holding entries given as {title, date, amount, classify}. */
    private static MoneyListBean.DataBean book(String title, Object[]... entries) throws Exception {
        // The book is created first because each entry needs its server-assigned id. The bean
        // returned at the end is parsed from this creation reply, so it holds the book as it was
        // before any entry was added.
        JsonObject b = post("api/travel/addAccountBook", "{\"title\":\"" + title + "\"}").getAsJsonObject("data");
        for (Object[] e : entries) seedEntry(b.get("id").getAsInt(), e);
        return new Gson().fromJson(b, MoneyListBean.DataBean.class);
    }

    /** Seeds an entry {title, date, amount, classify} into book id. */
    private static void seedEntry(int id, Object... e) throws Exception {
        // Values go into the JSON unescaped: title and time become JSON strings, while amount and
        // classify are written raw, so an Integer 30 gives "amount":30. Like every post, a reply
        // code other than 200 fails the test.
        post("api/travel/addAccountBookDetail", String.format("{\"accountBookId\":%d,\"title\":\"%s\",\"time\":\"%s\",\"amount\":%s,\"classify\":%s}",
                id, e[0], e[1], e[2], e[3]));
    }

    /**
     * Opens a book's detail page directly, skipping the list, with the book under the extra
     * "bean".
     */
    private static Intent infoIntent(MoneyListBean.DataBean bean) {
        return new Intent(RuntimeEnvironment.getApplication(), MoneyInfoActivity.class).putExtra("bean", bean);
    }

    /** Rows of the detail list as "title date amount". */
    private static List<String> rows(MoneyInfoActivity page) {
        // A fixed 4000 px height gives every row of these short lists room to be bound as a child,
        // so child order equals display order. Rows that don't fit are not returned.
        RecyclerView rv = layout(page.binding.recyClerView, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            out.add(text(r, R.id.tvName) + " " + text(r, R.id.tvDate) + " " + text(r, R.id.tvPrice));
        }
        return out;
    }

    // tools tab -> account books: empty view, an empty title refused, two books added
    @Test
    public void accountBooksListAndAdd() throws Exception {
        // tvFx1 is the tools-tab entry for the account books. The list loads asynchronously, so
        // the empty view is awaited rather than checked at once.
        MoneyListActivity list = fromToolsTab(R.id.tvFx1, MoneyListActivity.class);
        waitFor(() -> list.binding.linearEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.binding.recyCler.getVisibility());

        // The empty view itself is tappable and opens the add dialog.
        list.binding.tvEmpty.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("添加旅游", text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        // tvG is the dialog's confirm button.
        dialog.findViewById(R.id.tvG).performClick();   // empty title: refused, dialog stays
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etContent)).setText("云南");
        dialog.findViewById(R.id.tvG).performClick();
        // A valid title closes the dialog, and the list reloads from the server, which is why its
        // visibility is awaited.
        assertFalse(dialog.isShowing());
        waitFor(() -> list.binding.recyCler.getVisibility() == View.VISIBLE);

        list.binding.ivAdd.performClick();
        // The header button reopens the very same Dialog object: the checks below keep using the
        // instance fetched earlier, so the page reuses one dialog.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etContent)).setText("西藏");
        dialog.findViewById(R.id.tvG).performClick();
        RecyclerView rv = list.binding.recyCler;
        // The list is already visible with one book, so only the item count shows that the second
        // has arrived.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        layout(rv, 1080, 4000);
        assertEquals(View.GONE, list.binding.linearEmpty.getVisibility());
        // Books are listed in the order they were added, and a new book's spending reads 0.
        assertEquals("云南", text(rv.getChildAt(0), R.id.tvName));
        assertEquals("西藏", text(rv.getChildAt(1), R.id.tvName));
        assertEquals("支出金额：0", text(rv.getChildAt(1), R.id.tvPrice));
    }

    /** On the add page: amount, name, a date picked on the wheels, a category picked on the wheel, save. */
    private static void addEntry(Intent addIntent, String amount, String name, int month, int day, int category) throws Exception {
        // Built from the intent the detail page started, so the page sees the same extras the real
        // flow gives it.
        AddMoneyInfoActivity add = Robolectric.buildActivity(AddMoneyInfoActivity.class, addIntent).setup().get();
        add.binding.etPrice.setText(amount);
        // tvP is the save button. The amount alone is not enough: the page stays open and shows a
        // toast.
        add.binding.tvP.performClick();   // name missing: refused
        assertEquals("请支出名称", ShadowToast.getTextOfLatestToast());
        add.binding.etZc.setText(name);

        add.binding.tvDate.performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        // Without this idle, the preset would run after the selections below and overwrite them.
        shadowOf(Looper.getMainLooper()).idle();   // the wheels' preset to today runs first
        ((WheelPicker) date.findViewById(R.id.tvWheelPicker1)).setSelectedItemPosition(0);
        ((WheelPicker) date.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(month - 1);
        ((WheelPicker) date.findViewById(R.id.tvWheelPicker3)).setSelectedItemPosition(day - 1);
        // Months and days are 1-based, so each wheel position is the value minus one. Year
        // position 0 is the current year, as bookDetailAddEntries expects. tvQ confirms and
        // closes.
        date.findViewById(R.id.tvQ).performClick();
        assertFalse(date.isShowing());

        add.binding.tvFl.performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        // The category dialog is idled the same way before its wheel is set.
        shadowOf(Looper.getMainLooper()).idle();
        ((WheelPicker) pick.findViewById(R.id.tvWheelPicker1)).setSelectedItemPosition(category);
        pick.findViewById(R.id.tvQ).performClick();
        add.binding.tvP.performClick();
        // Saving posts to the server, so the page finishes only once the reply is back. 400 is the
        // result code it sets on success.
        waitFor(add::isFinishing);
        assertEquals(400, shadowOf(add).getResultCode());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    // a book opened from the list, two entries added through the add page, both listed with the total
    @Test
    public void bookDetailAddEntries() throws Exception {
        // Seeded before the list page is built, so its first fetch already returns one book.
        book("云南");
        MoneyListActivity list = Robolectric.buildActivity(MoneyListActivity.class).setup().get();
        waitFor(() -> list.binding.recyCler.getAdapter().getItemCount() == 1);
        // Tapping the row starts the detail page; started takes that intent and checks its target.
        layout(list.binding.recyCler, 1080, 4000).getChildAt(0).performClick();
        Intent infoIntent = started(list, MoneyInfoActivity.class);

        // The controller is kept so the detail page's lifecycle can be driven while the add page
        // is on top.
        ActivityController<MoneyInfoActivity> c = Robolectric.buildActivity(MoneyInfoActivity.class, infoIntent).setup();
        MoneyInfoActivity info = c.get();
        assertEquals("云南", info.binding.tvTitle.getText().toString());
        // The year wheel was left at position 0, which the expected rows show to be the current
        // year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Each row is amount, name, month, day and category position. April has no 31st; the
        // expected row shows that date saved as 4-30.
        String[][] adds = {{"120", "酒店", "8", "2", "1"}, {"35", "米线", "4", "31", "0"}};
        for (String[] a : adds) {
            info.binding.tvP.performClick();
            Intent addIntent = started(info, AddMoneyInfoActivity.class);
            // Pausing and stopping mirrors the add page covering the detail page. Restarting it
            // afterwards is what makes the detail page fetch its entries again.
            c.pause().stop();
            addEntry(addIntent, a[0], a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
            c.restart().start().resume();
        }
        // The adapter is checked for null first because it is only set once the first reply
        // arrives.
        waitFor(() -> info.binding.recyClerView.getAdapter() != null && info.binding.recyClerView.getAdapter().getItemCount() == 2);
        // April comes before August although it was added second, and the total is 120 + 35 = 155.
        assertEquals(Arrays.asList("米线 " + year + "-4-30 35", "酒店 " + year + "-8-2 120"), rows(info));
        assertEquals("155", info.binding.tvPrice.getText().toString());
    }

    /** Draws the chart at a fixed size and returns the slice colours and the value texts it draws. */
    private static List<Object> drawn(PieChart chart) {
        // The chart must be measured and laid out before draw, or it has no size to place its
        // slices in.
        layout(chart, 800, 800);
        List<Object> out = new ArrayList<>();
        // This Canvas records instead of painting: it calls no super method, so only the arcs'
        // paint colours and the drawn texts end up in out, in drawing order.
        chart.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                out.add(paint.getColor());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    private static int color(Activity a, int id) {
        // Resolves a colour resource into the int the chart's paint reports, so it can be compared
        // with what drawn records.
        return ContextCompat.getColor(a, id);
    }

    // statistics opened from a book's detail: per-category sums, the total and one slice per category;
    // an empty book shows the empty view
    @Test
    public void statisticsFromBookDetail() throws Exception {
        // By classify: 0 gets 30 + 20 = 50, 1 gets 60, 4 gets 90 and 2 nothing, for a total of
        // 200.
        MoneyListBean.DataBean bean = book("西藏", new Object[]{"面", "2025-5-1", 30, 0}, new Object[]{"客栈", "2025-5-1", 60, 1},
                new Object[]{"门票", "2025-5-2", 90, 4}, new Object[]{"茶", "2025-5-3", 20, 0});
        MoneyInfoActivity info = Robolectric.buildActivity(MoneyInfoActivity.class, infoIntent(bean)).setup().get();
        // The total is awaited first, so the statistics page is opened only after the detail page
        // holds its entries.
        waitFor(() -> "200".equals(info.binding.tvPrice.getText().toString()));
        info.binding.tvCheck.performClick();
        CheckMoneyActivity check = openNext(info, CheckMoneyActivity.class);
        assertEquals("200", check.binding.tvPrice.getText().toString());
        // Category n shows in tvTxt(n+1) with a one-decimal sum; a category without entries still
        // reads 0.0.
        assertEquals("吃喝：50.0", check.binding.tvTxt1.getText().toString());
        assertEquals("住宿：60.0", check.binding.tvTxt2.getText().toString());
        assertEquals("购物：0.0", check.binding.tvTxt3.getText().toString());
        assertEquals("娱乐：90.0", check.binding.tvTxt5.getText().toString());
        assertEquals(View.GONE, check.binding.tvEmpty.getVisibility());
        assertEquals(View.VISIBLE, check.binding.pieChart.getVisibility());
        // Only categories with a sum get a slice, each followed by its share of 200: 50 is 25.0%,
        // 60 is 30.0%, 90 is 45.0%, in category order.
        assertEquals(Arrays.asList(color(check, R.color.color_e13940), "25.0%", color(check, R.color.color_d7b817), "30.0%",
                color(check, R.color.color_4392db), "45.0%"), drawn(check.binding.pieChart));

        // A book with no entries: its statistics show the empty view and hide the chart.
        MoneyInfoActivity none = Robolectric.buildActivity(MoneyInfoActivity.class, infoIntent(book("空账本"))).setup().get();
        none.binding.tvCheck.performClick();
        CheckMoneyActivity empty = openNext(none, CheckMoneyActivity.class);
        assertEquals(View.VISIBLE, empty.binding.tvEmpty.getVisibility());
        assertEquals(View.GONE, empty.binding.pieChart.getVisibility());
    }

    // Rule: the statistics sum every entry of a category and show each as a share of the total, one decimal
    @Test
    public void statisticsSumsAndPercentages() {
        // Unquoted keys and single-quoted strings parse because Gson's fromJson on a string reads
        // leniently. classify is a string here but a number in seedEntry.
        String json = "{total:700,list:[{title:'a',date:'2025-1-1',amount:100,classify:'5'},{title:'b',date:'2025-1-2',amount:200,classify:'2'},"
                + "{title:'c',date:'2025-1-3',amount:150,classify:'3'},{title:'d',date:'2025-1-4',amount:250,classify:'2'}]}";
        MoneyInfoBean.DataBean data = new Gson().fromJson(json, MoneyInfoBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckMoneyActivity.class).putExtra("moneyInfo", data);
        CheckMoneyActivity check = Robolectric.buildActivity(CheckMoneyActivity.class, intent).setup().get();
        // Category 2 has two entries, 200 + 250 = 450, shown in tvTxt3; categories 3 and 5 land in
        // tvTxt4 and tvTxt6.
        assertEquals("吃喝：0.0", check.binding.tvTxt1.getText().toString());
        assertEquals("购物：450.0", check.binding.tvTxt3.getText().toString());
        assertEquals("路费：150.0", check.binding.tvTxt4.getText().toString());
        assertEquals("其他：100.0", check.binding.tvTxt6.getText().toString());
        List<Object> pie = drawn(check.binding.pieChart);
        // Shares of the total 700: 450/700 = 64.29 gives 64.3%, 150/700 = 21.43 gives 21.4%,
        // 100/700 = 14.29 gives 14.3%. Odd indexes hold the texts, even ones the colours.
        assertEquals(Arrays.asList("64.3%", "21.4%", "14.3%"), Arrays.asList(pie.get(1), pie.get(3), pie.get(5)));
        // Six recorded calls are three slices, each with one colour and one text; the empty
        // categories draw nothing.
        assertEquals(6, pie.size());
    }

    // Rule: the detail lists entries oldest first by calendar date (not by text), also after a refetch
    @Test
    public void detailListsEntriesOldestFirst() throws Exception {
        // Sorted as text, these dates would run 2024-12-31, 2025-10-2, 2025-3-15, 2025-3-7.
        // Calendar order is c, d, b, a, which is what the list must show.
        MoneyListBean.DataBean bean = book("川西", new Object[]{"a", "2025-10-2", 1, 0}, new Object[]{"b", "2025-3-15", 2, 1},
                new Object[]{"c", "2024-12-31", 3, 2}, new Object[]{"d", "2025-3-7", 4, 3});
        ActivityController<MoneyInfoActivity> c = Robolectric.buildActivity(MoneyInfoActivity.class, infoIntent(bean)).setup();
        MoneyInfoActivity info = c.get();
        waitFor(() -> info.binding.recyClerView.getAdapter() != null);
        List<String> expected = Arrays.asList("c 2024-12-31 3", "d 2025-3-7 4", "b 2025-3-15 2", "a 2025-10-2 1");
        assertEquals(expected, rows(info));
        // 1 + 2 + 3 + 4 = 10.
        assertEquals("10", info.binding.tvPrice.getText().toString());

        // Added behind the page's back with a zero-padded month. As text, 2025-03-10 would sort
        // before every other 2025 date; by calendar it belongs between 3-7 and 3-15.
        seedEntry(bean.getId(), "e", "2025-03-10", 5, 4);
        // A refetch installs a new adapter, so waiting for a different instance shows the reload
        // has been applied, not just requested.
        RecyclerView.Adapter<?> before = info.binding.recyClerView.getAdapter();
        c.pause().resume();
        waitFor(() -> info.binding.recyClerView.getAdapter() != before);
        assertEquals(Arrays.asList("c 2024-12-31 3", "d 2025-3-7 4", "e 2025-03-10 5", "b 2025-3-15 2", "a 2025-10-2 1"), rows(info));
        // 10 + 5 = 15.
        assertEquals("15", info.binding.tvPrice.getText().toString());
    }
}
