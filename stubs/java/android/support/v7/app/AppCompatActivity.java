package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the Android support library's AppCompatActivity: a plain framework Activity whose
 * support action bar calls go to the framework's own action bar (the theme has no window action
 * bar, so the screen's Toolbar becomes it).
 */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
