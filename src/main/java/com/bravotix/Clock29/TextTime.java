/*
 * Turns clock readings into upper-case English words for display: seconds, hours, minutes, day of
 * month, year, and a 0 to 100 value passed to getBattery. Each public static method runs its int
 * argument through an if/else chain, stores the word in its matching static field and returns that
 * field. So an argument no branch covers returns the last word stored there, or null before the
 * first match. Minute words come back in two halves, from getMinute1/getMinute2 or from the
 * 12-hour pair get12Minute1/get12Minute2, and these pairs write the same two fields. getYear
 * borrows getBattery's words for 2026 to 2099.
 */
package com.bravotix.Clock29;

public class TextTime
{
	
	/**
	 * Each field holds the last word its method matched and is returned as that method's result.
	 * minute1 and minute2 are written by both the 24-hour and 12-hour minute methods, so the value
	 * returned for an uncovered minute can come from either pair.
	 */
	public static String sec, hour, minute1, minute2, date, years, battery;
	
	/**
	 * Covers 0 to 59 inclusive, one branch per value, with tens written as "TWENTY", "THIRTY",
	 * "FOURTY" and "FIFTY" and units after a space. For example, 47 gives "FOURTY SEVEN". An
	 * argument of 60 or a negative one matches nothing and returns whatever sec held before.
	 */
	public static String getSeconds(int s)
	{
		if (s == 0)
		{
			sec = "ZERO";
		} else if (s == 1)
		{
			sec = "ONE";
		} else if (s == 2)
		{
			sec = "TWO";
		} else if (s == 3)
		{
			sec = "THREE";
		} else if (s == 4)
		{
			sec = "FOUR";
		} else if (s == 5)
		{
			sec = "FIVE";
		} else if (s == 6)
		{
			sec = "SIX";
		} else if (s == 7)
		{
			sec = "SEVEN";
		} else if (s == 8)
		{
			sec = "EIGHT";
		} else if (s == 9)
		{
			sec = "NINE";
		} else if (s == 10)
		{
			sec = "TEN";
		} else if (s == 11)
		{
			sec = "ELEVEN";
		} else if (s == 12)
		{
			sec = "TWELVE";
		} else if (s == 13)
		{
			sec = "THIRTEEN";
		} else if (s == 14)
		{
			sec = "FOURTEEN";
		} else if (s == 15)
		{
			sec = "FIFTEEN";
		} else if (s == 16)
		{
			sec = "SIXTEEN";
		} else if (s == 17)
		{
			sec = "SEVENTEEN";
		} else if (s == 18)
		{
			sec = "EIGHTEEN";
		} else if (s == 19)
		{
			sec = "NINETEEN";
		} else if (s == 20)
		{
			sec = "TWENTY";
		} else if (s == 21)
		{
			sec = "TWENTY ONE";
		} else if (s == 22)
		{
			sec = "TWENTY TWO";
		} else if (s == 23)
		{
			sec = "TWENTY THREE";
		} else if (s == 24)
		{
			sec = "TWENTY FOUR";
		} else if (s == 25)
		{
			sec = "TWENTY FIVE";
		} else if (s == 26)
		{
			sec = "TWENTY SIX";
		} else if (s == 27)
		{
			sec = "TWENTY SEVEN";
		} else if (s == 28)
		{
			sec = "TWENTY EIGHT";
		} else if (s == 29)
		{
			sec = "TWENTY NINE";
		} else if (s == 30)
		{
			sec = "THIRTY";
		} else if (s == 31)
		{
			sec = "THIRTY ONE";
		} else if (s == 32)
		{
			sec = "THIRTY TWO";
		} else if (s == 33)
		{
			sec = "THIRTY THREE";
		} else if (s == 34)
		{
			sec = "THIRTY FOUR";
		} else if (s == 35)
		{
			sec = "THIRTY FIVE";
		} else if (s == 36)
		{
			sec = "THIRTY SIX";
		} else if (s == 37)
		{
			sec = "THIRTY SEVEN";
		} else if (s == 38)
		{
			sec = "THIRTY EIGHT";
		} else if (s == 39)
		{
			sec = "THIRTY NINE";
		} else if (s == 40)
		{
			sec = "FOURTY";
		} else if (s == 41)
		{
			sec = "FOURTY ONE";
		} else if (s == 42)
		{
			sec = "FOURTY TWO";
		} else if (s == 43)
		{
			sec = "FOURTY THREE";
		} else if (s == 44)
		{
			sec = "FOURTY FOUR";
		} else if (s == 45)
		{
			sec = "FOURTY FIVE";
		} else if (s == 46)
		{
			sec = "FOURTY SIX";
		} else if (s == 47)
		{
			sec = "FOURTY SEVEN";
		} else if (s == 48)
		{
			sec = "FOURTY EIGHT";
		} else if (s == 49)
		{
			sec = "FOURTY NINE";
		} else if (s == 50)
		{
			sec = "FIFTY";
		} else if (s == 51)
		{
			sec = "FIFTY ONE";
		} else if (s == 52)
		{
			sec = "FIFTY TWO";
		} else if (s == 53)
		{
			sec = "FIFTY THREE";
		} else if (s == 54)
		{
			sec = "FIFTY FOUR";
		} else if (s == 55)
		{
			sec = "FIFTY FIVE";
		} else if (s == 56)
		{
			sec = "FIFTY SIX";
		} else if (s == 57)
		{
			sec = "FIFTY SEVEN";
		} else if (s == 58)
		{
			sec = "FIFTY EIGHT";
		} else if (s == 59)
		{
			sec = "FIFTY NINE";
		}
		// The field is returned rather than a local, which is what makes an unmatched argument
		// repeat the previous second's word.
		return sec;
	}

