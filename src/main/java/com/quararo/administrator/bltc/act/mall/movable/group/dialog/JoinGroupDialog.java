/*
 * Shows a centered dialog for joining an existing group. When the activity is created, it reads
 * groupNum from the arguments and sends request 88. On success it fills the member row, the title,
 * the quota hint and the join button. It also starts a one-second countdown through
 * countDownHandler, which shares remainingTime and overNum with the success callback. On failure
 * the dialog closes. The join button only opens the order screen after a success has set
 * productActivityId. onStart sizes the window and starts the scrolling list, onStop stops it, and
 * onDestroyView cancels requests, stops the countdown and unbinds the views.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SmoothRecyclerView;
import com.example.administrator.shawbevframe.controls.SmoothScrollLayoutManager;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.quararo.administrator.bltc.act.mall.movable.group.GroupConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.adapter.PartnerGroupAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.FightGroupMember;
import com.quararo.administrator.bltc.bean.resp.RespFightGroupMember;

import org.json.JSONObject;

/**
 * 参团弹窗
 */
public class JoinGroupDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_hint)
    TextView txvHint;
    @BindView(R.id.smooth_recycler_view)
    SmoothRecyclerView smoothRecyclerView;
    @BindView(R.id.btn_join_group)
    Button btnJoinGroup;
    Unbinder unbinder;

    private PartnerGroupAdapter adapter;
    /**
     * Read from the arguments and sent both with request 88 and to the order screen.
     */
    private Long groupNum;
    /**
     * Stays null until request 88 succeeds, and until then the join button does nothing.
     */
    private Long productActivityId;
    /**
     * Milliseconds still to show in the countdown. The countdown lowers it by 1000 after each
     * tick.
     */
    private long remainingTime;
    private int overNum;

    public static JoinGroupDialog getInstance(Context context, FragmentManager fm, Bundle args) {
        final String tag = JoinGroupDialog.class.getName();
        // Reuses a dialog already registered under the class-name tag. In that case the args
        // passed here are not applied.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // A new instance gets the args, no title bar, and closes when the user touches outside
            // it.
            fragment = Fragment.instantiate(context, tag, args);
            ((JoinGroupDialog) fragment).setStyle(STYLE_NO_TITLE, 0);
            ((JoinGroupDialog) fragment).setCancelOnTouchOutside(true);
        }
        return (JoinGroupDialog) fragment;
    }


    private void requestGroupInfo() {
        String url = ApiUrl.getUrl(88);
        JSONObject jsonObject = RequestParams.toGroupNumOnlyJson(groupNum);
        RequestManager.getInstance(getContext()).request(this, 88, url, jsonObject, this);
    }

    public static void show(Context context, FragmentManager fm, Bundle arguments, boolean isCancelabled) {
        JoinGroupDialog alertDialog = getInstance(context, fm, arguments);
        alertDialog.showDialog(fm, JoinGroupDialog.class.getName(), isCancelabled);
    }


    /**
     * Each tick first queues the next tick, then shows remainingTime, then subtracts one second.
     * The chain stops after the tick that shows a value below one second, which displays as
     * 00:00:00.
     */
    private DelayedHandler countDownHandler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (remainingTime >= 1000L) {
                countDownHandler.sendEmptyMessageDelayed(0, 1000L);
            }
            // Splits the milliseconds into parts. For example, 90061000 ms is 90061 s, which gives
            // 1 day, 1 hour, 1 minute and 1 second and shows as "1天01:01:01". The day part appears
            // only when it is above zero.
            long seconds = remainingTime / 1000;
            long days = seconds / (60 * 60 * 24);
            long hours = (seconds % (60 * 60 * 24)) / (60 * 60);
            long minutes = (seconds % (60 * 60)) / (60);
            long second = seconds % 60;
            StringBuffer contentBsb = new StringBuffer();
            if (days > 0) {
                contentBsb.append(days).append("天");
            }
            contentBsb.append(hours < 10 ? "0" + hours : hours)
                    .append(":").append(minutes < 10 ? "0" + minutes : minutes)
                    .append(":").append(second < 10 ? "0" + second : second);
            // The template gets the remaining quota and the formatted time.
            txvHint.setText(getString(R.string.over_quota_end_time, String.valueOf(overNum), contentBsb.toString()));
            remainingTime -= 1000L;
            return true;
        }
    });

    @Override
    public void onSuccess(int tag, String message) {
        super.onSuccess(tag, message);
        if (tag == 88) {
            RespFightGroupMember resp = JsonHelper.getInstance().fromJson(message, RespFightGroupMember.class);
            if (resp != null) {
                FightGroupMember data = resp.getData();
                if (data != null) {
                    remainingTime = data.getOverTime();
                    overNum = data.getOverNum();
                    // The first tick is queued, so it runs after this callback returns. Until then
                    // the hint set on the next line shows zero values.
                    countDownHandler.sendEmptyMessage(0);
                    txvHint.setText(getString(R.string.over_quota_end_time, "0", "00:00:00"));
                    // The open slots become blank cells after the real members.
                    adapter.setMembers(data.getMemberInList(), data.getOverNum());
                    txvTitle.setText(getString(R.string.join_fight_group, data.getMemberInList().get(0).getNickName()));
                    // Joining is allowed only while the group still has free places.
                    btnJoinGroup.setEnabled(data.getOverNum() > 0);
                    productActivityId = data.getProductActivityId();
                }
            }
        }
    }

    @Override
    public void onFailure(int tag, String Message) {
        super.onFailure(tag, Message);
        if (tag == 88) {
            // The dialog is useless without the group data, so a failed request closes it.
            dismissDialog(isResumed());
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PartnerGroupAdapter(getContext());
        smoothRecyclerView.setLayoutManager(new SmoothScrollLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        smoothRecyclerView.setAdapter(adapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Runs after onCreateView, so the views are already bound when the success callback
            // uses them.
            groupNum = BundleUtils.getLongOrNull(arguments, "groupNum", -1L);
        }
        requestGroupInfo();
    }

    @Override
    @OnClick(R.id.btn_join_group)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_join_group://参团
                // Guards against clicks that come before the group data arrives.
                if (productActivityId == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("productActivityId", productActivityId);
                bundle.putLong("groupNum", groupNum);
                launchActivity(GroupConfirmOrderActivity.class, bundle);
                // The dialog closes after it opens the order screen, so going back does not show
                // it again.
                dismissDialog(isResumed());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_group_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        RequestManager.getInstance(getContext()).cancel(this);
        // Removing the pending ticks stops the countdown from writing to txvHint after the views
        // are unbound below.
        countDownHandler.removeCallbacksAndMessages(null);
        smoothRecyclerView.release();
        super.onDestroyView();
        // Unbinding after super clears the view fields last, after every cleanup step above has
        // used them.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取dialog
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is four fifths of the screen width. For example, a 1080 px screen gives 864
        // px.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 1f;
        params.dimAmount = 0.5f;//灰度
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));//背景全透明
        // The list animation runs only while the dialog is started; onStop pauses it and
        // onDestroyView releases it.
        smoothRecyclerView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        smoothRecyclerView.stop();
    }
}
