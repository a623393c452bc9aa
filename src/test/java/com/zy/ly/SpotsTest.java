/*
 * Tests the spot pages against data the test server serves: the home tab's trip list, current city
 * and hot-spot grid, a spot's detail page, search results by city and by keyword, and the
 * hot-spots tab. Lists fill asynchronously, so each check waits for the right item count before
 * reading rows through item. Collecting a spot goes through toggle, which taps the icon and waits
 * for both the toast and the refetched row's icon. Tapping a row is checked by the intent it
 * starts.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.ly.bean.CityBean;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.fragment.HomeFragment;
import com.zy.ly.fragment.HotJdFragment;
import com.zy.ly.page.CityActivity;
import com.zy.ly.page.HisSearchActivity;
import com.zy.ly.page.HomeActivity;
import com.zy.ly.page.JdInfoActivity;
import com.zy.ly.page.SearchResultActivity;
import com.zy.ly.page.XcActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 首页、景点详情、搜索结果、热门景点 */
public class SpotsTest extends ServerTestBase {

    /**
     * The collect icon's state is told apart by the drawable resource its background came from.
     */
    private static int collIcon(RecyclerView rv, int pos) {
        return bg(item(rv, pos).findViewById(R.id.ivColl));
    }

    /** 点收藏，等提示出现、列表从替身重新取回后图标变过来 */
    private static void toggle(RecyclerView rv, int pos, String toast, int icon) throws Exception {
        item(rv, pos).findViewById(R.id.ivColl).performClick();
        // The toast comes with the server's reply, but the icon changes only once the list is
        // reloaded, so both are awaited. collIcon lays the list out again on every poll, so the
        // rebound row is the one read.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()) && collIcon(rv, pos) == icon);
    }

    private static String spotName(Intent detail) {
        // Detail pages receive the spot bean under the extra "cityInfo".
        return ((HomeJdBean.DataBean) detail.getSerializableExtra("cityInfo")).getName();
    }

    @Test
    public void homeTabShowsTripsCityAndHotSpots() throws Exception {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = c.get();
        HomeFragment f = (HomeFragment) a.fragments.get(0);
        // Three separate loads are awaited together: the trip list, six hot spots and the city
        // name.
        waitFor(() -> f.xcList != null && f.jdAdapter.getData().size() == 6
                && "北京市".equals(f.binding.tvCity.getText().toString()));
        assertEquals(View.VISIBLE, f.binding.tvEmpty.getVisibility());
        assertEquals(View.GONE, f.binding.recyClerView.getVisibility());

        // Type 0 is the new-trip form; a tapped trip opens the same page with type 1 and that
        // trip's id.
        f.binding.tvAdd.performClick();
        assertEquals(0, started(a, XcActivity.class).getIntExtra("type", -1));
        // Trips are added directly on the server; pause and resume make the fragment fetch again.
        post("api/travel/saveOrUpdateTrip", "{\"title\":\"五一北京\"}");
        post("api/travel/saveOrUpdateTrip", "{\"title\":\"国庆杭州\"}");
        c.pause().resume();
        waitFor(() -> f.listAdapter.getData().size() == 2);
        assertEquals(View.GONE, f.binding.tvEmpty.getVisibility());
        RecyclerView trips = f.binding.recyClerView;
        assertEquals("五一北京", text(item(trips, 0), R.id.tvName));
        assertEquals("国庆杭州", text(item(trips, 1), R.id.tvName));
        item(trips, 1).performClick();
        Intent open = started(a, XcActivity.class);
        assertEquals(1, open.getIntExtra("type", -1));
        assertEquals(f.listAdapter.getData().get(1).getId(), open.getIntExtra("id", -1));

        RecyclerView grid = f.binding.recyClerView1;
        assertEquals("外滩", text(item(grid, 2), R.id.tvName));
        toggle(grid, 2, "收藏成功", R.drawable.icon_coll_true);
        // Collecting one spot leaves its neighbour unchanged.
        assertEquals(R.drawable.icon_coll_no, collIcon(grid, 1));
        toggle(grid, 2, "已取消收藏", R.drawable.icon_coll_no);
        item(grid, 0).performClick();
        assertEquals("故宫博物院", spotName(started(a, JdInfoActivity.class)));

        f.binding.tvCity.performClick();
        // The city page receives the current city, id 110100 for the default city shown above.
        CityBean city = (CityBean) started(a, CityActivity.class).getSerializableExtra("city");
        assertEquals("110100", city.getCityId());
        f.binding.linearSearch.performClick();
        started(a, HisSearchActivity.class);
    }

