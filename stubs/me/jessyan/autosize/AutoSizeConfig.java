// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not served): keeps the settings only.
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public boolean customFragment;
    public boolean excludeFontScale;
    public onAdaptListener adaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /**
     * No adaptation runs here, so the listener is never called, while AndroidAutoSize calls it
     * around each screen adaptation.
     */
    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.adaptListener = listener;
        return this;
    }
}
