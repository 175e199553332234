/*
 * Converts between epoch milliseconds and local date or date-time values, always through the
 * device's default time zone, so results shift if that zone changes. A LocalDate maps to the
 * zone's start of that day. Converting that value back with toLocalDate returns the same date.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class DateTimeUtils {
    public static final long toEpochMillis(LocalDateTime dateTime) {
        ZonedDateTime zoned = dateTime.atZone(ZoneId.systemDefault());
        return zoned.toInstant().toEpochMilli();
    }

    public static final long toEpochMillis(LocalDate date) {
        ZonedDateTime startOfDay = date.atStartOfDay(ZoneId.systemDefault());
        return startOfDay.toInstant().toEpochMilli();
    }

    public static final LocalDateTime toLocalDateTime(long milli) {
        Instant instant = Instant.ofEpochMilli(milli);
        ZonedDateTime zoned = instant.atZone(ZoneId.systemDefault());
        return zoned.toLocalDateTime();
    }

    public static final LocalDate toLocalDate(long milli) {
        Instant instant = Instant.ofEpochMilli(milli);
        ZonedDateTime zoned = instant.atZone(ZoneId.systemDefault());
        return zoned.toLocalDate();
    }
}