	/**
	 * Covers 0 to 23 as a 24-hour reading, so 13 gives "THIRTEEN", not "ONE". Any other value,
	 * such as 24, returns the last stored hour word, or null if none has matched yet.
	 */
	public static String getHour(int hr)
	{
		if (hr == 0)
		{
			hour = "ZERO";
		} else if (hr == 1)
		{
			hour = "ONE";
		} else if (hr == 2)
		{
			hour = "TWO";
		} else if (hr == 3)
		{
			hour = "THREE";
		} else if (hr == 4)
		{
			hour = "FOUR";
		} else if (hr == 5)
		{
			hour = "FIVE";
		} else if (hr == 6)
		{
			hour = "SIX";
		} else if (hr == 7)
		{
			hour = "SEVEN";
		} else if (hr == 8)
		{
			hour = "EIGHT";
		} else if (hr == 9)
		{
			hour = "NINE";
		} else if (hr == 10)
		{
			hour = "TEN";
		} else if (hr == 11)
		{
			hour = "ELEVEN";
		} else if (hr == 12)
		{
			hour = "TWELVE";
		} else if (hr == 13)
		{
			hour = "THIRTEEN";
		} else if (hr == 14)
		{
			hour = "FOURTEEN";
		} else if (hr == 15)
		{
			hour = "FIFTEEN";
		} else if (hr == 16)
		{
			hour = "SIXTEEN";
		} else if (hr == 17)
		{
			hour = "SEVENTEEN";
		} else if (hr == 18)
		{
			hour = "EIGHTEEN";
		} else if (hr == 19)
		{
			hour = "NINETEEN";
		} else if (hr == 20)
		{
			hour = "TWENTY";
		} else if (hr == 21)
		{
			hour = "TWENTY ONE";
		} else if (hr == 22)
		{
			hour = "TWENTY TWO";
		} else if (hr == 23)
		{
			hour = "TWENTY THREE";
		}
		// Only reached with a word assigned if hr was in 0 to 23.
		return hour;
	}

