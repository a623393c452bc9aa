/*
 * Shows a list of names grouped under single-letter headers in a RecyclerView. setData puts a
 * letter String before each run of names sharing a pinyin initial and records each header's index
 * for getLetterPosition. Header rows and name rows are both plain Strings and are told apart only
 * by length, so a one-character name is shown as a header. Taps on name rows reach the
 * OnItemClickListener with the name.
 */
package com.zy.ly.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.ly.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pinyin.PinyinHelper;

public class CompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CITY = 1;

    public List<String> items = new ArrayList<>();
    public Map<String, Integer> letterPositions = new HashMap<>();

    /**
     * Returns -1 for letters that have no header.
     */
    public int getLetterPosition(String letter) {
        Integer position = letterPositions.get(letter);
        return position != null ? position : -1;
    }

    /**
     * Does not sort. A header is added each time the initial differs from the previous name's, so
     * the input must already be ordered by initial to get one header per letter. A letter that
     * comes back later gets a second header, and letterPositions keeps the later index. Names must
     * be non-empty, since charAt(0) is read.
     */
    public void setData(List<String> cities) {
        items.clear();
        letterPositions.clear();


        // 添加到列表并记录首字母位置
        String lastLetter = "";
        for (String city : cities) {
            String letter = PinyinHelper.toPinyin(city.charAt(0)).substring(0, 1);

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
            ((HeaderViewHolder) holder).titleView.setText(items.get(position));
        } else {
            final String city  = items.get(position);
            TextView cityView = ((CityViewHolder) holder).cityView;

            cityView.setText(city);

            // Rebinding replaces the listener, so a recycled row reports the name it now shows.
            // The null check runs at tap time.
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
        // Header strings are the one-character initials produced in setData.
        return items.get(position).length() == 1 ? TYPE_HEADER : TYPE_CITY;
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


    public OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String data);

    }

}
