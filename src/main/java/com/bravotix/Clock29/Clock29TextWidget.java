/*
 * Keeps text clock widgets refreshing once a second. When the first widget of this provider
 * appears, onEnabled sets a repeating alarm that broadcasts a custom action. onReceive answers
 * that action by collecting every widget id of this provider, and updateAppWidget starts
 * UpdateTextWidgetService once per id. onDisabled cancels the same alarm when the last widget
 * goes.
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

import java.util.Calendar;

public class Clock29TextWidget extends AppWidgetProvider {


	 String LOG_TAG = "Clock29";
	 /**
	  * This action string ties the alarm, the receiver and the cancel together; it differs from
	  * the one in Clock29Widget, so each provider reacts only to its own alarm.
	  */
	 private static final String CLOCK_WIDGET_UPDATE = "com.bravotix.Clock29.widget.CLOCK29TEXT_WIDGET_UPDATE";
	 
	
	public static int[] ids;

 
  
  @Override 
  public void onDisabled (Context context) {
    super.onDisabled(context);
    
    Intent updateIntent = new Intent(CLOCK_WIDGET_UPDATE);
    // The intent and request code 0 match those used in onEnabled, so this PendingIntent equals
    // the scheduled one and cancel can find it.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    AlarmManager timer = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    
    // Android calls onDisabled when the last widget of this provider is removed.
    timer.cancel(pendingIntent);
  }

  
  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    
    Log.d("TextTIMER","Widget Provider enabled.  Starting timer to update widget every second");
    
    AlarmManager timer = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    // The first tick comes one second from now: set at 10:00:00.400, it fires at 10:00:01.400 and
    // then every 1000 ms. RTC alarms do not wake a sleeping device.
    calendar.add(Calendar.SECOND, 1);

    
    
    Intent intent = new Intent(CLOCK_WIDGET_UPDATE);
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    timer.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000, pendingIntent);      
    
  }

  
  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    
    // super.onReceive handles the standard widget broadcasts; only the custom timer action reaches
    // the update below.
    if (CLOCK_WIDGET_UPDATE.equals(intent.getAction())) {
   
      ComponentName thisWidget = new ComponentName(context.getPackageName(), getClass().getName());
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
       
      int[] ids = appWidgetManager.getAppWidgetIds(thisWidget);
      
      updateAppWidget(context, appWidgetManager, ids);
    }
  }

  
  public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
  
	  Intent serviceIntent = new Intent(context.getApplicationContext(), UpdateTextWidgetService.class);
	  
	  // The same Intent is reused, with its id extra replaced before each start, so one service
	  // start is made per widget id; an empty array starts nothing.
	  for(int i = 0; i < appWidgetIds.length; i++){
	   
		  serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
	  
		  context.startService(serviceIntent);   
	  }
  }
}
