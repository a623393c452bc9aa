/*
 * Sets the screenshot path (first argument, or screen.png) and whether a window can open, runs
 * AppHost.host through JUnitCore, prints any failure traces and exits with 0 on success or 1 on
 * failure.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The host's part, not the app's: a plain main() that runs AppHost through JUnitCore so Robolectric builds its sandbox. */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("sim.screenshot", args.length > 0 ? args[0] : "screen.png");
        // Robolectric's runner sets java.awt.headless=true: decide on a window before it runs.
        boolean window = System.getenv("DISPLAY") != null && !java.awt.GraphicsEnvironment.isHeadless();
        System.setProperty("sim.window", String.valueOf(window));
        Result r = new JUnitCore().run(Request.method(AppHost.class, "host"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
