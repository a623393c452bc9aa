/*
 * Robolectric tests that drive the city picker, the search history screen and CityAdapter through
 * their public fields and views. The first two tests launch real activities, then check what they
 * show and which activity they start next. The third builds adapter items directly and pins their
 * exact order and the positions the letter side bar uses. Small helpers build CityBean objects
 * from JSON and flatten items or child views into comma-separated strings for compact asserts.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zy.ly.adapter.CityAdapter;
import com.zy.ly.bean.CityBean;
import com.zy.ly.page.CityActivity;
import com.zy.ly.page.HisSearchActivity;
import com.zy.ly.page.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 选城市、搜索历史，以及 CityAdapter 的分组和字母位置 */
public class CityAndSearchTest extends ServerTestBase {

    private static CityBean city(String proName, String cityName) {
        // Gson fills only the two names, so ids and all other fields stay unset.
        return new Gson().fromJson("{\"proName\":\"" + proName + "\",\"cityName\":\"" + cityName + "\"}", CityBean.class);
    }

    /**
     * Takes the first n rows, so one data table can serve both a full list and a shortened one.
     */
    private static List<CityBean> cities(String[][] data, int n) {
        List<CityBean> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(city(data[i][0], data[i][1]));
        }
        return out;
    }

    private static String joined(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            // Items mix section titles, held as plain strings, with CityBean rows; titles are
            // listed as they are and cities by name.
            out.add(o instanceof CityBean ? ((CityBean) o).getCityName() : (String) o);
        }
        return String.join(",", out);
    }

    private static String texts(ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // A side bar child may be a TextView itself or may wrap one with the id tvText.
            out.add(text(v instanceof TextView ? v : v.findViewById(R.id.tvText)));
        }
        return String.join(",", out);
    }

    @Test
    public void cityPickerShowsSectionsSideBarAndSearch() throws Exception {
        CityBean located = new Gson().fromJson("{\"proId\":\"110000\",\"proName\":\"北京市\",\"cityId\":\"110100\",\"cityName\":\"北京市\"}", CityBean.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class).putExtra("city", located);
        CityActivity a = Robolectric.buildActivity(CityActivity.class, in).setup().get();
        // The test waits for cityBeans to be filled before it reads the list.
        waitFor(() -> a.cityBeans != null);
        RecyclerView rv = a.binding.recyClerView;
        assertEquals("定位城市", text(item(rv, 0), R.id.tvHeader));
        assertEquals("北京市", text(item(rv, 1), R.id.tvCity));
        assertEquals("热门城市", text(item(rv, 2), R.id.tvHeader));
        assertEquals("杭州市", text(item(rv, 7), R.id.tvCity));
        // The side bar lists the two fixed titles, then every initial that has cities.
        assertEquals("定位城市,热门城市,B,C,G,H,K,L,N,Q,S,T,W,X,Z", texts(a.binding.sideBar));

        // 按住侧栏的 H：提示 H，列表滚到 H 组的标题；松手提示消失
        View bar = a.binding.sideBar;
        layout(bar, 60, 1500);
        // y = 100*5 + 50 = 550 lies in the sixth 100 px slice of the 1500 px bar, and the sixth
        // side bar entry is H.
        touch(bar, MotionEvent.ACTION_DOWN, 5, 100 * 5 + 50);
        assertEquals("H", a.binding.tvLetterHint.getText().toString());
        assertEquals(View.VISIBLE, a.binding.tvLetterHint.getVisibility());
        // Laying out the list applies the scroll, after which the first visible item must be the H
        // title itself.
        layout(rv, 1080, 600);
        assertEquals("H", a.adapter.items.get(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition()));
        touch(bar, MotionEvent.ACTION_UP, 5, 100 * 5 + 50);
        assertEquals(View.GONE, a.binding.tvLetterHint.getVisibility());

        item(rv, 5).findViewById(R.id.tvCity).performClick();
        // Position 5 is a hot-city row, and tapping it opens SearchResultActivity with that
        // CityBean.
        assertEquals("广州市", ((CityBean) started(a, SearchResultActivity.class).getSerializableExtra("city")).getCityName());

        // 搜索框：按名称筛选，点结果打开该城市；搜不到时没有结果；清空回到城市列表
        a.binding.et.setText("州");
        // Typing hides the normal city list while results are shown.
        assertEquals(View.GONE, a.binding.rely.getVisibility());
        RecyclerView found = a.binding.recy1;
        // Three cities contain 州; position 1 is 杭州市, whose id 330100 is then carried in the extra.
        assertEquals(3, found.getAdapter().getItemCount());
        assertEquals("杭州市", text(item(found, 1), R.id.tv2));
        item(found, 1).performClick();
        assertEquals("330100", ((CityBean) started(a, SearchResultActivity.class).getSerializableExtra("city")).getCityId());
        a.binding.et.setText("巴黎");
        assertEquals(0, found.getAdapter().getItemCount());
        a.binding.et.setText("");
        assertEquals(View.VISIBLE, a.binding.rely.getVisibility());
        // Clearing the text restores the full list and hides the result list.
        assertEquals(View.GONE, found.getVisibility());
    }

    private static String search(HisSearchActivity a, String word) {
        a.binding.et.setText(word);
        a.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return started(a, SearchResultActivity.class).getStringExtra("keyWord");
    }

    @Test
    public void searchHistoryIsKeptAcrossRestart() throws Exception {
        ActivityController<HisSearchActivity> c = Robolectric.buildActivity(HisSearchActivity.class).setup();
        HisSearchActivity a = c.get();
        // With no saved history, the history block starts hidden.
        assertEquals(View.GONE, a.binding.linear1.getVisibility());
        assertEquals("西湖", search(a, "西湖"));
        assertEquals("故宫", search(a, "故宫"));
        assertEquals("西湖", search(a, "西湖"));
        // Searching 西湖 a second time adds no second entry, so the history stays 西湖 then 故宫.
        assertEquals("西湖,故宫", texts(a.binding.flowLayout1));
        // Destroying the first screen before opening a new one shows that the history survives the
        // activity being recreated.
        c.pause().stop().destroy();

        HisSearchActivity b = Robolectric.buildActivity(HisSearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, b.binding.linear1.getVisibility());
        assertEquals("西湖,故宫", texts(b.binding.flowLayout1));
        b.binding.flowLayout1.getChildAt(1).performClick();
        assertEquals("故宫", started(b, SearchResultActivity.class).getStringExtra("keyWord"));
        // Hot search words open results directly, and tvHot6 carries 外滩.
        b.binding.tvHot6.performClick();
        assertEquals("外滩", started(b, SearchResultActivity.class).getStringExtra("keyWord"));

        // 空搜索：不记录，也不打开结果页
        b.binding.et.setText(" ");
        b.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank query starts nothing and leaves the history unchanged.
        assertNull(shadowOf(b).getNextStartedActivity());
        assertEquals("西湖,故宫", texts(b.binding.flowLayout1));

        b.binding.ivDelete.performClick();
        assertEquals(View.GONE, b.binding.flowLayout1.getVisibility());
        HisSearchActivity d = Robolectric.buildActivity(HisSearchActivity.class).setup().get();
        // After the delete button, a fresh screen hides the history block again, so the clearing
        // was stored too.
        assertEquals(View.GONE, d.binding.linear1.getVisibility());
    }

    @Test
    public void cityAdapterGroupsSectionsAndFindsLetters() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] data = {{"北京市", "北京市"}, {"重庆市", "重庆市"}, {"吉林省", "长春市"}, {"四川省", "成都市"},
                {"湖南省", "长沙市"}, {"上海市", "上海市"}, {"广东省", "广州市"}, {"湖南省", "张家界市"}};
        CityAdapter adapter = new CityAdapter();
        adapter.setCityData(host, city("浙江省", "杭州市"), cities(data, data.length));
        // Expected order: the location title and its city, the hot title with the hot cities found
        // in the data, then one title per initial followed by its cities.
        assertEquals("定位城市,杭州市,热门城市,北京市,上海市,广州市,B,北京市,C,成都市,长沙市,长春市,重庆市,G,广州市,S,上海市,Z,张家界市",
                joined(adapter.items));
        assertEquals(true, ((CityBean) adapter.items.get(1)).isLocation());
        for (String letter : new String[]{"B", "C", "G", "S", "Z"}) {
            assertEquals(letter, adapter.items.get(adapter.getLetterPosition(letter)));
        }
        // The C title sits at 8 because 定位城市, 杭州市, 热门城市, three hot cities, B and 北京市 come before
        // it.
        assertEquals(8, adapter.getLetterPosition("C"));
        assertEquals(-1, adapter.getLetterPosition("A"));
        assertEquals(CityAdapter.TYPE_HEADER, adapter.getItemViewType(8));
        assertEquals(CityAdapter.TYPE_CITY, adapter.getItemViewType(9));

        // 再次设置时重建；没有定位城市时标题下没有城市
        adapter.setCityData(host, null, cities(data, 4));
        // With only the first four rows, 北京市 is the only hot city present and the C title moves to
        // 5; Z has no cities, so it returns -1.
        assertEquals("定位城市,热门城市,北京市,B,北京市,C,成都市,长春市,重庆市", joined(adapter.items));
        assertEquals(5, adapter.getLetterPosition("C"));
        assertEquals(-1, adapter.getLetterPosition("Z"));
    }
}
