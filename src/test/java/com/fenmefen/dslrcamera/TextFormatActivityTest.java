/*
 * Drives the text editor screen under Robolectric with native graphics, so the text really renders
 * into pixels that the tests can read. Each test gets a fresh activity from startScreen and then
 * presses its buttons. The add-text dialog edits the shown text, the colour and font pickers
 * restyle it, and the done button finishes the activity with a PNG of the text view in its result
 * intent. The helpers typeText and done wrap those round trips and assert that the dialog closed
 * or the activity finished before they hand back what the tests check.
 */
package com.fenmefen.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextFormatActivityTest {

    private TextFormatActivity activity;
    private TextView text;

    @Before
    public void startScreen() {
        // setup() carries the activity through create, start and resume, so the layout is inflated
        // before findViewById runs.
        activity = Robolectric.buildActivity(TextFormatActivity.class).setup().get();
        text = activity.findViewById(R.id.text_view);
    }

    /** Taps Add text, types into the dialog and presses a button; returns the prefilled text. */
    private String typeText(String typed, int button) {
        activity.findViewById(R.id.text_add).performClick();
        // The click just showed this dialog, so the latest one Robolectric tracked is the one to
        // fill in.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText field = dialog.findViewById(R.id.add_txt);
        // The text is read before setText so the caller can check what the dialog was prefilled
        // with.
        String shown = field.getText().toString();
        field.setText(typed);
        dialog.getButton(button).performClick();
        // The button's dismissal may be posted, so the main looper is drained before asserting
        // that the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shown;
    }

    private Bitmap done() {
        activity.findViewById(R.id.text_done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // If the "Bitmap" extra were absent, png would be null and png.length would throw, so a
        // missing result fails the test here.
        byte[] png = shadowOf(activity).getResultIntent().getByteArrayExtra("Bitmap");
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void addTextOkSetsTextAndCancelKeepsIt() {
        // The first open is prefilled with the starting "Your text". The second open shows
        // "Hello", so the prefill follows the current text, and its cancel leaves that text
        // unchanged.
        assertEquals("Your text", typeText("Hello", AlertDialog.BUTTON_POSITIVE));
        assertEquals("Hello", text.getText().toString());

        assertEquals("Hello", typeText("Other", AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Hello", text.getText().toString());
    }

    @Test
    public void colourPickSetsTextColour() {
        activity.findViewById(R.id.text_colour).performClick();
        // Idling lets the picker fragment's transaction commit; until then findFragmentByTag("d")
        // would not find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("color", ShadowToast.getTextOfLatestToast());
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("d");
        picker.getView().findViewWithTag("color_swatch_4").performClick();
        picker.getView().findViewWithTag("color_ok").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the swatch tagged color_swatch_4 must colour the text 0xFFF44336 and remove
        // the picker fragment.
        assertEquals(0xFFF44336, text.getCurrentTextColor());
        assertFalse(picker.isAdded());
    }

    @Test
    public void fontPickSetsTypefaceAndPath() {
        // The width of the starting text is taken under the old typeface, so a font change can be
        // detected as a change in width.
        float before = text.getPaint().measureText("Your text");
        activity.findViewById(R.id.text_font).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_style);
        assertEquals(8, list.getAdapter().getCount());
        // Of the 8 listed fonts, the one at position 2 is expected to be font_abc_3.otf.
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("font_abc_3.otf", activity.fontPath);
        // The delta is 1 pixel: the assertion fails unless the two widths differ by more than 1,
        // so a near-identical font would not pass.
        assertNotEquals(before, text.getPaint().measureText("Your text"), 1f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doneReturnsPictureOfTheText() {
        Bitmap picture = done();
        // The picture must be exactly the size of the view.
        assertEquals(text.getWidth(), picture.getWidth());
        assertEquals(text.getHeight(), picture.getHeight());
        // w and h are the last valid pixel indices, so the four corners are sampled and each must
        // be fully transparent.
        int w = picture.getWidth() - 1, h = picture.getHeight() - 1;
        for (int[] corner : new int[][] {{0, 0}, {w, 0}, {0, h}, {w, h}}) {
            assertEquals(0, Color.alpha(picture.getPixel(corner[0], corner[1])));
        }
        // Only pixels exactly equal to opaque black count. More than 50 of them shows that solid
        // glyph strokes were drawn, and not just edges.
        int inked = 0;
        for (int x = 0; x <= w; x++) {
            for (int y = 0; y <= h; y++) {
                if (picture.getPixel(x, y) == Color.BLACK) {
                    inked++;
                }
            }
        }
        assertTrue(inked > 50);
    }

    @Test
    public void doneWithEmptyTextGivesTransparentPicture() {
        // Confirming an empty string still yields a picture of positive width in which every pixel
        // is transparent.
        typeText("", AlertDialog.BUTTON_POSITIVE);
        Bitmap picture = done();
        assertTrue(picture.getWidth() > 0);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                assertEquals(0, Color.alpha(picture.getPixel(x, y)));
            }
        }
    }
}
