package com.fenmefen.dslrcamera.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A picture laid over the collage. It fills its parent; the picture starts centred (at most half
 * the view's smaller side) and can be moved with one finger and scaled and rotated with two
 * fingers or with the corner handle.
 * <p>
 * While focused (setFocusable(true), the state a new sticker starts in) it draws a frame around
 * getContentRect() with two round controls on that frame: the delete control centred on the
 * rect's top-left corner and the scale/rotate handle centred on its bottom-right corner. A touch
 * within {@link #TOUCH_RADIUS_DP} dp of a control's centre hits it, so a tap at
 * (getContentRect().left, getContentRect().top) deletes a focused sticker.
 */
public class StickerView extends View {

    /** Told after the delete control was tapped and the sticker has left its parent. */
    public interface StickerDeleteListener {
        void onStickerDelete(StickerView stickerView);
    }

    /**
     * Sizes in dp, turned into pixels in the constructor. A touch counts within twice the drawn
     * radius, so a control is easier to hit than it looks.
     */
    static final float HANDLE_RADIUS_DP = 12f;
    static final float TOUCH_RADIUS_DP = 24f;

    /**
     * Gesture modes. ENDED keeps taking the rest of a gesture but moves nothing until the next
     * ACTION_DOWN.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int HANDLE = 2;
    private static final int PINCH = 3;
    private static final int DELETE = 4;
    private static final int ENDED = 5;

    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float touchRadius;

    private Bitmap bitmap;
    /**
     * True once matrix holds the first centred placement. That needs both a bitmap and a non-zero
     * size, and setWaterMark clears it.
     */
    private boolean placed;
    private boolean showControls = true;
    private StickerDeleteListener deleteListener;

    private int mode = NONE;
    /**
     * Set by begin() when a gesture starts. Each move is applied to startMatrix from scratch, so
     * small errors do not add up over many moves.
     */
    private float startX, startY, pivotX, pivotY, startDistance, startAngle, startScale;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = HANDLE_RADIUS_DP * density;
        touchRadius = TOUCH_RADIUS_DP * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(0xFFE53935);
        handlePaint.setColor(0xFF1E88E5);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        setFocusable(true);
    }

    /** Shows the given picture, centred again. A null bitmap shows nothing. */
    public void setWaterMark(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        placeIfSized();
        invalidate();
    }

    public void setOnStickerDeleteListener(StickerDeleteListener listener) {
        this.deleteListener = listener;
    }

    /** Shows the frame and controls when true, hides them (e.g. before a capture) when false. */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        showControls = focusable;
        invalidate();
    }

    /** Bounding rect of the picture as currently moved, scaled and rotated, in view coordinates. */
    public RectF getContentRect() {
        RectF rect = new RectF();
        if (bitmap != null) {
            // Before the view has a size, matrix is still the identity, so the rect is the
            // bitmap's own bounds at (0, 0).
            placeIfSized();
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    private void placeIfSized() {
        int width = getWidth();
        int height = getHeight();
        if (placed || bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Fits the longest side into half the smaller view side and never enlarges. Example: a
        // 1080x1920 view and an 800x400 bitmap give 540 / 800 = 0.675, placed at (270, 825).
        float scale = Math.min(1f, Math.min(width, height) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeIfSized();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        placeIfSized();
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (showControls) {
            RectF rect = getContentRect();
            canvas.drawRect(rect, framePaint);
            // The marks reach 0.45 of the radius from the centre, so they stay inside the circle.
            float d = handleRadius * 0.45f;
            canvas.drawCircle(rect.left, rect.top, handleRadius, deletePaint);
            canvas.drawLine(rect.left - d, rect.top - d, rect.left + d, rect.top + d, markPaint);
            canvas.drawLine(rect.left - d, rect.top + d, rect.left + d, rect.top - d, markPaint);
            canvas.drawCircle(rect.right, rect.bottom, handleRadius, handlePaint);
            canvas.drawLine(rect.right - d, rect.bottom - d, rect.right + d, rect.bottom + d, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        RectF rect = getContentRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is tested before the handle, and both before the rect: the controls sit
                // on the rect's corners. On a tiny picture the delete control wins.
                if (showControls && near(x, y, rect.left, rect.top)) {
                    mode = DELETE;
                } else if (showControls && near(x, y, rect.right, rect.bottom)) {
                    // The handle turns and scales the picture about its centre.
                    mode = HANDLE;
                    begin(x, y, rect.centerX(), rect.centerY());
                } else if (rect.contains(x, y)) {
                    mode = DRAG;
                    begin(x, y, x, y);
                } else {
                    // Not on this sticker: the touch goes on to the views below.
                    mode = NONE;
                    return false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a second finger during a drag or handle gesture starts a pinch. A third
                // finger, or a second one during DELETE, changes nothing.
                if ((mode == DRAG || mode == HANDLE) && event.getPointerCount() == 2) {
                    mode = PINCH;
                    // getX() and getY() read pointer 0. Finger 1 becomes the start touch and the
                    // midpoint of the two fingers becomes the pivot.
                    begin(event.getX(1), event.getY(1), (x + event.getX(1)) / 2f, (y + event.getY(1)) / 2f);
                }
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(startMatrix);
                    matrix.postTranslate(x - startX, y - startY);
                    invalidate();
                } else if (mode == HANDLE) {
                    turnAndScale(x, y, 0, 0);
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float midX = (x + event.getX(1)) / 2f;
                    float midY = (y + event.getY(1)) / 2f;
                    // The second finger turns and scales about the first; the midpoint moves it.
                    turnAndScale(event.getX(1), event.getY(1), midX - pivotX, midY - pivotY);
                }
                return mode != NONE;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; a new touch starts the next one.
                mode = mode == NONE ? NONE : ENDED;
                return true;
            case MotionEvent.ACTION_UP:
                // Deletes only if the finger is lifted still on the delete control; sliding off
                // cancels. In DELETE mode the picture does not move, so rect is the rect from the
                // down event.
                boolean delete = mode == DELETE && near(x, y, rect.left, rect.top);
                mode = NONE;
                if (delete) {
                    delete();
                }
                return true;
            default:
                // ACTION_CANCEL and any other action drop the gesture.
                mode = NONE;
                return true;
        }
    }

    private void begin(float touchX, float touchY, float centreX, float centreY) {
        startMatrix.set(matrix);
        startX = touchX;
        startY = touchY;
        pivotX = centreX;
        pivotY = centreY;
        // The floor of 1 px keeps the scale ratio finite when a touch starts on the pivot itself.
        startDistance = Math.max(1f, (float) Math.hypot(touchX - centreX, touchY - centreY));
        startAngle = (float) Math.toDegrees(Math.atan2(touchY - centreY, touchX - centreX));
        float[] values = new float[9];
        startMatrix.getValues(values);
        // Length of the matrix's first column: the uniform scale, whatever the rotation. Scale 2
        // turned 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, so hypot is 2.
        startScale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Scales and turns the start state about the pivot so that the start touch follows (x, y). */
    private void turnAndScale(float x, float y, float dx, float dy) {
        // Taking dx, dy off treats the pivot as carried along with the midpoint of the fingers.
        float scale = (float) Math.hypot(x - dx - pivotX, y - dy - pivotY) / startDistance;
        // Keeps the picture large enough that its two controls do not overlap.
        float minScale = 2 * touchRadius / (startScale * Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // Example: density 2 gives touchRadius 48 px. With startScale 0.5 and a longest side of
        // 800, minScale is 96 / 400 = 0.24, so that side stays at least 96 px long.
        scale = Math.max(scale, minScale);
        float angle = (float) Math.toDegrees(Math.atan2(y - dy - pivotY, x - dx - pivotX)) - startAngle;
        matrix.set(startMatrix);
        // Scale, then rotate about the same pivot, then translate last, so the moves never shift
        // the pivot used by scale and rotate.
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postRotate(angle, pivotX, pivotY);
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    private boolean near(float x, float y, float cx, float cy) {
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= touchRadius * touchRadius;
    }

    private void delete() {
        // A sticker outside a ViewGroup is not removed, but the listener is still told.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (deleteListener != null) {
            deleteListener.onStickerDelete(this);
        }
    }
}
