/*
 * Drives the main clock widgets with a one-second repeating alarm. onEnabled schedules a broadcast
 * of a provider-specific action, and onReceive turns each such broadcast into a lookup of all this
 * provider's widget ids. updateAppWidget hands each id to UpdateWidgetService. onDisabled rebuilds
 * the identical PendingIntent to cancel the alarm, so both methods must keep the same action and
 * request code.
 */
package com.bravotix.Clock29;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Clock29Widget extends AppWidgetProvider {

	
	
	 String LOG_TAG = "Clock29";

	  private static final String CLOCK_WIDGET_UPDATE = "com.bravotix.Clock29.widget.CLOCK29_WIDGET_UPDATE";
 
	public static int[] ids;

   
 
  /**
   * The "HH:mm" pattern gives 24-hour time with leading zeros, for example 21:05 or 07:30.
   */
  static DateFormat df = new SimpleDateFormat("HH:mm");
  

  
  
  
  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    
  
    
    if (CLOCK_WIDGET_UPDATE.equals(intent.getAction())) {
   
      // getClass().getName() yields this provider's own class, so only its widgets are returned
      // and not those of the text widget provider.
      ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
       
      int[] ids = appWidgetManager.getAppWidgetIds(thisWidget);
      
        updateAppWidget(context, appWidgetManager, ids);
    }
  }

  
  public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
  
	  Intent serviceIntent = new Intent(context.getApplicationContext(), UpdateWidgetService.class);
	  
	
	  
	  // Makes one startService call per id, with the shared Intent carrying the current id; with
	  // no widgets placed, the loop is skipped.
	  for(int i = 0; i < appWidgetIds.length; i++){
	   
		  serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
	  
		  context.startService(serviceIntent);   
	  
	  
	  }
  }
  
  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    
    Log.d("TIMER","Widget Provider enabled.  Starting timer to update widget every second");
    
    AlarmManager timer = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
     
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    // Starts one second after now (08:30:15.200 gives a first broadcast at 08:30:16.200), then
    // repeats every 1000 ms on wall-clock time without waking the device.
    calendar.add(Calendar.SECOND, 1);

    
    
    Intent intent = new Intent(CLOCK_WIDGET_UPDATE);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    timer.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000, pendingIntent);      
    
  }
  
  
  @Override 
  public void onDisabled (Context context) {
    super.onDisabled(context);
    
    Intent updateIntent = new Intent(CLOCK_WIDGET_UPDATE);
    // The equal action and request code 0 make this match the PendingIntent from onEnabled, which
    // cancel needs in order to stop the alarm.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    AlarmManager timer = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    
    // Android calls onDisabled when the last widget of this provider is removed.
    timer.cancel(pendingIntent);
  }
  
  

  
 
}
