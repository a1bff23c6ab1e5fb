/*
 * Handles the splash screen's message. It removes pending messages with what 1 from the activity's
 * handler, starts MainActivity1 and finishes the splash so back does not return to it.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler
{

    final SplashActivity activity;

    SplashHandler(SplashActivity splashActivity)
    {
        activity = splashActivity;
    }

    public void handleMessage(Message message)
    {
        // Clearing the remaining messages prevents a second queued one from starting the main
        // screen again.
        activity.mHandler.removeMessages(1);
        Intent intent = new Intent(activity.context, MainActivity1.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
