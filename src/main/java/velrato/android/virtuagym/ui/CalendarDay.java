/*
 * Wraps an android Time for one day. Equality and hash both use format3339(true), which gives only
 * the date, so two instances with the same date but different times are equal.
 */
package velrato.android.virtuagym.ui;

import android.text.format.Time;

class CalendarDay {
	final Time time;
	
	CalendarDay(long timestamp)
	{
		time = new Time();
		time.hour = 0;
		time.minute = 0;
		time.second = 0;
		time.set(timestamp);
		time.normalize(true);
	}
	
	// today at midnight
	CalendarDay()
	{
		time = new Time();
		time.setToNow();
		time.hour = 0;
		time.minute = 0;
		time.second = 0;
		time.normalize(true);
	}

	// copy constructor
	CalendarDay(CalendarDay day)
	{
		time = new Time(day.time);
	}
	
	/**
	 * parse3339 throws TimeFormatException on text it cannot read; parseDate in the pager adapter
	 * catches it.
	 */
	CalendarDay(String datetime)
	{
		time = new Time();
		time.parse3339(datetime);
	}
	
	@Override
	public String toString()
	{
		return time.format3339(true);
	}
	
	public CalendarDay previousDay() {
		CalendarDay copy = new CalendarDay(this);
		// normalize rolls the day over month and year ends, e.g. 1 March minus one day becomes 28
		// or 29 February.
		copy.time.monthDay--;
        copy.time.normalize(true);
		return copy;
    }

    public CalendarDay nextDay() {
    	CalendarDay copy = new CalendarDay(this);
    	copy.time.monthDay++;
        copy.time.normalize(true);
    	return copy;
    }

    @Override
    public int hashCode() {
        return time.format3339(true).hashCode();
    }
    
    @Override
    public boolean equals(Object o)
    {
    	return o instanceof CalendarDay &&
    			((CalendarDay)o).time.format3339(true).equals(time.format3339(true));
    }
}
