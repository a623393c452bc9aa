/*
 * Edits one trip record, chosen by the intent extras "type" and "id", on three tabs: a form with
 * packing-tag chips, a route list, and scenic-spot chips with travel records. Every server call
 * goes through the TripRepository field. initView registers LiveData observers that copy results
 * into tagList, scenicList, xcList and the two adapters, then redraw the chips. onResume refetches
 * the route map, travel records and scenic spots, so changes made in launched screens appear on
 * return. Both chip lists end with a "添加" entry that the render and click code treat as the add
 * button.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ConfirmDeleteDialog;
import app.dialog.DateRangeDialog;
import app.dialog.TipDialog;
import app.repository.TripRepository;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.JdListAdapter;
import com.zy.ly.adapter.XcListAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.DkBean;
import com.zy.ly.bean.DkListBean;
import com.zy.ly.bean.JdBean;
import com.zy.ly.bean.JdListBean;
import com.zy.ly.bean.QdBean;
import com.zy.ly.bean.XcInfoBean;
import com.zy.ly.bean.XcListBean;
import com.zy.ly.databinding.ActivityXcBinding;

import access.AccessChecker;
import callback.LoginCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XcActivity extends BasicBaseActivity<ActivityXcBinding> {
    /**
     * Packing tags shown as chips; the names of selected entries become "pckList" on save, and the
     * last entry is kept as the add chip.
     */
    public List<QdBean> tagList;
    /**
     * Scenic-spot chips, rebuilt by the scenicSpotList observer; the trailing add entry has an
     * empty id.
     */
    public List<DkBean> scenicList;
    /**
     * Shared with xcListAdapter, so it is only cleared and refilled in place, never replaced after
     * initXcList creates it.
     */
    public List<XcListBean.Bean> xcList;


    /**
     * Both dialogs are built on first use and reused, so each keeps its original confirm listener.
     */
    public TipDialog tagDialog;
    public TipDialog scenicDialog;

    public XcListAdapter xcListAdapter;

    public JdListAdapter jdListAdapter;


    /**
     * Intent extra "type", default 0; 0 blocks the tabs, omits "id" from the save body, and makes
     * switchTab do nothing.
     */
    public int type;
    /**
     * Its LiveData fields are observed with this activity as lifecycle owner, so results arrive
     * only while it is active.
     */
    public TripRepository viewModel = new TripRepository();
    /**
     * Intent extra "id", default 0; sent as a string to most fetches and as a number inside JSON
     * bodies.
     */
    public int tripId;
    /**
     * When true, tapping any scenic chip but the last deletes that spot on the server.
     */
    public boolean editMode = false;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Both extras fall back to 0 when absent, which gives the unsaved path with tripId 0.
        type = intent.getIntExtra("type", 0);
        tripId = intent.getIntExtra("id", 0);

        // 初始化行前清单数据
        tagList = new ArrayList<>();
        tagList.add(new QdBean("充电器", false));
        tagList.add(new QdBean("防晒霜", false));
        tagList.add(new QdBean("伞", false));
        tagList.add(new QdBean("手机", false));
        tagList.add(new QdBean("身份证", false));
        tagList.add(new QdBean("充电宝", false));
        tagList.add(new QdBean("现金", false));
        // Added last so it stays at size()-1; every later insert goes before it or at index 0.
        tagList.add(new QdBean("添加", false));

        // 初始化打卡景点数据
        scenicList = new ArrayList<>();
        // Requested before the observer below exists; LiveData hands its latest value to an
        // observer once it is registered and active, so a fast reply is not lost.
        viewModel.fetchTripInfo(tripId + "");


        renderTagChips();
        // Has an effect only when type is 1; otherwise the layout keeps its default visibility.
        switchTab(0);

        // 初始化行程列表
        initXcList();
        // Both lists must be built before onResume fires the fetches whose observers write into
        // them.
        initJdList();

        viewModel.saveTripResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                if (baseBean != null) {
                    // The message is shown for any code, but the screen closes only on 200.
                    Toast.makeText(XcActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    if (baseBean.getCode() == 200) {
                        finish();
                    }
                }
            }
        });

        // 行程信息
        viewModel.tripInfo.observe(this, new Observer<XcInfoBean>() {
            @Override
            public void onChanged(XcInfoBean xcInfoBean) {
                // Only non-empty fields overwrite the form, so a blank server value leaves what is
                // already typed.
                if (xcInfoBean != null && xcInfoBean.getData() != null) {
                    if (!TextUtils.isEmpty(xcInfoBean.getData().getTitle())) {
                        binding.et1.setText(xcInfoBean.getData().getTitle());
                    }
                    if (!TextUtils.isEmpty(xcInfoBean.getData().getDestination())) {
                        binding.et2.setText(xcInfoBean.getData().getDestination());
                    }
                    if (!TextUtils.isEmpty(xcInfoBean.getData().getTime())) {
                        binding.tvTime.setText(xcInfoBean.getData().getTime());
                    }
                    if (!TextUtils.isEmpty(xcInfoBean.getData().getWay())) {
                        binding.et3.setText(xcInfoBean.getData().getWay());
                    }
                    if (!xcInfoBean.getData().getPckList().isEmpty()) {
                        List<String> pckList = xcInfoBean.getData().getPckList();
                        // 将后台返回的pckList数据插入到给定List中
                        for (int i = 0; i < pckList.size(); i++) {
                            // Each name goes to index 0 in turn, so server items come out reversed
                            // and ahead of the defaults, all selected: pckList [A, B] gives B, A,
                            // 充电器, ... 添加. A default of the same name gives way to it.
                            for (int j = tagList.size() - 2; j >= 0; j--) {
                                // Starting at size()-2 skips the trailing add chip; only
                                // unselected entries match, so a name repeated within pckList
                                // keeps both selected copies.
                                if (!tagList.get(j).isSelect() && tagList.get(j).getName().equals(pckList.get(i))) {
                                    tagList.remove(j);
                                }
                            }
                            tagList.add(0, new QdBean(pckList.get(i), true));
                        }
                        // Drawn once after all inserts instead of once per name.
                        renderTagChips();
                    }
                }
            }
        });

        // 获取路线图
        viewModel.tripRoadMap.observe(this, new Observer<XcListBean>() {
            @Override
            public void onChanged(XcListBean xcListBean) {
                if (xcListBean != null) {
                    List<XcListBean.Bean> list = xcListBean.getData();
                    // Clearing the list instead of replacing it keeps the adapter bound to the
                    // same instance.
                    xcList.clear();
                    xcList.addAll(list);
                    xcListAdapter.notifyDataSetChanged();
                }

            }
        });
        // 删除路线图
        viewModel.delRoadMapResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any other code shows nothing; on 200 the route map is fetched again, which
                // triggers the tripRoadMap observer.
                if (baseBean != null && baseBean.getCode() == 200) {
                    Toast.makeText(XcActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    JSONObject object = new JSONObject();
                    object.put("tripId", tripId);
                    viewModel.fetchTripRoadMap(object);
                }
            }
        });

        // 接受打卡景点确认添加回调
        viewModel.scenicSpotResult.observe(this, new Observer<JdBean>() {
            @Override
            public void onChanged(JdBean jdBean) {
                if (jdBean != null) {
                    // 200成功插入
                    if (jdBean.getCode() == 200) {
                        // Inserted at size()-1, just ahead of the add chip, with the flag false,
                        // whereas spots from the list fetch get true.
                        scenicList.add(scenicList.size() - 1, new DkBean(jdBean.getData().getScenicSpot(), jdBean.getData().getId() + "", false));
                        renderScenicChips();
                    }
                    // Shown for every code, so a failed add still reports its message.
                    Toast.makeText(XcActivity.this, jdBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewModel.travelRecords.observe(this, new Observer<JdListBean>() {
            @Override
            public void onChanged(JdListBean jdListBean) {
                // A reply with any code other than 200 leaves the current records on screen.
                if (jdListBean != null && jdListBean.getCode() == 200) {
                    List<JdListBean.DataBean> list = jdListBean.getData();
                    jdListAdapter.setNewData(list);
                }
            }
        });

        // 打卡景点，获取打卡景点列表
        viewModel.scenicSpotList.observe(this, new Observer<DkListBean>() {
            @Override
            public void onChanged(DkListBean dkListBean) {
                // Cleared first, so a failed or empty reply still ends with just the add chip; a
                // reply with spots A and B gives A, B, 添加.
                scenicList.clear();
                if (dkListBean != null && dkListBean.getCode() == 200 && dkListBean.getData() != null) {
                    List<DkListBean.DataBean> list = dkListBean.getData();
                    for (int i = 0; i < list.size(); i++) {
                        scenicList.add(new DkBean(list.get(i).getScenicSpot(), list.get(i).getId() + "", true));
                    }
                }
                scenicList.add(new DkBean("添加", "", false));
                renderScenicChips();
            }
        });

        viewModel.delScenicResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Success or not, the list is refetched and redrawn, so the chips reflect the
                // server after each delete.
                if (baseBean != null) {
                    viewModel.fetchScenicSpot(tripId + "");
                }
            }
        });

    }

    @Override
    public void initData() {

        // Wires the click handlers; the tabs below refuse to switch until the trip has been saved
        // (type not 0).
        binding.ivL.setOnClickListener(v -> finish());
        binding.tvTab1.setOnClickListener(v -> {
            if (type == 0) {
                Toast.makeText(this, "请先保存行程", Toast.LENGTH_SHORT).show();
            } else {
                switchTab(0);
            }
        });
        binding.tvTab2.setOnClickListener(v -> {
            if (type == 0) {
                Toast.makeText(this, "请先保存行程", Toast.LENGTH_SHORT).show();
            } else {
                switchTab(1);
            }
        });
        binding.tvTab3.setOnClickListener(v -> {
            if (type == 0) {
                Toast.makeText(this, "请先保存行程", Toast.LENGTH_SHORT).show();
            } else {
                switchTab(2);
            }
        });

        binding.tvTime.setOnClickListener(v -> {
            // 显示时间选择器
            new DateRangeDialog(this, new DateRangeDialog.DateSelectListener() {
                @Override
                public void setData(List<Date> dateList) {
                    // A selection of fewer than two dates is ignored; otherwise the first and last
                    // are written as yyyy-MM-dd joined by "-".
                    if (dateList.size() > 1) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String startDate = simpleDateFormat.format(dateList.get(0));
                        String endDate = simpleDateFormat.format(dateList.get(dateList.size() - 1));
                        binding.tvTime.setText(startDate + "-" + endDate);
                    }

                }
            }).show();
        });


        binding.tvPost.setOnClickListener(v -> {
            // Needs at least one route item; the list itself goes to XcInfoActivity, which works
            // because it is an ArrayList.
            if (xcList.size() > 0) {
                Intent xcIntent = new Intent(this, XcInfoActivity.class);
                xcIntent.putExtra("list", (Serializable) xcList);
                startActivity(xcIntent);
            } else {
                Toast.makeText(this, "请先添加路线图", Toast.LENGTH_SHORT).show();
            }
        });

        binding.tvAddXc.setOnClickListener(v -> {
            // AddXcInfoActivity opens only from the onSuccess callback; the current item count and
            // tripId (as a string) go with it.
            AccessChecker.check(XcActivity.this, "add_xc", new LoginCallback() {
                @Override
                public void onSuccess() {
                    Intent addXcIntent = new Intent(XcActivity.this, AddXcInfoActivity.class);
                    if (xcListAdapter != null)
                        addXcIntent.putExtra("itemCount", xcListAdapter.getItemCount());
                    addXcIntent.putExtra("tripId", tripId + "");
                    startActivity(addXcIntent);
                }
            });


        });

        binding.tvAdd.setOnClickListener(v -> {
            // isInputValid shows its own message on failure, so nothing more is needed here.
            if (isInputValid()) {
                JSONObject object = new JSONObject();
                List<String> list = new ArrayList<>();

                // Only selected tags are sent; the add chip opens a dialog when tapped instead of
                // toggling.
                for (int i = 0; i < tagList.size(); i++) {
                    if (tagList.get(i).isSelect()) {
                        list.add(tagList.get(i).getName());
                    }
                }

                // The two bodies differ only in "id"; the result arrives at the saveTripResult
                // observer, which closes the screen on 200.
                if (type == 0) {
                    object.put("title", binding.et1.getText().toString());
                    object.put("destination", binding.et2.getText().toString());
                    object.put("time", binding.tvTime.getText().toString());
                    object.put("way", binding.et3.getText().toString());
                    object.put("pckList", list);

                } else {
                    object.put("id", tripId);
                    object.put("title", binding.et1.getText().toString());
                    object.put("destination", binding.et2.getText().toString());
                    object.put("time", binding.tvTime.getText().toString());
                    object.put("way", binding.et3.getText().toString());
                    object.put("pckList", list);
                }

                viewModel.saveTrip(object);
            }
        });

        // 取消所有行李标签的选中
        binding.ivDeleteQd.setOnClickListener(v -> {
            // 所有selected修改为false
            for (int i = 0; i < tagList.size(); i++) {
                // The add chip is reset too, which is harmless since it is never shown as a
                // choice.
                tagList.get(i).setSelect(false);
            }
            renderTagChips();
        });

        // 切换景点删除模式
        binding.ivDeleteDk.setOnClickListener(v -> {
            // A full redraw is needed because the delete icons are set only while chips are built.
            editMode = !editMode;
            renderScenicChips();
        });


        // 添加旅行记录
        binding.ivADDjl.setOnClickListener(v -> {
            // Same target as a record tap in initJdList, but this passes tripId as a number and no
            // bean.
            Intent intent = new Intent(this, LyInfoActivity.class);
            intent.putExtra("tripId", tripId);
            startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        // Runs on first show and after every return, so the three lists refresh after adding or
        // editing elsewhere; the route map takes a JSON body, the others a string id.
        super.onResume();
        JSONObject object = new JSONObject();
        object.put("tripId", tripId);
        viewModel.fetchTripRoadMap(object);
        viewModel.fetchTravelRecords(tripId + "");
        viewModel.fetchScenicSpot(tripId + "");
    }


    /**
     * Rebuilds every chip from tagList; each click handler captures its index, so any change to
     * tagList must be followed by a call here.
     */
    public final void renderTagChips() {
        binding.flowLayout.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            View chipView = LayoutInflater.from(this).inflate(R.layout.flowlayout_custom_textview_with_icon, null, false);
            TextView tvText = chipView.findViewById(R.id.tvText);
            View ivAdd = chipView.findViewById(R.id.ivAdd);
            tvText.setText(tagList.get(i).getName());
            // 如果是最后一个，显示添加图标
            if (i == tagList.size() - 1) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }

            if (tagList.get(i).isSelect()) {
                chipView.setBackgroundResource(R.drawable.bg_57fdc1_c12);
            } else {
                chipView.setBackgroundResource(R.drawable.bg_f4f4f4_12);
            }
            int position = i;
            chipView.setOnClickListener(v -> {
                onTagChipClick(position, chipView, v);
            });
            binding.flowLayout.addView(chipView);
        }

    }


    /**
     * The last position opens the add dialog; any other tap flips the flag and recolours just that
     * chip with the same two backgrounds, without a redraw.
     */
    private void onTagChipClick(int position, View parentView, View clickedView) {
        if (position == tagList.size() - 1) {
            showAddTagDialog();
        } else {
            tagList.get(position).setSelect(!tagList.get(position).isSelect());
            if (tagList.get(position).isSelect()) {
                parentView.setBackgroundResource(R.drawable.bg_57fdc1_c12);
            } else {
                parentView.setBackgroundResource(R.drawable.bg_f4f4f4_12);
            }
        }
    }

    /**
     * Same scheme as renderTagChips, plus a delete icon that depends on editMode.
     */
    public final void renderScenicChips() {

        binding.flowLayoutJd.removeAllViews();
        for (int i = 0; i < scenicList.size(); i++) {
            View chipView = LayoutInflater.from(this).inflate(R.layout.flowlayout_dk, null, false);
            TextView tvText = chipView.findViewById(R.id.tvText);
            View ivAdd = chipView.findViewById(R.id.ivAdd);
            View ivDelete = chipView.findViewById(R.id.ivDelete);
            tvText.setText(scenicList.get(i).getName());
            // 如果是最后一个，显示添加图标
            if (i == scenicList.size() - 1) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }

            // The add chip's delete icon is never touched, so it keeps the visibility set by the
            // inflated layout.
            if (i != scenicList.size() - 1) {

                // 如果是编辑模式，显示删除图标
                if (editMode) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
            int position = i;
            chipView.setOnClickListener(v -> {
                onScenicChipClick(position, chipView);
            });

            binding.flowLayoutJd.addView(chipView);
        }

    }

    /**
     * Outside edit mode a tap on a spot does nothing; only the last chip opens the add dialog.
     */
    private void onScenicChipClick(int position, View clickedView) {
        if (position == scenicList.size() - 1) {
            // 点击了“添加”按钮，显示自定义添加dialog
            showAddScenicDialog();
        } else {
            if (editMode) {
                viewModel.deleteScenicSpot(scenicList.get(position).getId());
            }
        }
    }

    public final void showAddTagDialog() {
        if (tagDialog == null) {
            tagDialog = new TipDialog(this, "添加行李标签", "请输入标签名称", new TipDialog.OnTipConfirmListener() {
                @Override
                public void onTextConfirmed(String text) {
                    // Inserted before the add chip and unselected; this stays local until the trip
                    // is saved.
                    tagList.add(tagList.size() - 1, new QdBean(text, false));
                    renderTagChips();
                }
            });
        }

        tagDialog.show();
    }

    public final void showAddScenicDialog() {
        if (scenicDialog == null) {
            scenicDialog = new TipDialog(this, "添加打卡景点", "请输入打卡景点名称", new TipDialog.OnTipConfirmListener() {
                @Override
                public void onTextConfirmed(String text) {
                    // Nothing is added here; the chip appears only when scenicSpotResult reports
                    // 200.
                    viewModel.saveScenicSpot(tripId + "", text);
                }
            });
        }
        scenicDialog.show();
    }

    /**
     * Checks title, destination and time in that order and stops at the first gap; the way field
     * is optional.
     */
    public final boolean isInputValid() {
        if (TextUtils.isEmpty(binding.et1.getText().toString())) {
            Toast.makeText(this, "请输入行程标题", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.et2.getText().toString())) {
            Toast.makeText(this, "请输入目的地", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    public final void initXcList() {
        // Adapter and activity share this list, which the tripRoadMap observer later fills.
        xcList = new ArrayList<>();
        binding.recyCler.setLayoutManager(new LinearLayoutManager(this));
        xcListAdapter = new XcListAdapter(this, xcList);
        binding.recyCler.setAdapter(xcListAdapter);
        xcListAdapter.setOnItemClickListener(new XcListAdapter.ItemActionListener() {
            @Override
            public void onItemAction(int position, String action) {
                // The bound check skips actions on stale positions.
                if (position < xcList.size()) {
                    XcListBean.Bean bean = xcList.get(position);
                    // The "删除" action asks for confirmation, then deletes by bean id; the
                    // delRoadMapResult observer refetches. Any other action opens the item for
                    // editing.
                    if (action.equals("删除")) {
                        // 删除
                        new ConfirmDeleteDialog(XcActivity.this, new ConfirmDeleteDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                JSONObject object = new JSONObject();
                                object.put("id", bean.getId());
                                viewModel.deleteTripRoadMap(object);
                            }
                        }).show();
                    } else {
                        Intent intent = new Intent(XcActivity.this, AddXcInfoActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }

                }

            }
        });
    }


    // 切换tab页
    public final void switchTab(int index) {
        // Each branch sets the content areas, the post and add buttons, the three underline views
        // and the tab colours, showing one tab and hiding the other two.
        if (type == 1) {
            if (index == 0) { // 行程
                binding.linearContent1.setVisibility(View.VISIBLE);
                binding.recyCler.setVisibility(View.GONE);
                binding.tvPost.setVisibility(View.GONE);
                binding.linearContent3.setVisibility(View.GONE);
                binding.tvAddXc.setVisibility(View.GONE);
                binding.viewTab1.setVisibility(View.VISIBLE);
                binding.viewTab2.setVisibility(View.GONE);
                binding.viewTab3.setVisibility(View.GONE);

                binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
                binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            } else if (index == 1) { // 路线图
                binding.recyCler.setVisibility(View.VISIBLE);
                binding.tvPost.setVisibility(View.VISIBLE);

                binding.linearContent1.setVisibility(View.GONE);
                binding.linearContent3.setVisibility(View.GONE);
                binding.tvAddXc.setVisibility(View.VISIBLE);
                binding.viewTab2.setVisibility(View.VISIBLE);
                binding.viewTab1.setVisibility(View.GONE);
                binding.viewTab3.setVisibility(View.GONE);

                binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
                binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_666666));


            } else if (index == 2) { // 旅记
                binding.linearContent3.setVisibility(View.VISIBLE);
                binding.tvPost.setVisibility(View.GONE);
                binding.tvAddXc.setVisibility(View.GONE);

                binding.recyCler.setVisibility(View.GONE);
                binding.linearContent1.setVisibility(View.GONE);
                binding.viewTab3.setVisibility(View.VISIBLE);
                binding.viewTab1.setVisibility(View.GONE);
                binding.viewTab2.setVisibility(View.GONE);

                binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
                binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            }


        }
    }

    public final void initJdList() {
        binding.recyClerJd.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_jd; data arrives through setNewData in the travelRecords observer.
        jdListAdapter = new JdListAdapter(this, R.layout.item_jd);
        binding.recyClerJd.setAdapter(jdListAdapter);

        jdListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checked against the adapter's current data so a stale tap is skipped; the tapped
                // record goes to LyInfoActivity as "bean".
                if (position < jdListAdapter.getData().size()) {
                    JdListBean.DataBean bean = jdListAdapter.getData().get(position);
                    Intent intent = new Intent(XcActivity.this, LyInfoActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        });

    }


}
