/*
 * Turns a two-packet day record into a DailySummary, reading the date as BCD and the counters as
 * big-endian fields.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.parser;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.DailySummary;

public class DayRecordParser extends BasePacketParser<DailySummary> {
    @Nullable
    public DailySummary parse(byte[]... packets) {
        // Needs at least two packets, and both must be at least 15 bytes long, since the last
        // fields read end at index 14; anything shorter makes the array access throw.
        byte[] first = packets[0];
        byte[] second = packets[1];

        byte dayValue  = first[2];
        int year      = bcdToInt(first[3]) + 2000;
        // The month is kept zero-based, so BCD 0x01 becomes 0; an all-zero date therefore yields
        // month -1, which the empty check below relies on.
        int month     = bcdToInt(first[4]) - 1;
        int day       = bcdToInt(first[5]);
        int steps     = readUInt24(first, 6);
        int stepsRun  = readUInt24(first, 9);
        // Distance and duration arrive in hundredths, so a raw 12345 gives 123.45.
        float distance = readUInt24(first, 12) / 100f;

        float durationSeconds = readUInt24(second, 6) / 100f;
        int calories = readUInt16(second, 9);
        int sleepMinutesAM = readUInt16(second, 11);
        int sleepMinutesPM = readUInt16(second, 13);

        // A record with an all-zero date is empty.
        if (year == 2000 && month == -1 && day == 0) {
            return null;
        }

        return new DailySummary(dayValue, year, month, day, steps, stepsRun, calories, distance, (int) durationSeconds, sleepMinutesAM, sleepMinutesPM);
    }
}
