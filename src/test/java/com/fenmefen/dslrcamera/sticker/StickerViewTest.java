/*
 * Tests StickerView's delete control and focus-driven drawing on a single sticker inside a
 * FrameLayout. setUp gives it a 40 by 40 solid picture and a listener that records the deleted
 * view. It then lays the layout out at 400 by 400, so the content rect and drawing have real
 * sizes. tap sends a down and an up at one point and returns whether the down was handled.
 */
package com.fenmefen.dslrcamera.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private FrameLayout layout;
    private StickerView sticker;
    /**
     * Set by the delete listener and stays null when no delete happened.
     */
    private StickerView deleted;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new FrameLayout(activity);
        sticker = new StickerView(activity);
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF00FF00);
        sticker.setWaterMark(picture);
        // The listener only records the view, so the child count falling to 0 in the first test
        // shows the sticker removes itself from its parent.
        sticker.setOnStickerDeleteListener(view -> deleted = view);
        layout.addView(sticker);
        layout.measure(400 | 0x40000000, 400 | 0x40000000);
        layout.layout(0, 0, 400, 400);
    }

    private boolean tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        boolean down = sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return down;
    }

    private int pixelLeftOfCorner() {
        Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(shot));
        RectF rect = sticker.getContentRect();
        // Reads a pixel 6 px left of the content rect's top-left corner, outside the picture,
        // where only the corner control draws.
        return shot.getPixel((int) rect.left - 6, (int) rect.top);
    }

    @Test
    public void deleteControlRemovesStickerThroughListener() {
        RectF rect = sticker.getContentRect();
        // A freshly added sticker handles a down at the content rect's top-left corner as a
        // delete.
        assertTrue(tap(rect.left, rect.top));
        assertSame(sticker, deleted);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void focusShowsAndHidesControls() {
        // This control colour appears while the sticker is focused. After setFocusable(false) the
        // pixel is transparent, the corner tap deletes nothing, and a tap away from the picture is
        // not handled.
        assertEquals(0xFFE53935, pixelLeftOfCorner());
        sticker.setFocusable(false);
        assertEquals(0, pixelLeftOfCorner());
        RectF rect = sticker.getContentRect();
        tap(rect.left, rect.top);
        assertNull(deleted);
        assertEquals(1, layout.getChildCount());
        assertFalse(tap(5, 5));
    }
}
