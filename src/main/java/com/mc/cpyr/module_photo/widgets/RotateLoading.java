/*
 * Draws a loading spinner of two opposite arcs, each with an offset shadow, and animates it by
 * advancing its own state inside onDraw and calling invalidate to request the next frame. The arcs
 * rotate 10 degrees per frame while their sweep oscillates between 10 and 160 degrees.
 * onSizeChanged builds the drawing rectangles and resets the sweep, so onDraw relies on it having
 * run first. Styled attributes supply the colour, stroke width, shadow offset, visibility and
 * start angles.
 */
package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.photo.core.main.R;
import app.strings.ByteStringDecoder;

public class RotateLoading extends View {

    /**
     * -1 is opaque white as an ARGB int and is used when the layout gives no loading_color.
     */
    public int color = -1;
    /**
     * Field initialisers run after the View constructor returns, so resources are available for
     * the dp conversion; styled attributes may override these defaults.
     */
    public int shadowOffset = dpToPx(2);
    public int strokeWidth = dpToPx(6);
    public float sweepAngle;
    public Paint paint = new Paint();
    public RectF arcRect, shadowRect;
    public boolean visible = true;
    /**
     * The start angles are 180 degrees apart, so the two arcs sit on opposite sides of the circle.
     */
    public int topDegree = 10, bottomDegree = 190;
    public boolean growing = true;


    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RotateLoading);
        color = typedArray.getColor(R.styleable.RotateLoading_loading_color, color);

        strokeWidth = (int) typedArray.getDimension(R.styleable.RotateLoading_loading_width, strokeWidth);

        shadowOffset = (int) typedArray.getDimension(R.styleable.RotateLoading_shadow_offset, shadowOffset);

        visible = typedArray.getBoolean(R.styleable.RotateLoading_loading_visible, visible);

        topDegree = typedArray.getInt(R.styleable.RotateLoading_loading_top_degree, 10);
        bottomDegree = typedArray.getInt(R.styleable.RotateLoading_loading_bottom_degree, 190);
        typedArray.recycle();

        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning without invalidate also stops the frame loop while hidden.
        if (!visible) {
            return;
        }

        // Shadow arcs are drawn first in a separate colour, so the main arcs painted afterwards
        // cover them where they overlap.
        paint.setColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 131)));
        canvas.drawArc(shadowRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(shadowRect, bottomDegree, sweepAngle, false, paint);

        paint.setColor(color);
        canvas.drawArc(arcRect, topDegree, sweepAngle, false, paint);
        canvas.drawArc(arcRect, bottomDegree, sweepAngle, false, paint);

        // The wrap tests > 360, so an angle of 360 stays as it is while 370 becomes 10.
        topDegree += 10;
        bottomDegree += 10;
        if (topDegree > 360) {
            topDegree -= 360;
        }

        if (bottomDegree > 360) {
            bottomDegree -= 360;
        }

        // Arcs grow to 160 degrees, then shrink back to 10
        if (growing) {
            // Growing adds 2.5 per frame, so from 10 it takes 60 frames to reach exactly 160;
            // shrinking subtracts 5, taking 30 frames to get back to 10.
            if (sweepAngle < 160) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // Both bounds are hit exactly because the steps divide 150 evenly; flipping and
        // invalidating here keeps the loop going even on a frame where neither branch above
        // redrew.
        if (sweepAngle == 160 || sweepAngle == 10) {
            growing = !growing;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting the sweep on each resize restarts the arc length but leaves the growing
        // direction unchanged.
        sweepAngle = 10;
        // Insets by twice the stroke width on every side; for a 100 px square with a 12 px stroke
        // the arc spans 24 to 76, and the shadow box is the same box shifted right and down by
        // shadowOffset.
        arcRect = new RectF(strokeWidth * 2, strokeWidth * 2, w - strokeWidth * 2, h - strokeWidth * 2);
        shadowRect = new RectF(strokeWidth * 2 + shadowOffset, strokeWidth * 2 + shadowOffset, w - strokeWidth * 2 + shadowOffset, h - strokeWidth * 2 + shadowOffset);
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Only stored here; onDraw reapplies color to the paint each frame, so the change takes effect
     * on the next draw.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setShadowOffset(int shadowOffset) {
        // The rectangles are built only in onSizeChanged, so the new offset shows after the next
        // size change.
        this.shadowOffset = dpToPx(shadowOffset);
    }

    public void setWidth(int width) {
        // The converted stroke width feeds the rectangle insets at the next size change.
        this.strokeWidth = dpToPx(width);
        paint.setStrokeWidth(width);
    }
}
