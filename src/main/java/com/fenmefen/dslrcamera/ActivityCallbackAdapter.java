/*
 * Receives the RateThisApp rating dialog's callbacks for the main activity; yes, no and cancel are
 * all ignored, and the activity reference is only stored.
 */
package com.fenmefen.dslrcamera;

import com.kobakei.ratethisapp.RateThisApp;

class ActivityCallbackAdapter implements RateThisApp.Callback {
    final MainActivity1 activity;

    ActivityCallbackAdapter(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onYesClicked() {
    }

    @Override
    public void onNoClicked() {
    }

    @Override
    public void onCancelClicked() {
    }
}
