/*
 * Shows a camera preview through ScannerView, and on the first decoded code it returns the text
 * under the extra key code with RESULT_OK and closes. The back header closes it without setting a
 * result.
 */
package com.jc.lottery.activity.scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;

/**
 * 扫码兑奖：相机读到票上的码后交回手动兑奖页去查询
 */
public class RewardScannerActivity extends BaseActivity {

    @BindView(R.id.scanner_view)
    ScannerView scannerView;
    @BindView(R.id.header_type_one_back_arrow)
    ImageView headerTypeOneBackArrow;
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rll_scanner_reward)
    RelativeLayout rllScannerReward;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_scanner;
    }

    @Override
    public void initView() {
        headerTypeOneTitle.setText(R.string.scan_ticket);
    }

    @Override
    public void initListener() {
        scannerView.setOnScannerCompletionListener(new OnScannerCompletionListener() {
            @Override
            public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
                // The key code must match the key ManualScannerActivity reads in onActivityResult.
                setResult(Activity.RESULT_OK, new Intent().putExtra("code", rawResult.getText()));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The scanner follows the activity lifecycle: it starts after super.onResume and stops
        // before super.onPause, so the camera runs only while this screen is in front.
        scannerView.onResume();
    }

    @Override
    protected void onPause() {
        scannerView.onPause();
        super.onPause();
    }

    @OnClick(R.id.header_type_one_back)
    public void onViewClicked(View view) {
        finish();
    }
}
