/*
 * Four no-argument hooks, and an implementer must supply every one of them.
 */
package agreement;

/**
 * 隐私协议弹窗的回调
 */
public interface AgreementCallback {
    void onUserAgreement();

    void onPrivacyPolicy();

    void onAgree();

    void onDisagree();
}
