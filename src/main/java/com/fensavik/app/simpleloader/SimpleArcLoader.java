/*
 * Draws a looping loader: a ring cut into equal arcs, one per color, that turns a few degrees each
 * frame. The constructor reads margin, speed, style, thickness and colors from XML attributes,
 * falling back to dp-based defaults and four built-in colors, and configures a single round-capped
 * stroke paint. onDraw fits a centered circle into the smaller side of the view, recolors that one
 * paint for each arc, then advances rotation and asks for the next animation frame, so drawing
 * itself drives the animation.
 */
package com.fensavik.app.simpleloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fensavik.app.R;

/**
 * A spinning arc loader. Attributes (R.styleable.SimpleArcLoader): arc_colors (an array of
 * colors), arc_margin, arc_speed (slow 1, medium 2, fast 3), arc_style (simple_arc 0: one gap
 * between the colored arcs; complete_arc 1: a closed ring) and arc_thickness.
 */
public class SimpleArcLoader extends View {

    public static final int STYLE_SIMPLE_ARC = 0;
    public static final int STYLE_COMPLETE_ARC = 1;

    private static final int[] DEFAULT_COLORS = {
            Color.parseColor("#F90101"), Color.parseColor("#0266C8"),
            Color.parseColor("#F2B50F"), Color.parseColor("#00933B")};

    private int[] colors;
    private float margin;
    private int speed;
    private int style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Start angle in degrees of the first arc; onDraw keeps it within 0 to 360, and each later arc
     * starts part degrees further on.
     */
    private float rotation = 0;

    public SimpleArcLoader(Context context) {
        this(context, null);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleArcLoader, defStyleAttr, 0);
        int colorsId = a.getResourceId(R.styleable.SimpleArcLoader_arc_colors, 0);
        margin = a.getDimension(R.styleable.SimpleArcLoader_arc_margin, dp(5));
        speed = a.getInt(R.styleable.SimpleArcLoader_arc_speed, 2);
        style = a.getInt(R.styleable.SimpleArcLoader_arc_style, STYLE_SIMPLE_ARC);
        float thickness = a.getDimension(R.styleable.SimpleArcLoader_arc_thickness, dp(4));
        a.recycle();

        colors = DEFAULT_COLORS;
        // A missing or empty arc_colors array keeps the defaults, so colors is never empty and
        // 360f / colors.length in onDraw stays finite; an entry without a value becomes black.
        if (colorsId != 0) {
            TypedArray colorArray = getResources().obtainTypedArray(colorsId);
            if (colorArray.length() > 0) {
                colors = new int[colorArray.length()];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = colorArray.getColor(i, Color.BLACK);
                }
            }
            colorArray.recycle();
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stroke is centered on the oval path, so insetting by half its width plus the margin
        // keeps it inside the view. For a 200 x 100 px view with margin 10 and thickness 8: inset
        // 14, size 100, and the oval runs from (64, 14) to (136, 86).
        float inset = margin + paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // The view is too small for the margin and stroke; returning here also skips
        // postInvalidateOnAnimation, so the spin halts until the view is drawn again for another
        // reason.
        if (oval.width() <= 0)
            return;

        // With the four default colors part is 90, so simple_arc draws 63 degree arcs with 27
        // degree gaps.
        float part = 360f / colors.length;
        // simple_arc leaves a gap after each colored arc; complete_arc closes the ring.
        float sweep = style == STYLE_COMPLETE_ARC ? part : part * 0.7f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(oval, rotation + i * part, sweep, false, paint);
        }

        // Turns by 3, 6 or 9 degrees a frame for slow, medium or fast, while it is drawn.
        rotation = (rotation + 3 * speed) % 360;
        postInvalidateOnAnimation();
    }
}
