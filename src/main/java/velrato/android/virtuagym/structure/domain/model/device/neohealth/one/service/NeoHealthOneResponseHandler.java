/*
 * Handles each reply packet from the device and advances the outgoing packet queue.
 * onPacketReceived logs the reply by its first byte and collects the two GET_ACTIVITY_FOR_DAY
 * packets, which it parses into a DailySummary event. Once no further packet is awaited, it drops
 * the answered packet and reopens the queue. It then either posts a progress update or, when the
 * queue is empty, disconnects and posts a completion event on the main thread. The three injected
 * fields must be set before the first packet arrives.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event.ActivityForDayEvent;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.parser.DayRecordParser;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.DailySummary;

import java.util.ArrayList;
import java.util.List;
import com.squareup.otto.Bus;

class NeoHealthOneResponseHandler {
    PacketSubject onPacketReceived;
    GattManager connection;
    Bus eventBus;

    /**
     * True between the first and second GET_ACTIVITY_FOR_DAY packet; only the case 7 branch
     * changes it, and other codes keep its current value.
     */
    private boolean awaitingPackets;
    private List<Packet> receivedPackets = new ArrayList<>();

    public NeoHealthOneResponseHandler() {

    }

    public void onPacketReceived(Packet packet) {
        switch (packet.getFirstByte()) {
            case 2:
                log("OK : SET_USER_SETTINGS");
                break;
            case 55:
                log("OK : SET_TIME_FORMAT");
                break;
            case 15:
                log("OK : SET_DISTANCE_UNIT");
                break;
            case 1:
                log("OK : SET_TIME");
                break;
            case 61:
                log("OK : SET_NAME");
                break;
            case 7:
                receivedPackets.add(packet);

                log("OK : GET_ACTIVITY_FOR_DAY : " + receivedPackets.size());

                // The activity data for a day arrives in two packets
                if (receivedPackets.size() == 2) {
                    saveActivityData();
                    awaitingPackets = false;
                } else {
                    awaitingPackets = true;
                }

                break;
            case 4:
                log("OK : DELETE_ACTIVITY_FOR_DAY");
                break;
            case 11:
                log("OK : SET_TARGET_STEPS");
                break;
            default:
                log("ERROR");
                break;
        }

        // Example: the first day packet makes the list size 1 and sets the flag true, so this
        // block is skipped; the second is parsed, the flag goes false, the list is cleared and the
        // queue advances.
        if (!awaitingPackets) {
            receivedPackets.clear();
            onPacketReceived.removeCurrentPacket();
            onPacketReceived.open();
            if (onPacketReceived.isEmpty()) {
                connection.disconnect();

                Runnable forwardToSettingsScreen = new SettingsScreenRunnable(this);
                // The last reply decides the event: a SET_NAME reply (61) posts an ActivityRecord
                // instead of a PacketQueueEmptyEvent.
                if (packet.getFirstByte() == 61) {
                    forwardToSettingsScreen = new NameSetRunnable(this);
                }

                postToMainThread(forwardToSettingsScreen);
            } else {
                postToMainThread(new DeviceStatusRunnable(this));
            }

            log("------------------------------------------------");
        }
    }

    /**
     * Uses a Handler on the main looper, so the runnables post to the bus from the main thread;
     * saveActivityData posts on the caller's thread instead.
     */
    private void postToMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /*
     * Convert the GET_ACTIVITY_FOR_DAY packets to a proper DeviceActivityInstance class and
     * broadcast an event that contains this data.
     */
    private void saveActivityData() {
        DailySummary data = new DayRecordParser().parse(receivedPackets.get(0).getBytes(), receivedPackets.get(1).getBytes());
        if (data == null) {
            log("NO ACTIVITY DATA FOR DAY");
        } else {
            log(String.format("ACTIVITY DATA SAVED FOR DAY : %s", data.getDate().toString()));
            eventBus.post(new ActivityForDayEvent(data));
        }
    }

    private int log(String message) {
        return Log.d(getClass().getSimpleName(), message);
    }
}
