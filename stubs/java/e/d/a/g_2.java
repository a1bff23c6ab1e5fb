package e.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stand-in for the RateThisApp prompt: counts launches and days since the first launch in
 * SharedPreferences "RateThisApp" (keys install_date, launch_times, opt_out) and, once both reach
 * the configured criteria, shows the rate dialog. "Rate now" opens the store page and stops asking,
 * "No, thanks" stops asking, "Later" starts counting again; each reaches the callback (a, b, c).
 */
public class g_2 {
    private static final String PREFS = "RateThisApp";
    private static b_2 config = new b_2(7, 10);
    private static a_2 callback;

    public static void a(b_2 criteria) {
        config = criteria;
    }

    public static void a(a_2 rateCallback) {
        callback = rateCallback;
    }

    /**
     * Counts this launch and shows the dialog when the criteria are met.
     */
    public static void c(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long installDate = prefs.getLong("install_date", now);
        int launchTimes = prefs.getInt("launch_times", 0) + 1;
        prefs.edit().putLong("install_date", installDate).putInt("launch_times", launchTimes).apply();
        if (prefs.getBoolean("opt_out", false) || launchTimes < config.launchTimes
                || now - installDate < config.installDays * 24L * 60 * 60 * 1000)
            return;
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("opt_out", true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                        if (callback != null)
                            callback.a();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("opt_out", true).apply();
                        if (callback != null)
                            callback.b();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().remove("install_date").remove("launch_times").apply();
                        if (callback != null)
                            callback.c();
                    }
                })
                .show();
    }

    /**
     * The criteria: days since the first launch and number of launches.
     */
    public static class b_2 {
        final int installDays;
        final int launchTimes;

        public b_2(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    /**
     * The dialog's callback: a() rate now, b() no thanks, c() later.
     */
    public interface a_2 {
        void a();

        void b();

        void c();
    }
}
