// Stand-in for the sign-in SDK's callback.
package callback;

public interface LoginCallback {
    void onSuccess();
}
