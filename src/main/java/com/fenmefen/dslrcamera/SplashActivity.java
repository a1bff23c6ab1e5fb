package com.fenmefen.dslrcamera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen: shows the app icon briefly, then SplashHandler opens the home screen.
 */
public class SplashActivity extends AppCompatActivity
{
    Handler mHandler;
    Context context;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.home_splash);
        context = this;
        mHandler = new SplashHandler(this);
        // Sends message 1 after 2000 ms. The handler was created on the UI thread, so
        // SplashHandler runs there.
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }
}