	// First part of the spoken minute; getMinute2 supplies the rest
	public static String getMinute1(int min)
	{
		// Minutes 1 to 9 all give "ZERO", so the pair reads "ZERO" then the digit from getMinute2.
		// For example, 7 gives "ZERO" and "SEVEN".
		if (min >= 1 && min <= 9)
		{
			minute1 = "ZERO";
		} else if (min == 0)
		{
			minute1 = "HUND";
		} else if (min == 10)
		{
			// From 10 to 20 this method returns a word stem, and getMinute2 returns the ending
			// that completes it. For example, 10 gives "TE" and "N", 11 gives "ELEV" and "EN", 15
			// gives "FIF" and "TEEN", and 20 gives "TWEN" and "TY".
			minute1 = "TE";
		} else if (min == 11)
		{
			minute1 = "ELEV";
		} else if (min == 12)
		{
			minute1 = "TWEL";
		} else if (min == 13)
		{
			minute1 = "THIR";
		} else if (min == 14)
		{
			minute1 = "FOUR";
		} else if (min == 15)
		{
			minute1 = "FIF";
		} else if (min == 16)
		{
			minute1 = "SIX";
		} else if (min == 17)
		{
			minute1 = "SEVEN";
		} else if (min == 18)
		{
			minute1 = "EIGH";
		} else if (min == 19)
		{
			minute1 = "NINE";
		} else if (min == 20)
		{
			minute1 = "TWEN";
		} else if (min > 20 && min <= 29)
		{
			minute1 = "TWENTY";
		} else if (min == 30)
		{
			minute1 = "THIR";
		} else if (min > 30 && min <= 39)
		{
			minute1 = "THIRTY";
		} else if (min == 40)
		{
			minute1 = "FOUR";
		} else if (min > 40 && min <= 49)
		{
			minute1 = "FOURTY";
		} else if (min == 50)
		{
			minute1 = "FIF";
		} else if (min > 50 && min <= 59)
		{
			minute1 = "FIFTY";
		}
		return minute1;
	}

	// Second part of the spoken minute, following getMinute1
	public static String getMinute2(int min)
	{
		// Together with getMinute1 this covers 0 to 59. Values from 60 up and negative values
		// leave minute2 unchanged, so the previous second half is returned.
		if (min == 0)
		{
			minute2 = "RED";
		} else if (min == 1 || min == 21 || min == 31 || min == 41 || min == 51)
		{
			minute2 = "ONE";
		} else if (min == 2 || min == 22 || min == 32 || min == 42 || min == 52)
		{
			minute2 = "TWO";
		} else if (min == 3 || min == 23 || min == 33 || min == 43 || min == 53)
		{
			minute2 = "THREE";
		} else if (min == 4 || min == 24 || min == 34 || min == 44 || min == 54)
		{
			minute2 = "FOUR";
		} else if (min == 5 || min == 25 || min == 35 || min == 45 || min == 55)
		{
			minute2 = "FIVE";
		} else if (min == 6 || min == 26 || min == 36 || min == 46 || min == 56)
		{
			minute2 = "SIX";
		} else if (min == 7 || min == 27 || min == 37 || min == 47 || min == 57)
		{
			minute2 = "SEVEN";
		} else if (min == 8 || min == 28 || min == 38 || min == 48 || min == 58)
		{
			minute2 = "EIGHT";
		} else if (min == 9 || min == 29 || min == 39 || min == 49 || min == 59)
		{
			minute2 = "NINE";
		} else if (min == 10)
		{
			// Minutes 10, 11 and 12 end in "N", "EN" and "VE", completing getMinute1's "TE",
			// "ELEV" and "TWEL" into "TEN", "ELEVEN" and "TWELVE".
			minute2 = "N";
		} else if (min == 11)
		{
			minute2 = "EN";
		} else if (min == 12)
		{
			minute2 = "VE";
		} else if (min == 13 || min == 14 || min == 15 || min == 16 || min == 17 || min == 18 || min == 19)
		{
			// All of 13 to 19 share the ending "TEEN". getMinute1 supplies the stem, so 18 gives
			// "EIGH" and "TEEN".
			minute2 = "TEEN";
		} else if (min == 20 || min == 30 || min == 40 || min == 50)
		{
			// Exact tens end in "TY". With getMinute1's stems, 20, 30, 40 and 50 read "TWEN"+"TY",
			// "THIR"+"TY", "FOUR"+"TY" and "FIF"+"TY".
			minute2 = "TY";
		}
		return minute2;
	}

