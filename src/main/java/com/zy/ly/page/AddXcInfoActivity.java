/*
 * Edits one day's trip entry and saves it as one JSON object through TripRepository. The entry
 * holds a departure place and time, an end place with its arrival time, traffic mode and duration,
 * and any number of destination rows. initView fills the form from the optional serialized bean
 * and attaches the pickers, and initData wires the buttons and the save observer. Each destination
 * row is an inflated layout_xc view in binding.linearList, and the order of its children is the
 * order sent. Traffic is shown as a label but stored as a numeric code string, converted by
 * codeToTraffic and trafficToCode.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.repository.TripRepository;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.XcListBean;
import com.zy.ly.databinding.ActivityXcAddBinding;

import access.AccessChecker;

import callback.LoginCallback;

public class AddXcInfoActivity extends BasicBaseActivity<ActivityXcAddBinding> {

    /**
     * Entry being edited; it is null when the screen adds a new day, which decides whether save
     * sends an id.
     */
    private XcListBean.Bean bean;
    private String tripId;
    /**
     * Its saveRoadMapResult LiveData carries the save reply observed in initData.
     */
    private TripRepository viewModel = new TripRepository();
    /**
     * Number of days that already exist, used only to number a new day.
     */
    private int itemCount;

    @Override
    public void initView() {
        Intent intent = getIntent();
        bean = (XcListBean.Bean) intent.getSerializableExtra("bean");
        tripId = intent.getStringExtra("tripId");
        itemCount = intent.getIntExtra("itemCount", 0);
        // Each stored destination gets its own row; addView must run before bindDestinationView so
        // the row's label counts itself, giving 目的地1, 目的地2 and so on.
        if (bean != null && bean.getDestinationList() != null && !bean.getDestinationList().isEmpty()) {
            for (int i = 0; i < bean.getDestinationList().size(); i++) {
                XcListBean.Bean.DestinationListBean destinationListBean = bean.getDestinationList().get(i);
                View row = LayoutInflater.from(AddXcInfoActivity.this).inflate(R.layout.layout_xc, null, false);
                binding.linearList.addView(row);
                bindDestinationView(row, destinationListBean);
            }
        }

        // Without a bean the header fields stay empty, so isInputValid blocks saving until the
        // user fills them.
        if (bean != null) {
            binding.etStart.setText(bean.getPlaceDeparture());
            binding.tvStartTime.setText(bean.getDepartureTime());
            binding.etEnd.setText(bean.getEndPlace());
            binding.tvEndTime.setText(bean.getEndTime());
            // The stored code is turned into its label here; on save trafficToCode turns it back.
            binding.tvEndWay.setText(codeToTraffic(bean.getEndTraffic()));
            binding.tvEndDuration.setText(bean.getEndDuration());
        }
        // picker mode 0 picks a time, mode 1 a duration
        setPickerOnClick(binding.tvStartTime, 0);
        setPickerOnClick(binding.tvEndTime, 0);
        setPickerOnClick(binding.tvEndDuration, 1);
        setTrafficPickerOnClick(binding.tvEndWay);
    }

    @Override
    public void initData() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new blank row is added only after AccessChecker calls onSuccess; if that never
        // happens, nothing changes.
        binding.linearAddXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessChecker.check(AddXcInfoActivity.this, "addXc", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        View row = LayoutInflater.from(AddXcInfoActivity.this).inflate(R.layout.layout_xc, null, false);
                        binding.linearList.addView(row);

                        // Passing null leaves the row's inputs blank while still numbering it and
                        // wiring its pickers and delete button.
                        bindDestinationView(row, null);
                    }
                });
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field and shows one toast, so nothing is
                // sent for an incomplete form.
                if (isInputValid()) {
                    JSONObject json = new JSONObject();
                    // Sending the existing id and day ties the save to that entry; a new entry has
                    // no id and takes the next day number, e.g. itemCount 3 gives day 4.
                    if (bean != null) {
                        json.put("id", bean.getId());
                        json.put("day", bean.getDay());
                    } else {
                        json.put("day", itemCount + 1);
                    }
                    json.put("tripId", tripId);
                    json.put("placeDeparture", binding.etStart.getText().toString());
                    json.put("departureTime", binding.tvStartTime.getText().toString());
                    json.put("endPlace", binding.etEnd.getText().toString());
                    json.put("endTime", binding.tvEndTime.getText().toString());
                    json.put("endTraffic", trafficToCode(binding.tvEndWay.getText().toString()));
                    json.put("endDuration", binding.tvEndDuration.getText().toString());

                    JSONArray destinationList = new JSONArray();
                    // Rows are read from each child in display order, so the array order matches
                    // the screen after any deletes.
                    for (int i = 0; i < binding.linearList.getChildCount(); i++) {
                        JSONObject item = new JSONObject();
                        View view = binding.linearList.getChildAt(i);
                        EditText etDes = view.findViewById(R.id.etDes);
                        TextView tvDesTime = view.findViewById(R.id.tvDesTime);
                        // The row's traffic TextView shares the id tvEndWay with the header field,
                        // but findViewById on the row searches only inside that row.
                        TextView tvDesTraffic = view.findViewById(R.id.tvEndWay);
                        TextView tvDesDuration = view.findViewById(R.id.tvDesDuration);

                        item.put("time", tvDesTime.getText().toString());
                        item.put("traffic", trafficToCode(tvDesTraffic.getText().toString()));
                        item.put("duration", tvDesDuration.getText().toString());
                        item.put("place", etDes.getText().toString());
                        destinationList.add(item);
                    }
                    json.put("destinationList", destinationList);
                    viewModel.saveTripRoadMap(json);
                }
            }
        });
        // Observed with the activity as lifecycle owner, so replies arriving after the screen is
        // destroyed are not delivered.
        viewModel.saveRoadMapResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean != null) {
                    // Only code 200 closes the screen; every non-null reply, success or not, shows
                    // its message, and a null reply is ignored.
                    if (baseBean.getCode() == 200) {
                        finish();
                    }
                    Toast.makeText(AddXcInfoActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Checks the header fields in screen order, then each destination row, and returns false at
     * the first empty text after a toast for it.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(binding.etStart.getText().toString())) {
            Toast.makeText(this, "请输入出发地", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvStartTime.getText().toString())) {
            Toast.makeText(this, "请选择出发时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etEnd.getText().toString())) {
            Toast.makeText(this, "请输入终点", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
            Toast.makeText(this, "请选择预计到达时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvEndWay.getText().toString())) {
            Toast.makeText(this, "请选择终点交通方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvEndDuration.getText().toString())) {
            Toast.makeText(this, "请选择终点行程时长", Toast.LENGTH_SHORT).show();
            return false;
        }

        for (int i = 0; i < binding.linearList.getChildCount(); i++) {
            View view = binding.linearList.getChildAt(i);
            TextView tvDes = view.findViewById(R.id.tvDes);
            EditText etDes = view.findViewById(R.id.etDes);
            TextView tvDesTime = view.findViewById(R.id.tvDesTime);
            TextView tvDesTraffic = view.findViewById(R.id.tvEndWay);
            TextView tvDesDuration = view.findViewById(R.id.tvDesDuration);

            if (TextUtils.isEmpty(etDes.getText().toString())) {
                // The prompt reuses the row's label, so it names the row by its current number.
                Toast.makeText(this, "请输入" + tvDes.getText().toString(), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(tvDesTime.getText().toString())) {
                Toast.makeText(this, "预计到达时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(tvDesTraffic.getText().toString())) {
                Toast.makeText(this, "请选择终点交通方式", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(tvDesDuration.getText().toString())) {
                Toast.makeText(this, "请选择行程时长", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Public because TrafficPickedCallback calls it to show a picked code; codes "0" through "11"
     * map to twelve labels, and any other value, including null or "12", gives the fallback label.
     */
    public final String codeToTraffic(String code) {
        if ("0".equals(code)) return "飞机";
        if ("1".equals(code)) return "高铁";
        if ("2".equals(code)) return "火车";
        if ("3".equals(code)) return "大巴";
        if ("4".equals(code)) return "轮船";
        if ("5".equals(code)) return "地铁";
        if ("6".equals(code)) return "公交车";
        if ("7".equals(code)) return "打车";
        if ("8".equals(code)) return "自驾";
        if ("9".equals(code)) return "电瓶车";
        if ("10".equals(code)) return "自行车";
        if ("11".equals(code)) return "步行";
        return "其他";
    }

    /**
     * Inverse of codeToTraffic: any label not in the list, including the fallback label, becomes
     * "12", and a round trip such as "3" to its label and back gives "3" again.
     */
    private String trafficToCode(String traffic) {
        if ("飞机".equals(traffic)) return "0";
        if ("高铁".equals(traffic)) return "1";
        if ("火车".equals(traffic)) return "2";
        if ("大巴".equals(traffic)) return "3";
        if ("轮船".equals(traffic)) return "4";
        if ("地铁".equals(traffic)) return "5";
        if ("公交车".equals(traffic)) return "6";
        if ("打车".equals(traffic)) return "7";
        if ("自驾".equals(traffic)) return "8";
        if ("电瓶车".equals(traffic)) return "9";
        if ("自行车".equals(traffic)) return "10";
        if ("步行".equals(traffic)) return "11";
        return "12";
    }


    /**
     * Numbers the row's label, attaches its time, duration and traffic pickers and a delete
     * button, then fills the inputs when dataItem is not null.
     */
    private void bindDestinationView(View view, XcListBean.Bean.DestinationListBean dataItem) {
        TextView tvDes = view.findViewById(R.id.tvDes);
        EditText etDes = view.findViewById(R.id.etDes);
        TextView tvDesTime = view.findViewById(R.id.tvDesTime);
        TextView tvDesTraffic = view.findViewById(R.id.tvEndWay);
        TextView tvDesDuration = view.findViewById(R.id.tvDesDuration);
        ImageView ivDelete = view.findViewById(R.id.ivDelete);

        // The row must already be in linearList, or the count is one short and the first label
        // would end in 0.
        tvDes.setText("目的地" + binding.linearList.getChildCount());
        setPickerOnClick(tvDesTime, 0);
        setPickerOnClick(tvDesDuration, 1);
        setTrafficPickerOnClick(tvDesTraffic);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After removal the remaining rows are renumbered from 1 by position, e.g.
                // deleting the second of three rows turns 目的地3 into 目的地2.
                binding.linearList.removeView(view);
                for (int i = 0; i < binding.linearList.getChildCount(); i++) {
                    View child = binding.linearList.getChildAt(i);
                    TextView label = child.findViewById(R.id.tvDes);
                    label.setText("目的地" + (i + 1));
                }
            }
        });
        // Text set here skips the pickers, so the stored time and duration strings appear exactly
        // as held in the bean.
        if (dataItem != null) {
            tvDesDuration.setText(dataItem.getDuration());
            tvDesTraffic.setText(codeToTraffic(dataItem.getTraffic()));
            tvDesTime.setText(dataItem.getTime());
            etDes.setText(dataItem.getPlace());
        }
    }

    /**
     * A separate listener per view keeps that view and mode for the dialog callback.
     */
    private void setPickerOnClick(TextView view, int mode) {
        view.setOnClickListener(new TimePickerListener(this, mode, view));
    }

    private void setTrafficPickerOnClick(TextView view) {
        view.setOnClickListener(new TrafficPickerListener(this, view));
    }
}
