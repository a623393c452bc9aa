/*
 * Converts an amount typed in any of nine currency fields into all the others. Each EditText is
 * registered under its currency code and gets a CurrencyTextWatcher. On each edit the watcher
 * converts the value to the base currency through ExchangeRateManager and writes the converted
 * amount into every other field. The shared isUpdating flag keeps those programmatic writes from
 * triggering further conversions.
 */
package com.zy.ly.page;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivityPriceBinding;
import com.zy.ly.utils.ExchangeRateManager;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PriceActivity extends BasicBaseActivity<ActivityPriceBinding>{



    // 使用Map集中管理所有币种的输入框
    private final Map<String, EditText> currencyInputs = new HashMap<>();
    /**
     * True only while a watcher is writing into the fields; setText calls the other fields'
     * watchers at once, and they return early instead of converting back.
     */
    private boolean isUpdating = false; // 防止循环更新


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // 初始化输入框Map
        currencyInputs.put("CNY", binding.etP1);
        currencyInputs.put("HKD", binding.etP2);
        currencyInputs.put("MOP", binding.etP3);
        currencyInputs.put("USD", binding.etP4);
        currencyInputs.put("GBP", binding.etP5);
        currencyInputs.put("JPY", binding.etP6);
        currencyInputs.put("RUB", binding.etP7);
        currencyInputs.put("EUR", binding.etP8);
        currencyInputs.put("KRW", binding.etP9);

        // 为每个输入框添加监听器
        for (Map.Entry<String, EditText> entry : currencyInputs.entrySet()) {
            // Each watcher remembers which code its field belongs to, so the edited field is
            // skipped when results are written.
            entry.getValue().addTextChangedListener(new CurrencyTextWatcher(entry.getKey()));
        }
    }


    // 自定义TextWatcher处理所有币种的联动
    private class CurrencyTextWatcher implements TextWatcher {
        private final String currencyCode;

        public CurrencyTextWatcher(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (isUpdating) {
                return;
            }

            try {
                isUpdating = true;
                String input = s.toString().trim();

                // 输入为空时清空所有
                if (input.isEmpty()) {
                    // Clearing one field clears all of them, including itself; the flag stops that
                    // from recursing.
                    for (EditText editText : currencyInputs.values()) {
                        editText.setText("");
                    }
                    return;
                }

                // 转换为浮点数
                double inputValue = Double.parseDouble(input);
                // 先将输入值转换为基准货币
                double cnyValue = ExchangeRateManager.toBase(currencyCode, inputValue);

                // 更新所有其他币种的值
                for (String code : ExchangeRateManager.getCodes()) {
                    if (!code.equals(currencyCode)) {
                        double value = ExchangeRateManager.fromBase(code, cnyValue);
                        // 保留最多四位小数，去除末尾的零
                        DecimalFormat df = new DecimalFormat("#.####");
                        // The pattern keeps up to four decimals and drops trailing zeros, so
                        // 12.345678 becomes "12.3457" and 5.0 becomes "5".
                        currencyInputs.get(code).setText(df.format(value));
                    }
                }
            } catch (NumberFormatException e) {
                // Input such as "." or "-" that Double cannot parse shows a toast and leaves the
                // other fields unchanged.
                Toast.makeText(PriceActivity.this, "无效的数字格式", Toast.LENGTH_SHORT).show();
            } finally {
                // Runs even after the early return for empty input, so the flag is reset on every
                // path.
                isUpdating = false;
            }
        }
    }

}
