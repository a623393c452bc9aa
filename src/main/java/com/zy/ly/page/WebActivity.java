/*
 * Shows one of two policy pages in a WebView, picked by the "type" intent extra, and tells
 * AdManager how far the user has scrolled. initView wires the back button, configures the WebView,
 * registers the scroll listener and only then loads the page, so settings apply before the first
 * request.
 */
package com.zy.ly.page;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivityWebBinding;

import ad.AdManager;

public class WebActivity extends BasicBaseActivity<ActivityWebBinding> {
    /**
     * Left empty; all setup runs in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               finish();
                                           }
                                       }
        );
        configureWebView(binding.webView);

        binding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Content height is in CSS pixels, so scaling it converts it to view pixels
                // comparable with height plus scroll offset; e.g. 1000 at scale 2.0 gives 2000,
                // and an 800 view scrolled 1160 gives 1960, a gap of 40, which counts as near
                // bottom.
                double contentHeight = Math.round(binding.webView.getContentHeight() * binding.webView.getScale());
                double currentHeight = binding.webView.getHeight() + binding.webView.getScrollY();
                // Flags are only ever set to true here, never cleared.
                if (contentHeight - currentHeight < 50) {
                    // 接近底部
                        AdManager.setNearBottom(true);
                }
                if (scrollY > 20) {
                        AdManager.setScrolledDown(true);
                }

            }
        });


        // A missing extra defaults to 0, so any value other than 0 shows the privacy policy.
        if (getIntent().getIntExtra("type", 0) == 0) {
            binding.tvTitle.setText("用户协议");
            binding.webView.loadUrl("https://admin.policy-site.example/xy/user_policy.html?p=" + "finderx");
        } else {
            binding.tvTitle.setText("隐私政策");
            binding.webView.loadUrl("https://admin.policy-site.example/xy/privacy_policy.html?p=" + "finderx");

        }

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void configureWebView(WebView webView) {
        // 可以接受焦点, 用户能与它交互.
        webView.requestFocus();

        WebSettings settings = webView.getSettings();
        //支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        //启动js
        settings.setJavaScriptEnabled(true);
        //页面的默认编码
        settings.setDefaultTextEncodingName("UTF-8");
        //默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //这个属性设置了渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //当WebView调用requestFocus时为页面的某个元素设置焦点
        settings.setLightTouchEnabled(true);
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用localStorage和sessionStorage 要这个localStorage才可以存储
        settings.setDomStorageEnabled(true);
        //设置使用网络图片
        settings.setBlockNetworkImage(false);
        //使用概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs cannot read other origins or other files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // 不加载https页面中的http内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 不允许访问文件
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        // A plain client keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

    }



}
