/*
 * Unit tests of TextTime's static number-to-words lookups, run on the plain JVM without
 * Robolectric. They check the words for seconds, hours, dates, years and battery, and the two-part
 * minute words. They also check that an argument outside a lookup's range returns the word of the
 * last in-range call to that field, which is why some calls are made only to set that remembered
 * word.
 */
package com.bravotix.Clock29;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextTimeTest {

    @Test
    public void numbersBecomeWords() {
        assertEquals("FOURTY FIVE", TextTime.getSeconds(45));
        assertEquals("TWENTY THREE", TextTime.getHour(23));
        assertEquals("THIRTY FIRST", TextTime.getDate(31));
        assertEquals("THIRTEEN", TextTime.getYear(2013));
        assertEquals("SEVENTY SIX", TextTime.getBattery(76));
        assertEquals("A HUNDRED", TextTime.getBattery(100));
    }

    @Test
    public void minutesSplitIntoTwoHalvesThatJoin() {
        // Each row is minute, first half, second half; 0 gives HUND and RED here but O' and CLOCK
        // in the 12-hour pair.
        String[][] halves = {
            {"0", "HUND", "RED"}, {"13", "THIR", "TEEN"}, {"21", "TWENTY", "ONE"}, {"7", "ZERO", "SEVEN"}};
        for (String[] half : halves) {
            int minute = Integer.parseInt(half[0]);
            assertEquals(half[1], TextTime.getMinute1(minute));
            assertEquals(half[2], TextTime.getMinute2(minute));
        }
        assertEquals("O'", TextTime.get12Minute1(0));
        assertEquals("CLOCK", TextTime.get12Minute2(0));
        assertEquals("THIR", TextTime.get12Minute1(13));
        assertEquals("TEEN", TextTime.get12Minute2(13));
    }

    @Test
    public void yearsAfter2025TakeTheWordsOfTheirLastTwoDigits() {
        // Sets the battery's remembered word to FIFTY SEVEN; after the year calls, an out-of-range
        // battery call still gives it.
        TextTime.getBattery(57);
        assertEquals("TWENTY SIX", TextTime.getYear(2026));
        assertEquals("NINETY NINE", TextTime.getYear(2099));
        assertEquals("FIFTY SEVEN", TextTime.getBattery(-1));
    }

    @Test
    public void anOutOfRangeCallReturnsTheLastWordOfItsField() {
        TextTime.getSeconds(5);
        assertEquals("FIVE", TextTime.getSeconds(60));
        TextTime.getHour(1);
        assertEquals("ONE", TextTime.getHour(24));
        TextTime.getDate(2);
        assertEquals("SECOND", TextTime.getDate(0));
        TextTime.getBattery(9);
        assertEquals("NINE", TextTime.getBattery(-1));
        // The 24-hour and 12-hour minute calls share remembered words: the half set by one form
        // comes back from an out-of-range call to the other.
        TextTime.getMinute1(0);
        assertEquals("HUND", TextTime.get12Minute1(60));
        TextTime.get12Minute2(0);
        assertEquals("CLOCK", TextTime.getMinute2(-1));
        TextTime.getYear(2010);
        assertEquals("TEN", TextTime.getYear(2008));
    }
}
