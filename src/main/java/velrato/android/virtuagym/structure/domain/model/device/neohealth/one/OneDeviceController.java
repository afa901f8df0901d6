/*
 * Drives the Neo Health One tracker by turning each request into an Intent and starting it as a
 * service through the context; this class does no Bluetooth I/O itself. Device identity lives in
 * Virtuagym.settings: saveDevice stores the name and MAC address, and clearDevice writes null for
 * both. connect starts a ConnectCommand only when a non-empty MAC address is stored. Every send
 * method builds a command, takes its byte packet and queues it with a SchedulePacketCommand, and
 * syncHistory sends one target command per day. The context must be set before any command is
 * started.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import javax.inject.Inject;

import velrato.android.common.structure.data.Timestamp;
import velrato.android.common.structure.presentation.progresstracker.statistics.DayDifferenceCalculator;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.UserProfile;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.target.SetTargetCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetDateTimeCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetDeviceNameCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetNumberCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetTimeFormatCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetUnitCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.SetUserProfileCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.command.settings.TimeFormat;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.Packet;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command.ClearQueueCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command.ConnectCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command.DisconnectCommand;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service.command.SchedulePacketCommand;

/**
 * Controller class which interfaces with the Neo Health One device via a Service.
 */
public class OneDeviceController {

    @Inject
    Context context;
    @Inject
    BluetoothAdapterWrapper neoHealthStore;

    /**
     * Used by the injection factory; context stays null until injectMembers runs.
     */
    public OneDeviceController() {
    }

    /**
     * Lets a caller supply the context without injection; only the context field is set.
     */
    public OneDeviceController(Context context) {
        this.context = context;
    }

    public void saveDevice(String name, String macAddress) {
        Virtuagym.settings.putString("device.neo_health_one.name", name);
        Virtuagym.settings.putString("device.neo_health_one.mac_address", macAddress);
    }

    public void clearDevice() {
        Virtuagym.settings.putString("device.neo_health_one.name", null);
        Virtuagym.settings.putString("device.neo_health_one.mac_address", null);
    }

    public boolean connect() {
        // Returns false, and starts no service, when the stored MAC address is null or empty. A
        // true result only means the connect Intent was started, not that the device connected.
        boolean hasMac = false;
        String macAddress = loadMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            ConnectCommand connectCommand = new ConnectCommand(context, macAddress);
            startCommand(connectCommand);
            hasMac = true;
        }
        return hasMac;
    }

    public void disconnect() {
        DisconnectCommand disconnectCommand = new DisconnectCommand(context);
        startCommand(disconnectCommand);
    }

    /**
     * Queue a packet for sending to the device.
     */
    private void sendPacket(byte[] data) {
        // startService is called once per packet, in the order the send methods are called.
        SchedulePacketCommand command = new SchedulePacketCommand(context, new Packet(data));
        startCommand(command);
    }

    public void clearQueue() {
        startCommand(new ClearQueueCommand(context));
    }

    private void startCommand(Intent intent) {
        // Every command goes through this call, so a null context fails here.
        context.startService(intent);
    }

    @Nullable
    private String loadMacAddress() {
        String macAddress = null;
        // The null default means a missing key yields null, which connect treats the same as an
        // empty string through TextUtils.isEmpty.
        macAddress = Virtuagym.settings.getString("device.neo_health_one.mac_address", macAddress);
        return macAddress;
    }

    /**
     * Upload the user's preferred time format to the device.
     */
    public void sendTimeFormat(TimeFormat timeFormat) {
        SetTimeFormatCommand userInfoCommand = new SetTimeFormatCommand(timeFormat);
        sendPacket(userInfoCommand.getPacket());
    }

    public void sendDeviceInfoRequest() {
        SetDateTimeCommand deviceInfoCommand = new SetDateTimeCommand();
        sendPacket(deviceInfoCommand.getPacket());
    }

    /**
     * Send user profile information to the device.
     */
    public void sendUserInfo(UserProfile userProfile) {
        // Profile values are passed in the order gender, age, height, weight, stride length, which
        // has to match SetUserProfileCommand's constructor.
        SetUserProfileCommand workoutGoalCommand = new SetUserProfileCommand(
                userProfile.getGender(),
                userProfile.getAge(),
                userProfile.getHeight(),
                userProfile.getWeight(),
                userProfile.getStrideLength());
        sendPacket(workoutGoalCommand.getPacket());
    }

    public void sendDeviceName(String name) {
        SetDeviceNameCommand deviceNameCommand = new SetDeviceNameCommand(name);
        sendPacket(deviceNameCommand.getPacket());
    }

    public void sendInterval(int interval) {
        SetNumberCommand intervalCommand = new SetNumberCommand(interval);
        sendPacket(intervalCommand.getPacket());
    }

    /**
     * Send a command to download the given day.
     */
    private void sendDaySchedule(int history) {
        // history is the day offset, with 0 for today, as supplied by sendHistoryDays.
        SetTargetCommand daysScheduledCommand = new SetTargetCommand(history);
        sendPacket(daysScheduledCommand.getPacket());
    }

    public void sendDistanceUnit(DistanceUnit distanceUnit) {
        SetUnitCommand daysScheduledCommand = new SetUnitCommand(distanceUnit);
        sendPacket(daysScheduledCommand.getPacket());
    }

    /**
     * Sync data from the start date until now.
     * At most 29 days back are requested, so older data is skipped.
     *
     * @param lastSyncTime the start date to sync from.
     */
    public void syncHistory(Timestamp lastSyncTime) {
        // Adds one to the day difference. Example: if daysBetween returns 3, days is 4 and
        // sendHistoryDays sends offsets 0 to 4, which is five requests.
        final int days = new DayDifferenceCalculator().daysBetween(lastSyncTime, Timestamp.now()) + 1;

        // Above 29 the request is capped: sendFullHistory sends offsets 0 to 29, which is thirty
        // requests, and older days are not requested.
        if (days > 29) {
            sendFullHistory();
        } else {
            sendHistoryDays(days);
        }
    }

    /**
     * Request the data of days 0 to 29 from the device.
     */
    public void sendFullHistory() {
        sendHistoryDays(29);
    }

    /**
     * Request the last X+1 'days' data, one at a time, from the device.
     * @param daysAgo how many days prior to request, where 0 = today
     */
    private void sendHistoryDays(int daysAgo) {
        // The bound is inclusive, so daysAgo + 1 packets are queued, starting with today; a
        // negative value queues nothing.
        for (int i = 0; i <= daysAgo; i++) {
            sendDaySchedule(i);
        }
    }
}
