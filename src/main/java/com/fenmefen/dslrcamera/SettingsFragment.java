package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The settings list: license, feedback, share app, and the saved pictures (opened by the
 * preference's own intent).
 */
public class SettingsFragment extends PreferenceFragment {
    Intent shareIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.home_preferences);
        // Each key must exist in home_preferences. Otherwise findPreference returns null and the
        // call throws.
        findPreference("license").setOnPreferenceClickListener(new LicenseClickListener(this));
        findPreference("feedback").setOnPreferenceClickListener(new FeedbackClickListener(this, "Feedback"));
        findPreference("share_app").setOnPreferenceClickListener(new ShareAppClickListener(this));
    }
}
