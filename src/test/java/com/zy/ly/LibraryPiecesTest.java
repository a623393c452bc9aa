/*
 * Robolectric tests that use several adapters, a dialog, a drawable and two list helpers the way a
 * page would, plus the rules of AppConfig. The first test lays each adapter out in a tall
 * RecyclerView and reads back row text, visibility and letter positions. The second chains
 * AppConfig setters and checks what each getter returns afterwards.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PhoneInputDialog;
import app.drawable.ShadowDrawable;
import app.sdk.AppConfig;
import app.sdk.ReportStrategy;
import core.NamedIdentityProvider;
import identity.IdentityProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.ly.adapter.CompanyAdapter;
import com.zy.ly.adapter.PhoneListAdapter;
import com.zy.ly.adapter.PhotoAdapter;
import com.zy.ly.adapter.SearchCompanyListAdapter;
import com.zy.ly.adapter.SearchResultListAdapter;
import com.zy.ly.base.BaseApplication;
import com.zy.ly.base.BaseDataBindingViewHolder;
import com.zy.ly.bean.NumBean;
import com.zy.ly.bean.PhoneBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LibraryPiecesTest extends ServerTestBase {

    private static RecyclerView lay(Activity a, RecyclerView.Adapter<?> adapter) {
        // A 1080 by 2400 layout is tall enough for every row of these short lists to get a view
        // holder.
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        return layout(rv, 1080, 2400);
    }

    private static String text(RecyclerView rv, int pos, int id) {
        return text(rv.findViewHolderForAdapterPosition(pos).itemView, id);
    }

    /**
     * Gson's lenient parsing accepts the unquoted keys and single quotes in the test strings.
     */
    private static <T> List<T> json(String s, Type t) {
        return new Gson().fromJson(s, t);
    }

    // the pieces no screen uses yet, used as a page would use them
    @Test
    public void libraryPiecesAsACallerUsesThem() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();

        // shadow backgrounds: the drawing area keeps room for the blur and moves against the offset
        View card = new View(a);
        ShadowDrawable.applySolidShadow(card, Color.WHITE, 8, Color.GRAY, 10, 2, 3);
        View dot = new View(a);
        ShadowDrawable.applyShapedShadow(dot, ShadowDrawable.SHAPE_OVAL, Color.RED, 8, Color.GRAY, 4, 0, 0);
        View bar = new View(a);
        ShadowDrawable.applyGradientShadow(bar, new int[]{Color.RED, Color.BLUE}, 6, Color.GRAY, 5, 0, 0);
        for (View v : new View[]{card, dot, bar}) {
            layout(v, 100, 60).draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
            // Each shadowed view is expected to switch to a software layer.
            assertEquals(View.LAYER_TYPE_SOFTWARE, v.getLayerType());
        }
        // Card: a blur of 10 is trimmed from each side of 100x60, then the area is shifted by -2
        // and -3, giving 10-2=8, 10-3=7, 90-2=88 and 50-3=47.
        assertEquals(new RectF(8, 7, 88, 47), ((ShadowDrawable) card.getBackground()).bounds);
        // Dot: a blur of 4 with no offset leaves 4 px on every side.
        assertEquals(new RectF(4, 4, 96, 56), ((ShadowDrawable) dot.getBackground()).bounds);

        // phone dialog: empty entry is refused with a hint, a filled one reaches the listener
        List<String> confirmed = new ArrayList<>();
        PhoneInputDialog dialog = new PhoneInputDialog(a, confirmed::add);
        dialog.show();
        dialog.findViewById(R.id.tvG).performClick();
        // Confirming with an empty field shows this toast, and the listener receives nothing.
        assertEquals("请输入手机号后4位", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed.isEmpty());
        dialog.phoneInput.setText("5678");
        dialog.findViewById(R.id.tvG).performClick();
        // The four digits entered are the listener's only value.
        assertEquals(Arrays.asList("5678"), confirmed);
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());

        // phone list: numbers show only in list mode 1, and only where an entry has one
        List<PhoneBean> phones = json("[{name:'报警',phone:'110',img:" + R.drawable.icon_h1 + "},{name:'景区',img:"
                + R.drawable.icon_h2 + "}]", new TypeToken<List<PhoneBean>>() {}.getType());
        // Runs the same checks in mode 0 and mode 1. Only mode 1 shows numbers, and the entry
        // without a phone never shows one.
        for (int mode = 0; mode < 2; mode++) {
            PhoneListAdapter phoneAdapter = new PhoneListAdapter(a, R.layout.item_phone, mode);
            phoneAdapter.setNewData(phones);
            RecyclerView rv = lay(a, phoneAdapter);
            assertEquals("景区", text(rv, 1, R.id.tvName));
            View number = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPhone);
            assertEquals(mode == 1 ? View.VISIBLE : View.GONE, number.getVisibility());
            assertEquals(mode == 1 ? "110" : "", text(number));
            assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPhone).getVisibility());
        }
        // list mode 1: a recycled row that showed a number hides it for an entry without one
        PhoneListAdapter recycled = new PhoneListAdapter(a, R.layout.item_phone, 1);
        recycled.setNewData(phones);
        BaseDataBindingViewHolder row = (BaseDataBindingViewHolder) lay(a, recycled).findViewHolderForAdapterPosition(0);
        // Rebinding row 0's holder to position 1 checks that a stale number is hidden rather than
        // left visible.
        recycled.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvPhone).getVisibility());

        PhotoAdapter photos = new PhotoAdapter(a, R.layout.item_photo);
        String base = "http://127.0.0.1:" + server.port() + "/";
        photos.setNewData(Arrays.asList(base + "a.png", base + "b.png"));
        // Both URLs point at the test server's port; the check only counts the laid-out rows.
        assertEquals(2, lay(a, photos).getChildCount());

        // letter index: a header row per pinyin initial, its position kept for the side bar
        CompanyAdapter company = new CompanyAdapter();
        List<String> clicked = new ArrayList<>();
        company.setOnItemClickListener(clicked::add);
        company.setData(Arrays.asList("北京", "保定", "成都", "上海", "深圳"));
        RecyclerView crv = lay(a, company);
        // Five names under three initials: the B, C and S titles plus five rows give 8.
        assertEquals(8, company.getItemCount());
        assertEquals(0, company.getLetterPosition("B"));
        assertEquals(3, company.getLetterPosition("C"));
        // Positions: B title 0, 北京 1, 保定 2, C title 3, 成都 4, S title 5, 上海 6, 深圳 7.
        assertEquals(5, company.getLetterPosition("S"));
        assertEquals(-1, company.getLetterPosition("X"));
        assertEquals("C", text(crv, 3, R.id.tvHeader));
        // Row 4 is 成都, and its click reaches the listener with that name.
        crv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvCity).performClick();
        assertEquals(Arrays.asList("成都"), clicked);

        SearchCompanyListAdapter names = new SearchCompanyListAdapter(a, R.layout.item_city);
        names.setNewData(Arrays.asList("杭州", "南京"));
        assertEquals("南京", text(lay(a, names), 1, R.id.tvCity));

        SearchResultListAdapter results = new SearchResultListAdapter(a, R.layout.item_search_list);
        results.setNewData(json("[{time:'09:00',content:'出发'},{time:'12:30',content:'午餐'}]",
                new TypeToken<List<NumBean.DataBean.ListBean>>() {}.getType()));
        RecyclerView srv = lay(a, results);
        // The time is shown in tvType and the text in tvContent.
        assertEquals("12:30", text(srv, 1, R.id.tvType));
        assertEquals("午餐", text(srv, 1, R.id.tvContent));

        // list helpers: first of each key wins, order kept; only all-Chinese values pass
        List<String> cities = Arrays.asList("北京", "北京市", "上海", "Beijing", "北京", "杭州1", "", "广州");
        // Keyed by the string itself, only the second 北京 is dropped.
        assertEquals(Arrays.asList("北京", "北京市", "上海", "Beijing", "杭州1", "", "广州"), BaseApplication.distinctBy(cities, s -> s));
        // Keyed by lengths 2, 3, 7 and 0, the first word of each length survives: 北京, 北京市, Beijing
        // and "".
        assertEquals(Arrays.asList("北京", "北京市", "Beijing", ""), BaseApplication.distinctBy(cities, String::length));
        // Beijing, 杭州1 and the empty string fail because not every character is Chinese, while
        // duplicates are kept.
        assertEquals(Arrays.asList("北京", "北京市", "上海", "北京", "广州"), BaseApplication.filterChineseBy(cities, s -> s));
    }

    // analytics configuration rules
    @Test
    public void appConfigRules() {
        // The default database name turns this key into tt_app_01, as NameUtils.toFileName would,
        // and then appends a fixed suffix.
        AppConfig config = new AppConfig("tt:app/01", "旅行");
        // database name: falls back to a file-safe name from the app key; empty names are ignored
        assertEquals("tt_app_01@bd_tea_agent.db", config.getDbName());
        // An empty name is ignored, so the derived name remains.
        assertEquals("tt_app_01@bd_tea_agent.db", config.setDbName("").getDbName());
        // A null name after a real one leaves travel.db in place.
        assertEquals("travel.db", config.setDbName("travel.db").setDbName(null).getDbName());

        // identity: wrapped under the given name; the plain setter uses "a"; the last call wins
        IdentityProvider first = new IdentityProvider() {};
        IdentityProvider second = new IdentityProvider() {};
        // The getter returns a NamedIdentityProvider that wraps the given provider.
        NamedIdentityProvider named = (NamedIdentityProvider) config.setIdentity(first, "uid").getIdentityConfig();
        assertSame(first, named.provider);
        assertEquals("uid", named.name);
        named = (NamedIdentityProvider) config.setIdentityConfig(second).getIdentityConfig();
        assertSame(second, named.provider);
        // setIdentityConfig replaces the earlier wrapper and uses the name "a".
        assertEquals("a", named.name);

        // report strategy: by type or by object, whichever is set last
        assertNull(config.getReportStrategy());
        // Nothing is set at first; setting a type builds a strategy with that type.
        assertEquals(2, config.setReportStrategyType(2).getReportStrategy().type);
        ReportStrategy mine = new ReportStrategy(5);
        assertSame(mine, config.setReportStrategy(mine).getReportStrategy());
        // A type set after an object replaces that object.
        assertEquals(1, config.setReportStrategyType(1).getReportStrategy().type);

        // time offset: refused without an app key, the flag then keeps its old value
        config.setTimeOffsetEnabled(true);
        assertTrue(config.isTimeOffsetEnabled());
        AppConfig noKey = new AppConfig("", "旅行");
        try {
            // Must throw IllegalStateException, the same type ConfigChecker.check throws for an
            // empty key.
            noKey.setTimeOffsetEnabled(true);
            throw new AssertionError("expected a refusal");
        } catch (IllegalStateException expected) {
            // The refused call must leave the flag unchanged.
            assertFalse(noKey.isTimeOffsetEnabled());
        }
    }
}
