/*
 * Adds one expense entry to the account book passed in through the "bean" intent extra. The user
 * types an amount and a title, and picks a category and a date-time from two wheel dialogs. The
 * chosen values are stored only as TextView text. Tapping tvP runs an access check, then validates
 * the fields, builds a JSON payload and hands it to the repository. The repository's
 * addDetailResult, observed in initView, shows the server message. Only on code 200 does it close
 * the screen with a result.
 */
package com.zy.ly.page;

import app.dialog.DateTimeWheelDialog;
import app.dialog.SingleWheelDialog;
import app.repository.AccountBookRepository;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.MoneyListBean;
import com.zy.ly.databinding.ActivityMoneyAddBinding;

import access.AccessChecker;

import callback.LoginCallback;

import java.util.ArrayList;
import java.util.List;

public class AddMoneyInfoActivity extends BasicBaseActivity<ActivityMoneyAddBinding> {

    /**
     * One repository per screen: initView observes its addDetailResult, and initData sends the add
     * request through it.
     */
    private AccountBookRepository viewModel = new AccountBookRepository();
    /**
     * Only its id is used, sent as accountBookId.
     */
    private MoneyListBean.DataBean accountBook;

    @Override
    public void initView() {
        accountBook = (MoneyListBean.DataBean) getIntent().getSerializableExtra("bean");

        // The observer is bound to this activity's lifecycle. Every non-null response shows its
        // message, but only code 200 closes the screen.
        viewModel.addDetailResult.observe(this, bean -> {
            if (bean != null) {
                Toast.makeText(AddMoneyInfoActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getCode() == 200) {
                    // The caller receives result code 400 with an empty Intent.
                    setResult(400, new Intent());
                    finish();
                }
            }
        });

    }

    @Override
    public void initData() {
        // Closes without calling setResult.
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built and sent only from onSuccess, so nothing is submitted
                // unless the "add_money" check grants it.
                AccessChecker.check(AddMoneyInfoActivity.this, "add_money", new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        // checkInput toasts the first empty field and returns false, so no request
                        // is made.
                        if (checkInput()) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("accountBookId", accountBook.getId());
                            // The amount goes out as the raw text, not parsed to a number.
                            jsonObject.put("amount", binding.etPrice.getText().toString());
                            jsonObject.put("title", binding.etZc.getText().toString());
                            // Each label maps to its position in items, so the third label sends
                            // classify 2. Text matching no label leaves the classify key out.
                            if (binding.tvFl.getText().toString().equals("吃喝")) {
                                jsonObject.put("classify", 0);
                            } else if (binding.tvFl.getText().toString().equals("住宿")) {
                                jsonObject.put("classify", 1);
                            } else if (binding.tvFl.getText().toString().equals("购物")) {
                                jsonObject.put("classify", 2);
                            } else if (binding.tvFl.getText().toString().equals("路费")) {
                                jsonObject.put("classify", 3);
                            } else if (binding.tvFl.getText().toString().equals("娱乐")) {
                                jsonObject.put("classify", 4);
                            } else if (binding.tvFl.getText().toString().equals("其他")) {
                                jsonObject.put("classify", 5);
                            }
                            // The time is whatever string the date dialog last wrote into tvDate.
                            jsonObject.put("time", binding.tvDate.getText().toString());
                            viewModel.addAccountBookDetail(jsonObject);
                        }
                    }
                });
            }
        });

        // This order defines the classify numbers in the submit handler, so both must change
        // together.
        List<String> items = new ArrayList<>();
        items.add("吃喝");
        items.add("住宿");
        items.add("购物");
        items.add("路费");
        items.add("娱乐");
        items.add("其他");
        binding.tvFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the first tap and kept in the field, so later taps reopen
                // the same one.
                if (classifyPicker == null) {
                    classifyPicker = new SingleWheelDialog(AddMoneyInfoActivity.this, items, new SingleWheelDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(String item) {
                            // The selection is kept only as this text, which submission reads
                            // back.
                            binding.tvFl.setText(item);
                        }
                    });
                }
                classifyPicker.show();
            }
        });

        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built lazily and reused, the same way as classifyPicker.
                if (datePicker == null) {
                    datePicker = new DateTimeWheelDialog(AddMoneyInfoActivity.this, new DateTimeWheelDialog.OnDateTimeSelectedListener() {
                        @Override
                        public void onSelected(String dateTime) {
                            binding.tvDate.setText(dateTime);
                        }
                    });
                }
                datePicker.show();
            }
        });
    }

    /**
     * 检测输入合法性
     */
    private boolean checkInput() {
        // The fields are checked in a fixed order: amount, title, date, then category. Only the
        // first empty one is reported.
        if (!TextUtils.isEmpty(binding.etPrice.getText().toString())) {
            if (!TextUtils.isEmpty(binding.etZc.getText().toString())) {
                if (!TextUtils.isEmpty(binding.tvDate.getText().toString())) {
                    if (!TextUtils.isEmpty(binding.tvFl.getText().toString())) {
                        return true;
                    } else {
                        Toast.makeText(this, "请选择分类", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请支出名称", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请填写金额", Toast.LENGTH_SHORT).show();
        }
        // Reached from every branch that showed a toast.
        return false;
    }

    /**
     * Stays null until the category field is first tapped.
     */
    private SingleWheelDialog classifyPicker;
    private DateTimeWheelDialog datePicker;
}
