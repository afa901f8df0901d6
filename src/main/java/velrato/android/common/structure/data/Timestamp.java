package velrato.android.common.structure.data;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The count is kept in its own unit and converted only when read, so the stored value is never
 * rescaled.
 */
public class Timestamp {

	/**
	 * The instant (offset from the beginning of epoch), given in the {@link #unit}.
	 */
	private final long millis;

	/**
	 * The unit used to interpret the {@link #millis} value.
	 */
	private final TimeUnit unit;

	public Timestamp(long millis, TimeUnit unit) {
		this.millis = millis;
		this.unit = unit;
	}

	/**
	 * Creates a new timestamp with the instant given in milliseconds.
	 * @param millis the milliseconds of the instant
	 * @return a {@code Timestamp} representing the given instant
	 */
	public static Timestamp ofMillis(long millis) {
		return new Timestamp(millis, TimeUnit.MILLISECONDS);
	}

	/**
	 * Creates a new timestamp with the instant given in seconds.
	 * @param seconds the seconds of the instant
	 * @return a {@code Timestamp} representing the given instant
	 */
	public static Timestamp ofSeconds(long seconds) {
		return new Timestamp(seconds, TimeUnit.SECONDS);
	}

	/**
	 * Creates a new timestamp representing the current instant.
	 * @return a {@code Timestamp} representing the current instant
	 */
	public static Timestamp now() {
		// Wall clock time, so changing the device clock changes the result.
		return new Timestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}

	/**
	 * Returns the instant seconds that this timestamp represents.
	 * @return the instant in seconds
	 */
	public long getSeconds() {
		// Truncates toward zero: 1500 milliseconds give 1 second.
		return unit.toSeconds(millis);
	}

	/**
	 * Returns the instant milliseconds that this timestamp represents.
	 * @return the instant in milliseconds
	 */
	public long getMillis() {
		// Saturates instead of overflowing: seconds above Long.MAX_VALUE / 1000 give
		// Long.MAX_VALUE.
		return unit.toMillis(millis);
	}

	/**
	 * Returns the instant in seconds, the unit of the API's sync_from and timestamp_edit.
	 * @return the instant in seconds
	 */
	public long getTime() {
		return getSeconds();
	}

	/**
	 * Returns the instant in seconds, the unit of the API's sync_from.
	 * @return the instant in seconds
	 */
	public long getTimestamp() {
		return getSeconds();
	}

	/**
	 * Returns the instant in milliseconds, as shown for the last sync.
	 * @return the instant in milliseconds
	 */
	public long getLastSyncTime() {
		return getMillis();
	}

	/**
	 * Returns the instant that this timestamp represents as a {@code Date}.
	 * @return the instant as a {@code Date}
	 */
	public Date toDate() {
		return new Date(getMillis());
	}

	/**
	 * Returns a {@code Calendar} that is using the instant of this timestamp.
	 * The represented timezone is the current system's timezone when calling this method.
	 * @return the {@code Calendar} representing the instant
	 */
	public Calendar toCalendar() {
		// Uses the default time zone and locale at call time; the instant stays fixed, but the
		// field values vary.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(getMillis());
		return calendar;
	}
}
