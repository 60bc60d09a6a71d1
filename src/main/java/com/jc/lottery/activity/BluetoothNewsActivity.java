package com.jc.lottery.activity;

/**
 * 蓝牙打印机（同 BluetoothNewActivity）
 */
public class BluetoothNewsActivity extends BluetoothNewActivity {
}
