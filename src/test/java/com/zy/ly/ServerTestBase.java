/*
 * Base for the app's Robolectric tests. Before each test it starts a TravelServer on a free
 * loopback port and writes that address into the ServerConfig singleton, so both the app's network
 * calls and post reach it; it stops the server after the test. The static helpers cover what every
 * test needs: waiting for asynchronous replies, seeding data, laying out views so lists bind their
 * rows, and following the intent one page starts to open the next.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.ly.page.HomeActivity;

import java.util.function.BooleanSupplier;

import network.ServerConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.TravelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the backend stand-in on a free loopback port and points ServerConfig at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected TravelServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which server.port() then reports. baseUrl ends
        // in a slash because paths are appended to it directly.
        server = TravelServer.start(0);
        ServerConfig.getInstance().baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds: OkHttp answers on its own threads, then posts to the main looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 10-second budget. Each round first runs whatever the network threads have posted, then
        // checks, then sleeps 20 ms so those threads can progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Posts JSON to the stand-in directly, to seed data or read back what it holds; the reply must be code 200. */
    public static JsonObject post(String path, String json) throws Exception {
        Request r = new Request.Builder().url(ServerConfig.getInstance().baseUrl + path)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8"))).build();
        // A synchronous call on the test thread with a new client each time; try-with-resources
        // closes the response. The body doubles as the assertion message, so a failing code shows
        // the whole reply.
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            String body = res.body().string();
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            assertEquals(body, 200, reply.get("code").getAsInt());
            return reply;
        }
    }

    /** Measures and lays out v at exactly w x h. */
    public static <V extends View> V layout(V v, int w, int h) {
        // EXACTLY specs force the size whatever the content asks for.
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        return v;
    }

    /** Lays out v at width w and the height its content asks for (a list: all its rows). */
    public static <V extends View> V layout(V v, int w) {
        // An UNSPECIFIED height lets a RecyclerView measure to all its rows, so every row is bound
        // and can be found by position.
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, w, v.getMeasuredHeight());
        return v;
    }

    /** The row at pos, the whole list laid out 1080 wide. */
    public static View item(RecyclerView rv, int pos) {
        // If no row is bound at pos, findViewHolderForAdapterPosition gives null and this throws.
        return layout(rv, 1080).findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /** The drawable resource a view's background was made from; 0 without one. */
    public static int bg(View v) {
        // getCreatedFromResId is Robolectric's record of the resource the drawable was made from;
        // tests use it to tell icon and background states apart.
        return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
    }

    public static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The intent a started last, which must open page. */
    public static Intent started(Activity a, Class<?> page) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call takes
        // the next started page. With none started, i is null and this throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(page.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Opens the page a started last, as Android would. */
    public static <T extends Activity> T openNext(Activity a, Class<T> page) {
        // Builds the page from that very intent, so it gets the extras the caller set.
        return Robolectric.buildActivity(page, started(a, page)).setup().get();
    }

    /** Home -> tools tab -> the entry entryId; opens the page it starts. */
    public static <T extends Activity> T fromToolsTab(int entryId, Class<T> page) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // linearTab2 shows fragment index 1, and the wait makes sure it is visible before its view
        // is searched.
        home.binding.linearTab2.performClick();
        waitFor(() -> home.fragments.get(1).isVisible());
        home.fragments.get(1).getView().findViewById(entryId).performClick();
        return openNext(home, page);
    }
}
