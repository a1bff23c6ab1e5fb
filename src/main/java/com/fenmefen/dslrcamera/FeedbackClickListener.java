/*
 * Builds a feedback email when a settings preference is clicked. The subject joins the app name
 * with the text given at construction. The body reports the device name, SDK level and screen size
 * in pixels, and the system chooser then lets the user pick the mail app.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.util.DisplayMetrics;

class FeedbackClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;
    final String subject;

    FeedbackClickListener(SettingsFragment settingsFragment, String subject) {
        this.fragment = settingsFragment;
        this.subject = subject;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the object passed in, and the height and width follow the display's
        // current orientation, so they swap between portrait and landscape.
        this.fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward email apps rather than every app that
        // accepts text.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.fragment.getResources().getString(R.string.email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getResources().getString(R.string.app_name) + " " + this.subject);
        intent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + ShareActivitySingle.getDeviceName() + "\n SystemVersion:" + Build.VERSION.SDK_INT + "\n Display Height  :" + height + "px\n Display Width  :" + width + "px\n\n Please write your problem to us we will try our dslerrrrr to solve it ..\n");
        this.fragment.startActivity(Intent.createChooser(intent, "Send Email"));
        // Returning true marks the preference click as handled.
        return true;
    }
}
