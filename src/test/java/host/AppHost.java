/*
 * Runs the whole app as an interactive simulator inside a single Robolectric test, with the test
 * server answering its requests. host() keeps a stack of activity controllers plus a parallel
 * stack of the intents that started them. Each round it drains queued window input into the top
 * activity or its showing dialog and advances the paused main looper by 50 ms. It then handles at
 * most one started activity, permission request or finish, and repaints the PNG when needed.
 * dialogOf, offset, tap and render share one rule: the latest showing dialog counts only if it
 * belongs to the top activity, and it sits centred or at the bottom, both for touches and for
 * drawing.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zy.ly.page.SplashActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import network.ServerConfig;
import stubserver.TravelServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, not a unit test: Robolectric stands in for the phone. It brings up the backend
 * stand-in at the configured address, launches the launcher activity, follows the activities the
 * app starts and finishes, writes a PNG of the current screen and, with a display, shows it in a
 * window whose mouse presses, drags and releases become touches (Esc is back, typed keys go to the
 * focused field).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * Runs until sim.keepAlive seconds have passed, or until the last activity finishes. A missing
     * or negative value means no time limit.
     */
    @Test
    public void host() throws Exception {
        // Listens on the port of the configured base URL, so the app's own requests reach it
        // unchanged.
        TravelServer server = TravelServer.start(URI.create(ServerConfig.getInstance().baseUrl).getPort());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Deque<Intent> intents = new ArrayDeque<>();
        // Frames follow the clock that the loop below advances, so animations take their real time.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The splash gets an empty Intent so that both stacks keep the same depth; each pop of a
        // controller pops its intent too.
        stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
        intents.push(new Intent());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The sim.screenshot property must be set, which AppLauncher always does.
        File out = new File(System.getProperty("sim.screenshot"));
        long keepAlive = Long.getLong("sim.keepAlive", -1);
        // For example, sim.keepAlive=30 sets end to now + 30000 ms.
        long end = keepAlive < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + keepAlive * 1000;

        // The Swing event thread adds and this loop polls, hence a concurrent queue. Entries are
        // int[]{x, y, action} for the mouse and Character for typed keys.
        ConcurrentLinkedQueue<Object> input = new ConcurrentLinkedQueue<>();
        JLabel label = null;
        if (Boolean.getBoolean("sim.window")) {
            // 540×1080 is the 360dp×720dp screen at hdpi (×1.5). Label pixels therefore map one to
            // one onto screen pixels and need no scaling.
            JLabel l = new JLabel(new ImageIcon(new BufferedImage(540, 1080, BufferedImage.TYPE_INT_ARGB)));
            java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
                @Override
                public void mousePressed(java.awt.event.MouseEvent e) {
                    // Pressing takes keyboard focus so that later typed keys reach the key
                    // listener.
                    l.requestFocusInWindow();
                    input.add(new int[]{e.getX(), e.getY(), MotionEvent.ACTION_DOWN});
                }

                @Override
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    input.add(new int[]{e.getX(), e.getY(), MotionEvent.ACTION_UP});
                }

                @Override
                public void mouseDragged(java.awt.event.MouseEvent e) {
                    input.add(new int[]{e.getX(), e.getY(), MotionEvent.ACTION_MOVE});
                }
            };
            l.addMouseListener(mouse);
            l.addMouseMotionListener(mouse);
            // invokeAndWait makes the window exist before the loop starts; closing it ends the
            // JVM.
            SwingUtilities.invokeAndWait(() -> {
                JFrame f = new JFrame("旅行 (Robolectric)");
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                l.setFocusable(true);
                l.addKeyListener(new java.awt.event.KeyAdapter() {
                    @Override
                    public void keyTyped(java.awt.event.KeyEvent e) {
                        input.add(e.getKeyChar());
                    }
                });
                f.add(l);
                f.pack();
                f.setVisible(true);
                l.requestFocusInWindow();
            });
            label = l;
        }

        long frame = 0;
        Toast toast = null;
        long toastEnd = 0;
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            Activity top = stack.peek().get();
            Object in;
            // The dialog and focus are looked up again for each event, because an earlier event in
            // the same batch may have opened or closed a dialog.
            while ((in = input.poll()) != null) {
                Dialog d = dialogOf(top);
                View focus = d != null ? d.getCurrentFocus() : top.getWindow().getCurrentFocus();
                if (in instanceof int[]) {
                    tap(top, (int[]) in);
                } else if ((Character) in == 27) {
                    if (d != null) d.onBackPressed(); else top.onBackPressed();
                } else if (focus instanceof EditText) {
                    EditText et = (EditText) focus;
                    // 8 is Backspace and removes the last character, with nothing done on an empty
                    // field. Other characters are appended at the end whatever the cursor
                    // position. Keys are dropped when the focused view is not an EditText.
                    if ((Character) in != 8) et.append(String.valueOf(in));
                    else if (et.length() > 0) et.getText().delete(et.length() - 1, et.length());
                }
            }
            // This advances the looper's clock, not the wall clock. With frames every 16 ms that
            // is about three frames per round.
            looper.idleFor(Duration.ofMillis(50));
            // Takes one started intent per round, so several starts in one round are handled over
            // the following rounds.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The system's permission dialog: the user allows what the app asks for. An intent for
            // another app (a gallery to pick from) opens nothing: none is installed here.
            String[] asked = next == null ? null : next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (asked != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                // An all-zero results array means every permission is granted (PERMISSION_GRANTED
                // is 0). The result goes back under the request code of the last request.
                top.onRequestPermissionsResult(shadowOf(top).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
            } else if (next != null && next.getComponent() != null) {
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup());
                intents.push(next);
            } else if (top.isFinishing()) {
                ShadowActivity finished = shadowOf(top);
                stack.pop().pause().stop().destroy();
                Intent started = intents.pop();
                if (!stack.isEmpty()) {
                    shadowOf(stack.peek().get()).receiveResult(started, finished.getResultCode(), finished.getResultIntent());
                    stack.peek().restart().start().resume();
                }
            }
            // The latest toast shows for its length, counted from the frame in which it first appears.
            boolean toastShown = System.currentTimeMillis() < toastEnd, fresh = ShadowToast.getLatestToast() != toast;
            if (fresh) {
                toast = ShadowToast.getLatestToast();
                // A long toast stays 3500 ms, any other 2000 ms, both in wall-clock time.
                toastEnd = System.currentTimeMillis() + (toast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
            }
            // Repaints on rounds 1, 9, 17 and so on, and also when a new toast appears or the
            // toast's visibility has just flipped.
            if (!stack.isEmpty() && (++frame % 8 == 1 || fresh || toastShown != System.currentTimeMillis() < toastEnd)) {
                BufferedImage img = render(stack.peek().get(),
                        System.currentTimeMillis() < toastEnd ? ShadowToast.getTextOfLatestToast() : null);
                // Writing to a temporary file and renaming it keeps a reader of the screenshot
                // from seeing a half-written PNG.
                File tmp = new File(out.getPath() + ".tmp");
                ImageIO.write(img, "png", tmp);
                tmp.renameTo(out);
                if (label != null) {
                    JLabel l = label;
                    // Swing components may only be touched on the event thread.
                    SwingUtilities.invokeLater(() -> l.setIcon(new ImageIcon(img)));
                }
            }
            // Keeps each round at least 50 ms of wall-clock time, so the 50 ms looper step roughly
            // tracks real time.
            Thread.sleep(50);
        }
        server.stop();
    }

    /**
     * Only the most recent dialog is considered, and only while it is showing. Its context is
     * unwrapped through ContextWrapper layers, such as a theme wrapper, until the activity is
     * reached; a dialog from another activity yields null.
     */
    static Dialog dialogOf(Activity activity) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && c != activity) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == activity ? d : null;
    }

    /** Where a dialog's window stands on the screen: centred, or at the bottom for bottom sheets. */
    static int[] offset(View screen, Dialog d) {
        // For example, on a 540×1080 screen a 440×300 dialog is placed at (50, 390), or at (50,
        // 780) when its gravity is bottom.
        View v = d.getWindow().getDecorView();
        boolean bottom = (d.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        return new int[]{(screen.getWidth() - v.getWidth()) / 2,
                bottom ? screen.getHeight() - v.getHeight() : (screen.getHeight() - v.getHeight()) / 2};
    }

    /**
     * Window coordinates are shifted by the dialog's offset, so the dialog sees its own
     * coordinates. Down time and event time are the same instant and no meta keys are set.
     */
    static void tap(Activity activity, int[] c) {
        Dialog d = dialogOf(activity);
        int[] o = d == null ? new int[2] : offset(activity.getWindow().getDecorView(), d);
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, c[2], c[0] - o[0], c[1] - o[1], 0);
        if (d != null) d.dispatchTouchEvent(e); else activity.dispatchTouchEvent(e);
    }

    /** Draws the activity's window, the dialog and a toast's text over it, into a Bitmap (real Skia via NATIVE graphics). */
    static BufferedImage render(Activity activity, String toast) {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, which the decor view has before its first layout; the
        // size is therefore held at 1 or more.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog d = dialogOf(activity);
        if (d != null) {
            int[] o = offset(root, d);
            // The whole activity is dimmed with black at alpha 0x66 before the dialog is drawn
            // over it.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate(o[0], o[1]);
            d.getWindow().getDecorView().draw(canvas);
            canvas.translate(-o[0], -o[1]);
        }
        if (toast != null) {
            android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(14 * activity.getResources().getDisplayMetrics().scaledDensity);
            // The text is 14sp, centred, with its baseline 64dp above the bottom edge.
            float tw = p.measureText(toast), x = (root.getWidth() - tw) / 2, y = root.getHeight() - 64 * activity.getResources().getDisplayMetrics().density;
            p.setColor(0xE0333333);
            // The backing box extends one text size to each side, 1.8 text sizes above the
            // baseline and 0.8 below, with 20 px corners.
            canvas.drawRoundRect(x - p.getTextSize(), y - 1.8f * p.getTextSize(), x + tw + p.getTextSize(), y + 0.8f * p.getTextSize(), 20, 20, p);
            p.setColor(0xFFFFFFFF);
            canvas.drawText(toast, x, y, p);
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] px = new int[w * h];
        // Bitmap pixels are packed ARGB ints, the same layout as TYPE_INT_ARGB, so they copy
        // across unchanged.
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        return img;
    }
}
