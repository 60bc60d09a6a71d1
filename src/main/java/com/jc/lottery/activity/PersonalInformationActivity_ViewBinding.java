/*
 * Links PersonalInformationActivity's fields to its layout views and sends six clickable ids to
 * the single onViewClicked handler. Four of those ids also fill activity fields;
 * tv_information_easy and lly_reward_record_backs only get listeners, since the activity keeps no
 * field for them. Each clickable view is held in a private field here, so unbind can remove its
 * listener after the activity's fields are nulled. unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * These six references exist only so unbind can detach the listeners. Each one is set in the
   * constructor and cleared in unbind.
   */
  private View llyRewardRecordBackView;

  private View llyInformationSelectView;

  private View btInformationSubmitView;

  private View imgPersonalView;

  private View tvInformationEasyView;

  private View llyRewardRecordBacksView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Binding against the decor view means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the thrown error shows if this id is missing from the layout
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.lly_reward_record_back, "field 'llyRewardRecordBack' and method 'onViewClicked'");
    target.llyRewardRecordBack = Utils.castView(view, R.id.lly_reward_record_back, "field 'llyRewardRecordBack'", LinearLayout.class);
    llyRewardRecordBackView = view;
    // Every clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked. The activity's switch on the view id tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which looks up and casts in one
    // call. The phone field is cast as TextView to match its declaration.
    target.etInformationPhone = Utils.findRequiredViewAsType(source, R.id.et_information_phone, "field 'etInformationPhone'", TextView.class);
    target.imgInformationPhoneDel = Utils.findRequiredViewAsType(source, R.id.img_information_phone_del, "field 'imgInformationPhoneDel'", ImageView.class);
    target.etInformationId = Utils.findRequiredViewAsType(source, R.id.et_information_id, "field 'etInformationId'", EditText.class);
    target.etInformationFirst = Utils.findRequiredViewAsType(source, R.id.et_information_first, "field 'etInformationFirst'", EditText.class);
    target.etInformationLast = Utils.findRequiredViewAsType(source, R.id.et_information_last, "field 'etInformationLast'", EditText.class);
    target.etInformationEmail = Utils.findRequiredViewAsType(source, R.id.et_information_email, "field 'etInformationEmail'", EditText.class);
    target.etInformationAddress = Utils.findRequiredViewAsType(source, R.id.et_information_address, "field 'etInformationAddress'", EditText.class);
    target.etInformationBdCode = Utils.findRequiredViewAsType(source, R.id.et_information_code, "field 'etInformationBdCode'", EditText.class);
    target.imgInformationSelect = Utils.findRequiredViewAsType(source, R.id.img_information_select, "field 'imgInformationSelect'", ImageView.class);
    // The checkbox row is both stored and listened to, while the checkbox image beside it is
    // stored only, so taps on the row drive the toggle.
    view = Utils.findRequiredView(source, R.id.lly_information_select, "field 'llyInformationSelect' and method 'onViewClicked'");
    target.llyInformationSelect = Utils.castView(view, R.id.lly_information_select, "field 'llyInformationSelect'", LinearLayout.class);
    llyInformationSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_information_submit, "field 'btInformationSubmit' and method 'onViewClicked'");
    target.btInformationSubmit = Utils.castView(view, R.id.bt_information_submit, "field 'btInformationSubmit'", Button.class);
    btInformationSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sllImg = Utils.findRequiredViewAsType(source, R.id.sll_img, "field 'sllImg'", ScrollView.class);
    // The WebView gets a click listener here in addition to the touch listener the activity sets
    // in showWebView.
    view = Utils.findRequiredView(source, R.id.img_personal, "field 'imgPersonal' and method 'onViewClicked'");
    target.imgPersonal = Utils.castView(view, R.id.img_personal, "field 'imgPersonal'", WebView.class);
    imgPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field is assigned for this id; only the local reference and the listener are
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_information_easy, "method 'onViewClicked'");
    tvInformationEasyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_reward_record_backs, "method 'onViewClicked'");
    llyRewardRecordBacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail fast instead of clearing
    // an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyRewardRecordBack = null;
    target.etInformationPhone = null;
    target.imgInformationPhoneDel = null;
    target.etInformationId = null;
    target.etInformationFirst = null;
    target.etInformationLast = null;
    target.etInformationEmail = null;
    target.etInformationAddress = null;
    target.etInformationBdCode = null;
    target.imgInformationSelect = null;
    target.llyInformationSelect = null;
    target.btInformationSubmit = null;
    target.sllImg = null;
    target.imgPersonal = null;

    // Listener removal comes after the activity fields are nulled. That works because the views
    // are reached through the references stored here, not through target.
    llyRewardRecordBackView.setOnClickListener(null);
    llyRewardRecordBackView = null;
    llyInformationSelectView.setOnClickListener(null);
    llyInformationSelectView = null;
    btInformationSubmitView.setOnClickListener(null);
    btInformationSubmitView = null;
    imgPersonalView.setOnClickListener(null);
    imgPersonalView = null;
    tvInformationEasyView.setOnClickListener(null);
    tvInformationEasyView = null;
    llyRewardRecordBacksView.setOnClickListener(null);
    llyRewardRecordBacksView = null;
  }
}