	/**
	 * Covers days 1 to 31. Days 1 to 3, 21 to 23 and 31 get ordinal words such as "TWENTY SECOND".
	 * Days 5 and 8, and 25 and 28, get the stems "FIF" and "EIGH". The remaining days get the
	 * cardinal word, such as "FOUR" for 4 or "TWENTY SIX" for 26. Day 0 or anything above 31
	 * returns the last stored date word.
	 */
	public static String getDate(int d)
	{
		if (d == 1)
		{
			date = "FIRST";
		} else if (d == 2)
		{
			date = "SECOND";
		} else if (d == 3)
		{
			date = "THIRD";
		} else if (d == 4)
		{
			date = "FOUR";
		} else if (d == 5)
		{
			date = "FIF";
		} else if (d == 6)
		{
			date = "SIX";
		} else if (d == 7)
		{
			date = "SEVEN";
		} else if (d == 8)
		{
			date = "EIGH";
		} else if (d == 9)
		{
			date = "NINE";
		} else if (d == 10)
		{
			date = "TEN";
		} else if (d == 11)
		{
			date = "ELEVEN";
		} else if (d == 12)
		{
			date = "TWELVE";
		} else if (d == 13)
		{
			date = "THIRTEEN";
		} else if (d == 14)
		{
			date = "FOURTEEN";
		} else if (d == 15)
		{
			date = "FIFTEEN";
		} else if (d == 16)
		{
			date = "SIXTEEN";
		} else if (d == 17)
		{
			date = "SEVENTEEN";
		} else if (d == 18)
		{
			date = "EIGHTEEN";
		} else if (d == 19)
		{
			date = "NINETEEN";
		} else if (d == 20)
		{
			date = "TWENTY";
		} else if (d == 21)
		{
			date = "TWENTY FIRST";
		} else if (d == 22)
		{
			date = "TWENTY SECOND";
		} else if (d == 23)
		{
			date = "TWENTY THIRD";
		} else if (d == 24)
		{
			date = "TWENTY FOUR";
		} else if (d == 25)
		{
			date = "TWENTY FIF";
		} else if (d == 26)
		{
			date = "TWENTY SIX";
		} else if (d == 27)
		{
			date = "TWENTY SEVEN";
		} else if (d == 28)
		{
			date = "TWENTY EIGH";
		} else if (d == 29)
		{
			date = "TWENTY NINE";
		} else if (d == 30)
		{
			date = "THIRTY";
		} else if (d == 31)
		{
			date = "THIRTY FIRST";
		}
		// Like the other methods, this returns the shared field, so it is null if no call has yet
		// matched a day.
		return date;
	}

	/**
	 * This covers the full years 2009 to 2099 and returns a word for the last two digits; for
	 * example, 2013 gives "THIRTEEN" and 2026 "TWENTY SIX". Any year outside that span returns the
	 * previous result, or null if none has been stored.
	 */
	public static String getYear(int y)
	{
		if (y == 2009)
		{
			years = "NINE";
		} else if (y == 2010)
		{
			years = "TEN";
		} else if (y == 2011)
		{
			years = "ELEVEN";
		} else if (y == 2012)
		{
			years = "TWELVE";
		} else if (y == 2013)
		{
			years = "THIRTEEN";
		} else if (y == 2014)
		{
			years = "FOURTEEN";
		} else if (y == 2015)
		{
			years = "FIFTEEN";
		} else if (y == 2016)
		{
			years = "SIXTEEN";
		} else if (y == 2017)
		{
			years = "SEVENTEEN";
		} else if (y == 2018)
		{
			years = "EIGHTEEN";
		} else if (y == 2019)
		{
			years = "NINETEEN";
		} else if (y == 2020)
		{
			years = "TWENTY";
		} else if (y == 2021)
		{
			years = "TWENTY ONE";
		} else if (y == 2022)
		{
			years = "TWENTY TWO";
		} else if (y == 2023)
		{
			years = "TWENTY THREE";
		} else if (y == 2024)
		{
			years = "TWENTY FOUR";
		} else if (y == 2025)
		{
			years = "TWENTY FIVE";
		} else if (y > 2025 && y <= 2099)
		{
			// getBattery has the words; its own field keeps the last battery word.
			String lastBattery = battery;
			// Subtracting 2000 maps 2026 to 2099 onto 26 to 99, all of which getBattery covers, so
			// years is always set here. For example, 2048 becomes 48 and gives "FOURTY EIGHT".
			years = getBattery(y - 2000);
			// Without this restore, a call such as getYear(2030) would leave battery as "THIRTY".
			// A later getBattery with an uncovered argument would then return that year word
			// instead of the last battery word.
			battery = lastBattery;
		}
		// Years before 2009 or after 2099 reach here without assignment and return the previous
		// years value.
		return years;
	}
	
