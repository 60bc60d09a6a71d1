/*
 * Lists the account's messages, each a daily report, and opens MessageDetailsActivity for the
 * tapped one. The inline adapter reads the messages list directly, so getMessages fills that list
 * and then calls notifyDataSetChanged. initData makes the first request, and each pull-down
 * repeats it. Each entry's title and date come from the reply's messageList and go to the detail
 * screen as the "title" and "date" extras.
 */
package com.jc.lottery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.adapter.betting.MessageHolderView;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.bean.req.DailyReportBean;
import com.jc.lottery.bean.resp.DailyReportsBean;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 消息：每日的日报，点开看日报内容
 */
public class MessageRecordActivity extends BaseActivity {
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.rel_betting)
    RecyclerView relBetting;
    @BindView(R.id.lly_settlement_nodata)
    LinearLayout llySettlementNodata;
    @BindView(R.id.srl_receiving)
    SmartRefreshLayout srlReceiving;
    @BindView(R.id.header_receiving)
    ClassicsHeader headerReceiving;
    @BindView(R.id.footer_receiving)
    ClassicsFooter footerReceiving;

    //title 为标题，content 为日期
    private final List<DailyReportsBean> messages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_record;
    }

    @Override
    public void initView() {
        headerTypeOneTitle.setText(R.string.messages);
        relBetting.setLayoutManager(new LinearLayoutManager(this));
        // Anonymous adapter over the shared messages list, which only getMessages changes. Each
        // row is bound through MessageHolderView.setData with the title, the date and a click
        // listener.
        relBetting.setAdapter(new RecyclerView.Adapter<MessageHolderView>() {
            @Override
            public MessageHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageHolderView(getLayoutInflater().inflate(R.layout.message_item, parent, false));
            }

            @Override
            public void onBindViewHolder(MessageHolderView holder, int position) {
                final DailyReportsBean message = messages.get(position);
                // The listener captures this row's message, so the detail screen receives the
                // title and date of the row that was tapped.
                holder.setData(message.getTitle(), message.getContent(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MessageRecordActivity.this, MessageDetailsActivity.class);
                        intent.putExtra("title", message.getTitle());
                        intent.putExtra("date", message.getContent());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    @Override
    public void initListener() {
        srlReceiving.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMessages();
            }
        });
    }

    @Override
    public void initData() {
        getMessages();
    }

    private void getMessages() {
        // Every refresh sends the same request, built from the account id stored in SPUtils under
        // "accountId".
        DailyReportBean request = new DailyReportBean(SPUtils.look(this, "accountId"), "");
        OkGo.<String>post("http://ngcoreapi.example:8888/instant/pos/v1/user/messageList")
                .upJson(new Gson().toJson(request))
                .execute(new vStringCallback(this) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        srlReceiving.finishRefresh();
                        // Clears the list before parsing, so only this reply's entries are shown.
                        // Unlike the order screens, a reply without a readable messageList leaves
                        // an empty list and the empty-state view instead of the previous rows.
                        messages.clear();
                        try {
                            // There is no code check here; any body with a messageList array is
                            // listed. If an entry lacks title or date, the JSONException stops the
                            // loop and only the entries before it are kept.
                            JSONArray list = new JSONObject(response.body()).getJSONArray("messageList");
                            for (int i = 0; i < list.length(); i++) {
                                DailyReportsBean message = new DailyReportsBean();
                                message.setTitle(list.getJSONObject(i).getString("title"));
                                message.setContent(list.getJSONObject(i).getString("date"));
                                messages.add(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block, so the empty-state view and the list are
                        // updated even when parsing failed.
                        llySettlementNodata.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                        relBetting.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        // A failed request only stops the spinner; the previous messages stay on
                        // screen.
                        srlReceiving.finishRefresh();
                    }
                });
    }

    @OnClick(R.id.lly_manual_scanner_back)
    public void onViewClicked(View view) {
        finish();
    }
}
