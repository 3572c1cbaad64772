/*
 * Settings screen that inflates its preference entries from the prefs XML resource; its values go
 * to the default shared preferences that the widget service reads on every update.
 */
package com.bravotix.Clock29;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.text.DateFormat;

@SuppressWarnings("deprecation")
public class prefs extends PreferenceActivity {
    public static DateFormat df;

    Context context;
    int appWidgetId;
    AppWidgetManager appWidgetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.prefs);
    }

}
