package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.ByteArrayOutputStream;

/**
 * Draws the styled text view on a transparent bitmap and returns it as PNG bytes ("Bitmap").
 */
class TextDoneClickListener
    implements View.OnClickListener
{

    final TextFormatActivity activity;

    TextDoneClickListener(TextFormatActivity textFormatActivity)
    {
        activity = textFormatActivity;
    }

    public void onClick(View view)
    {
        // The view's padding keeps the bitmap at least a few pixels wide when the text is empty.
        Bitmap bitmap = Bitmap.createBitmap(activity.textView.getWidth(), activity.textView.getHeight(), Bitmap.Config.ARGB_8888);
        activity.textView.draw(new Canvas(bitmap));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless and keeps the alpha channel; the quality value 100 is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The requesting editor decodes these bytes when it handles request 1.
        activity.setResult(TextFormatActivity.RESULT_OK, new Intent().putExtra("Bitmap", bytes.toByteArray()));
        activity.finish();
    }
}
