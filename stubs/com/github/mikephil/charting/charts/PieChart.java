// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served): draws a plain ring chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Extends View rather than MPAndroidChart's chart base, so it has no touch handling, rotation,
 * animation or highlighting, and it draws only the first data set.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ChartData<IPieDataSet> data;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int holeColor = Color.WHITE;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean rotationEnabled = true;
    private float minAngleForSlices;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ChartData<IPieDataSet> data) {
        this.data = data;
        invalidate();
    }

    /**
     * The description and the legend are never drawn here, unlike in MPAndroidChart.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * Entry labels are never drawn, whatever these setters get, while MPAndroidChart draws them in
     * the slices by default.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * This value is ignored here, unlike in MPAndroidChart, which widens small slices to this
     * angle.
     */
    public void setMinAngleForSlices(float angle) {
        minAngleForSlices = angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        IPieDataSet set = data.getDataSets().get(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float d = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * d;
        float top = getPaddingTop() + offsetTop * d;
        float right = getWidth() - getPaddingRight() - offsetRight * d;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * d;
        float radius = Math.min(right - left, bottom - top) / 2;
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = (left + right) / 2, cy = (top + bottom) / 2;
        float inner = drawHole ? radius * holeRadius / 100f : 0;
        // 每个切片画成一段圆环：描边宽度 = 外半径 - 圆洞半径
        float mid = (radius + inner) / 2;
        rect.set(cx - mid, cy - mid, cx + mid, cy + mid);
        slicePaint.setStrokeWidth(radius - inner);
        valuePaint.setColor(data.valueTextColor);
        valuePaint.setTextSize(data.valueTextSize * d);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * entry.getValue() / total;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(rect, angle, sweep, false, slicePaint);
            // 数值文字画在切片外侧
            double a = Math.toRadians(angle + sweep / 2);
            float r = radius + valuePaint.getTextSize();
            // Values always go outside the ring, whatever the data set's value position is, while
            // MPAndroidChart draws them inside the slices by default.
            canvas.drawText(data.valueFormatter.getFormattedValue(entry.getValue()),
                    cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)) + valuePaint.getTextSize() / 3, valuePaint);
            angle += sweep;
        }
        if (drawHole) {
            // 圆洞外的半透明圆环，以及圆洞本身的颜色
            if (transparentCircleRadius > holeRadius) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(100);
                slicePaint.setStrokeWidth(radius * (transparentCircleRadius - holeRadius) / 100f);
                canvas.drawCircle(cx, cy, radius * (transparentCircleRadius + holeRadius) / 200f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            slicePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, inner, slicePaint);
            slicePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
