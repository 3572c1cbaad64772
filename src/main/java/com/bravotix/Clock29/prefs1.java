/*
 * Settings screen built from the prefs1 XML resource, which writes its entries to the default
 * shared preferences.
 */
package com.bravotix.Clock29;

import android.os.Bundle;
import android.preference.PreferenceActivity;

@SuppressWarnings("deprecation")
public class prefs1 extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.prefs1);
    }
}
