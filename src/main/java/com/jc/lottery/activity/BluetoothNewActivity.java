/*
 * Lets the user choose a Bluetooth printer and returns the tapped device's MAC address to the
 * caller. The list holds paired devices plus any devices found by an on-demand search. initData
 * registers the receiver first. It then lists paired devices, or asks the user to enable Bluetooth
 * and lists them once onActivityResult reports success. Paired and found devices share the devices
 * list, which DeviceAdapter reads directly, so each addition is followed by notifyDataSetChanged.
 * onDestroy stops discovery and unregisters the receiver.
 */
package com.jc.lottery.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙打印机：列出已配对和搜索到的打印机，选中后把 address 返回给调用页面
 */
public class BluetoothNewActivity extends BaseActivity {
    @BindView(R.id.lly_bluetooth_back)
    LinearLayout llyBluetoothBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_bluetooth_new)
    RecyclerView rvBluetoothNew;
    @BindView(R.id.img_bluetooth_loading)
    ImageView imgBluetoothLoading;
    @BindView(R.id.img_bluetooth_search)
    ImageView imgBluetoothSearch;
    @BindView(R.id.tv_bluetooth_cancel)
    TextView tvBluetoothCancel;
    @BindView(R.id.lly_bluetooth_loading)
    LinearLayout llyBluetoothLoading;
    @BindView(R.id.lly_bluetooth_new)
    LinearLayout llyBluetoothNew;
    @BindView(R.id.lly_bluetooth_right)
    LinearLayout llyBluetoothRight;

    private BluetoothAdapter bluetoothAdapter;
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final DeviceAdapter deviceAdapter = new DeviceAdapter();

    /**
     * Receives only the two actions in initData's filter. ACTION_FOUND adds the reported device;
     * the other action, ACTION_DISCOVERY_FINISHED, hides the searching indicator.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                addDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else {
                llyBluetoothLoading.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bluetooth_new;
    }

    @Override
    public void initView() {
        rvBluetoothNew.setLayoutManager(new LinearLayoutManager(this));
        rvBluetoothNew.setAdapter(deviceAdapter);
        // The searching indicator stays hidden until a search actually starts.
        llyBluetoothLoading.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
        if (bluetoothAdapter.isEnabled()) {
            showBondedDevices();
        } else {
            // Request code 2 links the enable prompt to onActivityResult. If the user declines, no
            // paired devices are listed.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            showBondedDevices();
        }
    }

    private void showBondedDevices() {
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
    }

    private void addDevice(BluetoothDevice device) {
        // BluetoothDevice equality is by address, so a paired printer that also turns up in a
        // search, or is reported twice, appears once.
        if (!devices.contains(device)) {
            devices.add(device);
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.lly_bluetooth_back, R.id.tv_bluetooth_cancel, R.id.lly_bluetooth_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_bluetooth_back:
                finish();
                break;
            case R.id.tv_bluetooth_cancel:
                // Stops the search and hides the indicator; devices already found stay in the
                // list.
                bluetoothAdapter.cancelDiscovery();
                llyBluetoothLoading.setVisibility(View.GONE);
                break;
            case R.id.lly_bluetooth_right://搜索
                // startDiscovery returns false when a search can't start, for example with
                // Bluetooth off, and then no indicator is shown. Results arrive through the
                // receiver.
                if (bluetoothAdapter.startDiscovery()) {
                    llyBluetoothLoading.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Stops any running search, then returns RESULT_OK with the MAC under "address" and closes.
     */
    private void selectDevice(BluetoothDevice device) {
        bluetoothAdapter.cancelDiscovery();
        setResult(RESULT_OK, new Intent().putExtra("address", device.getAddress()));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initData, so no further ACTION_FOUND reaches this screen
        // after it is destroyed.
        bluetoothAdapter.cancelDiscovery();
        unregisterReceiver(receiver);
    }

    /**
     * Binds the shared devices list into the platform two-line row, with the name on the first
     * line and the MAC on the second. Tapping a row selects that device.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind sets a new listener that captures this position's device, so a recycled
            // row always selects the device it currently shows.
            final BluetoothDevice device = devices.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(device.getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(device.getAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDevice(device);
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
