/*
 * Maps layout ids to binding objects, and tag strings back to layout ids, for the data-binding
 * runtime. getDataBinder matches the requested layout id against each known layout. It then uses
 * checkTag to confirm that the root view's tag is the expected "layout/<name>_0" string, and
 * builds the matching Impl. getLayoutId does the reverse lookup from that same tag string. Each
 * tag string and layout id must stay paired the same way in both methods, or binding that layout
 * will throw or return null.
 */
package androidx.databinding;

import android.view.View;

import com.zy.ly.R;
import com.zy.ly.databinding.ActivityXcBindingImpl;
import com.zy.ly.databinding.ActivityXcInfoBindingImpl;
import com.zy.ly.databinding.ItemCityBindingImpl;
import com.zy.ly.databinding.ItemHomeBindingImpl;
import com.zy.ly.databinding.ItemHomeJdBindingImpl;
import com.zy.ly.databinding.ItemImgBindingImpl;
import com.zy.ly.databinding.ItemJdBindingImpl;
import com.zy.ly.databinding.ItemMoneyBindingImpl;
import com.zy.ly.databinding.ItemMoneyInfoBindingImpl;
import com.zy.ly.databinding.ItemPhoneBindingImpl;
import com.zy.ly.databinding.ItemPhotoBindingImpl;
import com.zy.ly.databinding.ItemSearchListBindingImpl;
import com.zy.ly.databinding.ItemWayBindingImpl;

/**
 * 数据绑定编译器本该生成的映射表：DataBindingUtil 按类名加载它，
 * 由根布局的 tag（layout/名字_0）找到布局，再建对应的 Impl。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch checks the tag before it constructs anything. A root view whose tag belongs
        // to another layout therefore throws instead of getting a binding for the wrong views.
        if (layoutId == R.layout.activity_xc) {
            checkTag(view, "activity_xc");
            return new ActivityXcBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_xc_info) {
            checkTag(view, "activity_xc_info");
            return new ActivityXcInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_city) {
            checkTag(view, "item_city");
            return new ItemCityBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_home) {
            checkTag(view, "item_home");
            return new ItemHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_home_jd) {
            checkTag(view, "item_home_jd");
            return new ItemHomeJdBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_img) {
            checkTag(view, "item_img");
            return new ItemImgBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_jd) {
            checkTag(view, "item_jd");
            return new ItemJdBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_money) {
            checkTag(view, "item_money");
            return new ItemMoneyBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_money_info) {
            checkTag(view, "item_money_info");
            return new ItemMoneyInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_phone) {
            checkTag(view, "item_phone");
            return new ItemPhoneBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_photo) {
            checkTag(view, "item_photo");
            return new ItemPhotoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_search_list) {
            checkTag(view, "item_search_list");
            return new ItemSearchListBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_way) {
            checkTag(view, "item_way");
            return new ItemWayBindingImpl(component, view);
        }
        // A layout id that is not listed here gets null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are not handled, so every request here returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // Tags must match exactly, including the "_0" suffix. For example, "layout/item_way_0"
        // gives item_way, while "layout/item_way" falls to default and returns 0.
        switch (tag) {
            case "layout/activity_xc_0": return R.layout.activity_xc;
            case "layout/activity_xc_info_0": return R.layout.activity_xc_info;
            case "layout/item_city_0": return R.layout.item_city;
            case "layout/item_home_0": return R.layout.item_home;
            case "layout/item_home_jd_0": return R.layout.item_home_jd;
            case "layout/item_img_0": return R.layout.item_img;
            case "layout/item_jd_0": return R.layout.item_jd;
            case "layout/item_money_0": return R.layout.item_money;
            case "layout/item_money_info_0": return R.layout.item_money_info;
            case "layout/item_phone_0": return R.layout.item_phone;
            case "layout/item_photo_0": return R.layout.item_photo;
            case "layout/item_search_list_0": return R.layout.item_search_list;
            case "layout/item_way_0": return R.layout.item_way;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other id returns null.
        return id == 0 ? "_all" : null;
    }

    /**
     * Throws IllegalArgumentException when the view's tag differs from "layout/" + name + "_0".
     * For example, name "item_city" requires the tag "layout/item_city_0". A null tag also fails,
     * because a non-null string never equals null.
     */
    private static void checkTag(View view, String name) {
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
    }
}
