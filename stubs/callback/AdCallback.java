// Stand-in for the ad SDK's splash ad callback.
package callback;

public interface AdCallback {
    void onShow();

    void onHide();

    void onClose();
}
