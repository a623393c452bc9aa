/*
 * Runs the launch screen: a progress bar animation, an optional privacy agreement, then a splash
 * ad phase, ending in HomeActivity. If the user has already agreed, initView goes straight to the
 * ad phase. Otherwise a five-second loading bar runs and at its end either starts the ad phase or
 * shows the privacy dialog. The ad phase drives the bar while AdManager shows the ad, and its
 * callbacks pause, resume or cancel the shared animator field. A cancel or the final natural end
 * leads to navigateToHome.
 */
package com.zy.ly.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivitySplashBinding;

import util.DeviceInfo;

import callback.AdCallback;

import ad.AdManager;

import state.AppStateHelper;

import privacy.PrivacyDialogHelper;

import agreement.AgreementCallback;

import com.zy.ly.utils.StatusBarUtils;

public class SplashActivity extends BasicBaseActivity<ActivitySplashBinding> {

    private ValueAnimator animator;
    /**
     * Set on the first natural end of the ad animation without a shown ad, so the ad phase retries
     * at most once.
     */
    private boolean retried;

    @Override
    public void initView() {

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this,false);

        // Agreement is read here and again when the loading bar ends, so an agreement recorded
        // during the loading bar skips the dialog.
        if (AppStateHelper.isAgreed()) {

            startAdAnimation();

        }else {

            startLoadingAnimation();
        }
    }

    @Override
    public void initData() {


    }

    /**
     * Listeners are removed before leaving so later callbacks from the same animator, such as the
     * end that follows a cancel, do not navigate a second time.
     */
    private void navigateToHome() {

        if (animator != null) {

            animator.removeAllListeners();
        }
        AdManager.onSplashEnd(this);

        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);

        finish();
    }

    public void hideSystemBars() {

        View decorView = getWindow().getDecorView();

        // Immersive mode with the navigation bar hidden and the layout extended under it.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // 合并当前标志位
        uiOptions |= decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(uiOptions);
    }


    public void startLoadingAnimation() {

        // Counts 0 to 100 linearly over 5000 ms, so the bar advances about one step every 50 ms,
        // reaching 50 at 2.5 s.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000); // 5秒完成动画

        // 匀速线性插值器
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener( new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {



                if (AppStateHelper.isAgreed()) {

                    startAdAnimation();

                }else {

                    showPrivacyDialog();

                }

            }
        });

        // 更新进度
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                int progress = (int) animation.getAnimatedValue();

                binding.progressLine.setProgress(progress);

                // Once the ad reports ready, the loading bar stops early, and end() jumps to 100
                // and fires onAnimationEnd, which moves on. The isPaused check keeps this block
                // from running again during the final update that end() triggers.
                if (AdManager.isReady(SplashActivity.this) && !animator.isPaused()) {

                    // 暂停当前动画
                    animator.pause();

                    // 直接结束动画并触发结束监听
                    animator.end();
                }

            }
        });
        animator.start();
    }


    /**
     * 广告阶段动画
     */
    public void startAdAnimation() {



        // Called once per ad phase, including after agreement, before any frame asks AdManager to
        // show the splash.
        AdManager.prepare(this);

        // Starts at 10 rather than 0 and decelerates over 10 s, so the bar moves quickly at first
        // and slows toward 100.
        animator = ValueAnimator.ofInt(10, 100);
        animator.setDuration(10000); // 保持10秒总时长

        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                String deviceInfo = DeviceInfo.getInfo();

                if (!TextUtils.isEmpty(deviceInfo)){
                    binding.tvDevInfo.setText(deviceInfo);

                }


                int progress = (int) animation.getAnimatedValue();

                binding.progressLine.setProgress(progress);

                // showSplash is called on every frame; its callbacks pause the bar while the ad is
                // shown, resume it when hidden, and cancel it on close, which goes home.
                AdManager.showSplash(SplashActivity.this, binding.adContainer, new AdCallback() {
                    @Override
                    public void onClose() {
                        if (animator != null) {
                            animator.cancel();
                        }

                    }

                    /**
                     * 暂停动画
                     */
                    @Override
                    public void onShow() {

                        if (animator != null) {
                            animator.pause();

                        }

                    }

                    /**
                     * 恢复动画
                     */
                    @Override
                    public void onHide() {

                        if (animator != null) {
                            animator.resume();

                        }

                    }
                });


            }
        });


        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                // 设置进度为100%
                binding.progressLine.setProgress(100);
                // Of the two cancel calls in this class, only the ad close reaches here, because
                // onDestroy removes the listeners before it cancels.
                navigateToHome();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Natural end: go home if an ad was shown or the one retry has run. Otherwise
                // retry and run the same animator again for 4 seconds.
                if (AdManager.isShown() || retried) {

                    binding.progressLine.setProgress(100);
                    navigateToHome();

                } else {

                    // 重新开始动画
                    retried = true;
                    // The restart keeps the 10-to-100 range and decelerating curve, so the retry
                    // redraws the bar from 10 in less than half the first run's time.
                    AdManager.retry();
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    binding.progressLine.setProgress(0);

                }
            }
        });

        animator.start();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 窗口附加时隐藏系统栏
        hideSystemBars();
    }

    @Override
    public void onBackPressed() {

        // 禁用返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed splash stops its bar, so no callback reaches the ad code or opens home.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }

    }



    /**
     * Type 0 opens the user agreement and type 1 the privacy policy. Agreeing initialises ads
     * before the ad phase, and declining closes the app screen.
     */
    private void showPrivacyDialog() {

        PrivacyDialogHelper.show(this, new AgreementCallback() {
            @Override
            public void onUserAgreement() {

                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onPrivacyPolicy() {

                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onAgree() {

                AdManager.init();

                startAdAnimation();

            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }


}
