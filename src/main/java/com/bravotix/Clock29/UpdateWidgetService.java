/*
 * Builds the display of one home-screen widget each time the service is started with a widget id.
 * It reads the default shared preferences to choose background images, the overlay and the text
 * colours. It then fills the text views with the current time, seconds, weekday, padded date with
 * its ordinal suffix, month and year, the carrier name, the Wi-Fi SSID or else the mobile data
 * type, and the battery level. Everything goes into a fresh RemoteViews that replaces the widget's
 * views in one updateAppWidget call. Tapping the time opens the prefs activity for that widget,
 * and the service then stops itself for that start id.
 */
package com.bravotix.Clock29;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UpdateWidgetService extends Service {
    /**
     * Time pattern for the main clock text, replaced on every start: HH:mm when the 24-hour
     * preference is on (14:05), h:mm otherwise (2:05).
     */
    public DateFormat df;

    /**
     * Returning null refuses binding, so the work happens only when the service is started and
     * onStart runs.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Runs once per start request on the main thread. All reads of preferences, clock, telephony,
     * Wi-Fi and battery happen here before the single widget update, so a slow system call delays
     * the whole redraw.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Log.i("UpdateWidgetService", "Called");
        // Build the widget update for the current time

        // A sticky service that the system restarts gets a null intent.
        int widgetId = intent == null ? AppWidgetManager.INVALID_APPWIDGET_ID
                : intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        // Obtained up front so it is ready for the final updateAppWidget call that pushes the
        // views.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());

        // Without an intent or a widget id extra nothing is drawn, and stopSelf is not reached for
        // this start.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Each read supplies its own default, so with no saved settings the widget shows the
            // white background at level 6, the white overlay, dark-theme black text, 24-hour time
            // with the HRS label, and the carrier name.
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(getBaseContext());
            // A new RemoteViews on every run means anything not set below falls back to what the
            // widget layout itself declares, because updateAppWidget replaces the widget's whole
            // view set.
            RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget);
            boolean bg = prefs.getBoolean("bg", true);
            boolean bgtrans = prefs.getBoolean("bgTrans", true);
            boolean hrs = prefs.getBoolean("hrs", true);
            boolean trans = prefs.getBoolean("transparency", false);
            boolean network = prefs.getBoolean("network", true);
            boolean ampm = prefs.getBoolean("ampm", true);
            String theme = prefs.getString("theme", "dark");
            String bgColor = prefs.getString("bgColor", "white");
            String bgTransLevel = prefs.getString("bgTransLevel", "6");
            String bgOverlay = prefs.getString("bgOverlay", "white");

            // The background image is chosen by colour, then transparency. With bgTrans off the
            // solid image is used; with it on, one of six images is picked by the level string "4"
            // to "9", e.g. black at "8" gives clock29fullblacktrans80. A colour other than white
            // or black, or a level outside 4 to 9, sets no image here.
            if (bg) {
                if (bgColor.equals("white")) {
                    if (!bgtrans) {
                        updateViews.setImageViewResource(R.id.bgcolor,
                                R.drawable.clock29fullwhite);
                    } else if (bgtrans) {
                        if (bgTransLevel.equals("9")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans90);
                        } else if (bgTransLevel.equals("8")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans80);
                        } else if (bgTransLevel.equals("7")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans70);
                        } else if (bgTransLevel.equals("6")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans60);
                        } else if (bgTransLevel.equals("5")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans50);
                        } else if (bgTransLevel.equals("4")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullwhitetrans40);
                        }
                    }
                } else if (bgColor.equals("black")) {
                    if (!bgtrans) {
                        updateViews.setImageViewResource(R.id.bgcolor,
                                R.drawable.clock29fullblack);
                    } else if (bgtrans) {
                        if (bgTransLevel.equals("9")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans90);
                        } else if (bgTransLevel.equals("8")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans80);
                        } else if (bgTransLevel.equals("7")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans70);
                        } else if (bgTransLevel.equals("6")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans60);
                        } else if (bgTransLevel.equals("5")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans50);
                        } else if (bgTransLevel.equals("4")) {
                            updateViews.setImageViewResource(R.id.bgcolor,
                                    R.drawable.clock29fullblacktrans40);
                        }
                    }
                }
            } else if (!bg) {
                // With the background off a blank drawable is shown, so the colour and level
                // settings have no visible effect.
                updateViews.setImageViewResource(R.id.bgcolor,
                        R.drawable.blank);
            }

            // The top overlay does not depend on the background switch; an overlay value other
            // than white, black or none sets no image for bgtop.
            if (bgOverlay.equals("white")) {
                updateViews.setImageViewResource(R.id.bgtop, R.drawable.whitetop);
            } else if (bgOverlay.equals("black")) {
                updateViews.setImageViewResource(R.id.bgtop, R.drawable.blacktop);
            } else if (bgOverlay.equals("none")) {
                updateViews.setImageViewResource(R.id.bgtop, R.drawable.blank);
            }

            // Applies one colour to all eleven text views: white for the light theme, black for
            // dark, or the white7 or black7 resource colour when transparency is on. Any other
            // theme value leaves the layout's own text colours.
            if (theme.equals("light")) {
                if (!trans) {
                    updateViews.setTextColor(R.id.textViewTime, Color.WHITE);
                    updateViews.setTextColor(R.id.TextViewAMPM, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewBat, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewDate, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewDay, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewMonth, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewNetwork, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewTh, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewWIFI, Color.WHITE);
                    updateViews.setTextColor(R.id.textViewYear, Color.WHITE);
                    updateViews.setTextColor(R.id.TextViewSec, Color.WHITE);
                } else if (trans) {
                    // getColor resolves the colour resource to an int once, and that value is
                    // reused for every view.
                    int white7 = getResources().getColor(R.color.white7);
                    updateViews.setTextColor(R.id.textViewTime, white7);
                    updateViews.setTextColor(R.id.TextViewAMPM, white7);
                    updateViews.setTextColor(R.id.textViewBat, white7);
                    updateViews.setTextColor(R.id.textViewDate, white7);
                    updateViews.setTextColor(R.id.textViewDay, white7);
                    updateViews.setTextColor(R.id.textViewMonth, white7);
                    updateViews.setTextColor(R.id.textViewNetwork, white7);
                    updateViews.setTextColor(R.id.textViewTh, white7);
                    updateViews.setTextColor(R.id.textViewWIFI, white7);
                    updateViews.setTextColor(R.id.textViewYear, white7);
                    updateViews.setTextColor(R.id.TextViewSec, white7);
                }
            } else if (theme.equals("dark")) {
                if (!trans) {
                    updateViews.setTextColor(R.id.textViewTime, Color.BLACK);
                    updateViews.setTextColor(R.id.TextViewAMPM, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewBat, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewDate, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewDay, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewMonth, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewNetwork, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewTh, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewWIFI, Color.BLACK);
                    updateViews.setTextColor(R.id.textViewYear, Color.BLACK);
                    updateViews.setTextColor(R.id.TextViewSec, Color.BLACK);
                }
                if (trans) {
                    int black7 = getResources().getColor(R.color.black7);
                    updateViews.setTextColor(R.id.textViewTime, black7);
                    updateViews.setTextColor(R.id.TextViewAMPM, black7);
                    updateViews.setTextColor(R.id.textViewBat, black7);
                    updateViews.setTextColor(R.id.textViewDate, black7);
                    updateViews.setTextColor(R.id.textViewDay, black7);
                    updateViews.setTextColor(R.id.textViewMonth, black7);
                    updateViews.setTextColor(R.id.textViewNetwork, black7);
                    updateViews.setTextColor(R.id.textViewTh, black7);
                    updateViews.setTextColor(R.id.textViewWIFI, black7);
                    updateViews.setTextColor(R.id.textViewYear, black7);
                    updateViews.setTextColor(R.id.TextViewSec, black7);
                }
            }


            // A single Calendar snapshot feeds every time and date field below, so seconds,
            // minutes, weekday, date and month all describe the same instant even if a minute
            // boundary passes while this runs.
            Calendar cd = Calendar.getInstance();

            // Sets the label next to the time: HRS in 24-hour mode, AM or PM in 12-hour mode, and
            // empty text whenever the ampm preference is off.
            if (hrs) {
                df = new SimpleDateFormat("HH:mm");
                if (ampm) {
                    updateViews.setTextViewText(R.id.TextViewAMPM, "HRS");
                } else {
                    updateViews.setTextViewText(R.id.TextViewAMPM, null);
                }
            } else {

                df = new SimpleDateFormat("h:mm");
                if (ampm) {
                    // AM_PM is derived from the snapshot's hour, so at 14:05 this reads PM while
                    // h:mm shows 2:05.
                    int amp = cd.get(Calendar.AM_PM);
                    if (amp == Calendar.AM) {
                        updateViews.setTextViewText(R.id.TextViewAMPM, "AM");
                    } else if (amp == Calendar.PM) {
                        updateViews.setTextViewText(R.id.TextViewAMPM, "PM");
                    }

                } else {
                    updateViews.setTextViewText(R.id.TextViewAMPM, null);
                }
            }
            // The carrier name is upper-cased for display. A null name makes toUpperCase throw,
            // the empty catch keeps the value null, and the network view then shows no text.
            if (network) {
                // The telephony service is fetched inside this branch, so it is not queried when
                // the carrier display is off.
                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperator = manager.getNetworkOperatorName();
                try {
                    networkOperator = networkOperator.toUpperCase();
                } catch (Exception e) {
                }
                updateViews.setTextViewText(R.id.textViewNetwork, networkOperator);
            } else {
                updateViews.setTextViewText(R.id.textViewNetwork, null);
            }
            // Seconds go to their own view as two digits, e.g. 07, separate from the
            // hours-and-minutes text.
            DateFormat ds = new SimpleDateFormat("ss");

            updateViews.setTextViewText(R.id.TextViewSec,
                    ds.format(cd.getTime()));

            updateViews.setTextViewText(R.id.textViewTime,
                    df.format(cd.getTime()));

            // Weekday names are written with spaces between the letters, and the gap width varies
            // by day, e.g. Monday becomes M   O   N   D   A   Y.
            int d = cd.get(Calendar.DAY_OF_WEEK);
            if (d == Calendar.SUNDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "S   U   N   D   A   Y");
            } else if (d == Calendar.MONDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "M   O   N   D   A   Y");
            } else if (d == Calendar.TUESDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "T  U  E  S  D  A  Y");
            } else if (d == Calendar.WEDNESDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "W  E  D  N  E  S  D  A  Y");
            } else if (d == Calendar.THURSDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "T  H  U  R  S  D  A  Y");
            } else if (d == Calendar.FRIDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "F   R   I   D   A   Y");
            } else if (d == Calendar.SATURDAY) {
                updateViews.setTextViewText(R.id.textViewDay,
                        "S  A  T  U  R  D  A  Y");
            }

            // The dd pattern pads the day to two digits, so the 5th shows as 05.
            DateFormat dd = new SimpleDateFormat("dd");
            updateViews.setTextViewText(R.id.textViewDate,
                    dd.format(cd.getTime()));

            // The suffix comes from the unpadded day of the month. Days 1, 21 and 31 get st, 2 and
            // 22 get nd, 3 and 23 get rd, and every other day gets th, so 11, 12 and 13 read th.
            int date = cd.get(Calendar.DAY_OF_MONTH);
            if (date == 1 || date == 21 || date == 31) {
                updateViews.setTextViewText(R.id.textViewTh, "st");
            } else if (date == 2 || date == 22) {
                updateViews.setTextViewText(R.id.textViewTh, "nd");
            } else if (date == 3 || date == 23) {
                updateViews.setTextViewText(R.id.textViewTh, "rd");
            } else {
                updateViews.setTextViewText(R.id.textViewTh, "th");
            }

            int year = cd.get(Calendar.YEAR);
            updateViews.setTextViewText(R.id.textViewYear, String.valueOf(year));
            // Calendar.MONTH is zero-based (JANUARY is 0), so the named constants are compared.
            // Shorter names are letter-spaced and longer ones are left solid.
            int m = cd.get(Calendar.MONTH);
            if (m == Calendar.JANUARY) {
                updateViews.setTextViewText(R.id.textViewMonth, "JANUARY");
            } else if (m == Calendar.FEBRUARY) {
                updateViews.setTextViewText(R.id.textViewMonth, "FEBRUARY");
            } else if (m == Calendar.MARCH) {
                updateViews.setTextViewText(R.id.textViewMonth, "M A R C H");
            } else if (m == Calendar.APRIL) {
                updateViews.setTextViewText(R.id.textViewMonth, "A  P  R  I  L");
            } else if (m == Calendar.MAY) {
                updateViews.setTextViewText(R.id.textViewMonth, "M  A  Y");
            } else if (m == Calendar.JUNE) {
                updateViews.setTextViewText(R.id.textViewMonth, "J U N E");
            } else if (m == Calendar.JULY) {
                updateViews.setTextViewText(R.id.textViewMonth, "J  U  L  Y");
            } else if (m == Calendar.AUGUST) {
                updateViews.setTextViewText(R.id.textViewMonth, "A U G U S T");
            } else if (m == Calendar.SEPTEMBER) {
                updateViews.setTextViewText(R.id.textViewMonth, "SEPTEMBER");
            } else if (m == Calendar.OCTOBER) {
                updateViews.setTextViewText(R.id.textViewMonth, "OCTOBER");
            } else if (m == Calendar.NOVEMBER) {
                updateViews.setTextViewText(R.id.textViewMonth, "NOVEMBER");
            } else if (m == Calendar.DECEMBER) {
                updateViews.setTextViewText(R.id.textViewMonth, "DECEMBER");
            }
            // When an SSID is present, it takes priority over the mobile data type in the shared
            // WIFI view.
            WifiManager wifiMgr = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String name = wifiInfo.getSSID();
            // Newer Android gives this placeholder, not null, when no Wi-Fi is connected.
            if (WifiManager.UNKNOWN_SSID.equals(name)) {
                name = null;
            }
            // A null SSID throws here and the empty catch keeps it null, which sends the branch
            // below to the mobile type.
            try {
                name = name.toUpperCase();
            } catch (Exception e) {
            }
            TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
            String connectionType = null;
            // The mobile type is looked up only while data is connected or connecting. Otherwise,
            // or for a network type not listed (NETWORK_TYPE_UNKNOWN included), connectionType
            // stays null.
            int datatype = telephonyManager.getDataState();
            if (datatype == TelephonyManager.DATA_CONNECTED || datatype == TelephonyManager.DATA_CONNECTING) {
                int nwt = telephonyManager.getNetworkType();
                if (nwt == TelephonyManager.NETWORK_TYPE_GPRS) {
                    connectionType = "GPRS";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_CDMA) {
                    connectionType = "CDMA";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_EDGE) {
                    connectionType = "EDGE";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_EHRPD) {
                    connectionType = "eHRPD";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_EVDO_0) {
                    connectionType = "EVDO-0";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_EVDO_A) {
                    connectionType = "EVDO-A";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                    connectionType = "EVDO-B";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_HSDPA) {
                    connectionType = "HSDPA";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_HSPA) {
                    connectionType = "HSPA";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    connectionType = "HSPA+";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_HSUPA) {
                    connectionType = "HSUPA";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_IDEN) {
                    connectionType = "iDen";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_LTE) {
                    connectionType = "LTE";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_UMTS) {
                    connectionType = "UMTS";
                } else if (nwt == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                    connectionType = null;
                }
            }
            // With no SSID and no recognised data type, the view gets null text and shows nothing.
            if (name == null) {
                updateViews.setTextViewText(R.id.textViewWIFI, connectionType);
            } else {

                updateViews.setTextViewText(R.id.textViewWIFI, name);
            }

            // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky
            // battery broadcast without subscribing to later ones.
            Intent batteryIntent = getApplicationContext().registerReceiver(
                    null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // The level extra is shown as it is, so a reading of 85 displays BAT:85%, and a
            // missing extra displays BAT:-1%.
            int rawlevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            updateViews.setTextViewText(R.id.textViewBat, "BAT:"
                    + String.valueOf(rawlevel) + "%");

            // An explicit intent to the prefs activity in this package, carrying the widget id.
            Intent p = new Intent();
            p.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            p.setClassName("com.bravotix.Clock29", "com.bravotix.Clock29.prefs");
            // The widget id is used as the request code so each widget gets its own PendingIntent.
            // Extras do not distinguish PendingIntents, so with flags 0 a matching request code
            // reuses the existing PendingIntent.
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), widgetId, p, 0);
            updateViews.setOnClickPendingIntent(R.id.textViewTime, pi);
            // Pushes the full view set to this widget id only; other widgets are untouched by this
            // start.
            appWidgetManager.updateAppWidget(widgetId, updateViews);
            Log.i("UpdateWidgetService", "Update Finished");
            // Stopping with this start id ends the service only if no later start has arrived, so
            // overlapping updates for several widgets each finish their own work.
            stopSelf(startId);
        }
    }

}
