/*
 * Turns the string codes "0" to "12" into a row with a transport-mode label and a matching icon.
 * bindItem looks up the same code in both label and icon, so the two tables must change together
 * when a code is added.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import androidx.core.content.res.ResourcesCompat;

import com.zy.ly.R;
import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.databinding.ItemWayBinding;

public class WayAdapter extends BaseDataBindingAdapter<String, ItemWayBinding> {

    public final Activity activity;

    public WayAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemWayBinding binding, String item, int pos) {
        binding.tvWay.setText(label(item));
        binding.ivBg.setBackgroundResource(icon(item));
    }

    /**
     * Code n maps to icon_way(n+1), so "0" gives icon_way1 and "12" gives icon_way13. Any other
     * value, including null, returns ResourcesCompat.ID_NULL (0), which setBackgroundResource
     * treats as no background. The equals call is made on the literal, so a null type is safe.
     */
    public final int icon(String type) {
        if ("0".equals(type)) return R.drawable.icon_way1;
        if ("1".equals(type)) return R.drawable.icon_way2;
        if ("2".equals(type)) return R.drawable.icon_way3;
        if ("3".equals(type)) return R.drawable.icon_way4;
        if ("4".equals(type)) return R.drawable.icon_way5;
        if ("5".equals(type)) return R.drawable.icon_way6;
        if ("6".equals(type)) return R.drawable.icon_way7;
        if ("7".equals(type)) return R.drawable.icon_way8;
        if ("8".equals(type)) return R.drawable.icon_way9;
        if ("9".equals(type)) return R.drawable.icon_way10;
        if ("10".equals(type)) return R.drawable.icon_way11;
        if ("11".equals(type)) return R.drawable.icon_way12;
        if ("12".equals(type)) return R.drawable.icon_way13;
        return ResourcesCompat.ID_NULL;
    }

    /**
     * Covers the same codes as icon. An unknown or null code falls back to the same label as "12",
     * but icon gives no drawable for it, so such a row shows that label with no icon.
     */
    public final String label(String type) {
        if ("0".equals(type)) return "飞机";
        if ("1".equals(type)) return "高铁";
        if ("2".equals(type)) return "火车";
        if ("3".equals(type)) return "大巴";
        if ("4".equals(type)) return "轮船";
        if ("5".equals(type)) return "地铁";
        if ("6".equals(type)) return "公交车";
        if ("7".equals(type)) return "打车";
        if ("8".equals(type)) return "自驾";
        if ("9".equals(type)) return "电瓶车";
        if ("10".equals(type)) return "自行车";
        if ("11".equals(type)) return "步行";
        if ("12".equals(type)) return "其他";
        return "其他";
    }

}