    private JdInfoActivity detail(HomeJdBean.DataBean bean) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), JdInfoActivity.class).putExtra("cityInfo", bean);
        return Robolectric.buildActivity(JdInfoActivity.class, i).setup().get();
    }

    @Test
    public void spotDetailShowsTheGivenSpot() throws Exception {
        // Fetched directly, so the test holds the same beans the lists bind and passes one to the
        // detail page.
        List<HomeJdBean.DataBean> spots = new Gson().fromJson(
                post("api/travel/hotScenicSpot", "{\"queryAll\":true}"), HomeJdBean.class).getData();
        spots.get(0).setImg(R.drawable.icon_jd_bg1); // 列表绑定时选好的背景图随景点一起传来
        JdInfoActivity a = detail(spots.get(0));
        // The page shows the image id carried in the bean.
        assertEquals(R.drawable.icon_jd_bg1, shadowOf(a.binding.ivBg.getDrawable()).getCreatedFromResId());
        assertEquals("故宫博物院", a.binding.tv.getText().toString());
        assertEquals("故宫博物院", a.binding.tvT.getText().toString());
        assertEquals(spots.get(0).getSummary(), a.binding.tvContent.getText().toString());
        assertEquals("08:30-17:00，周一闭馆", a.binding.tvTime.getText().toString());
        assertEquals("北京市东城区景山前街4号", a.binding.tvAddress.getText().toString());
        assertEquals("旺季门票", a.binding.tvName1.getText().toString());
        assertEquals("￥60 起/人", a.binding.tvPrice1.getText().toString());
        assertEquals("淡季门票", a.binding.tvName2.getText().toString());
        assertEquals("￥40 起/人", a.binding.tvPrice2.getText().toString());
        // Two price rows are filled, so the second row is shown and the third hidden.
        assertEquals(View.VISIBLE, a.binding.linear2.getVisibility());
        assertEquals(View.GONE, a.binding.linear3.getVisibility());

        // 没有票价的景点：价格一栏整个不显示
        JdInfoActivity b = detail(spots.get(2));
        assertEquals("外滩", b.binding.tv.getText().toString());
        assertEquals("全天开放", b.binding.tvTime.getText().toString());
        // Spot 2 has no prices, so both tv1 and linear1 are hidden.
        assertEquals(View.GONE, b.binding.tv1.getVisibility());
        assertEquals(View.GONE, b.binding.linear1.getVisibility());
    }

    private static Intent search() {
        return new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
    }

    private static SearchResultActivity results(Intent i) {
        return Robolectric.buildActivity(SearchResultActivity.class, i).setup().get();
    }

    @Test
    public void searchResultsByCityAndByKeyword() throws Exception {
        // Only the city extra is set, so the results are that city's spots and the title shows its
        // name.
        CityBean hz = new Gson().fromJson("{\"proId\":\"330000\",\"proName\":\"浙江省\",\"cityId\":\"330100\",\"cityName\":\"杭州市\"}", CityBean.class);
        SearchResultActivity a = results(search().putExtra("city", hz));
        RecyclerView rv = a.binding.recyClerView;
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("杭州市", a.binding.tv.getText().toString());
        assertEquals("西湖", text(item(rv, 0), R.id.tvName));
        assertEquals("灵隐寺", text(item(rv, 1), R.id.tvName));
        toggle(rv, 1, "收藏成功", R.drawable.icon_coll_true);
        item(rv, 1).performClick();
        assertEquals("灵隐寺", spotName(started(a, JdInfoActivity.class)));

        // With keyWord instead of a city, the title shows the keyword itself.
        SearchResultActivity b = results(search().putExtra("keyWord", "长城"));
        waitFor(() -> b.binding.recyClerView.getAdapter().getItemCount() == 1);
        assertEquals("长城", b.binding.tv.getText().toString());
        assertEquals("八达岭长城", text(item(b.binding.recyClerView, 0), R.id.tvName));

        // 搜不到：显示空页面
        SearchResultActivity c = results(search().putExtra("keyWord", "火星"));
        // An unmatched keyword: the wait is on the empty view, because the item count is zero both
        // before and after the reply.
        waitFor(() -> c.binding.linearEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, c.binding.recyClerView.getVisibility());
    }

    @Test
    public void hotSpotsTabListsAllSpots() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The third tab is fragment index 2. Waiting on its adapter's data also waits for it to be
        // created and loaded.
        a.binding.linearTab3.performClick();
        HotJdFragment f = (HotJdFragment) a.fragments.get(2);
        waitFor(() -> f.adapter.getData().size() == 14);
        RecyclerView rv = f.binding.recyClerView1;
        // item measures the list at full height, so even the last row, 13, is bound.
        assertEquals("秦始皇帝陵博物院（兵马俑）", text(item(rv, 13), R.id.tvName));
        toggle(rv, 3, "收藏成功", R.drawable.icon_coll_true);
        item(rv, 3).performClick();
        // The tapped row opens the detail page with that row's spot.
        assertEquals("上海迪士尼乐园", spotName(started(a, JdInfoActivity.class)));
        f.binding.linearSearch.performClick();
        started(a, HisSearchActivity.class);
    }
}
