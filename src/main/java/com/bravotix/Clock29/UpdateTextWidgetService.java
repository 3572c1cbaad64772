/*
 * Builds and pushes one refresh of a home-screen text clock widget each time the service is
 * started with a widget id. onStart reads display settings from the default shared preferences and
 * picks the background, overlay and text colours. It then fills the text views with hour, minute,
 * second, weekday, date, month, year, carrier name, Wi-Fi or mobile data type and battery level,
 * and hands the number-to-text work to TextTime. The df field carries the hour pattern chosen in
 * the 12/24-hour branch to the later hour parse, so that branch must run first. After attaching a
 * tap action that opens settings, it pushes the views and stops this start request.
 */
package com.bravotix.Clock29;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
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

/**
 * A started service only. Each start runs one complete render for the widget id carried in the
 * intent, and no state is kept between starts except df.
 */
public class UpdateTextWidgetService extends Service
{
	/**
	 * Reassigned on every start that has a valid id: "HH" (0–23) in 24-hour mode and "h" (1–12)
	 * otherwise. It is read only when the hour is parsed, and because it is an instance field each
	 * start overwrites the last value.
	 */
	public DateFormat df;
	
	@Override
	public IBinder onBind(final Intent arg0)
	{
		// Returning null means clients cannot bind to this service, so it runs only through start
		// requests.
		return null;
	}
	
