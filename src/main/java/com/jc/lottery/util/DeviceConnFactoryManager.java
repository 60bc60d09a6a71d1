/*
 * Keeps up to four printer connections in a static array indexed by id. Build stores a new manager
 * at its id, closing any earlier one there first. openPort connects an RFCOMM socket to the MAC
 * address and sets connState. It then broadcasts ACTION_QUERY_PRINTER_STATE whether or not the
 * connect worked. sendDataImmediately writes only while connected, and closes the port when a
 * write fails, so getConnState then reports false.
 */
package com.jc.lottery.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.content.PrinterCommand;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * 打印机连接：每个 id 一台打印机，蓝牙打印机走 RFCOMM 串口
 */
public class DeviceConnFactoryManager {
    /**
     * The well-known Bluetooth Serial Port Profile service UUID, which serial printers listen on.
     */
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** 连接后由各页面查询打印机状态 */
    public static final String ACTION_QUERY_PRINTER_STATE = "action_37x6_query_printer_state";
    /**
     * Ids run 0 to 3; any other id makes build throw ArrayIndexOutOfBoundsException.
     */
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    private final CONN_METHOD connMethod;
    private final String macAddress;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private boolean connState;

    public enum CONN_METHOD {
        BLUETOOTH
    }

    private DeviceConnFactoryManager(Build build) {
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    public void openPort() {
        // Closing first means a reconnect never leaves the previous socket open.
        closePort();
        if (connMethod == CONN_METHOD.BLUETOOTH) {
            try {
                socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
                        .createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
                socket.connect();
                outputStream = socket.getOutputStream();
                connState = true;
            } catch (IOException | IllegalArgumentException e) {
                LogUtils.e("打印机连接失败 " + e);
                closePort();
            }
        }
        // Sent on success and failure alike; receivers learn the outcome from getConnState.
        LotteryApplication.getInstance().sendBroadcast(new Intent(ACTION_QUERY_PRINTER_STATE));
    }

    public void closePort() {
        // Cleared before the socket closes, so sendDataImmediately stops writing at once.
        connState = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtils.e("打印机关闭失败 " + e);
            }
            socket = null;
        }
    }

    public boolean getConnState() {
        return connState;
    }

    /** 蓝牙小票打印机使用 ESC 指令 */
    public PrinterCommand getCurrentPrinterCommand() {
        return PrinterCommand.ESC;
    }

    public void sendDataImmediately(Vector<Byte> data) {
        if (!connState) {
            return;
        }
        // Unboxed into one array so the whole command goes out in a single write.
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            LogUtils.e("打印数据发送失败 " + e);
            // A failed write drops the connection, which is why PrintUtils.sendTicket checks
            // getConnState again after sending.
            closePort();
        }
    }

    public static class Build {
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public DeviceConnFactoryManager build() {
            // The replaced manager's socket is closed here; otherwise it would stay open with no
            // reference left to it.
            if (deviceConnFactoryManagers[id] != null) {
                deviceConnFactoryManagers[id].closePort();
            }
            deviceConnFactoryManagers[id] = new DeviceConnFactoryManager(this);
            return deviceConnFactoryManagers[id];
        }
    }
}
