/*
 * Keeps finished strokes in an off-screen bitmap the size of the view and paints it in onDraw,
 * with any shape still being dragged drawn over it as a live preview. Touch events update the
 * start and last points: for the pen, each move segment goes straight into the bitmap, while a
 * shape is written into the bitmap only on lift, by the same drawShape that draws the preview.
 * Mode, drawer and stroke width all act on the next stroke, through the one shared paint.
 */
package com.valnovel.worldtaboo.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * View that the word is drawn on with a finger. The pen draws freehand; line, rectangle, circle
 * and ellipse are drawn from the touch-down point to the lift point. In eraser mode the pen rubs
 * the drawing out.
 */
public class CanvasView extends View {

    public enum Mode {
        DRAW,
        ERASER
    }

    public enum Drawer {
        PEN,
        LINE,
        RECTANGLE,
        CIRCLE,
        ELLIPSE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap drawing;
    private Canvas drawingCanvas;
    private Mode mode = Mode.DRAW;
    private Drawer drawer = Drawer.PEN;
    /**
     * startX and startY hold the touch-down point and lastX and lastY the latest one; every shape
     * is drawn between these two points.
     */
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private boolean shapeInProgress;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // CLEAR makes each stroke set bitmap pixels to transparent instead of painting black, and
        // null turns normal painting back on.
        paint.setXfermode(mode == Mode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
    }

    public void clearCanvas() {
        // Before the first size change there is no bitmap to wipe; resetting shapeInProgress also
        // drops a shape that is still being dragged.
        if (drawing != null) drawing.eraseColor(Color.TRANSPARENT);
        shapeInProgress = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // createBitmap rejects a zero width or height, so such a size keeps the old bitmap; any
        // other resize starts a new, empty bitmap and drops what was drawn.
        if (width > 0 && height > 0) {
            drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawing);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawing != null) canvas.drawBitmap(drawing, 0, 0, null);
        // The preview goes only onto the view's canvas, so it follows the finger without being
        // stored in the bitmap.
        if (shapeInProgress) drawShape(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap the gesture is refused, so the rest of its events are not delivered
        // here.
        if (drawingCanvas == null) return false;
        // The previous point is saved before it is overwritten, so that a pen move can join it to
        // the new point.
        float previousX = lastX;
        float previousY = lastY;
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = lastX;
                startY = lastY;
                // Only shapes need the live preview, because the pen writes straight into the
                // bitmap.
                shapeInProgress = drawer != Drawer.PEN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawer == Drawer.PEN) drawingCanvas.drawLine(previousX, previousY, lastX, lastY, paint);
                break;
            case MotionEvent.ACTION_UP:
                // The point on lift makes a tap with no move leave a round dot.
                if (drawer == Drawer.PEN) drawingCanvas.drawPoint(lastX, lastY, paint);
                else drawShape(drawingCanvas);
                shapeInProgress = false;
                break;
            default:
                // Other actions are reported as not handled, although lastX and lastY have already
                // taken their position.
                return false;
        }
        invalidate();
        return true;
    }

    private void drawShape(Canvas canvas) {
        // The bounds are ordered, so dragging up or left still gives a valid rectangle: start
        // (100,80) and last (40,120) give left 40, top 80, right 100 and bottom 120.
        RectF bounds = new RectF(Math.min(startX, lastX), Math.min(startY, lastY),
                Math.max(startX, lastX), Math.max(startY, lastY));
        switch (drawer) {
            case LINE:
                canvas.drawLine(startX, startY, lastX, lastY, paint);
                break;
            case RECTANGLE:
                canvas.drawRect(bounds, paint);
                break;
            case CIRCLE:
                // The circle is centred on the touch-down point, with the drag length as its
                // radius: start (0,0) and last (30,40) give a radius of 50.
                canvas.drawCircle(startX, startY, (float) Math.hypot(lastX - startX, lastY - startY), paint);
                break;
            case ELLIPSE:
                canvas.drawOval(bounds, paint);
                break;
            default:
                break;
        }
    }
}
