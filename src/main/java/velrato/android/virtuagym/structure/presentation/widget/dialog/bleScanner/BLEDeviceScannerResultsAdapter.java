/*
 * Adapts the scanner's ScanResult list into rows that show each device name and report a tapped
 * row to the DeviceSelectionListener. getView inflates a row once and keeps a DeviceItemViewHolder
 * in its tag. The holder is rebound on each recycled use. The holder's click listener reaches the
 * selection listener through the holder's adapter field.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.List;

public class BLEDeviceScannerResultsAdapter extends ArrayAdapter<ScanResult> {

    final DeviceSelectionListener listener;

    public BLEDeviceScannerResultsAdapter(Context context, int resource, List<ScanResult> devices, DeviceSelectionListener listener) {
        super(context, resource, devices);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScanResult device = getItem(position);

        View v;
        // Only freshly inflated rows get a new holder; recycled rows already carry one in their
        // tag, and the cast below relies on that.
        if (convertView == null) {
            LayoutInflater li = LayoutInflater.from(parent.getContext());
            v = li.inflate(R.layout.device_list_item, parent, false);
            v.setTag(new DeviceItemViewHolder(this, v));
        } else {
            v = convertView;
        }

        DeviceItemViewHolder holder = (DeviceItemViewHolder) v.getTag();
        holder.bind(device);

        return v;
    }


    public static class DeviceItemViewHolder {
        @InjectView(R.id.device_name)
        TextView mName;
        private final View itemView;
        final BLEDeviceScannerResultsAdapter adapter;

        public DeviceItemViewHolder(BLEDeviceScannerResultsAdapter adapter, View itemView) {
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
            this.itemView = itemView;
        }

        public void bind(ScanResult item) {
            setName(item.getName());
            // The click listener is replaced on every bind, so a recycled row reports the item it
            // now shows, not the one it was created for.
            setClickListener(item);
        }

        private void setName(String name) {
            mName.setText(name);
        }

        private void setClickListener(final ScanResult item) {
            itemView.setOnClickListener(new DeviceClickListener(this, item));
        }
    }
}