	/**
	 * All the rendering happens here on the main thread, once per start request, and the request
	 * ends with stopSelf for this start id.
	 */
	@Override
	@SuppressLint({ "SimpleDateFormat", "NewApi", "InlinedApi",
		"DefaultLocale" })
	public void onStart(final Intent intent, final int startid)
		{
		super.onStart(intent, startid);
		Log.i("UpdateTextWidgetService", "Called");
		// A sticky service that the system restarts gets a null intent.
		final int appWidgetId = intent == null ? AppWidgetManager.INVALID_APPWIDGET_ID
			: intent.getIntExtra(
			AppWidgetManager.EXTRA_APPWIDGET_ID,
			AppWidgetManager.INVALID_APPWIDGET_ID);
			
		final AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(getBaseContext());
		// Nothing is built or pushed when there is no intent or it carries no widget id.
		if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
			{
			// Each getBoolean or getString default applies until the settings screen saves that
			// key. For example, a fresh install shows a background, a dark theme and transparency
			// level "6".
			final SharedPreferences mShared = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			// A new RemoteViews is built on every run. updateAppWidget replaces the widget's whole
			// view set, so any view not set below goes back to its layout default rather than
			// keeping the previous update's value.
			final RemoteViews views =
				new RemoteViews(getPackageName(), R.layout.textwidget);
			final boolean showbg = mShared.getBoolean("textbg", true);
			final boolean bgTrans = mShared.getBoolean("textbgTrans", true);
			final boolean hrswitch = mShared.getBoolean("texthrs", true);
			final boolean Textrans =
				mShared.getBoolean("texttransparency", false);
			final boolean showNetwork =
				mShared.getBoolean("textnetwork", true);
			final boolean showAMPM = mShared.getBoolean("textampm", true);
			final String TextTheme = mShared.getString("texttheme", "dark");
			final String Textbgcolor = mShared.getString("textbgColor", "white");
			final String TextbgTransLevel =
				mShared.getString("textbgTransLevel", "6");
			final String Textbgoverlay =
				mShared.getString("textbgOverlay", "white");
			
			// The background image is chosen from the colour, the transparency switch and the
			// level. A colour other than "white" or "black" sets no image at all.
			if (showbg)
				{
				if (Textbgcolor.equals("white"))
					{
					// With transparency off, the opaque drawable is used and the level setting is
					// ignored.
					if (!bgTrans)
						{
						views.setImageViewResource(R.id.textbgcolor,
							R.drawable.clock29fullwhite);
						}
					else if (bgTrans == true)
						{
						// Only the level strings "4" through "9" map to drawables. Any other
						// string, such as "3", leaves the background at its layout default.
						if (TextbgTransLevel.equals("9"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans90);
							}
						else if (TextbgTransLevel.equals("8"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans80);
							}
						else if (TextbgTransLevel.equals("7"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans70);
							}
						else if (TextbgTransLevel.equals("6"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans60);
							}
						else if (TextbgTransLevel.equals("5"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans50);
							}
						else if (TextbgTransLevel.equals("4"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullwhitetrans40);
							}
						}
					}
				else if (Textbgcolor.equals("black"))
					{
					if (!bgTrans)
						{
						views.setImageViewResource(R.id.textbgcolor,
							R.drawable.clock29fullblack);
						}
					else if (bgTrans)
						{
						if (TextbgTransLevel.equals("9"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans90);
							}
						else if (TextbgTransLevel.equals("8"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans80);
							}
						else if (TextbgTransLevel.equals("7"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans70);
							}
						else if (TextbgTransLevel.equals("6"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans60);
							}
						else if (TextbgTransLevel.equals("5"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans50);
							}
						else if (TextbgTransLevel.equals("4"))
							{
							views.setImageViewResource(R.id.textbgcolor,
								R.drawable.clock29fullblacktrans40);
							}
						}
					}
				}
			else if (!showbg)
				{
				// A blank drawable hides the background when showbg is off.
				views.setImageViewResource(R.id.textbgcolor, R.drawable.blank);
				}
			// The overlay is chosen independently of showbg. Values other than "white", "black" or
			// "none" leave the layout default in place.
			if (Textbgoverlay.equals("white"))
				{
				views.setImageViewResource(R.id.Textbgtop,
					R.drawable.whitetop);
				}
			else if (Textbgoverlay.equals("black"))
				{
				views.setImageViewResource(R.id.Textbgtop,
					R.drawable.blacktop);
				}
			else if (Textbgoverlay.equals("none"))
				{
				views.setImageViewResource(R.id.Textbgtop, R.drawable.blank);
				}
			// ////////////////////Text Settings//////////////////
			if (TextTheme.equals("light"))
				{
				if (!Textrans)
					{
					// Without transparency, the plain platform colour constants are used.
					views.setTextColor(R.id.TextViewBatteryText, Color.WHITE);
					views.setTextColor(R.id.TextViewPercentText, Color.WHITE);
					views.setTextColor(R.id.TextViewYear1Text, Color.WHITE);
					views.setTextColor(R.id.TextViewYear2Text, Color.WHITE);
					views.setTextColor(R.id.textViewMinute2Text, Color.WHITE);
					views.setTextColor(R.id.TextViewMinute1Text, Color.WHITE);
					views.setTextColor(R.id.TextViewHourText, Color.WHITE);
					views.setTextColor(R.id.TextViewAMPMText, Color.WHITE);
					views.setTextColor(R.id.textViewBatText, Color.WHITE);
					views.setTextColor(R.id.TextViewDateText, Color.WHITE);
					views.setTextColor(R.id.textViewDayText, Color.WHITE);
					views.setTextColor(R.id.textViewMonthText, Color.WHITE);
					views.setTextColor(R.id.textViewNetworktext, Color.WHITE);
					views.setTextColor(R.id.textViewThText, Color.WHITE);
					views.setTextColor(R.id.textViewWIFIText, Color.WHITE);
					views.setTextColor(R.id.textViewYearText, Color.WHITE);
					views.setTextColor(R.id.TextViewSecText, Color.WHITE);
					}
				else if (Textrans == true)
					{
					// With transparency on, the colour comes from an app resource and is read
					// once, then applied to every view.
					final int white8 = getResources().getColor(R.color.white8);
					views.setTextColor(R.id.TextViewBatteryText,
						white8);
					views.setTextColor(R.id.TextViewPercentText,
						white8);
					views.setTextColor(R.id.TextViewYear1Text, white8);
					views.setTextColor(R.id.TextViewYear2Text, white8);
					views.setTextColor(R.id.textViewMinute2Text,
						white8);
					views.setTextColor(R.id.TextViewMinute1Text,
						white8);
					views.setTextColor(R.id.TextViewHourText, white8);
					views.setTextColor(R.id.TextViewAMPMText, white8);
					views.setTextColor(R.id.textViewBatText, white8);
					views.setTextColor(R.id.TextViewDateText, white8);
					views.setTextColor(R.id.textViewDayText, white8);
					views.setTextColor(R.id.textViewMonthText, white8);
					views
						.setTextColor(
							R.id.textViewNetworktext, white8);
					views.setTextColor(R.id.textViewThText, white8);
					views.setTextColor(R.id.textViewWIFIText, white8);
					views.setTextColor(R.id.textViewYearText, white8);
					views.setTextColor(R.id.TextViewSecText, white8);
					}
				}
			else if (TextTheme.equals("dark"))
				{
				if (!Textrans)
					{
					// The dark theme mirrors the light branch, using black in place of white.
					views.setTextColor(R.id.TextViewBatteryText, Color.BLACK);
					views.setTextColor(R.id.TextViewPercentText, Color.BLACK);
					views.setTextColor(R.id.TextViewYear1Text, Color.BLACK);
					views.setTextColor(R.id.TextViewYear2Text, Color.BLACK);
					views.setTextColor(R.id.textViewMinute2Text, Color.BLACK);
					views.setTextColor(R.id.TextViewMinute1Text, Color.BLACK);
					views.setTextColor(R.id.TextViewHourText, Color.BLACK);
					views.setTextColor(R.id.TextViewAMPMText, Color.BLACK);
					views.setTextColor(R.id.textViewBatText, Color.BLACK);
					views.setTextColor(R.id.TextViewDateText, Color.BLACK);
					views.setTextColor(R.id.textViewDayText, Color.BLACK);
					views.setTextColor(R.id.textViewMonthText, Color.BLACK);
					views.setTextColor(R.id.textViewNetworktext, Color.BLACK);
					views.setTextColor(R.id.textViewThText, Color.BLACK);
					views.setTextColor(R.id.textViewWIFIText, Color.BLACK);
					views.setTextColor(R.id.textViewYearText, Color.BLACK);
					views.setTextColor(R.id.TextViewSecText, Color.BLACK);
					}
				if (Textrans)
					{
					// This is the resource colour counterpart of the light theme's transparent
					// branch.
					final int black8 = getResources().getColor(R.color.black8);
					views.setTextColor(R.id.TextViewBatteryText,
						black8);
					views.setTextColor(R.id.TextViewPercentText,
						black8);
					views.setTextColor(R.id.TextViewYear1Text, black8);
					views.setTextColor(R.id.TextViewYear2Text, black8);
					views.setTextColor(R.id.textViewMinute2Text,
						black8);
					views.setTextColor(R.id.TextViewMinute1Text,
						black8);
					views.setTextColor(R.id.TextViewHourText, black8);
					views.setTextColor(R.id.TextViewAMPMText, black8);
					views.setTextColor(R.id.textViewBatText, black8);
					views.setTextColor(R.id.TextViewDateText, black8);
					views.setTextColor(R.id.textViewDayText, black8);
					views.setTextColor(R.id.textViewMonthText, black8);
					views
						.setTextColor(
							R.id.textViewNetworktext, black8);
					views.setTextColor(R.id.textViewThText, black8);
					views.setTextColor(R.id.textViewWIFIText, black8);
					views.setTextColor(R.id.textViewYearText, black8);
					views.setTextColor(R.id.TextViewSecText, black8);
					}
				}
			// /////////////////////////////////////////////////////Time
			// /////////////////////////////
			final Calendar c = Calendar.getInstance();
			// ////////////////find hr switch //////////
			if (hrswitch)
				{
				// A 24-hour pattern: at 14:05 it formats "14", which parses to 14.
				df = new SimpleDateFormat("HH");
				if (showAMPM)
					{
					// In 24-hour mode the AM/PM view shows a fixed label instead of a meridiem.
					// Setting null clears the view.
					views.setTextViewText(R.id.TextViewAMPMText, "HRS");
					}
				else
					{
					views.setTextViewText(R.id.TextViewAMPMText, null);
					}
				// The pattern "m" gives an unpadded minute: at 14:05 it gives "5", which parses to
				// 5. That value then goes to the 24-hour minute helpers, split across two views.
				final DateFormat dateFormatter = new SimpleDateFormat("m");
				final int minute =
					Integer.parseInt(dateFormatter.format(c.getTime()));
				final String minute1 = TextTime.getMinute1(minute);
				views.setTextViewText(R.id.TextViewMinute1Text, minute1);
				final String minute2 = TextTime.getMinute2(minute);
				views.setTextViewText(R.id.textViewMinute2Text, minute2);
				}
			else
				{
				// A 12-hour pattern: at 14:05 it formats "2", and both midnight and noon format as
				// "12".
				df = new SimpleDateFormat("h");
				if (showAMPM)
					{
					// Calendar.AM_PM is 0 for AM and 1 for PM, which picks the label.
					final int ampm = c.get(Calendar.AM_PM);
					if (ampm == Calendar.AM)
						{
						views.setTextViewText(R.id.TextViewAMPMText, "AM");
						}
					else if (ampm == Calendar.PM)
						{
						views.setTextViewText(R.id.TextViewAMPMText, "PM");
						}
					}
				else
					{
					views.setTextViewText(R.id.TextViewAMPMText, null);
					}
				final DateFormat dateFormatter = new SimpleDateFormat("m");
				final int minute =
					Integer.parseInt(dateFormatter.format(c.getTime()));
				// Separate 12-hour minute helpers are used here, but the minute value is the same
				// 0–59 number as in the 24-hour branch.
				final String minute1 = TextTime.get12Minute1(minute);
				views.setTextViewText(R.id.TextViewMinute1Text, minute1);
				final String minute2 = TextTime.get12Minute2(minute);
				views.setTextViewText(R.id.textViewMinute2Text, minute2);
				}
			// ///////////// SHOW HIDE NETWORKTEXT ///////////////
			if (showNetwork)
				{
				// This is the registered operator name from the telephony service, and it is shown
				// upper-cased.
				final TelephonyManager mTelephonyManager =
					(TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
				String networkOperator =
					mTelephonyManager.getNetworkOperatorName();
					try
						{
						// Upper-casing a null name throws, and the empty catch lets the original
						// value through unchanged.
						networkOperator = networkOperator.toUpperCase();
						}
					catch (final Exception e)
						{
						
						}
				views.setTextViewText(R.id.textViewNetworktext, networkOperator);
				}
			else
				{
				views.setTextViewText(R.id.textViewNetworktext, null);
				}
			// //////// seconds
			final DateFormat dfSec = new SimpleDateFormat("ss");
			final int second = Integer.parseInt(dfSec.format(c.getTime()));
			final String second1 = TextTime.getSeconds(second);
			views.setTextViewText(R.id.TextViewSecText, second1);
			// ///// HOURS /////////////
			final int Hour =
				Integer.parseInt(df.format(c.getTime()));
			final String Hour1 = TextTime.getHour(Hour);
			views.setTextViewText(R.id.TextViewHourText, Hour1);
			// ////////DAY ////////////
			final int Day = c.get(Calendar.DAY_OF_WEEK);
			if (Day == Calendar.SUNDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"S   U   N   D   A   Y");
				}
			else if (Day == Calendar.MONDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"M   O   N   D   A   Y");
				}
			else if (Day == Calendar.TUESDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"T  U  E  S  D  A  Y");
				}
			else if (Day == Calendar.WEDNESDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"W  E  D  N  E  S  D  A  Y");
				}
			else if (Day == Calendar.THURSDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"T  H  U  R  S  D  A  Y");
				}
			else if (Day == Calendar.FRIDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"F   R   I   D   A   Y");
				}
			else if (Day == Calendar.SATURDAY)
				{
				views.setTextViewText(R.id.textViewDayText,
					"S  A  T  U  R  D  A  Y");
				}
			// ///////////DATE ////////////
			final int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
			// The day of the month, from 1 to 31, is turned into words by TextTime.
			final String Datetext = TextTime.getDate(dayOfMonth);
			views.setTextViewText(R.id.TextViewDateText, Datetext);
			// //////////th text/////////
			if ((dayOfMonth == 1) || (dayOfMonth == 21) || (dayOfMonth == 31))
				{
				views.setTextViewText(R.id.textViewThText, null);
				}
			else if ((dayOfMonth == 2) || (dayOfMonth == 22))
				{
				views.setTextViewText(R.id.textViewThText, null);
				}
			else if ((dayOfMonth == 3) || (dayOfMonth == 23))
				{
				views.setTextViewText(R.id.textViewThText, null);
				}
			else
				{
				views.setTextViewText(R.id.textViewThText, "th");
				}
			// ///////////Year ////////
			final int Year = c.get(Calendar.YEAR);
			// The full four-digit year, for example 2014, goes to TextTime. The two fixed labels
			// are written beside its result.
			final String year = TextTime.getYear(Year);
			views.setTextViewText(R.id.TextViewYear2Text, year);
			views.setTextViewText(R.id.textViewYearText, "TWO");
			views.setTextViewText(R.id.TextViewYear1Text, "THOUSAND");
			// //////////month
			final int Month = c.get(Calendar.MONTH);
			if (Month == Calendar.JANUARY)
				{
				views.setTextViewText(R.id.textViewMonthText, "JANUARY");
				}
			else if (Month == Calendar.FEBRUARY)
				{
				views.setTextViewText(R.id.textViewMonthText, "FEBRUARY");
				}
			else if (Month == Calendar.MARCH)
				{
				views.setTextViewText(R.id.textViewMonthText, "M A R C H");
				}
			else if (Month == Calendar.APRIL)
				{
				views.setTextViewText(R.id.textViewMonthText, "A  P  R  I  L");
				}
			else if (Month == Calendar.MAY)
				{
				views.setTextViewText(R.id.textViewMonthText, "M  A  Y");
				}
			else if (Month == Calendar.JUNE)
				{
				views.setTextViewText(R.id.textViewMonthText, "J U N E");
				}
			else if (Month == Calendar.JULY)
				{
				views.setTextViewText(R.id.textViewMonthText, "J  U  L  Y");
				}
			else if (Month == Calendar.AUGUST)
				{
				views.setTextViewText(R.id.textViewMonthText, "A U G U S T");
				}
			else if (Month == Calendar.SEPTEMBER)
				{
				views.setTextViewText(R.id.textViewMonthText, "SEPTEMBER");
				}
			else if (Month == Calendar.OCTOBER)
				{
				views.setTextViewText(R.id.textViewMonthText, "OCTOBER");
				}
			else if (Month == Calendar.NOVEMBER)
				{
				views.setTextViewText(R.id.textViewMonthText, "NOVEMBER");
				}
			else if (Month == Calendar.DECEMBER)
				{
				views.setTextViewText(R.id.textViewMonthText, "DECEMBER");
				}
			// ////////////// Wifi ///////////////////
			String wifiName =
				((WifiManager) getSystemService(Service.WIFI_SERVICE))
					.getConnectionInfo().getSSID();
			// Newer Android gives this placeholder, not null, when no Wi-Fi is connected.
			if (WifiManager.UNKNOWN_SSID.equals(wifiName))
				{
				// Clearing the name makes the code below fall back to the mobile data type.
				wifiName = null;
				}
				try
					{
					// When wifiName is null, the call throws, the catch swallows it, and the name
					// stays null.
					wifiName = wifiName.toUpperCase();
					}
				catch (final Exception e)
					{
					
					}
			// This stays null unless mobile data is connected or connecting and the network type
			// appears in the switch.
			String mobilenetworktype = null;
			final TelephonyManager tm =
				(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			final int datatype = tm.getDataState();// Current connected
													// Mobilenetwork
													// Type
			if ((datatype == TelephonyManager.DATA_CONNECTED)
				|| (datatype == TelephonyManager.DATA_CONNECTING))
				{
				// The switch has no default, so any type not listed (for example NR) leaves the
				// label null.
				final int networkType = tm.getNetworkType();
				switch (networkType)
					{
					case TelephonyManager.NETWORK_TYPE_CDMA:
						mobilenetworktype = "CDMA";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						mobilenetworktype = "EDGE";
						break;
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						mobilenetworktype = "eHRPD";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						mobilenetworktype = "EVDO-0";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						mobilenetworktype = "EVDO-A";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
						mobilenetworktype = "EVDO-B";
						break;
					case TelephonyManager.NETWORK_TYPE_GPRS:
						mobilenetworktype = "GPRS";
						break;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						mobilenetworktype = "HSDPA";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						mobilenetworktype = "HSPA";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						mobilenetworktype = "HSPA+";
						break;
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						mobilenetworktype = "HSUPA";
						break;
					case TelephonyManager.NETWORK_TYPE_IDEN:
						mobilenetworktype = "iDen";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						mobilenetworktype = "LTE";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
						mobilenetworktype = "UMTS";
						break;
					case TelephonyManager.NETWORK_TYPE_UNKNOWN:
						mobilenetworktype = null;
						break;
					}
				}
			// A Wi-Fi name takes precedence over the mobile type, and if both are null the view is
			// cleared.
			if (wifiName == null)
				{
				views.setTextViewText(R.id.textViewWIFIText,
					mobilenetworktype);
				}
			else
				{
				views.setTextViewText(R.id.textViewWIFIText, wifiName);
				}
			// ///////////////Battery Stats ///////////
			final Intent batteryIntent =
				getApplicationContext().registerReceiver(null,
					new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			// The -1 fallback is what TextTime receives if the intent carries no level extra.
			final int bat =
				batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			final String battery = TextTime.getBattery(bat);
			views.setTextViewText(R.id.TextViewBatteryText, "BAT:");
			views.setTextViewText(R.id.TextViewPercentText, "PERCENT");
			views.setTextViewText(R.id.textViewBatText, battery);
			// //////////////////Click to settings///////////////////
			final Intent i = new Intent();
			// The settings activity receives the id of the widget that was tapped.
			i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			i.setClassName("com.bravotix.Clock29",
				"com.bravotix.Clock29.prefs1");
			// The request code is the widget id. Intents that differ only in extras count as
			// equal, so a shared request code with flags 0 would reuse the first widget's
			// PendingIntent and its widget id.
			final PendingIntent pi =
				PendingIntent.getActivity(getApplicationContext(), appWidgetId, i, 0);
			// The tap action is attached to the overlay image view, which covers the widget.
			views.setOnClickPendingIntent(R.id.Textbgtop, pi);
			
			// Push update for this widget

			appWidgetManager.updateAppWidget(appWidgetId, views);
			// This log line appears only after the update has been handed to the AppWidgetManager.
			Log.i("UpdateTextWidgetService", "Update Finished");
			// stopSelf(startid) stops the service only if no newer start request has arrived since
			// this one. A pending newer start keeps it running so that start can render too.
			stopSelf(startid); // so that the service shuts down after update
			}
		}
}
