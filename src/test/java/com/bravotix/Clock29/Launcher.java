package com.bravotix.Clock29;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: it stands in for the launcher and Android, which Robolectric hosts here. It places one
 * clock widget and one words widget, gives the battery's sticky broadcast, fires each provider's
 * alarm once, runs the services that the app started, and prints what each widget shows; then it
 * taps each widget, opens the screen that the tap starts and prints its settings. Run it
 * with {@code mvn -q test -Dtest=Launcher}. Its static host steps are the ones the tests use.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static AppWidgetManager manager() {
        return AppWidgetManager.getInstance(app());
    }

    static int[] ids(Class<? extends AppWidgetProvider> provider) {
        return manager().getAppWidgetIds(new ComponentName(app(), provider));
    }

    /**
     * Places a widget as the launcher does. Robolectric sends ENABLED only for the first widget of
     * a run, so the first widget of any other provider gets it here, as Android would send it.
     */
    static int place(Class<? extends AppWidgetProvider> provider, int layout) {
        boolean none = ids(Clock29Widget.class).length + ids(Clock29TextWidget.class).length == 0;
        boolean first = ids(provider).length == 0;
        int id = shadowOf(manager()).createWidget(provider, layout);
        if (first && !none) {
            deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        }
        return id;
    }

    /** Removes a widget as Android does: DELETED with its id, then DISABLED if it was the last. */
    static void remove(Class<? extends AppWidgetProvider> provider, int id, boolean last) {
        deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        if (last) {
            deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        }
    }

    /** Android hands each broadcast to a new instance of the receiver. */
    static void deliver(Class<? extends AppWidgetProvider> provider, Intent intent) {
        ReflectionHelpers.callConstructor(provider).onReceive(app(), intent);
    }

    /** The battery's sticky broadcast, as Android keeps it. */
    static void battery(int level) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level));
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Application.ALARM_SERVICE));
    }

    /** An alarm fires, and its broadcast reaches the receivers. */
    static void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One tick: every scheduled alarm fires once. */
    static void tick() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            fire(alarm);
        }
    }

    /** Runs each service start that the app asked for, as Android runs it. */
    static void runServices() throws ClassNotFoundException {
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            Class<? extends Service> service =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
    }

    /** One tick of the alarm, drawn by the services that it starts. */
    static void draw() throws ClassNotFoundException {
        tick();
        runServices();
    }

    /** The widget as the launcher shows it. */
    static View view(int widgetId) {
        return shadowOf(manager()).getViewFor(widgetId);
    }

    /** The drawable resource that an image view of the widget shows. */
    static int image(int widgetId, int viewId) {
        ImageView image = view(widgetId).findViewById(viewId);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Each text view of the widget, by its id name, in the layout's order. */
    static Map<String, String> show(int widgetId) {
        Map<String, String> texts = new LinkedHashMap<>();
        collect(view(widgetId), texts);
        return texts;
    }

    /** Taps a view of the widget as the launcher does, and opens the screen that the tap starts. */
    static Activity tap(int widgetId, int viewId) throws ClassNotFoundException {
        view(widgetId).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Each setting of a preference screen, by its key, as the screen shows it. */
    @SuppressWarnings("deprecation")
    static Map<String, Object> settings(PreferenceGroup group, Map<String, Object> values) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference setting = group.getPreference(i);
            if (setting instanceof PreferenceGroup) {
                settings((PreferenceGroup) setting, values);
            } else if (setting instanceof CheckBoxPreference) {
                values.put(setting.getKey(), ((CheckBoxPreference) setting).isChecked());
            } else if (setting instanceof ListPreference) {
                values.put(setting.getKey(), ((ListPreference) setting).getValue());
            }
        }
        return values;
    }

    private static void collect(View view, Map<String, String> texts) {
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            texts.put(app().getResources().getResourceEntryName(view.getId()),
                    ((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void start() throws Exception {
        int clock = place(Clock29Widget.class, R.layout.widget);
        int words = place(Clock29TextWidget.class, R.layout.textwidget);
        battery(76);
        draw();
        print("Clock29Widget " + clock, show(clock));
        print("Clock29TextWidget " + words, show(words));
        PreferenceActivity screen = (PreferenceActivity) tap(clock, R.id.textViewTime);
        print("tap on Clock29Widget " + clock + " opens " + screen.getLocalClassName(),
                settings(screen.getPreferenceScreen(), new LinkedHashMap<>()));
        screen = (PreferenceActivity) tap(words, R.id.Textbgtop);
        print("tap on Clock29TextWidget " + words + " opens " + screen.getLocalClassName(),
                settings(screen.getPreferenceScreen(), new LinkedHashMap<>()));
    }

    private static void print(String title, Map<String, ?> lines) {
        System.out.println("== " + title);
        for (Map.Entry<String, ?> line : lines.entrySet()) {
            System.out.println("  " + line.getKey() + ": " + line.getValue());
        }
    }
}