	/**
	 * Covers 0 to 100, with 100 given as "A HUNDRED" and each other value as tens then units. For
	 * example, 63 gives "SIXTY THREE". Anything outside 0 to 100 returns the previous battery
	 * word, which getYear leaves in place even after borrowing this method.
	 */
	public static String getBattery(int bat)
	{
		if(bat==0)
		{
			battery = "ZERO";
		} else if(bat==1)
		{
			battery = "ONE";
		} else if(bat==2)
		{
			battery = "TWO";
		} else if(bat==3)
		{
			battery = "THREE";
		} else if(bat==4)
		{
			battery = "FOUR";
		} else if(bat==5)
		{
			battery = "FIVE";
		} else if(bat==6)
		{
			battery = "SIX";
		} else if(bat==7)
		{
			battery = "SEVEN";
		} else if(bat==8)
		{
			battery = "EIGHT";
		} else if(bat==9)
		{
			battery = "NINE";
		} else if(bat==10)
		{
			battery = "TEN";
		} else if(bat==11)
		{
			battery = "ELEVEN";
		} else if(bat==12)
		{
			battery = "TWELVE";
		} else if(bat==13)
		{
			battery = "THIRTEEN";
		} else if(bat==14)
		{
			battery = "FOURTEEN";
		} else if(bat==15)
		{
			battery = "FIFTEEN";
		} else if(bat==16)
		{
			battery = "SIXTEEN";
		} else if(bat==17)
		{
			battery = "SEVENTEEN";
		} else if(bat==18)
		{
			battery = "EIGHTEEN";
		} else if(bat==19)
		{
			battery = "NINETEEN";
		} else if(bat==20)
		{
			battery = "TWENTY";
		} else if(bat==21)
		{
			battery = "TWENTY ONE";
		} else if(bat==22)
		{
			battery = "TWENTY TWO";
		} else if(bat==23)
		{
			battery = "TWENTY THREE";
		} else if(bat==24)
		{
			battery = "TWENTY FOUR";
		} else if(bat==25)
		{
			battery = "TWENTY FIVE";
		} else if(bat==26)
		{
			battery = "TWENTY SIX";
		} else if(bat==27)
		{
			battery = "TWENTY SEVEN";
		} else if(bat==28)
		{
			battery = "TWENTY EIGHT";
		} else if(bat==29)
		{
			battery = "TWENTY NINE";
		} else if(bat==30)
		{
			battery = "THIRTY";
		} else if(bat==31)
		{
			battery = "THIRTY ONE";
		} else if(bat==32)
		{
			battery = "THIRTY TWO";
		} else if(bat==33)
		{
			battery = "THIRTY THREE";
		} else if(bat==34)
		{
			battery = "THIRTY FOUR";
		} else if(bat==35)
		{
			battery = "THIRTY FIVE";
		} else if(bat==36)
		{
			battery = "THIRTY SIX";
		} else if(bat==37)
		{
			battery = "THIRTY SEVEN";
		} else if(bat==38)
		{
			battery = "THIRTY EIGHT";
		} else if(bat==39)
		{
			battery = "THIRTY NINE";
		} else if(bat==40)
		{
			battery = "FOURTY";
		} else if(bat==41)
		{
			battery = "FOURTY ONE";
		} else if(bat==42)
		{
			battery = "FOURTY TWO";
		} else if(bat==43)
		{
			battery = "FOURTY THREE";
		} else if(bat==44)
		{
			battery = "FOURTY FOUR";
		} else if(bat==45)
		{
			battery = "FOURTY FIVE";
		} else if(bat==46)
		{
			battery = "FOURTY SIX";
		} else if(bat==47)
		{
			battery = "FOURTY SEVEN";
		} else if(bat==48)
		{
			battery = "FOURTY EIGHT";
		} else if(bat==49)
		{
			battery = "FOURTY NINE";
		} else if(bat==50)
		{
			battery = "FIFTY";
		} else if(bat==51)
		{
			battery = "FIFTY ONE";
		} else if(bat==52)
		{
			battery = "FIFTY TWO";
		} else if(bat==53)
		{
			battery = "FIFTY THREE";
		} else if(bat==54)
		{
			battery = "FIFTY FOUR";
		} else if(bat==55)
		{
			battery = "FIFTY FIVE";
		} else if(bat==56)
		{
			battery = "FIFTY SIX";
		} else if(bat==57)
		{
			battery = "FIFTY SEVEN";
		} else if(bat==58)
		{
			battery = "FIFTY EIGHT";
		} else if(bat==59)
		{
			battery = "FIFTY NINE";
		} else if(bat==60)
		{
			battery = "SIXTY";
		} else if(bat==61)
		{
			battery = "SIXTY ONE";
		} else if(bat==62)
		{
			battery = "SIXTY TWO";
		} else if(bat==63)
		{
			battery = "SIXTY THREE";
		} else if(bat==64)
		{
			battery = "SIXTY FOUR";
		} else if(bat==65)
		{
			battery = "SIXTY FIVE";
		} else if(bat==66)
		{
			battery = "SIXTY SIX";
		} else if(bat==67)
		{
			battery = "SIXTY SEVEN";
		} else if(bat==68)
		{
			battery = "SIXTY EIGHT";
		} else if(bat==69)
		{
			battery = "SIXTY NINE";
		} else if(bat==70)
		{
			battery = "SEVENTY";
		} else if(bat==71)
		{
			battery = "SEVENTY ONE";
		} else if(bat==72)
		{
			battery = "SEVENTY TWO";
		} else if(bat==73)
		{
			battery = "SEVENTY THREE";
		} else if(bat==74)
		{
			battery = "SEVENTY FOUR";
		} else if(bat==75)
		{
			battery = "SEVENTY FIVE";
		} else if(bat==76)
		{
			battery = "SEVENTY SIX";
		} else if(bat==77)
		{
			battery = "SEVENTY SEVEN";
		} else if(bat==78)
		{
			battery = "SEVENTY EIGHT";
		} else if(bat==79)
		{
			battery = "SEVENTY NINE";
		} else if(bat==80)
		{
			battery = "EIGHTY";
		} else if(bat==81)
		{
			battery = "EIGHTY ONE";
		} else if(bat==82)
		{
			battery = "EIGHTY TWO";
		} else if(bat==83)
		{
			battery = "EIGHTY THREE";
		} else if(bat==84)
		{
			battery = "EIGHTY FOUR";
		} else if(bat==85)
		{
			battery = "EIGHTY FIVE";
		} else if(bat==86)
		{
			battery = "EIGHTY SIX";
		} else if(bat==87)
		{
			battery = "EIGHTY SEVEN";
		} else if(bat==88)
		{
			battery = "EIGHTY EIGHT";
		} else if(bat==89)
		{
			battery = "EIGHTY NINE";
		} else if(bat==90)
		{
			battery = "NINETY";
		} else if(bat==91)
		{
			battery = "NINETY ONE";
		} else if(bat==92)
		{
			battery = "NINETY TWO";
		} else if(bat==93)
		{
			battery = "NINETY THREE";
		} else if(bat==94)
		{
			battery = "NINETY FOUR";
		} else if(bat==95)
		{
			battery = "NINETY FIVE";
		} else if(bat==96)
		{
			battery = "NINETY SIX";
		} else if(bat==97)
		{
			battery = "NINETY SEVEN";
		} else if(bat==98)
		{
			battery = "NINETY EIGHT";
		} else if(bat==99)
		{
			battery = "NINETY NINE";
		} else if(bat==100)
		{
			battery = "A HUNDRED";
		}
		// getYear calls this method for its words, then puts back the battery value saved
		// beforehand, so the result here is valid only until that restore runs.
		return battery;
	}
	
