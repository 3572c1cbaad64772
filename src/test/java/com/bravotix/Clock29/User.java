package com.bravotix.Clock29;

import static com.bravotix.Clock29.Launcher.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The phone's user and the phone's state, as the tests set them beside the launcher's steps. */
final class User {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Sets the phone's local clock to the given time on the given day of the month (1 to 28, the
     * nearest such day to now) by moving the default time zone, which every Calendar and date
     * format of the app reads. TimeZone.setDefault(null) puts it back.
     */
    static void clock(int day, int hour, int minute, int second) {
        long now = System.currentTimeMillis();
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        at.setTimeInMillis(now);
        at.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), day, hour, minute, second);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() - now > 16 * DAY) {
            at.add(Calendar.MONTH, -1);
        } else if (now - at.getTimeInMillis() > 16 * DAY) {
            at.add(Calendar.MONTH, 1);
        }
        TimeZone.setDefault(new SimpleTimeZone((int) (at.getTimeInMillis() - now), "Clock"));
    }

    /** A saved setting, as the settings screens save it. */
    static void set(String key, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    /** The mobile operator, connected on LTE, and the Wi-Fi network's name; with null, no Wi-Fi. */
    static void network(String operator, String ssid) {
        TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkOperatorName(operator);
        shadowOf(phone).setDataState(TelephonyManager.DATA_CONNECTED);
        shadowOf(phone).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        if (ssid != null) {
            WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            shadowOf(info).setSSID(ssid);
            shadowOf(wifi).setConnectionInfo(info);
        }
    }

    /**
     * Taps a setting on its screen, as the user does: a check box turns over; a list opens, and
     * the entry with the given value is tapped.
     */
    @SuppressWarnings("deprecation")
    static void choose(Activity opened, String key, String value) {
        PreferenceActivity screen = (PreferenceActivity) opened;
        Preference setting = screen.findPreference(key);
        ListView list = screen.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == setting) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (setting instanceof ListPreference) {
            int entry = ((ListPreference) setting).findIndexOfValue(value);
            ListView entries = ((AlertDialog) ((ListPreference) setting).getDialog()).getListView();
            entries.performItemClick(null, entry, entry);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
