/*
 * Stand-in for the colour picker library's dialog fragment: a DialogFragment with a title, a grid
 * of colour swatches, a preview of the current colour, an optional alpha SeekBar and an OK button.
 * OK calls onColorSelected(dialogId, colour) on the host Activity, which must implement
 * ColorPickerDialogListener; every dismissal calls onDialogDismissed(dialogId).
 *
 * Views are built in code and carry these tags (for View.findViewWithTag):
 *   "color_swatch_0"           the initial colour passed to newInstance
 *   "color_swatch_1".."_12"    the palette colours of PALETTE, in order
 *   "color_preview"            the view filled with the current colour
 *   "color_alpha"              the alpha SeekBar (0..255), only when showAlphaSlider is true
 *   "color_ok"                 the OK button
 */
package afzkl.development.colorpickerview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPickerDialogFragment extends DialogFragment {

    /** Implemented by the host Activity to receive the chosen colour. */
    public interface ColorPickerDialogListener {

        /** The user pressed OK with this ARGB colour. */
        void onColorSelected(int dialogId, int color);

        /** The dialog went away (after OK, back or a tap outside). */
        void onDialogDismissed(int dialogId);
    }

    /** The twelve colours offered besides the initial one. */
    static final int[] PALETTE = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800
    };

    private static final int SWATCHES_PER_ROW = 5;
    private static final String ARG_ID = "dialogId";
    private static final String ARG_TITLE = "title";
    private static final String ARG_OK = "okButtonText";
    private static final String ARG_COLOR = "initialColor";
    private static final String ARG_ALPHA = "showAlphaSlider";
    private static final String STATE_COLOR = "color";
    private static final String STATE_SWATCH = "swatch";

    private int dialogId;
    private int color;
    private int selectedSwatch;
    private int[] colors;
    private View[] swatches;
    private View preview;

    public static ColorPickerDialogFragment newInstance(int dialogId, String title, String okButtonText,
            int initialColor, boolean showAlphaSlider) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, dialogId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_OK, okButtonText);
        args.putInt(ARG_COLOR, initialColor);
        args.putBoolean(ARG_ALPHA, showAlphaSlider);
        ColorPickerDialogFragment dialog = new ColorPickerDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title is part of the content view, so the window's own title bar is not needed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        dialogId = args.getInt(ARG_ID);
        final int initialColor = args.getInt(ARG_COLOR);
        color = initialColor;
        selectedSwatch = 0;
        if (savedInstanceState != null) {
            color = savedInstanceState.getInt(STATE_COLOR, initialColor);
            selectedSwatch = savedInstanceState.getInt(STATE_SWATCH, 0);
        }
        final boolean showAlpha = args.getBoolean(ARG_ALPHA);
        String title = args.getString(ARG_TITLE);
        String ok = args.getString(ARG_OK);

        Activity activity = getActivity();
        int pad = dp(16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(activity);
        titleView.setText(title != null ? title : "Select a colour");
        titleView.setTextSize(20);
        titleView.setPadding(0, 0, 0, dp(8));
        root.addView(titleView);

        colors = new int[PALETTE.length + 1];
        colors[0] = initialColor;
        System.arraycopy(PALETTE, 0, colors, 1, PALETTE.length);
        swatches = new View[colors.length];
        LinearLayout swatchRow = null;
        for (int i = 0; i < colors.length; i++) {
            if (i % SWATCHES_PER_ROW == 0) {
                swatchRow = new LinearLayout(activity);
                swatchRow.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(swatchRow);
            }
            final int index = i;
            final int swatchColor = colors[i];
            View swatch = new View(activity);
            swatch.setTag("color_swatch_" + i);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedSwatch = index;
                    // With the slider shown, the slider keeps its say over the alpha.
                    color = showAlpha ? (color & 0xFF000000) | (swatchColor & 0x00FFFFFF) : swatchColor;
                    refresh();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(40), dp(40));
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            swatchRow.addView(swatch, params);
            swatches[i] = swatch;
        }

        preview = new View(activity);
        preview.setTag("color_preview");
        LinearLayout.LayoutParams previewParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40));
        previewParams.setMargins(dp(4), dp(12), dp(4), dp(4));
        root.addView(preview, previewParams);

        if (showAlpha) {
            SeekBar alpha = new SeekBar(activity);
            alpha.setTag("color_alpha");
            alpha.setMax(255);
            alpha.setProgress(Color.alpha(color));
            alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = (progress << 24) | (color & 0x00FFFFFF);
                    refresh();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(alpha, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        Button okButton = new Button(activity);
        okButton.setTag("color_ok");
        okButton.setText(ok != null ? ok : "OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ColorPickerDialogListener) getActivity()).onColorSelected(dialogId, color);
                dismiss();
            }
        });
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.gravity = Gravity.END;
        okParams.topMargin = dp(8);
        root.addView(okButton, okParams);

        refresh();
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_COLOR, color);
        outState.putInt(STATE_SWATCH, selectedSwatch);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity instanceof ColorPickerDialogListener) {
            ((ColorPickerDialogListener) activity).onDialogDismissed(dialogId);
        }
    }

    /** Paints the preview and marks the selected swatch with a thick border. */
    private void refresh() {
        preview.setBackgroundColor(color);
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(colors[i]);
            fill.setStroke(i == selectedSwatch ? dp(3) : dp(1), i == selectedSwatch ? 0xFF212121 : 0xFFBDBDBD);
            swatches[i].setBackground(fill);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