	// First part of the spoken minute in 12-hour mode; get12Minute2 supplies the rest
	public static String get12Minute1(int min)
	{
		// This matches getMinute1 for every minute except 0. It writes the same minute1 field, so
		// calls to the two methods overwrite each other's stored half.
		if (min >= 1 && min <= 9)
		{
			minute1 = "ZERO";
		} else if (min == 0)
		{
			// Minute 0 gives "O'" here and "CLOCK" from get12Minute2, which together spell
			// "O'CLOCK" instead of the "HUNDRED" of the 24-hour pair.
			minute1 = "O'";
		} else if (min == 10)
		{
			minute1 = "TE";
		} else if (min == 11)
		{
			minute1 = "ELEV";
		} else if (min == 12)
		{
			minute1 = "TWEL";
		} else if (min == 13)
		{
			minute1 = "THIR";
		} else if (min == 14)
		{
			minute1 = "FOUR";
		} else if (min == 15)
		{
			minute1 = "FIF";
		} else if (min == 16)
		{
			minute1 = "SIX";
		} else if (min == 17)
		{
			minute1 = "SEVEN";
		} else if (min == 18)
		{
			minute1 = "EIGH";
		} else if (min == 19)
		{
			minute1 = "NINE";
		} else if (min == 20)
		{
			minute1 = "TWEN";
		} else if (min > 20 && min <= 29)
		{
			minute1 = "TWENTY";
		} else if (min == 30)
		{
			minute1 = "THIR";
		} else if (min > 30 && min <= 39)
		{
			minute1 = "THIRTY";
		} else if (min == 40)
		{
			minute1 = "FOUR";
		} else if (min > 40 && min <= 49)
		{
			minute1 = "FOURTY";
		} else if (min == 50)
		{
			minute1 = "FIF";
		} else if (min > 50 && min <= 59)
		{
			minute1 = "FIFTY";
		}
		return minute1;
	}

