// Stand-in for the ad SDK's banner loader: no ad to load, the container stays empty.
package helper;

import android.app.Activity;
import android.widget.FrameLayout;

public class ContainerLoader {

    public static void load(Activity activity, FrameLayout container, String place) {
    }
}
