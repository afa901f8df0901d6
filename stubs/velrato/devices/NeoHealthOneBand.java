// Stand-in for the NeoHealth One wristband (a device, not rebuilt): service fff0, the app writes
// 16-byte commands to fff6 and hears the answers on fff7. Each command (opcode at byte 0, checksum
// = sum of bytes 0..14 at byte 15) is answered with its opcode; the band keeps its clock, the
// wearer's profile, the daily step target, the time format and its name (which it then advertises);
// the day request (0x07, day index 0..29) is answered with the two packets of that day's record,
// dated from the band's clock, or with an all-zero date for a day without one. The recorded days
// are what the wearer did: record() puts them on the band.
package velrato.devices;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class NeoHealthOneBand extends GattPeer {

    /** One day on the band: steps, running steps, metres, active minutes, kcal, sleep minutes. */
    static final class Day {
        int steps, runningSteps, metres, activeMinutes, kcal, sleepMinutesAm, sleepMinutesPm;
    }

    private final Map<Integer, Day> days = new HashMap<>();
    private Calendar clock = Calendar.getInstance();
    private int dailyTarget;
    private boolean clock24Hour;
    private int gender = -1, age, heightCm, weightKg, strideCm;

    public NeoHealthOneBand(String name, String address) {
        super(name, address, "0000fff0", "0000fff6", "0000fff7");
    }

    /** What the wearer did daysAgo days before the band's today. */
    public void record(int daysAgo, int steps, int runningSteps, int metres, int activeMinutes, int kcal,
                       int sleepMinutesAm, int sleepMinutesPm) {
        Day day = new Day();
        day.steps = steps;
        day.runningSteps = runningSteps;
        day.metres = metres;
        day.activeMinutes = activeMinutes;
        day.kcal = kcal;
        day.sleepMinutesAm = sleepMinutesAm;
        day.sleepMinutesPm = sleepMinutesPm;
        days.put(daysAgo, day);
    }

    public int getDailyTarget() {
        return dailyTarget;
    }

    public boolean isClock24Hour() {
        return clock24Hour;
    }

    /** The wearer as last sent: gender (0 female, 1 male, -1 never sent), age, cm, kg, stride cm. */
    public int[] getProfile() {
        return new int[]{gender, age, heightCm, weightKg, strideCm};
    }

    @Override
    protected void onWrite(byte[] command) {
        int opcode = command[0] & 0xFF;
        switch (opcode) {
            case 0x01:
                clock = Calendar.getInstance();
                clock.set(2000 + bcd(command[1]), bcd(command[2]) - 1, bcd(command[3]),
                        bcd(command[4]), bcd(command[5]), bcd(command[6]));
                break;
            case 0x02:
                gender = command[1];
                age = command[2] & 0xFF;
                heightCm = command[3] & 0xFF;
                weightKg = command[4] & 0xFF;
                strideCm = command[5] & 0xFF;
                break;
            case 0x07:
                sendDay(command[1]);
                return;
            case 0x0B:
                dailyTarget = ((command[1] & 0xFF) << 16) | ((command[2] & 0xFF) << 8) | (command[3] & 0xFF);
                break;
            case 0x37:
                clock24Hour = command[1] == 1;
                break;
            case 0x3D:
                int end = 1;
                while (end < 15 && command[end] != 0) {
                    end++;
                }
                setName(new String(command, 1, end - 1, StandardCharsets.UTF_8));
                break;
            default:
                break;
        }
        notifyApp(packet(opcode));
    }

    private void sendDay(int daysAgo) {
        byte[] first = packet(0x07);
        byte[] second = packet(0x07);
        first[2] = (byte) daysAgo;
        second[2] = (byte) daysAgo;
        Day day = days.get(daysAgo);
        if (day != null) {
            Calendar date = (Calendar) clock.clone();
            date.add(Calendar.DAY_OF_MONTH, -daysAgo);
            first[3] = toBcd(date.get(Calendar.YEAR) - 2000);
            first[4] = toBcd(date.get(Calendar.MONTH) + 1);
            first[5] = toBcd(date.get(Calendar.DAY_OF_MONTH));
            put24(first, 6, day.steps);
            put24(first, 9, day.runningSteps);
            put24(first, 12, day.metres / 10); // hundredths of a km
            put24(second, 6, day.activeMinutes * 100);
            put16(second, 9, day.kcal);
            put16(second, 11, day.sleepMinutesAm);
            put16(second, 13, day.sleepMinutesPm);
        }
        notifyApp(checksum(first));
        notifyApp(checksum(second));
    }

    private static byte[] packet(int opcode) {
        byte[] packet = new byte[16];
        packet[0] = (byte) opcode;
        return checksum(packet);
    }

    private static byte[] checksum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            sum += packet[i];
        }
        packet[15] = (byte) sum;
        return packet;
    }

    private static void put24(byte[] packet, int at, int value) {
        packet[at] = (byte) (value >> 16);
        put16(packet, at + 1, value);
    }

    private static void put16(byte[] packet, int at, int value) {
        packet[at] = (byte) (value >> 8);
        packet[at + 1] = (byte) value;
    }

    private static int bcd(byte value) {
        return ((value & 0xF0) >> 4) * 10 + (value & 0x0F);
    }

    private static byte toBcd(int value) {
        return (byte) (((value / 10) << 4) | (value % 10));
    }
}
