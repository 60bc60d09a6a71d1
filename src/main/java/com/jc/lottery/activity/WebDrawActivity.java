/*
 * Shows a web page in a WebView with JavaScript enabled. The header title and the address come
 * from the "title" and "url" intent extras, and the back button closes the screen.
 */
package com.jc.lottery.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;

/**
 * 网页：标题与地址由 intent 的 title、url 给出
 */
public class WebDrawActivity extends BaseActivity {
    @BindView(R.id.header_type_one_back)
    LinearLayout headerTypeOneBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.web_draw)
    WebView webDraw;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_draw;
    }

    @Override
    public void initView() {
        headerTypeOneTitle.setText(getIntent().getStringExtra("title"));
        webDraw.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another browser app.
        webDraw.setWebViewClient(new WebViewClient());
        webDraw.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
        headerTypeOneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