	// Second part of the spoken minute in 12-hour mode, following get12Minute1
	public static String get12Minute2(int min)
	{
		// This matches getMinute2 except for minute 0. It writes the same minute2 field, so an
		// out-of-range minute returns the last second half from either pair.
		if (min == 0)
		{
			// This completes the "O'" from get12Minute1 into "O'CLOCK" for the top of the hour.
			minute2 = "CLOCK";
		} else if (min == 1 || min == 21 || min == 31 || min == 41 || min == 51)
		{
			minute2 = "ONE";
		} else if (min == 2 || min == 22 || min == 32 || min == 42 || min == 52)
		{
			minute2 = "TWO";
		} else if (min == 3 || min == 23 || min == 33 || min == 43 || min == 53)
		{
			minute2 = "THREE";
		} else if (min == 4 || min == 24 || min == 34 || min == 44 || min == 54)
		{
			minute2 = "FOUR";
		} else if (min == 5 || min == 25 || min == 35 || min == 45 || min == 55)
		{
			minute2 = "FIVE";
		} else if (min == 6 || min == 26 || min == 36 || min == 46 || min == 56)
		{
			minute2 = "SIX";
		} else if (min == 7 || min == 27 || min == 37 || min == 47 || min == 57)
		{
			minute2 = "SEVEN";
		} else if (min == 8 || min == 28 || min == 38 || min == 48 || min == 58)
		{
			minute2 = "EIGHT";
		} else if (min == 9 || min == 29 || min == 39 || min == 49 || min == 59)
		{
			minute2 = "NINE";
		} else if (min == 10)
		{
			minute2 = "N";
		} else if (min == 11)
		{
			minute2 = "EN";
		} else if (min == 12)
		{
			minute2 = "VE";
		} else if (min == 13 || min == 14 || min == 15 || min == 16 || min == 17 || min == 18 || min == 19)
		{
			// As in the 24-hour pair, 13 to 19 end in "TEEN". get12Minute1 supplies stems such as
			// "THIR" or "FOUR".
			minute2 = "TEEN";
		} else if (min == 20 || min == 30 || min == 40 || min == 50)
		{
			minute2 = "TY";
		}
		// Minutes 60 and up or below 0 match no branch, so the returned value is whatever minute2
		// last held.
		return minute2;
	}
}
