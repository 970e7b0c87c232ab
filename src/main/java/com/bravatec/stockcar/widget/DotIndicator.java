/*
 * Draws a horizontal row of dots with one of them highlighted as selected. The dots are filled
 * circles in two colour strings or, when both drawables are set, bitmaps. The XML constructor
 * copies layout attributes into the fields. Setters that change the size call requestLayout, and
 * those that change only the look call invalidate. onMeasure and onDraw make the same
 * circle-or-bitmap choice, so both size each slot as dot width plus itemSpacing, with padding
 * added around the row.
 */
package com.bravatec.stockcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bravatec.stockcar.R;

public class DotIndicator extends View {

    protected int numberOfItems = 6;
    protected int itemSpacing = 12;
    protected int radius = 12;

    /**
     * Zero-based index of the highlighted dot; any value outside 0 to numberOfItems - 1 leaves
     * every dot unselected, and the default 3 marks the fourth dot.
     */
    private int numberSelected = 3;

    private Drawable selectedDrawable;
    private Drawable unSelectedDrawable;

    /**
     * Parsed with Color.parseColor on every draw, so an unparseable string fails only when the
     * view draws, not when it is set.
     */
    private String selectedColor = "#FFFFFF";
    private String unSelectedColor = "#000000";

    public DotIndicator(Context context) {
        super(context);
    }


    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Each integer read passes the current field as its default, so attributes left out of the
        // layout keep the initial values.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DotIndicator);
        radius = typedArray.getInt(R.styleable.DotIndicator_di_radius, radius);
        numberOfItems = typedArray.getInt(R.styleable.DotIndicator_di_numberOfItems, numberOfItems);
        numberSelected = typedArray.getInt(R.styleable.DotIndicator_di_currentSelected, numberSelected);
        itemSpacing = typedArray.getInt(R.styleable.DotIndicator_di_itemSpacing, itemSpacing);

        // getString returns null for a missing attribute, and the next two lines replace that with
        // the same defaults as the field initialisers.
        selectedColor = typedArray.getString(R.styleable.DotIndicator_di_selectedColor);
        unSelectedColor = typedArray.getString(R.styleable.DotIndicator_di_unSelectedColor);

        selectedColor = selectedColor != null ? selectedColor : "#FFFFFF";
        unSelectedColor = unSelectedColor != null ? unSelectedColor : "#000000";

        // Either may be null, and bitmap mode needs both; getBitmap and onMeasure cast them to
        // BitmapDrawable.
        selectedDrawable = typedArray.getDrawable(R.styleable.DotIndicator_di_selectedDrawable);
        unSelectedDrawable = typedArray.getDrawable(R.styleable.DotIndicator_di_unSelectedDrawable);

        typedArray.recycle();
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public String getUnSelectedColor() {
        return unSelectedColor;
    }

    public void setUnSelectedColor(String unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
        invalidate();
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(int numberOfItems) {
        // The count changes the measured width, hence requestLayout rather than only invalidate.
        this.numberOfItems = numberOfItems;
        requestLayout();
    }

    public void setNumberSelected(int number) {
        this.numberSelected = number;
        // Selection changes only a colour or bitmap, not the size, so a redraw is enough.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < numberOfItems; i++) {
            if (unSelectedDrawable == null || selectedDrawable == null) {
                // Each slot is 2 * radius + itemSpacing wide and x is the circle centre: with
                // radius 12 and spacing 12, dot 2 centres at 12*2 + 24*2 + 12 = 84 pixels past the
                // left padding.
                float x = itemSpacing * i + radius * 2 * i + radius + getPaddingLeft();
                float y = radius + getPaddingTop();
                canvas.drawCircle(x, y, radius, getPaint(i));
            } else {
                Bitmap icon = getBitmap(i);
                // Each bitmap is placed using its own width, while onMeasure sizes every slot by
                // the selected bitmap. Its top sits on the top padding, as onMeasure counts it.
                float x = itemSpacing * i + icon.getWidth() * i + getPaddingLeft();
                float y = getPaddingTop();
                canvas.drawBitmap(icon, x, y, null);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are not consulted; setMeasuredDimension replaces whatever
        // super.onMeasure stored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth;
        int desiredHeight;

        if (unSelectedDrawable == null || selectedDrawable == null) {
            // With the defaults of 6 dots, radius 12 and spacing 12, this is 24*6 + 12*5 = 204
            // pixels plus padding, since spacing falls only between dots.
            desiredWidth = (radius * 2) * numberOfItems + (itemSpacing * (numberOfItems - 1)) + getPaddingLeft() + getPaddingRight();
            desiredHeight = (radius * 2) + getPaddingBottom() + getPaddingTop();
        } else {
            Bitmap icon = ((BitmapDrawable) this.selectedDrawable).getBitmap();
            desiredWidth = icon.getWidth() * numberOfItems + (itemSpacing * (numberOfItems - 1)) + getPaddingLeft() + getPaddingRight();
            desiredHeight = icon.getHeight() + getPaddingBottom() + getPaddingTop();
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    private Paint getPaint(int i) {
        // A new Paint is built for each dot on each draw; its colour depends only on whether i is
        // the selected index.
        Paint circlePaint = new Paint();
        int color = Color.parseColor((i == this.numberSelected) ? selectedColor : unSelectedColor);
        circlePaint.setColor(color);
        return circlePaint;
    }

    private Bitmap getBitmap(int i) {
        Drawable drawable = (i == this.numberSelected) ? this.selectedDrawable : this.unSelectedDrawable;
        return ((BitmapDrawable) drawable).getBitmap();

    }

}
