/*
 * Runs the device link in the background, driven by intents. The connect, disconnect, schedule
 * packet and clear queue actions each map to GattManager or PacketQueueRunner. Once the GATT link
 * is ready, the OneDeviceHolder event starts the packet queue, and an emptied queue stamps the
 * last sync time. Each ActivityForDayEvent is mapped to body metrics, stored, and written into day
 * and sleep rows of the app database. The event bus registration spans onCreate to onDestroy.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.one.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ActivityInfo;
import velrato.android.virtuagym.injection.NeoHealthServiceInjector;
import velrato.android.virtuagym.injection.VirtuagymComponent;
import velrato.android.virtuagym.module.ContextStore;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneDeviceHolder;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.OneMetricMapper;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.DailySummary;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.device.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.one.protocol.event.ActivityForDayEvent;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.one.setting.event.sync.PacketQueueEmptyEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Device communication is done by this Android Service specifically for NeoHealth devices.
 */
public class NeoHealthOneService extends Service {

    private NeoHealthServiceInjector component;

    GattManager gattManager;
    GattCallback gattCallback;
    PacketQueueRunner packetQueue;
    OneMetricMapper recordMapper;
    BodyMetricsStorage batchUseCase;
    Bus eventBus;
    NeoHealthOneDevice sessionTracker;
    ProfileSettings userProfile;

    // Instance variables
    private List<DailySummary> pendingRecords = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; work arrives through onStartCommand intents.
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as delivered when the system restarts this sticky service, is ignored;
        // unknown actions are ignored too.
        if (intent != null) {
            switch (intent.getAction()) {
                case "action_connect":          connectDevice(intent);      break;
                case "action_disconnect":       disconnectDevice();         break;
                case "action_schedule_packet":  sendPacket(intent);         break;
                case "action_clear_queue":      clearQueue(intent);         break;
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, with the null
        // intent handled above.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because eventBus and every other injected field are null
        // until the component fills them.
        initComponent();

        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);
    }

    @Subscribe
    public void onActivityForDayReceived(ActivityForDayEvent event) {
        handleRecord(event.getRecord());
    }

    @Subscribe
    public void onNeoHealthOnePacketQueueEmpty(PacketQueueEmptyEvent event) {
        sessionTracker.setLastSyncTime(System.currentTimeMillis());
    }

    @Subscribe
    public void onGattConnectionReady(OneDeviceHolder holder) {
        // Queue processing starts only after GattManager posts this event, which happens once the
        // notification descriptor write completes.
        packetQueue.start();
    }

    private void initComponent() {
        // Builds and injects the component once per service instance; later calls do nothing.
        if (component == null) {
            ContextStore contextStore = new ContextStore(getApplicationContext());
            component = VirtuagymComponent.builder().initialize(ComponentHolder.getComponent()).module(contextStore).build();
            component.inject(this);
        }
    }

    // Handlers
    private void connectDevice(Intent intent) {
        String macAddress = intent.getStringExtra("extra_mac_address");
        // A missing extra gives a null address, which GattManager.connect rejects without posting
        // any event.
        gattManager.connect(macAddress, gattCallback);
    }

    private void disconnectDevice() {
        gattManager.disconnect();
    }

    private void sendPacket(Intent intent) {
        byte[] packetBytes = intent.getByteArrayExtra("extra_packet");
        packetQueue.enqueue(new Packet(packetBytes));
    }

    private void clearQueue(Intent intent) {
        packetQueue.clearQueue();
    }

