/*
 * Tests the launch flow and the home shell: the splash's loading bar, privacy dialog and ad phase,
 * the four home tabs, the mine tab with its feedback form, and the address picker's result. Timed
 * behaviour is driven by advance, which moves the main looper's clock so delayed tasks run without
 * real waiting; network replies still need waitFor. Consent is kept in AppStateHelper and decides
 * whether the splash shows the dialog, so the tests set and read it directly.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zy.ly.base.BaseApplication;
import com.zy.ly.fragment.MyFragment;
import com.zy.ly.page.AddressActivity;
import com.zy.ly.page.FkActivity;
import com.zy.ly.page.HomeActivity;
import com.zy.ly.page.SplashActivity;
import com.zy.ly.page.WebActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import network.ServerConfig;
import state.AppStateHelper;

public class StartAndHomeTest extends ServerTestBase {

    private static void advance(int seconds) {
        // idleFor runs every main-looper task that falls due within that span, delayed ones
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent assertOpens(Activity a, Class<?> page, int type) {
        Intent intent = started(a, page);
        // The type extra picks the document the web page shows: 0 comes from the agreement link
        // and row, 1 from the policy ones.
        assertEquals(type, intent.getIntExtra("type", -1));
        return intent;
    }

    /** Runs the ad phase to its end (10 s bar); the splash then opens home and closes. */
    private static void assertAdPhaseGoesHome(SplashActivity splash) {
        // Eleven seconds covers the ten-second bar with a margin.
        advance(11);
        started(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(100, splash.binding.progressLine.getProgress());
    }

    // first start — loading bar, privacy dialog with both links, agree, ad phase, home
    @Test
    public void firstStartShowsPrivacyDialogAndAgreeLeadsHome() {
        // The manifest must name BaseApplication as the application class and the splash as the
        // launcher page.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(BaseApplication.instance);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        advance(6);   // loading bar (5 s) ends, consent not yet given
        assertEquals(100, splash.binding.progressLine.getProgress());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tvPrivacyContent);
        Spanned text = (Spanned) content.getText();
        // The dialog text carries exactly two clickable spans, the first covering the quoted
        // agreement name.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Each link opens a web page without closing the dialog; this is checked after both
        // intents.
        links[0].onClick(content);
        Intent agreement = assertOpens(splash, WebActivity.class, 0);
        links[1].onClick(content);
        assertOpens(splash, WebActivity.class, 1);
        // The agreement page is built from the first link's intent.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, agreement).setup().get();
        assertEquals("用户协议", web.binding.tvTitle.getText().toString());
        // The URL is matched loosely: https, plus a path naming the user policy.
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().matches("https://.*user_policy.*"));
        // This WebView refuses mixed content and has file access turned off.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.webView.getSettings().getMixedContentMode());
        assertFalse(web.binding.webView.getSettings().getAllowFileAccess());
        assertTrue(dialog.isShowing());

        // Agreeing records consent and lets the splash go on into the ad phase.
        dialog.findViewById(R.id.tvAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppStateHelper.isAgreed());
        advance(1);
        // tvDevInfo is filled within a second of agreeing.
        assertFalse(splash.binding.tvDevInfo.getText().toString().isEmpty());
        assertAdPhaseGoesHome(splash);
    }

    // Rule: the splash's consent branches — declining closes without home; a recorded consent skips
    // the loading bar and the dialog on the next start
    @Test
    public void splashConsentBranches() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the splash and opens nothing.
        dialog.findViewById(R.id.tvDisagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(AppStateHelper.isAgreed());

        // Consent is recorded as if from an earlier start. Resetting ShadowDialog drops the first
        // splash's dialog, so a null latest dialog proves none was shown.
        AppStateHelper.setAgreed(true);
        ShadowDialog.reset();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(1);
        // After one second the bar is already at 10 or more: the ad bar has started without the
        // 5-second loading phase.
        assertTrue(second.binding.progressLine.getProgress() >= 10);
        assertNull(ShadowDialog.getLatestDialog());
        assertAdPhaseGoesHome(second);
        // The dialog never appears, not even after the ad phase.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // home tabs switch page, colour and icon; back leaves
    @Test
    public void homeTabsSwitchPageColourAndIcon() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One pager page per tab.
        assertEquals(4, home.binding.viewPager.getAdapter().getCount());
        int black = ContextCompat.getColor(home, R.color.color_000000);
        int grey = ContextCompat.getColor(home, R.color.color_c0c8d1);
        int[] selected = {R.drawable.icon_h1, R.drawable.icon_h2, R.drawable.icon_h3, R.drawable.icon_h4};
        int[] unselected = {R.drawable.icon_h11, R.drawable.icon_h22, R.drawable.icon_h33, R.drawable.icon_h44};
        View[] tabs = {home.binding.linearTab1, home.binding.linearTab2, home.binding.linearTab3, home.binding.linearTab4};
        // Visits every tab in both directions, so a selection that isn't cleared would show up on
        // a later pick.
        for (int pick : new int[]{2, 1, 3, 0, 3}) {
            tabs[pick].performClick();
            // advance lets the pager's switch finish before its current item is read.
            advance(1);
            assertEquals(pick, home.binding.viewPager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                // Only the picked tab is black with its selected icon; the rest are grey with
                // their unselected ones.
                assertEquals(i == pick ? black : grey, home.tabTexts.get(i).getCurrentTextColor());
                assertEquals(i == pick ? selected[i] : unselected[i], bg(home.tabIcons.get(i)));
            }
        }
        assertEquals("我的", home.tabTexts.get(3).getText().toString());
        // Back on home finishes it.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // the mine tab's rows; feedback refuses an empty field and sends a filled one
    @Test
    public void mineRowsAndFeedback() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The mine tab is fragment index 3.
        home.binding.linearTab4.performClick();
        advance(1);
        MyFragment my = (MyFragment) home.fragments.get(3);
        assertTrue(my.isVisible());
        my.binding.tvMyAgreement.performClick();
        assertOpens(home, WebActivity.class, 0);
        my.binding.tvMyPolicy.performClick();
        assertOpens(home, WebActivity.class, 1);
        my.binding.tvMyFk.performClick();
        FkActivity fk = openNext(home, FkActivity.class);
        fk.binding.et1.setText("地图");
        // With one field filled, the submit button has a different background from the one it gets
        // once both are filled.
        assertEquals(R.drawable.bg_663d78fe_c22, bg(fk.binding.tvB));
        fk.binding.tvB.performClick();   // second field empty: refused
        advance(1);
        // The refused tap shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(fk.isFinishing());
        fk.binding.et2.setText("加载太慢");
        assertEquals(R.drawable.bg_3d78fe_c22, bg(fk.binding.tvB));
        fk.binding.tvB.performClick();
        // Submitting goes to the server, and the page finishes when the reply arrives.
        waitFor(fk::isFinishing);
        // the stand-in counts the feedback it holds: the refused tap never reached it
        assertEquals("提交成功，这是第 1 条反馈", ShadowToast.getTextOfLatestToast());

        // an empty reply that arrives while the page is in the background shows nothing on return
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This server answers 200 with no body, since length -1 sends none. Pointing baseUrl at it
        // sends the next feedback there.
        empty.createContext("/", x -> { x.sendResponseHeaders(200, -1); x.close(); });
        empty.start();
        ServerConfig.getInstance().baseUrl = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        ActivityController<FkActivity> again = Robolectric.buildActivity(FkActivity.class).setup();
        List<Object> replies = new ArrayList<>();
        // observeForever stays active whatever the page's lifecycle, so it records the reply while
        // the page is stopped.
        again.get().viewModel.feedbackResult.observeForever(replies::add);
        again.get().binding.et1.setText("地图");
        again.get().binding.et2.setText("加载太慢");
        again.get().binding.tvB.performClick();
        // The page is put in the background before the reply is processed.
        again.pause().stop();
        waitFor(() -> replies.size() == 1);
        empty.stop(0);
        // An empty body yields a null result.
        assertNull(replies.get(0));
        again.start().resume();
        // Back in front, the page does not finish on that null result.
        assertFalse(again.get().isFinishing());
    }

    // the address picker shows the addresses it was started with and returns them with code 300
    @Test
    public void addressPickerReturnsResult300() {
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        // Without address1 in the intent, the confirm button does nothing, even with a detail
        // typed.
        AddressActivity none = Robolectric.buildActivity(AddressActivity.class, empty).setup().get();
        none.binding.etAddress.setText("3号楼");
        none.binding.tvG.performClick();   // no address1: nothing to return
        assertFalse(none.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("address1", "北京市朝阳区").putExtra("address2", "三里屯路19号").putExtra("from", "xc");
        AddressActivity page = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        assertEquals("北京市朝阳区", page.binding.tvAddress.getText().toString());
        assertEquals("三里屯路19号", page.binding.etAddress.getText().toString());
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("a", "上海市黄浦区南京东路"));
        // tvCopy shows the clipboard's text in tvCopyAddress; the address fields keep the values
        // the page was started with.
        page.binding.tvCopy.performClick();
        assertEquals("上海市黄浦区南京东路", page.binding.tvCopyAddress.getText().toString());

        page.binding.tvG.performClick();   // prefilled detail kept as is
        assertTrue(page.isFinishing());
        // 300 is the result code this page sets.
        assertEquals(300, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("北京市朝阳区", result.getStringExtra("address1"));
        assertEquals("三里屯路19号", result.getStringExtra("address2"));
        assertEquals("xc", result.getStringExtra("from"));

        // A fresh page from the same intent, showing that the returned detail is the edited field
        // and not the extra.
        AddressActivity edited = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        edited.binding.etAddress.setText("工体北路8号");
        edited.binding.tvG.performClick();
        assertEquals("工体北路8号", shadowOf(edited).getResultIntent().getStringExtra("address2"));
    }
}
