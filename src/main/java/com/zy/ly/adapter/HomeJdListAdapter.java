/*
 * Binds HomeJdBean.DataBean items into ItemHomeJdBinding rows: name, summary, a cycling background
 * image and a collect icon. Taps on that icon are reported to OnCollClickListener by position.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.view.View;

import com.zy.ly.R;
import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.databinding.ItemHomeJdBinding;

public class HomeJdListAdapter extends BaseDataBindingAdapter<HomeJdBean.DataBean, ItemHomeJdBinding> {

    public final Activity activity;

    public HomeJdListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemHomeJdBinding dataBinding, HomeJdBean.DataBean data, int position) {
        dataBinding.tvName.setText(data.getName());
        dataBinding.tvContent.setText(data.getSummary());

        // The background cycles through icon_jd_bg1 to icon_jd_bg8: position 0 gives 1, and
        // position 10 gives 10 % 8 + 1 = 3. getIdentifier returns 0 if no such drawable exists.
        int index = position % 8 + 1;
        int bgResId = activity.getResources().getIdentifier("icon_jd_bg" + index, "drawable", activity.getPackageName());
        // The resolved drawable id is stored on the bean as well as shown in the row.
        data.setImg(bgResId);
        dataBinding.ivBg.setImageResource(bgResId);

        if (data.isCollect()) {
            dataBinding.ivColl.setBackgroundResource(R.drawable.icon_coll_true);
        } else {
            dataBinding.ivColl.setBackgroundResource(R.drawable.icon_coll_no);
        }

        // Only the bound position is passed on; a null listener leaves the tap without effect.
        dataBinding.ivColl.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onCollClick(position);
            }
        });

    }


    public OnCollClickListener clickListener;

    public void setOnCollClickListener(OnCollClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnCollClickListener {

        void onCollClick(int pos);

    }

}
