/*
 * Connects MyShareActivity to its inflated layout. The constructor looks up every required view by
 * id, casts it to the field's type and stores it on the activity. It also attaches a debouncing
 * click listener to the five clickable views, and every one of them forwards to the activity's
 * single onClick. Each clickable view is kept in a field of its own so that unbind can detach its
 * listener. unbind may run only once: it clears the activity's fields, then the listeners, and
 * throws on a second call.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MyShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private MyShareActivity target;

  /**
   * This field and the four below hold the views that receive click listeners, so unbind can still
   * reach them after the activity's own fields are nulled.
   */
  private View imbLeftView;

  private View txvUpLoadView;

  private View txvWechatView;

  private View txvFriendView;

  private View txvAlipayView;

  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, and it appears in the
    // ButterKnife error if the view is missing or has another type.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The same forwarding listener repeats for each clickable view. onClick tells them apart by
    // view id, which the share buttons also reuse as their request code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    // The QR image view gets no listener; the activity only sets its bitmap.
    target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imv_qr_code, "field 'imvQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txv_up_load, "field 'txvUpLoad' and method 'onClick'");
    target.txvUpLoad = Utils.castView(view, R.id.txv_up_load, "field 'txvUpLoad'", TextView.class);
    txvUpLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_wechat, "field 'txvWechat' and method 'onClick'");
    target.txvWechat = Utils.castView(view, R.id.txv_wechat, "field 'txvWechat'", TextView.class);
    txvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_friend, "field 'txvFriend' and method 'onClick'");
    target.txvFriend = Utils.castView(view, R.id.txv_friend, "field 'txvFriend'", TextView.class);
    txvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_alipay, "field 'txvAlipay' and method 'onClick'");
    target.txvAlipay = Utils.castView(view, R.id.txv_alipay, "field 'txvAlipay'", TextView.class);
    txvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilMyQr = Utils.findRequiredViewAsType(source, R.id.lil_my_qr, "field 'lilMyQr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyShareActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are released first; the saved clickable views are cleaned up
    // below.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvQrCode = null;
    target.txvUpLoad = null;
    target.txvWechat = null;
    target.txvFriend = null;
    target.txvAlipay = null;
    target.lilMyQr = null;

    // Detaching each listener removes the anonymous object that still refers to the former target.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvUpLoadView.setOnClickListener(null);
    txvUpLoadView = null;
    txvWechatView.setOnClickListener(null);
    txvWechatView = null;
    txvFriendView.setOnClickListener(null);
    txvFriendView = null;
    txvAlipayView.setOnClickListener(null);
    txvAlipayView = null;
  }
}
