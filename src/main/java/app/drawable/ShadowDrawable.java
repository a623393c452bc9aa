/*
 * Draws a view background: a rounded rectangle or a circle with a blurred drop shadow, filled with
 * one solid color or a horizontal gradient. The static helpers build an instance through Builder,
 * switch the view to a software layer and set the result as its background. When the view sizes
 * the background, setBounds shrinks the shape inward by the shadow radius and shifts it against
 * the offset. draw then paints the shadow pass first and the fill over it, on that inset
 * rectangle.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
    public Paint shadowPaint;
    /**
     * Only SHAPE_RECTANGLE is tested in draw; SHAPE_OVAL and every other value draw a circle.
     */
    public int shape;
    public static final int SHAPE_RECTANGLE = 1;
    public static final int SHAPE_OVAL = 2;

    public int cornerRadius;//圆角
    public int shadowRadius;//阴影模糊程度
    public int shadowOffsetX;//x偏移量
    public int shadowOffsetY;//y偏移量
    public int[] colors; // 填充颜色
    /**
     * Inset drawing area computed in setBounds; it is null until setBounds runs, and draw reads it
     * without a check.
     */
    public RectF bounds;

    /**
     * The fill stays the Builder's transparent default, so only the shadow shows.
     */
    public static void applyShadow(View view, int cornerRadius, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        ShadowDrawable shadowDrawable = new Builder().setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowOffsetX).setOffsetY(shadowOffsetY).build();
        // On older platform versions Paint.setShadowLayer draws shapes only in software rendering,
        // so each helper forces a software layer before setting the background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * @param view 需要设置背景色的view
     * @param colorFill 实际填充的颜色
     * @param cornerRadius 圆角半径
     * @param shadowColor 阴影颜色
     * @param shadowRadius 阴影模糊程度
     * @param shadowOffsetX x轴偏移量
     * @param shadowOffsetY y轴偏移量
     */
    public static void applySolidShadow(View view, int colorFill, int cornerRadius, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        // setColor writes index 0 of the Builder's one-element default array, giving a solid
        // fill.
        ShadowDrawable shadowDrawable = new Builder().setColor(colorFill).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowOffsetX).setOffsetY(shadowOffsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * @param view 需要设置背景色的view
     * @param shape 形状（矩形，圆形）
     * @param colorFill 实际填充的颜色
     * @param cornerRadius 圆角半径
     * @param shadowColor 阴影颜色
     * @param shadowRadius 阴影模糊程度
     * @param shadowOffsetX x轴偏移量
     * @param shadowOffsetY y轴偏移量
     */
    public static void applyShapedShadow(View view, int shape, int colorFill, int cornerRadius, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        ShadowDrawable shadowDrawable = new Builder().setShape(shape).setColor(colorFill).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowOffsetX).setOffsetY(shadowOffsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }


    /**
     * Installs a drawable the caller built, for example a ShadowDrawable from Builder, with the
     * same software layer the other helpers set.
     */
    public static void applyBackground(View view, Drawable dr) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, dr);
    }

    /**
     * @param view 需要设置背景色的view
     * @param colors 渐变颜色数组
     * @param cornerRadius 圆角半径
     * @param shadowColor 阴影颜色
     * @param shadowRadius 阴影模糊程度
     * @param shadowOffsetX x轴偏移量
     * @param shadowOffsetY y轴偏移量
     */
    public static void applyGradientShadow(View view, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        ShadowDrawable shadowDrawable = new Builder().setColors(colors).setCornerRadius(cornerRadius).setShadowColor(shadowColor).setShadowRadius(shadowRadius).setOffsetX(shadowOffsetX).setOffsetY(shadowOffsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The fill paint is rebuilt on every draw; with a null colors array it keeps Paint's
        // default opaque black.
        Paint fillPaint = new Paint();
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
            //渐变色
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height()/2, bounds.right, bounds.height()/2, colors, null, Shader.TileMode.CLAMP));
            }
        }

        fillPaint.setAntiAlias(true);

        // Shadow pass first: shadowPaint's own color is transparent and it composites with
        // DST_ATOP, so mainly its shadow layer shows; the fill is then drawn on the same shape
        // above it.
        if (shape == SHAPE_RECTANGLE) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The radius is half the shorter side, so an area of 164 by 64 gives a circle of
            // radius 32 at its center, not an oval.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Worked example: bounds 0,0,200,100 with shadowRadius 18, shadowOffsetX 0 and
        // shadowOffsetY 6 give RectF(18, 12, 182, 76); the shadow, shifted down 6 and blurred 18,
        // then spans from 0 to 100 vertically and stays inside the view.
        super.setBounds(left, top, right, bottom);
        // 留出阴影的空间，并按偏移量反向移动绘制区域
        bounds = new RectF(left + shadowRadius - shadowOffsetX, top + shadowRadius - shadowOffsetY, right - shadowRadius - shadowOffsetX, bottom - shadowRadius - shadowOffsetY);
    }

    /**
     * shadowColor goes only into shadowPaint's shadow layer and is not kept as a field; colors is
     * kept by reference, so later writes to that array change what draw paints.
     */
    public ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha and the color filter reach only shadowPaint; the fill paint made in draw never gets
     * them.
     */
    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    public static class Builder {
        public int shape;
        public int[] colors;
        public int cornerRadius;
        public int shadowRadius;
        public int shadowOffsetX;
        public int shadowOffsetY;
        public int shadowColor;

        public Builder() {
            shape = SHAPE_RECTANGLE; // 默认形状为矩形
            cornerRadius = 12; // 默认圆角为12
            shadowRadius = 18; // 默认阴影模糊程度为18
            shadowOffsetX = 0; // 默认阴影x偏移量为0
            shadowOffsetY = 0; // 默认阴影y偏移量为0
            shadowColor = Color.parseColor("#4d000000"); // 默认阴影颜色为黑色
            // Exactly one slot so setColor has an index 0 to write.
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        /**
         * Every build passes the builder's current colors array itself, so drawables from one
         * Builder share it, and a later setColor on that Builder changes ones already built.
         */
        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, cornerRadius, shadowColor, shadowRadius, shadowOffsetX, shadowOffsetY);
        }

        /**
         * Writes index 0 of whichever array is current: after setColors it overwrites the caller's
         * first color, and an empty array throws ArrayIndexOutOfBoundsException; a later setColors
         * replaces the array and drops this color.
         */
        public Builder setColor(int color) {
            colors[0] = color;
            return this;
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setOffsetX(int shadowOffsetX) {
            this.shadowOffsetX = shadowOffsetX;
            return this;
        }

        public Builder setOffsetY(int shadowOffsetY) {
            this.shadowOffsetY = shadowOffsetY;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }

}
