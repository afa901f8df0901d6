/*
 * Shows a dialog that scans for Bluetooth Low Energy devices, lists the ones it finds and passes
 * the user's pick to a DeviceSelectionListener. On attach to a window, it builds the list adapter
 * and scan callback and enables the adapter. Once the adapter reports enabled, it scans for ten
 * seconds. Results flow through DeviceFoundCallback and DeviceAddRunnable into the shared devices
 * list. On API 23 and later with location off, a location prompt replaces the scan. Dismissing
 * stops a running scan and schedules Bluetooth cleanup three seconds later.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.dialog.button.CancelDialog;
import velrato.android.common.ui.dialog.button.CancelListener;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.adapter.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationDialogListener;
import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationRequestDialog;

import java.util.ArrayList;
import java.util.List;

public class BLEDeviceScannerDialog extends CancelDialog {

    /**
     * Shared with DeviceAddRunnable, which appends to it on the main thread after filtering out
     * duplicate MAC addresses; the list adapter reads this same list.
     */
    List<ScanResult> devices = new ArrayList<>();
    final BluetoothAdapterWrapper bleScanner;
    private BluetoothAdapter.LeScanCallback scanCallback;

    private BLEDeviceScannerResultsAdapter adapter;
    private String nameFilter;
    /**
     * True from beginScan until stopScan; dismiss checks it so that only a live scan is stopped.
     */
    private boolean scanning;
    private DeviceSelectionListener selectionListener;

    @InjectView(R.id.device_scanner_list)
    ListView mDeviceList;

    @InjectView(R.id.progress)
    ProgressBar mLoadingIndicator;

    public BLEDeviceScannerDialog(Context context, CancelListener listener, String nameFilter, DeviceSelectionListener selectionListener) {
        super(context, listener);
        setTitle(R.string.device_scanning_title);
        setTextColor(Virtuagym.getAccentColor(context));
        this.bleScanner = new BluetoothAdapterWrapper(context);
        this.selectionListener = selectionListener;
        this.nameFilter = nameFilter;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.my_devices_scanner;
    }

    @Override
    protected void initContent() {
        // Fills mDeviceList and mLoadingIndicator, which setupAdapter, beginScan and
        // applyTextColor dereference.
        ButterKnife.inject(this);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onAttachedToWindow() {
        setupAdapter();
        createScanCallback();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterFromBus();
    }

    @Override
    protected void applyTextColor() {
        super.applyTextColor();
        // Tints the spinner in the text color; SRC_IN keeps the drawable's shape and replaces its
        // color.
        mLoadingIndicator.getIndeterminateDrawable().setColorFilter(getTextColor(), PorterDuff.Mode.SRC_IN);
    }

    private void unregisterFromBus() {
        stopScan();
        BusProvider.getInstance().unregister(this);
    }

    private void createScanCallback() {
        scanCallback = new DeviceFoundCallback(this, nameFilter);
        startScanWhenReady();
    }

    private void startScanWhenReady() {
        bleScanner.enableAdapter();

        // On API 23 and newer, and only while location is off, the scan is skipped and the
        // location prompt is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocationEnabled()) {
            initTitle();
        } else {

            // check Bluetooth adapter actually powered on
            Handler h = new Handler();
            // ScanReadinessChecker reposts itself on this same handler every 1000 ms until
            // bleScanner.isEnabled() is true, and only then calls beginScan.
            h.postDelayed(new ScanReadinessChecker(this, h), 1000);
        }
    }

    final void beginScan() {
        scanning = true;
        bleScanner.startScan(scanCallback);
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // Each scan lasts 10000 ms, after which ScanStopRunnable stops it and hides the spinner.
        scheduleScanTimeout();
    }

    private void scheduleScanTimeout() {
        Handler stopHandler = new Handler();
        stopHandler.postDelayed(new ScanStopRunnable(this), 10000);
    }

    final void stopScan() {
        scanning = false;
        bleScanner.stopScan(scanCallback);
    }

    @TargetApi(23)
    private boolean isLocationEnabled() {
        // Defaults to off, so a missing setting makes this return false and the location prompt is
        // shown.
        int mode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            mode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return (mode != Settings.Secure.LOCATION_MODE_OFF);
    }

    @TargetApi(23)
    public void initTitle() {
        // Whichever button is pressed, ScannerDialogCallback also dismisses or cancels this
        // scanner, so this path ends without any scan.
        final LocationDialogListener callback = new ScannerDialogCallback(this);

        Dialog dialog = new LocationRequestDialog(getContext(), callback);
        dialog.show();
    }

    final void setupAdapter() {
        // Builds a fresh adapter over the same devices list; DeviceAddRunnable calls this after
        // each addition so that the new row appears.
        adapter = new BLEDeviceScannerResultsAdapter(getContext(), R.layout.device_list_item, devices, selectionListener);
        mDeviceList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        if (scanning) {
            stopScan();
        }
        // restore the bluetooth adapter state after a short delay
        Handler h = new Handler();
        // After 3000 ms, DelayedCleanupRunnable calls disableIfEnabledByApp on the wrapper, which
        // runs after this dialog is gone.
        h.postDelayed(new DelayedCleanupRunnable(this), 3000);

        super.dismiss();
    }
}
