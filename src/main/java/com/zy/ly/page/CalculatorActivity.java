/*
 * A four-function calculator with remainder that works left to right with no precedence. Digits
 * build currentInput, and an operator press folds it into accumulator using the operator that is
 * still pending; equals applies the last pending one. inputText shows the operand being typed, and
 * resultText shows the running total with its pending operator. startNewInput marks that the next
 * digit replaces currentInput instead of extending it.
 */
package com.zy.ly.page;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zy.ly.R;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.databinding.ActivityCalBinding;

public class CalculatorActivity extends BasicBaseActivity<ActivityCalBinding> {

public TextView inputText;
public TextView resultText;
public String currentInput = "";  // 输入的字符串
public String pendingOperator = "";  // 当前的操作符
public double accumulator = 0;  // 累加值
public boolean startNewInput = true;  // 是否开始新的输入
/**
 * Set by every setOperator call, including ignored ones, and cleared only by appendDigit.
 */
public boolean lastWasOperator = false;  // 上一个输入是否为运算符

// 更新运算结果区域的内容
public final void updateResultText() {
    // 使用 String.valueOf() 将 double 类型转换为 String
    String resultStr = String.valueOf(accumulator);

    // 手动去掉小数部分多余的零
    if (resultStr.endsWith(".0")) {
        resultStr = resultStr.substring(0, resultStr.length() - 2); // 去掉最后的 ".0"
    }

    // Whole results lose their ".0", so 12.0 with "+" pending shows "12 +", while 12.5 stays
    // "12.5".
    resultText.setText(resultStr + " " + pendingOperator);
}


@Override
public void initData() {

}

@Override
public void initView() {
    inputText = findViewById(R.id.inputEditText);
    resultText = findViewById(R.id.resultTextView);

    int[] numButtons = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};

    for (int id : numButtons) {
        findViewById(id).setOnClickListener(this::onDigitClick);
    }

    int[] operatorButtons = {R.id.btnAdd, R.id.btnSubtract, R.id.btnMultiply, R.id.btnDivide, R.id.btnPercent};
    for (int id : operatorButtons) {
        // Each operator button's label becomes pendingOperator and is matched in calculate against
        // "+", "-", "×", "÷" and "%". A label matching none of them makes calculate set
        // accumulator to 0.
        findViewById(id).setOnClickListener(this::onOperatorClick);
    }

    findViewById(R.id.btnDecimal).setOnClickListener(this::onDecimalClick);
    findViewById(R.id.btnEquals).setOnClickListener(this::onEqualsClick);
    findViewById(R.id.btnClear).setOnClickListener(this::onClearClick);
    findViewById(R.id.btnBackspace).setOnClickListener(this::onBackspaceClick);
}

// 输入数字
private void onDigitClick(View view) {
    Button button = (Button) view;
    appendDigit(button.getText().toString());
}

// 输入运算符
private void onOperatorClick(View view) {
    Button button = (Button) view;
    setOperator(button.getText().toString());
}

private void onDecimalClick(View view) {
    inputDecimal();
}

private void onEqualsClick(View view) {
    evaluate();
}

private void onClearClick(View view) {
    clearAll();
}

private void onBackspaceClick(View view) {
    backspace();
}

// 拼接数字输入
public final void appendDigit(String digit) {
    // After an operator or a result, the first digit replaces the old text; later digits append,
    // so 1 then 2 gives "12".
    if (startNewInput) {
        currentInput = digit;
        startNewInput = false;
    } else {
        currentInput += digit;
    }
    refreshInputText();
    lastWasOperator = false;
}

// 设置运算符
public final void setOperator(String operator) {
    // Chains without precedence: for 2 + 3 ×, the × press runs calculate with the pending + to get
    // 5, then × becomes pending. With nothing pending, the typed number becomes the left operand,
    // or the result that calculate left in currentInput.
    if (!lastWasOperator && !currentInput.isEmpty()) {
        if (!pendingOperator.isEmpty()) {
            calculate();
        } else {
            accumulator = Double.parseDouble(currentInput);
        }
        pendingOperator = operator;
        startNewInput = true;
        updateResultText();
    } else if (pendingOperator.isEmpty() && currentInput.isEmpty() && operator.equals("-")) {
        currentInput = "-";
        startNewInput = false;
        refreshInputText();
    }
    // A second operator in a row is ignored, so pressing + then × keeps + pending.
    lastWasOperator = true;
}

// 输入小数点
public final void inputDecimal() {
    // A point typed first becomes "0."; a second point in the same number is dropped.
    if (startNewInput) {
        currentInput = "0.";
        startNewInput = false;
    } else if (!currentInput.contains(".")) {
        currentInput += ".";
    }
    refreshInputText();
}

// 计算结果
public final void evaluate() {
    // Needs a pending operator and a typed right operand, so 5 + = does nothing.
    if (!pendingOperator.isEmpty() && !startNewInput) {
        calculate();
        pendingOperator = "";
        updateResultText();
    }
}

// 计算运算结果
public final void calculate() {
    if (currentInput.isEmpty()) return;
    double currentValue = Double.parseDouble(currentInput);
    // A zero operand of "÷" or "%" resets all state and shows "Error". It returns before
    // currentInput is rewritten, and the callers still refresh the result line, which then shows 0.
    if (currentValue == 0 && ("÷".equals(pendingOperator) || "%".equals(pendingOperator))) {
        inputText.setText("Error");
        currentInput = "";
        pendingOperator = "";
        accumulator = 0;
        startNewInput = true;
        return;
    }
    switch (pendingOperator) {
        case "+":
            accumulator += currentValue;
            break;
        case "-":
            accumulator -= currentValue;
            break;
        case "×":
            accumulator *= currentValue;
            break;
        case "÷":
            accumulator /= currentValue;
            break;
        // Java's % on doubles keeps the left operand's sign: 7 % 3 is 1 and -7 % 3 is -1.
        case "%":
            accumulator %= currentValue;
            break;
        default:
            // 未知运算符时结果归零
            accumulator = 0;
            break;
    }
    // The result is stored as text such as "5.0", so an operator pressed after equals reuses it.
    // inputText is not refreshed here.
    currentInput = String.valueOf(accumulator);
    startNewInput = true;
}

// 清空所有数据
public final void clearAll() {
    currentInput = "";
    pendingOperator = "";
    accumulator = 0;
    startNewInput = true;
    inputText.setText("0");
    resultText.setText("");
}

// 退格操作
public final void backspace() {
    // Only edits an operand still being typed. Deleting down to nothing or a lone "-" resets to a
    // fresh input shown as "0", so "-5" becomes "0".
    if (!startNewInput && currentInput.length() > 0) {
        currentInput = currentInput.substring(0, currentInput.length() - 1);
        if (currentInput.isEmpty() || currentInput.equals("-")) {
            startNewInput = true;
            currentInput = "";
            inputText.setText("0");
        } else {
            refreshInputText();
        }
    }
}

// 刷新输入文本显示
public final void refreshInputText() {
    inputText.setText(currentInput);
}
}
