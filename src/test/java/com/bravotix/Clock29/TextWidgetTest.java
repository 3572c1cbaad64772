/*
 * Robolectric tests of the words widget, Clock29TextWidget, driven by the same Launcher and User
 * steps as the clock widget's tests. They check that it schedules and cancels its own one-second
 * alarm beside the clock widget's, and that a tick spells time, date, year and battery through
 * TextTime into separate views. Its text-prefixed settings, read from the same saved preferences,
 * must control 12-hour words, hidden fields, colours and backgrounds. The default time zone moved
 * by clock() is reset after each test.
 */
package com.bravotix.Clock29;

import static com.bravotix.Clock29.Launcher.*;
import static com.bravotix.Clock29.User.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class TextWidgetTest {

    @After
    public void resetClock() {
        TimeZone.setDefault(null);
    }

    @Test
    public void wordsWidgetTicksOnItsOwnAlarmBesideTheClockWidget() {
        place(Clock29Widget.class, R.layout.widget);
        int words = place(Clock29TextWidget.class, R.layout.textwidget);
        assertEquals(2, alarms().getScheduledAlarms().size());
        ScheduledAlarm own = null;
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if ("com.bravotix.Clock29.widget.CLOCK29TEXT_WIDGET_UPDATE".equals(
                    shadowOf(alarm.operation).getSavedIntent().getAction())) {
                own = alarm;
            }
        }
        assertEquals(1000, own.interval);

        // Firing only this alarm must start UpdateTextWidgetService once, carrying the words
        // widget's id; the clock widget's service is not started.
        fire(own);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateTextWidgetService.class.getName(), started.getComponent().getClassName());
        assertEquals(words, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void removingTheLastWordsWidgetStopsOnlyItsOwnAlarm() {
        place(Clock29Widget.class, R.layout.widget);
        int first = place(Clock29TextWidget.class, R.layout.textwidget);
        int second = place(Clock29TextWidget.class, R.layout.textwidget);
        // Removing one of two words widgets keeps both alarms; removing the last cancels only the
        // words alarm, and the one left is the clock widget's.
        remove(Clock29TextWidget.class, first, false);
        assertEquals(2, alarms().getScheduledAlarms().size());
        remove(Clock29TextWidget.class, second, true);
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals("com.bravotix.Clock29.widget.CLOCK29_WIDGET_UPDATE", shadowOf(
                alarms().getScheduledAlarms().get(0).operation).getSavedIntent().getAction());
    }

    @Test
    public void tickDrawsTheTimeDateAndBatteryInWords() throws Exception {
        network("Vodafone", "home");
        battery(57);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        draw();
        // Day 11 at 21:05:07: hour TWENTY ONE, minute 05 split as ZERO and FIVE, seconds SEVEN,
        // and the date ELEVEN with the suffix th.
        clock(11, 21, 5, 7);
        draw();

        Map<String, String> shown = show(id);
        assertEquals("TWENTY ONE", shown.get("TextViewHourText"));
        assertEquals("HRS", shown.get("TextViewAMPMText"));
        assertEquals("ZERO", shown.get("TextViewMinute1Text"));
        assertEquals("FIVE", shown.get("textViewMinute2Text"));
        assertEquals("SEVEN", shown.get("TextViewSecText"));
        assertEquals("ELEVEN", shown.get("TextViewDateText"));
        assertEquals("th", shown.get("textViewThText"));
        // The two-digit year of the shifted clock is the number that the third year view spells,
        // as TextTime.getBattery words it; the first two year views read TWO and THOUSAND.
        String[] today = new SimpleDateFormat("EEEE MMMM yy", Locale.US).format(new Date())
                .toUpperCase(Locale.US).split(" ");
        assertEquals(today[0], shown.get("textViewDayText").replace(" ", ""));
        assertEquals(today[1], shown.get("textViewMonthText").replace(" ", ""));
        assertEquals("TWO", shown.get("textViewYearText"));
        assertEquals("THOUSAND", shown.get("TextViewYear1Text"));
        assertEquals(TextTime.getBattery(Integer.parseInt(today[2])), shown.get("TextViewYear2Text"));
        assertEquals("VODAFONE", shown.get("textViewNetworktext"));
        assertEquals("\"HOME\"", shown.get("textViewWIFIText"));
        // The battery level is split over three views: BAT:, the level in words, and PERCENT.
        assertEquals("BAT:", shown.get("TextViewBatteryText"));
        assertEquals("FIFTY SEVEN", shown.get("textViewBatText"));
        assertEquals("PERCENT", shown.get("TextViewPercentText"));
        // With no settings saved, the background and overlay drawables match the clock widget's
        // defaults.
        assertEquals(R.drawable.clock29fullwhitetrans60, image(id, R.id.textbgcolor));
        assertEquals(R.drawable.whitetop, image(id, R.id.Textbgtop));
    }

    @Test
    public void twelveHourWordsTakeOclockAndAmOrPm() throws Exception {
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        set("texthrs", false);
        // With texthrs off, 21:00 reads NINE followed by O' and CLOCK in the two minute views,
        // labelled PM; 9:30 is labelled AM.
        clock(10, 21, 0, 0);
        draw();
        Map<String, String> shown = show(id);
        assertEquals("NINE", shown.get("TextViewHourText"));
        assertEquals("O'", shown.get("TextViewMinute1Text"));
        assertEquals("CLOCK", shown.get("textViewMinute2Text"));
        assertEquals("PM", shown.get("TextViewAMPMText"));

        clock(10, 9, 30, 0);
        draw();
        assertEquals("AM", show(id).get("TextViewAMPMText"));

        set("textampm", false);
        set("textnetwork", false);
        network("Vodafone", "home");
        draw();
        // Both hidden fields come out as empty text.
        assertEquals("", show(id).get("TextViewAMPMText"));
        assertEquals("", show(id).get("textViewNetworktext"));
    }

    @Test
    public void tappingTheWidgetOpensPrefs1WhereAPlainBlackBackgroundCanBeChosen() throws Exception {
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        draw();
        // Tapping the top overlay opens prefs1; choosing black and turning the transparency check
        // box over gives the opaque black background, which shows transparency was on by default.
        Activity screen = tap(id, R.id.Textbgtop);
        assertEquals(prefs1.class, screen.getClass());

        choose(screen, "textbgColor", "black");
        choose(screen, "textbgTrans", null);
        draw();
        assertEquals(R.drawable.clock29fullblack, image(id, R.id.textbgcolor));
    }

    @Test
    public void translucentTextTakesTheThemesTranslucentColour() throws Exception {
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        set("texttransparency", true);
        set("texttheme", "light");
        draw();
        // The words widget's translucent alpha is 0xCC, not the clock widget's 0xB3.
        ClockWidgetTest.assertTextColour(id, 0xCCFFFFFF);
        set("texttheme", "dark");
        draw();
        ClockWidgetTest.assertTextColour(id, 0xCC000000);
    }

    @Test
    public void theFirstSecondAndThirdNeedNoSuffix() throws Exception {
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        // Days 1 to 3 are spelled as ordinals, so the suffix view is empty; day 11 above still
        // took th.
        String[] words = {"FIRST", "SECOND", "THIRD"};
        for (int day = 1; day <= 3; day++) {
            clock(day, 12, 0, 0);
            draw();
            assertEquals(words[day - 1], show(id).get("TextViewDateText"));
            assertEquals("", show(id).get("textViewThText"));
        }
    }

    @Test
    public void backgroundAndOverlayFollowTheTextSettings() throws Exception {
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        set("textbgColor", "black");
        set("textbgTransLevel", "9");
        set("textbgOverlay", "none");
        // Level 9 picks the 90 variant of the black background, and overlay none gives the blank
        // drawable.
        draw();
        assertEquals(R.drawable.clock29fullblacktrans90, image(id, R.id.textbgcolor));
        assertEquals(R.drawable.blank, image(id, R.id.Textbgtop));

        set("textbg", false);
        set("textbgOverlay", "black");
        // The overlay does not depend on the background: with the background off and blank, a
        // black overlay still shows blacktop.
        draw();
        assertEquals(R.drawable.blank, image(id, R.id.textbgcolor));
        assertEquals(R.drawable.blacktop, image(id, R.id.Textbgtop));
    }

    @Test
    public void withoutWifiTheMobileDataTypeShows() throws Exception {
        // No Wi-Fi: the Wi-Fi view shows the LTE type that network() sets.
        network("Vodafone", null);
        battery(50);
        int id = place(Clock29TextWidget.class, R.layout.textwidget);
        draw();
        assertEquals("LTE", show(id).get("textViewWIFIText"));
    }
}
