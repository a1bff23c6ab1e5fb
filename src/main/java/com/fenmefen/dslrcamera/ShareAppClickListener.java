/*
 * Settings preference handler that shares a plain-text promotion of the app. The message names the
 * app and links its Play Store page, built from the running package name. A chooser titled with
 * the app name then lets the user pick where to send it.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.preference.Preference;

class ShareAppClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ShareAppClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The intent is kept in the fragment's shareIntent field and replaced by a new one on
        // every click.
        this.fragment.shareIntent = new Intent();
        this.fragment.shareIntent.setAction(Intent.ACTION_SEND);
        this.fragment.shareIntent.setType("text/plain");
        this.fragment.shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + this.fragment.getResources().getString(R.string.app_name) + ", the free app for create dslerrrrr photo. https://play.google.com/store/apps/details?id=" + this.fragment.getActivity().getPackageName());
        Intent share = Intent.createChooser(this.fragment.shareIntent, "Share " + this.fragment.getResources().getString(R.string.app_name));
        this.fragment.startActivity(share);
        return true;
    }
}
