/*
 * Robolectric tests of the digital clock widget, Clock29Widget, run end to end. Launcher's steps
 * place and remove widgets, fire the repeating alarm, run the services it starts, and read back
 * each text view, text colour and background drawable. User's steps move the local clock, save
 * settings, fake the network and tap settings screens. Settings and the battery's sticky broadcast
 * are set before draw(), which reads them when the services run. clock() shifts the default time
 * zone, so the @After step must put it back.
 */
package com.bravotix.Clock29;

import static com.bravotix.Clock29.Launcher.*;
import static com.bravotix.Clock29.User.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {

    @After
    public void resetClock() {
        // Undoes the shift that clock() made to the default time zone; left in place, every later
        // test in the same JVM would see the moved time.
        TimeZone.setDefault(null);
    }

    /** Every text view of the widget shows the given colour. */
    static void assertTextColour(int widgetId, int colour) {
        // show() keys each text view by its resource entry name, so the name is turned back into a
        // view id to read the colour; it is also the assertion message, which names the failing
        // view.
        for (String name : show(widgetId).keySet()) {
            int viewId = app().getResources().getIdentifier(name, "id", app().getPackageName());
            assertEquals(name, colour, ((TextView) view(widgetId).findViewById(viewId)).getCurrentTextColor());
        }
    }

    @Test
    public void firstWidgetSetsTheOneSecondAlarmWhoseTickStartsTheServiceForEachWidget() throws Exception {
        // Two widgets of the same provider must still leave exactly one scheduled alarm.
        place(Clock29Widget.class, R.layout.widget);
        place(Clock29Widget.class, R.layout.widget);
        assertEquals(1, alarms().getScheduledAlarms().size());
        ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        // RTC runs on wall-clock time and does not wake a sleeping device; the 1000 ms interval
        // repeats it each second.
        assertEquals(AlarmManager.RTC, alarm.type);
        assertEquals(1000, alarm.interval);
        assertEquals("com.bravotix.Clock29.widget.CLOCK29_WIDGET_UPDATE",
                shadowOf(alarm.operation).getSavedIntent().getAction());

        // Firing the one alarm once must start UpdateWidgetService once for each of the two
        // widgets, and no more.
        tick();
        for (int widget = 0; widget < 2; widget++) {
            assertEquals(UpdateWidgetService.class.getName(),
                    shadowOf(app()).getNextStartedService().getComponent().getClassName());
        }
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void theAlarmStopsOnlyWhenTheLastWidgetIsRemoved() {
        int first = place(Clock29Widget.class, R.layout.widget);
        int second = place(Clock29Widget.class, R.layout.widget);
        remove(Clock29Widget.class, first, false);
        assertEquals(1, alarms().getScheduledAlarms().size());
        remove(Clock29Widget.class, second, true);
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void tickDrawsTimeDateNetworkAndBatteryFromTheDefaultSettings() throws Exception {
        network("Vodafone", "home");
        battery(57);
        int id = place(Clock29Widget.class, R.layout.widget);
        draw();
        // Day 22 at 21:05:07 local time; the earlier draw ran on the real clock.
        clock(22, 21, 5, 7);
        draw();

        Map<String, String> shown = show(id);
        // Default 24-hour time: 21:05 with the label HRS, seconds padded to 07, and 22 takes the
        // nd suffix.
        assertEquals("21:05", shown.get("textViewTime"));
        assertEquals("HRS", shown.get("TextViewAMPM"));
        assertEquals("07", shown.get("TextViewSec"));
        assertEquals("22", shown.get("textViewDate"));
        assertEquals("nd", shown.get("textViewTh"));
        // new Date() is formatted in the default zone that clock() moved, so it gives the same
        // shifted day, month and year as the widget; spaces are stripped so only the letters are
        // compared.
        String[] today = new SimpleDateFormat("EEEE MMMM yyyy", Locale.US).format(new Date())
                .toUpperCase(Locale.US).split(" ");
        assertEquals(today[0], shown.get("textViewDay").replace(" ", ""));
        assertEquals(today[1], shown.get("textViewMonth").replace(" ", ""));
        assertEquals(today[2], shown.get("textViewYear"));
        assertEquals("VODAFONE", shown.get("textViewNetwork"));
        assertEquals("\"HOME\"", shown.get("textViewWIFI"));
        assertEquals("BAT:57%", shown.get("textViewBat"));
        assertEquals(R.drawable.clock29fullwhitetrans60, image(id, R.id.bgcolor));
        assertEquals(R.drawable.whitetop, image(id, R.id.bgtop));
    }

    @Test
    public void twelveHourTimeIsLabelledAmOrPmAndTheLabelAndNetworkCanBeHidden() throws Exception {
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        set("hrs", false);
        // With 24-hour time off, 9:05 and 21:05 both read 9:05 with no leading zero, and only the
        // label tells them apart.
        clock(10, 9, 5, 0);
        draw();
        assertEquals("9:05", show(id).get("textViewTime"));
        assertEquals("AM", show(id).get("TextViewAMPM"));

        clock(10, 21, 5, 0);
        draw();
        assertEquals("9:05", show(id).get("textViewTime"));
        assertEquals("PM", show(id).get("TextViewAMPM"));

        set("ampm", false);
        set("network", false);
        network("Vodafone", "home");
        draw();
        // The label that read PM is now empty text, and the network name stays empty though an
        // operator is set.
        assertEquals("", show(id).get("TextViewAMPM"));
        assertEquals("", show(id).get("textViewNetwork"));
    }

    @Test
    public void tappingTheTimeOpensPrefsWhereUntickingTwentyFourHourTimeGivesAmPm() throws Exception {
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        draw();
        Activity screen = tap(id, R.id.textViewTime);
        assertEquals(prefs.class, screen.getClass());
        // The tap carries the widget's id, so the screen edits that widget; -1 would mean the
        // extra is missing.
        assertEquals(id, screen.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // choose() turns the 24-hour check box over; 12-hour output afterwards shows it was ticked
        // by default.
        choose(screen, "hrs", null);
        clock(10, 21, 5, 0);
        draw();
        assertEquals("9:05", show(id).get("textViewTime"));
        assertEquals("PM", show(id).get("TextViewAMPM"));
    }

    @Test
    public void translucentTextTakesTheThemesTranslucentColour() throws Exception {
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        set("transparency", true);
        set("theme", "light");
        draw();
        // Light theme with translucency gives white with alpha 0xB3 on every text view; dark gives
        // black with the same alpha.
        assertTextColour(id, 0xB3FFFFFF);
        set("theme", "dark");
        draw();
        assertTextColour(id, 0xB3000000);
    }

    @Test
    public void dateSuffixFollowsTheDayOfTheMonth() throws Exception {
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        // 1, 2 and 3 take st, nd and rd; 11 takes th as a teen; 23 takes rd again from its last
        // digit.
        int[] days = {1, 2, 3, 11, 23};
        String[] suffixes = {"st", "nd", "rd", "th", "rd"};
        for (int i = 0; i < days.length; i++) {
            clock(days[i], 12, 0, 0);
            draw();
            assertEquals(suffixes[i], show(id).get("textViewTh"));
        }
    }

    @Test
    public void backgroundAndOverlayFollowTheSettings() throws Exception {
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        set("bgColor", "black");
        set("bgTransLevel", "4");
        set("bgOverlay", "black");
        // Black at level 4 picks the 40 variant of the black background, and the black overlay
        // picks blacktop.
        draw();
        assertEquals(R.drawable.clock29fullblacktrans40, image(id, R.id.bgcolor));
        assertEquals(R.drawable.blacktop, image(id, R.id.bgtop));

        set("bgTrans", false);
        set("bgOverlay", "none");
        // Transparency off gives the opaque black background; overlay none gives the blank
        // drawable.
        draw();
        assertEquals(R.drawable.clock29fullblack, image(id, R.id.bgcolor));
        assertEquals(R.drawable.blank, image(id, R.id.bgtop));

        set("bg", false);
        // With the background off, the blank drawable replaces it whatever colour is saved.
        draw();
        assertEquals(R.drawable.blank, image(id, R.id.bgcolor));
    }

    @Test
    public void withoutWifiTheMobileDataTypeShows() throws Exception {
        // With no Wi-Fi, the Wi-Fi view shows the mobile data type, here the LTE that network()
        // sets.
        network("Vodafone", null);
        battery(50);
        int id = place(Clock29Widget.class, R.layout.widget);
        draw();
        assertEquals("LTE", show(id).get("textViewWIFI"));
    }

    @Test
    public void aServiceStartWithoutAWidgetIdOrIntentDrawsNothing() {
        battery(50);
        int clock = place(Clock29Widget.class, R.layout.widget);
        int words = place(Clock29TextWidget.class, R.layout.textwidget);
        // These intents carry no widget id; both services must return without drawing, so the time
        // views keep empty text.
        Robolectric.buildService(UpdateWidgetService.class, new Intent()).create().startCommand(0, 1);
        Robolectric.buildService(UpdateTextWidgetService.class, new Intent()).create().startCommand(0, 1);
        // A sticky service that the system restarts gets a null intent.
        Robolectric.buildService(UpdateWidgetService.class).create().get().onStartCommand(null, 0, 1);
        Robolectric.buildService(UpdateTextWidgetService.class).create().get().onStartCommand(null, 0, 1);
        assertEquals("", show(clock).get("textViewTime"));
        assertEquals("", show(words).get("TextViewHourText"));
    }
}
