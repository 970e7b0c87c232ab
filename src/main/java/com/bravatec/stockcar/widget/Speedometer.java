/*
 * Draws a gauge: a background drawable stretched to a rectangle, then three nested bands. Each
 * band fills a share of a 216-degree sweep in proportion to a 0 to 100 value. The constructor
 * loads the rectangle and the circle's size and position from dimension resources, and every
 * setter stores its value and calls invalidate. onDraw paints each band as a coloured wedge, then
 * a default-colour wedge inset 20 pixels further that covers the inner part and leaves a ring.
 */
package com.bravatec.stockcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bravatec.stockcar.R;

public class Speedometer extends View {

    private Paint p;
    private Rect bounds;
    private Drawable customImage;

    private String defaultColor = "#FFFFFF";

    /**
     * Percentages for the outer, middle and inner bands; 0 draws no arc, and values above 100
     * sweep past a band's usual end.
     */
    private int valueA = 0;
    private int valueB = 0;
    private int valueC = 0;

    private String colorA = "#0D74B7";
    private String colorB = "#F8AE2E";
    private String colorC = "#C32534";

    private int posLeft;
    private int posTop;
    /**
     * Used by drawArc as the full width and height of the outer oval, not half of it.
     */
    private int radius;

    public Speedometer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.p = new Paint();
        this.p.setAntiAlias(true);

        this.customImage = ContextCompat.getDrawable(context, R.drawable.img_velocimetro_cinza);

        // Boundaries of the background image.
        int left = (int) (getResources().getDimension(R.dimen.piloto_velocimetro_rect_left));
        int top = (int) (getResources().getDimension(R.dimen.piloto_velocimetro_rect_top));
        int right = (int) (getResources().getDimension(R.dimen.piloto_velocimetro_rect_right));
        int bottom = (int) (getResources().getDimension(R.dimen.piloto_velocimetro_rect_bottom));

        // Size, left and top of the circle that forms the speedometer
        this.radius = (int) (getResources().getDimension(R.dimen.piloto_velocimetro_radius));
        this.posLeft = (int) getResources().getDimension(R.dimen.piloto_velocimetro_posLeft);
        this.posTop = (int) getResources().getDimension(R.dimen.piloto_velocimetro_posTop);

        this.bounds = new Rect(left, top, right, bottom);
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
        invalidate();
    }

    public Drawable getCustomImage() {
        return customImage;
    }

    public void setCustomImage(Drawable drawable) {
        this.customImage = drawable;
        invalidate();
    }

    public String getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(String color) {
        this.defaultColor = color;
        invalidate();
    }

    public int getPosLeft() {
        return posLeft;
    }

    public void setPosLeft(int posLeft) {
        this.posLeft = posLeft;
        invalidate();
    }

    public int getPosTop() {
        return posTop;
    }

    public void setPosTop(int posTop) {
        this.posTop = posTop;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setValueA(int value) {
        this.valueA = value;
        invalidate();
    }

    public void setValueB(int value) {
        this.valueB = value;
        invalidate();
    }

    public void setValueC(int value) {
        this.valueC = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are applied on every draw, so a new rect or image takes effect at the next draw.
        this.customImage.setBounds(bounds);
        this.customImage.draw(canvas);

        this.drawArc(canvas, posLeft, posTop, radius, 0, colorA, valueA);
        // Each cover wedge must come after the coloured wedge it trims; the next band starts 2
        // pixels inside this cover, leaving a default-colour gap between bands.
        this.drawArc(canvas, posLeft, posTop, radius, 20, defaultColor, 100);

        this.drawArc(canvas, posLeft, posTop, radius, 22, colorB, valueB);
        this.drawArc(canvas, posLeft, posTop, radius, 42, defaultColor, 100);

        this.drawArc(canvas, posLeft, posTop, radius, 44, colorC, valueC);
        this.drawArc(canvas, posLeft, posTop, radius, 64, defaultColor, 100);

        canvas.save();
    }

    private void drawArc(Canvas canvas, int posLeft, int posTop, int radius, int borderSize, String color, int value) {

        RectF rectF = new RectF();
        // The oval shrinks by borderSize on every side; with borderSize 20 it spans posLeft + 20
        // to posLeft + radius - 20.
        rectF.set(posLeft + borderSize, posTop + borderSize, posLeft + radius - borderSize, posTop + radius - borderSize);
        p.setColor(Color.parseColor(color));

        // Default-colour wedges run from 158 to 380 degrees against 162 to 378 for coloured ones,
        // so they hide the coloured wedge's straight edges; a band colour equal to defaultColor,
        // ignoring case, takes the wider angles.
        int initialAngle = color.equalsIgnoreCase(defaultColor) ? 158 : 162;
        int quantity = color.equalsIgnoreCase(defaultColor) ? 222 : 216;

        // Example: value 50 gives ceil(216 * 50 / 100.0) = 108 degrees for a coloured band, and
        // 100 gives the full 216.
        int arcOfDegrees = (int) Math.ceil((quantity * value) / 100.0);
        // useCenter true fills a wedge out from the centre, so a ring appears only once an inner
        // cover wedge is drawn over it.
        canvas.drawArc(rectF, initialAngle, arcOfDegrees, true, p);
    }

}
