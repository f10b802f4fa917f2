/*
 * A freehand drawing view. Touch events grow one Path, onDraw strokes it in black at width 8, and
 * drawn records whether any stroke has moved. getBitmap redraws the whole view onto a white bitmap
 * the size of the view.
 */
package com.xw.jjyy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A canvas the user draws on with a finger.
 */
public class DrawView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawn;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new touch starts a separate subpath, so lifting the finger never joins two
            // strokes with a line.
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            // Only movement counts as drawing, so a tap with no move leaves isEmpty true.
            drawn = true;
        }
        invalidate();
        // Returning true for DOWN is what makes the view receive the MOVE events that follow.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * True until a finger has moved on the canvas.
     */
    public boolean isEmpty() {
        return !drawn;
    }

    /**
     * The drawing on a white ground.
     */
    public Bitmap getBitmap() {
        // The bitmap is sized from the current layout, so this is meant to be called after the
        // view has been measured. The white fill goes underneath, then draw adds the background
        // and the path.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }
}
