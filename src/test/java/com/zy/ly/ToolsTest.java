/*
 * Robolectric tests that drive three tool pages through their views and check what they display:
 * the calculator through button clicks, the currency converter through text set on its nine
 * fields, and the search-history chip layout through real measure and layout passes. tap turns key
 * labels into button ids and clicks them in order, and assertShows then reads the calculator's
 * input line and result line. Each page is either reached through the inherited fromToolsTab,
 * which takes a view id and the page class, or built directly with Robolectric so the test starts
 * from a freshly created activity.
 */
package com.zy.ly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zy.ly.page.CalculatorActivity;
import com.zy.ly.page.HisSearchActivity;
import com.zy.ly.page.PriceActivity;
import com.zy.ly.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends ServerTestBase {

    /**
     * setup() takes the activity through create, start and resume, so the returned calculator
     * shows its initial state and accepts clicks.
     */
    private static CalculatorActivity calculator() {
        return Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    /** Taps the calculator keys by their labels; "<" is backspace, "C" clear. */
    private static void tap(CalculatorActivity cal, String... keys) {
        for (String k : keys) {
            int id;
            switch (k) {
                case "+": id = R.id.btnAdd; break;
                case "-": id = R.id.btnSubtract; break;
                case "×": id = R.id.btnMultiply; break;
                case "÷": id = R.id.btnDivide; break;
                case "%": id = R.id.btnPercent; break;
                case ".": id = R.id.btnDecimal; break;
                case "=": id = R.id.btnEquals; break;
                case "<": id = R.id.btnBackspace; break;
                case "C": id = R.id.btnClear; break;
                // Digit labels fall through to a lookup by resource name, so "7" resolves to the
                // id named btn7; a label with no such id resolves to 0.
                default: id = cal.getResources().getIdentifier("btn" + k, "id", cal.getPackageName());
            }
            // performClick runs the click listener at once, so each key's effect is on screen
            // before the next key is pressed.
            cal.findViewById(id).performClick();
        }
    }

    private static void assertShows(CalculatorActivity cal, String input, String result) {
        assertEquals(input, cal.inputText.getText().toString());
        // The result line is trimmed before comparing, so trailing spaces after an operator do not
        // matter; the input line must match exactly.
        assertEquals(result, cal.resultText.getText().toString().trim());
    }

    // tools tab -> calculator: an operator before any number is ignored, a decimal sum, clear
    @Test
    public void calculatorFromToolsTab() throws Exception {
        CalculatorActivity cal = fromToolsTab(R.id.tvFx2, CalculatorActivity.class);
        tap(cal, "+", "1", "2", ".", "5");
        // The leading "+" left no trace: no operator appears in the result line.
        assertShows(cal, "12.5", "");
        tap(cal, "×", "2");
        // Pressing an operator moves the typed operand and the operator up to the result line and
        // starts a new operand.
        assertShows(cal, "2", "12.5 ×");
        tap(cal, "=");
        // 12.5 × 2 gives 25, shown without a decimal part.
        assertShows(cal, "2", "25");
        tap(cal, "C");
        assertShows(cal, "0", "");
    }

    // Rule: operators chain left to right, "=" result feeds the next operator; % is the remainder
    // Rule: dividing by zero shows Error and starts over; backspace erases only the operand being typed
    @Test
    public void calculatorChainingDivisionByZeroAndBackspace() {
        CalculatorActivity cal = calculator();
        tap(cal, "3", "+", "4", "×");
        // 3 + 4 is evaluated as soon as × is pressed, so the pending expression is 7 ×.
        assertShows(cal, "4", "7 ×");
        tap(cal, "2", "-", "1", "0", "=");
        // 7 × 2 = 14 is folded in when "-" is pressed, then 14 - 10 = 4.
        assertShows(cal, "10", "4");
        tap(cal, "÷", "8", "=");
        // The 4 left by "=" becomes the left operand: 4 ÷ 8 = 0.5.
        assertShows(cal, "8", "0.5");
        tap(cal, "C", "-", "7", "%", "3", "=");
        // -1 is a remainder that keeps the sign of the negative left operand, as Java's % does; a
        // floored modulus would give 2.
        assertShows(cal, "3", "-1");

        tap(cal, "C", "8", "÷", "0", "=");
        assertShows(cal, "Error", "0");
        tap(cal, "6", "+", "1", "=");
        // After Error the next digits start a new calculation: 6 + 1 = 7.
        assertShows(cal, "1", "7");

        tap(cal, "C", "1", "2", "3", "<");
        assertShows(cal, "12", "");
        tap(cal, "+", "5", "<", "<");   // the second backspace has nothing left to erase
        // Erasing the only digit of 5 leaves the input at 0, while the pending 12 + is untouched.
        assertShows(cal, "0", "12 +");
        tap(cal, "9", "=", "<");        // a result is not erased
        // 12 + 9 = 21, and the input still shows 9 after the backspace.
        assertShows(cal, "9", "21");
        tap(cal, "×", "2", "=");
        // × takes 21 from the result line: 21 × 2 = 42.
        assertShows(cal, "2", "42");
    }

    /**
     * Reads the nine converter fields in the fixed order etP1 to etP9; the expected strings in the
     * converter tests rely on this order.
     */
    private static String[] fields(PriceActivity p) {
        EditText[] f = {p.binding.etP1, p.binding.etP2, p.binding.etP3, p.binding.etP4, p.binding.etP5,
                p.binding.etP6, p.binding.etP7, p.binding.etP8, p.binding.etP9};
        String[] out = new String[f.length];
        for (int i = 0; i < f.length; i++) out[i] = f[i].getText().toString();
        return out;
    }

    // tools tab -> converter: typing in one currency fills all others; a lone "." is refused; emptying clears all
    @Test
    public void converterFromToolsTab() throws Exception {
        PriceActivity p = fromToolsTab(R.id.tvFx3, PriceActivity.class);
        p.binding.etP1.setText("100");   // CNY
        // Results carry at most four decimals with trailing zeros dropped, e.g. 10.989 rather than
        // 10.9890, and the typed field keeps its own text.
        assertEquals(String.join(",", "100", "108.6957", "112.3596", "13.9276", "10.989", "2083.3333", "1282.0513", "12.8205", "19230.7692"),
                String.join(",", fields(p)));
        p.binding.etP4.setText("2");     // USD
        // The change in etP4 converts back through etP1: 100 CNY gave 13.9276 USD, about 7.18 CNY
        // per USD, so 2 USD gives 14.36.
        assertEquals("14.36", p.binding.etP1.getText().toString());
        // GBP is then derived from the new CNY value: 100 CNY gave 10.989 GBP, i.e. 9.1 CNY per
        // GBP, and 14.36 / 9.1 = 1.578.
        assertEquals("1.578", p.binding.etP5.getText().toString());   // GBP
        p.binding.etP4.setText(".");
        assertEquals("无效的数字格式", ShadowToast.getTextOfLatestToast());
        p.binding.etP4.setText("");
        // Emptying one field blanks all nine, so the join of all fields is the empty string.
        assertEquals("", String.join("", fields(p)));
    }

    // Rule: every conversion goes through CNY, and converting a result back returns the amount typed
    @Test
    public void converterRoundTripThroughCny() {
        // Built directly, without going through the tools tab.
        PriceActivity p = Robolectric.buildActivity(PriceActivity.class).setup().get();
        EditText eur = p.binding.etP8, jpy = p.binding.etP6, hkd = p.binding.etP2;
        eur.setText("10");   // 10 EUR = 78 CNY = 1625 JPY = 84.7826 HKD
        assertEquals("78", p.binding.etP1.getText().toString());
        assertEquals("1625", jpy.getText().toString());
        assertEquals("84.7826", hkd.getText().toString());
        jpy.setText("1625");
        // 1625 JPY maps back to exactly 10 EUR, so no rounding drift shows in the round trip.
        assertEquals("10", eur.getText().toString());
        assertEquals("78", p.binding.etP1.getText().toString());
        hkd.setText("84.7826");
        // 84.7826 is itself rounded, yet EUR still reads 10: at about 0.92 CNY per HKD (100 CNY
        // gave 108.6957 HKD) it is 77.999992 CNY, which at 7.8 CNY per EUR is 9.999999 and rounds
        // to 10 at four decimals.
        assertEquals("10", eur.getText().toString());
        p.binding.etP1.setText("78");
        // Typing in CNY directly gives the same JPY and EUR as when they were derived from EUR.
        assertEquals("1625", jpy.getText().toString());
        assertEquals("10", eur.getText().toString());
    }

    // Rule: FlowLayout, filled by the search history, puts chips side by side and wraps them at its width
    @Test
    public void flowLayoutWrapsHistoryChips() {
        HisSearchActivity page = Robolectric.buildActivity(HisSearchActivity.class).setup().get();
        for (String word : new String[]{"玉龙雪山", "洱海", "丽江古城", "泸沽湖", "香格里拉", "大理"}) {
            page.binding.et.setText(word);
            // Sending the search action on the edit text records the typed word as a history
            // entry.
            page.binding.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        FlowLayout flow = page.binding.flowLayout1;
        // Six distinct words give six chips, one per search.
        assertEquals(6, flow.getChildCount());
        int width = 0;
        for (int i = 0; i < 2; i++) {   // room for exactly the first two chips and the gap between them
            View c = flow.getChildAt(i);
            // UNSPECIFIED as both specs lets each chip report its natural, unconstrained width.
            c.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width += c.getMeasuredWidth();
        }
        // 8 is the gap between chips in dp, converted to pixels with the display density; the
        // padding is added because chips must fit inside it, which leaves no room for a third chip
        // on the first row.
        width += (int) (8 * page.getResources().getDisplayMetrics().density) + flow.getPaddingLeft() + flow.getPaddingRight();
        layout(flow, width);

        List<Integer> tops = new ArrayList<>();
        int bottom = 0;
        for (int i = 0; i < flow.getChildCount(); i++) {
            View c = flow.getChildAt(i);
            // Every chip lies within the padded content area, so no row overflows the width.
            assertTrue("chip " + i + " inside", c.getLeft() >= flow.getPaddingLeft() && c.getRight() <= width - flow.getPaddingRight());
            // Distinct top values count the rows.
            if (!tops.contains(c.getTop())) tops.add(c.getTop());
            bottom = Math.max(bottom, c.getBottom());
        }
        View first = flow.getChildAt(0), second = flow.getChildAt(1), third = flow.getChildAt(2);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
        // The third chip starts a new row at the left padding, below the first row.
        assertEquals(flow.getPaddingLeft(), third.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
        assertTrue("wraps onto more lines: " + tops, tops.size() >= 2);
        // The measured height wraps the content: the lowest chip bottom plus the bottom padding.
        assertEquals(bottom + flow.getPaddingBottom(), flow.getMeasuredHeight());
        // The first chip holds the first word searched, so the history is shown in the order
        // entered.
        assertEquals("玉龙雪山", text(first, R.id.tvText));
    }
}
