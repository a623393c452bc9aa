/*
 * Builds a sectioned city list for a RecyclerView. setCityData flattens three parts into one items
 * list: a location entry, a hot-city entry, and the full city list grouped by pinyin initial. In
 * that list each String is a header row and each CityBean is a city row. getItemViewType tells the
 * two kinds apart by type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * styles the row and forwards city taps to the OnItemClickListener. letterPositions records the
 * items index of each letter header, so getLetterPosition can turn a letter into a scroll target.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.ly.R;
import com.zy.ly.bean.CityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pinyin.PinyinHelper;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CITY = 1;

    /**
     * Mixed list in on-screen order: String elements are header titles and CityBean elements are
     * cities; onBindViewHolder casts according to this split.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Maps a letter to the index in items of that letter's header; it is refilled only by
     * setCityData.
     */
    public Map<String, Integer> letterPositions = new HashMap<>();

    /**
     * Orders cities only by the first letter of the pinyin of the first character of their names,
     * so two cities with the same initial compare as 0. City names must be non-empty, or charAt(0)
     * throws.
     */
    public static int compareByPinyin(final CityBean city0, final CityBean city1) {
        String pinyin1 = PinyinHelper.toPinyin(city0.getCityName().charAt(0));
        String pinyin2 = PinyinHelper.toPinyin(city1.getCityName().charAt(0));

        return pinyin1.substring(0, 1).compareTo(pinyin2.substring(0, 1));
    }

    /**
     * Returns -1 when no header was added for the letter, for example a letter that no city starts
     * with.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterPositions.get(letter);
        return position != null ? position : -1;
    }

    public Activity activity;

    /**
     * Rebuilds items and letterPositions from scratch, then notifies the whole list. It sorts the
     * caller's cities list in place and sets flags on the passed CityBean objects, so the caller
     * sees both changes. It must run before binding, because onBindViewHolder reads colors through
     * the activity stored here.
     */
    public void setCityData(Activity activity, CityBean locationCity, List<CityBean> cities) {

        this.activity = activity;
        items.clear();
        letterPositions.clear();

        List<CityBean> rmCityData = new ArrayList<>();

        // Only the first city whose province name contains 北京, and the first whose province
        // contains 上海, join the hot list; these flags keep each province to one entry. Cities
        // matching the other four names are added every time they occur, in input order.
        boolean isBjAdd = false;
        boolean isShAdd = false;
        for (CityBean city : cities) {
            if (city.getProName().contains("北京")) {
                if (!isBjAdd) {
                    city.setBj(true);
                    isBjAdd = true;
                    rmCityData.add(city);
                }
            } else if (city.getProName().contains("上海")) {
                if (!isShAdd) {
                    city.setSh(true);
                    isShAdd = true;
                    rmCityData.add(city);
                }
            } else if (city.getCityName().contains("深圳")) {
                rmCityData.add(city);
            } else if (city.getCityName().contains("广州")) {
                rmCityData.add(city);
            } else if (city.getCityName().contains("杭州")) {
                rmCityData.add(city);
            } else if (city.getCityName().contains("南京")) {
                rmCityData.add(city);
            }
        }


        // 处理定位城市部分
        items.add("定位城市");
        // The 定位城市 header is added even when locationCity is null, leaving that section with no
        // city row.
        if (locationCity != null) {
            // The location flag selects the highlighted background in onBindViewHolder.
            locationCity.setLocation(true);
            items.add(locationCity);
        }

        // 处理热门城市部分
        if (!rmCityData.isEmpty()) {
            items.add("热门城市");
            items.addAll(rmCityData);
        }


        // 按拼音排序
        Collections.sort(cities, CityAdapter::compareByPinyin);

        // 重庆、长春、长沙归入 C 组：移到第一个拼音以 C 开头的城市之后
        CityBean chongqing = null;
        // Collections.sort is stable, so cities sharing an initial keep their input order. Each of
        // the three cities is taken out and placed right after the first city whose initial is C.
        // With C1 as that city, the three steps give C1, 重庆; then C1, 长春, 重庆; then C1, 长沙, 长春, 重庆.
        for (int i = 0; i < cities.size(); i++) {
            CityBean city = cities.get(i);
            if (city.getCityName().contains("重庆")) {
                // Only the first city whose name contains 重庆 is moved. The loop breaks right after
                // remove, so the shifted indexes are never read.
                chongqing = cities.remove(i);
                break;
            }
        }
        if (chongqing != null) {
            for (int i = 0; i < cities.size(); i++) {
                CityBean city = cities.get(i);
                String pinyin = PinyinHelper.toPinyin(city.getCityName().charAt(0));
                if (pinyin.substring(0, 1).equalsIgnoreCase("C")) {
                    // Inserting at i + 1 puts the city after that C city and ahead of the other C
                    // cities. The break stops the walk right after the list changes.
                    cities.add(i + 1, chongqing);
                    break;
                }
            }
        }

        CityBean changchun = null;
        for (int i = 0; i < cities.size(); i++) {
            CityBean city = cities.get(i);
            if (city.getCityName().contains("长春")) {
                changchun = cities.remove(i);
                break;
            }
        }
        if (changchun != null) {
            for (int i = 0; i < cities.size(); i++) {
                CityBean city = cities.get(i);
                String pinyin = PinyinHelper.toPinyin(city.getCityName().charAt(0));
                if (pinyin.substring(0, 1).equalsIgnoreCase("C")) {
                    cities.add(i + 1, changchun);
                    break;
                }
            }
        }


        CityBean changsha = null;
        for (int i = 0; i < cities.size(); i++) {
            CityBean city = cities.get(i);
            if (city.getCityName().contains("长沙")) {
                changsha = cities.remove(i);
                break;
            }
        }
        if (changsha != null) {
            for (int i = 0; i < cities.size(); i++) {
                CityBean city = cities.get(i);
                String pinyin = PinyinHelper.toPinyin(city.getCityName().charAt(0));
                if (pinyin.substring(0, 1).equalsIgnoreCase("C")) {
                    cities.add(i + 1, changsha);
                    break;
                }
            }
        }

        // 添加到列表并记录首字母位置
        String lastLetter = "";
        for (CityBean city : cities) {
            String letter;

            // These three are forced to C to match where they were moved, so they join the C run
            // instead of opening a header of their own.
            if (city.getCityName().contains("重庆") ||city.getCityName().contains("长春")||city.getCityName().contains("长沙")) {
                letter = "C";
            } else {
                letter = PinyinHelper.toPinyin(city.getCityName().charAt(0)).substring(0, 1);
            }

            // A header is emitted whenever the initial differs from the previous city's. Example:
            // with n items already added and cities whose initials are A, B, B, items gains A,
            // city, B, city, city, and letterPositions maps A to n and B to n + 2.
            if (!letter.equals(lastLetter)) {
                items.add(letter);
                letterPositions.put(letter, items.size() - 1);
                lastLetter = letter;
            }
            items.add(city);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            TextView headerView = ((HeaderViewHolder) holder).titleView;
            headerView.setText((String) items.get(position));
            // The two fixed section titles use color_999999, while letter headers use
            // color_000000.
            if (items.get(position).equals("定位城市") || items.get(position).equals("热门城市")) {
                headerView.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            } else {
                headerView.setTextColor(ContextCompat.getColor(activity, R.color.color_000000));
            }


        } else {
            CityBean city = (CityBean) items.get(position);
            TextView cityView = ((CityViewHolder) holder).cityView;

            // Only the location entry gets the highlighted background; the text color is the same
            // either way.
            if (city.isLocation()) {
                cityView.setBackgroundResource(R.drawable.bg_57fdc1_c6);
                cityView.setTextColor(ContextCompat.getColor(activity, R.color.color_000000));

            } else {
                cityView.setBackgroundResource(R.drawable.bg_f4f4f4_6);
                cityView.setTextColor(ContextCompat.getColor(activity, R.color.color_000000));
            }
            // Entries flagged Bj or Sh show the province name instead of the city name, in every
            // section where that same object appears.
            if (city.isBj() || city.isSh()) {
                cityView.setText(city.getProName());


            } else {
                cityView.setText(city.getCityName());

            }

            // The listener is set again on each bind, so a recycled view reports the city now
            // bound. clickListener is read at tap time, so a listener set after binding still
            // works.
            cityView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(city);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof String ? TYPE_HEADER : TYPE_CITY;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvHeader);
        }
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityView;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tvCity);
        }
    }


    /**
     * Optional; taps are ignored while it is null.
     */
    public OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CityBean data);

    }

}
