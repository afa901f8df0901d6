/*
 * Feeds a list of devices into a RecyclerView, with one MyDeviceViewHolder per row and all holders
 * sharing the listener set through setListener. The listener is copied into each holder when that
 * holder is created. setListener must therefore run before holders are made, or those holders keep
 * a null listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.model.device.neohealth.NeoHealthDevice;

import java.util.ArrayList;
import java.util.List;

public class MyDevicesAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before setDevices. setDevices keeps the caller's list
     * reference itself, so later changes to it appear only after a notify call; a null list would
     * make getItemCount throw.
     */
    private List<NeoHealthDevice> devices;

    private DeviceActionListener listener;

    public MyDevicesAdapter() {
        devices = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders and builds only
        // MyDeviceViewHolder.
        MyDeviceViewHolder deviceHolder = (MyDeviceViewHolder) holder;
        bindHolder(deviceHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyDeviceViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses one layout; it is inflated unattached so
        // RecyclerView can add it to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_device_list_item, parent, false);
        return new MyDeviceViewHolder(itemView, listener);
    }

    public void bindHolder(MyDeviceViewHolder viewHolder, int position) {
        NeoHealthDevice neoHealthDevice = devices.get(position);
        viewHolder.bind(neoHealthDevice);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void setDevices(List<NeoHealthDevice> neoHealthDevices) {
        devices = neoHealthDevices;
    }

    public void setListener(DeviceActionListener listener) {
        this.listener = listener;
    }

}
