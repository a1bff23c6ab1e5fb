package com.fenmefen.dslrcamera;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment.ColorPickerDialogListener;

/**
 * Text sticker editor: the user types a text, picks its colour and font, and Done hands the
 * styled text back as a PNG ("Bitmap" extra) to the editor that started it for request 1.
 */
public class TextFormatActivity extends AppCompatActivity
    implements ColorPickerDialogListener
{
    /**
     * This is the preview styled by colour and font. TextDoneClickListener renders it exactly as
     * shown.
     */
    TextView textView;
    String fontPath;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.text_format);
        textView = (TextView)findViewById(R.id.text_view);
        findViewById(R.id.text_add).setOnClickListener(new AddTextClickListener(this));
        findViewById(R.id.text_colour).setOnClickListener(new ColorPickerClickListener(this));
        findViewById(R.id.text_font).setOnClickListener(new FontDialogClickListener(this));
        findViewById(R.id.text_done).setOnClickListener(new TextDoneClickListener(this));
    }

    /**
     * Every picker dialog recolours the preview text; dialogId is not checked.
     */
    public void onColorSelected(int dialogId, int color)
    {
        textView.setTextColor(color);
    }

    /**
     * Nothing happens on dismiss, so the last chosen colour stays.
     */
    public void onDialogDismissed(int dialogId)
    {
    }
}