    /**
     * Maps a received day record to body metrics and stores them.
     * Once two records are pending, the sleep of the pair is stored as well.
     */
    private void handleRecord(DailySummary record) {
        ArrayList<BodyMetric> metrics = new ArrayList<>();
        metrics.add(recordMapper.mapSteps(record));
        metrics.add(recordMapper.mapStepsDistance(record));
        metrics.add(recordMapper.mapStepsKcal(record));
        metrics.add(recordMapper.mapHoursActive(record));

        // pendingRecords is a window of at most two consecutive records: the second record pairs
        // with the first for sleep, and then the first is dropped. For records D1, D2 and D3 the
        // pairs are (D1, D2) at D2 and (D2, D3) at D3; a lone first record gets no sleep metric.
        pendingRecords.add(record);
        if (pendingRecords.size() == 2) {
            metrics.add(recordMapper.mapSleepHours(pendingRecords.get(0), pendingRecords.get(1)));
            saveSessionIfPresent(pendingRecords.get(0), pendingRecords.get(1));
            pendingRecords.remove(0);
        }

        // Day activity rows are written only for records with steps, while the four body metrics
        // above are stored for every record.
        if (record.hasSteps()) {
            saveDayRecord(record);
        }

        batchUseCase.insertAll(metrics).subscribe();
    }

    private void saveDayRecord(DailySummary record) {
        Calendar calendar = record.getDate().toCalendar();

        // A 0 result means there is no row for that day yet; one is then created with 517L, and
        // the returned value is used as the row number.
        long dayStartMillis = getCalendarValue(calendar, 517L);
        if (dayStartMillis == 0) {
            dayStartMillis = getDayStartMillis(calendar.getTimeInMillis());
        }

        ActivityInfo info = Virtuagym.database.getActivityInfoFromRowNum(dayStartMillis);
        fillSessionEntry(record, info);
    }

    private long getDayStartMillis(long millis) {
        return Virtuagym.database.instantiateActivity(517L, millis, true, userProfile.getWeight());
    }

    private void fillSessionEntry(DailySummary record, ActivityInfo info) {
        // Copies the day totals into the row; duration is in whole seconds, since the parser
        // truncates it.
        info.steps = record.getTotalSteps();
        info.distance = record.getDistance();
        info.duration = record.getDurationSeconds();
        info.kcal = record.getCalories();
        Virtuagym.database.updateActivityInstance(info, userProfile.getWeight(), false);
    }

    private void saveSessionIfPresent(DailySummary am, DailySummary pm) {
        if (hasSessionData(am, pm)) {
            // Sleep is the first record's morning minutes plus the second record's evening
            // minutes, stored against the first record's date; for example, 120 + 300 gives 420
            // minutes.
            saveSessionAt(am.getSleepMinutesAM() + pm.getSleepMinutesPM(), am.getDate().toCalendar());
        }
    }

    private boolean hasSessionData(DailySummary am, DailySummary pm) {
        boolean amIsPresent = am.getSleepMinutesAM() != 0;
        boolean pmIsPresent = pm.getSleepMinutesPM() != 0;
        // Either half being non-zero is enough; nothing is stored only when both are 0.
        return amIsPresent || pmIsPresent;
    }

    private void saveSessionAt(int minutes, Calendar calendar) {
        // Uses the same lookup-or-create steps as saveDayRecord, with 145L in place of 517L.
        long sessionStart = getCalendarValue(calendar, 145L);
        if (sessionStart == 0) {
            sessionStart = getSessionStartMillis(calendar.getTimeInMillis());
        }

        ActivityInfo info = Virtuagym.database.getActivityInfoFromRowNum(sessionStart);
        setSessionDuration(minutes, info);
    }

    private long getSessionStartMillis(long millis) {
        return Virtuagym.database.instantiateActivity(145L, millis, true, userProfile.getWeight());
    }

    private void setSessionDuration(int minutes, ActivityInfo info) {
        // Minutes become seconds, so 420 minutes are stored as 25200.
        info.duration = minutes * 60;
        Virtuagym.database.updateActivityInstance(info, userProfile.getWeight(), true);
    }

    private long getCalendarValue(Calendar calendar, long fallback) {
        return Virtuagym.database.findActivityInstanceIdForDay(calendar, fallback);
    }
}
