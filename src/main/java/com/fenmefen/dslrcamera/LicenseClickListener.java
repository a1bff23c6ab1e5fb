/*
 * Settings preference handler that opens LicenseActivity with an intent built from the hosting
 * activity's application context, and returns true so the click counts as handled.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.preference.Preference;

class LicenseClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    LicenseClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), LicenseActivity.class));
        return true;
    }
}
