/*
 * Bottom sheet dialog that downloads the list of banks available for opening, shows them with the
 * current choice marked and hands the picked bank to the caller. show reuses a fragment found
 * under the class-name tag, stores the selected id and the listener, then displays it. The network
 * request goes out on every onResume with request code 34; its result arrives in onSuccess, which
 * fills the adapter, while a failure closes the dialog. Choosing a bank or tapping the close
 * button ends in dismissDialog, and requests started by this dialog are cancelled when its view is
 * destroyed.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.ChoseBankAdapter;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.OpenBankBean;
import com.quararo.administrator.bltc.bean.resp.RespOpenBank;

/**
 * 选择银行界面
 *
 */
public class ChoseBankDialog extends BaseDialog implements View.OnClickListener, ChoseBankAdapter.OnBankChoseListener {

    /** 关闭按钮 */
    @BindView(R.id.imv_close)
    ImageButton imvClose;

    /** 银行列表 */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the binding from onCreateView until onDestroyView.
     */
    Unbinder unbinder;

    private ChoseBankAdapter adapter;
    private BankSelectListener listener;
    /**
     * Id of the bank to mark as chosen; it may be null and is passed to the adapter with every
     * result.
     */
    private Long selectedId;

    /** 银行选择回调接口，由页面实现 */
    public interface BankSelectListener {

        /** 项目被选择 */
        void onBankChosen(OpenBankBean bankBean);
    }

    /** 获取或创建对话框实例 */
    public static ChoseBankDialog newInstance(Context context, FragmentManager fm) {
        String tag = ChoseBankDialog.class.getName();
        // A fragment already under this tag is returned without restyling and keeps its earlier
        // selectedId until show overwrites it.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, tag);
            ChoseBankDialog dialog = (ChoseBankDialog) fragment;
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setCancelOnTouchOutside(true);
            return dialog;
        }
        return (ChoseBankDialog) fragment;
    }

    /** 显示并设置监听器 */
    public static void show(Context context, FragmentManager fm, Long selectedId, BankSelectListener listener, boolean allowStateLoss) {
        ChoseBankDialog dialog = newInstance(context, fm);
        // The selected id and the listener are set before showDialog, so they are already in place
        // when onResume starts the request.
        dialog.setSelectedId(selectedId);
        dialog.setListener(listener);
        dialog.showDialog(fm, ChoseBankDialog.class.getName(), allowStateLoss);
    }

    /** 设置选中项目ID */
    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    /** 设置监听器 */
    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }

    /** 被选中回调通知 */
    @Override
    public void onBankChose(OpenBankBean bankBean) {
        // The listener gets the bean before dismissDialog is called; with no listener the dialog
        // still closes.
        if (listener != null) {
            listener.onBankChosen(bankBean);
        }
        // 选择后关闭对话框
        dismissDialog(isResumed());
    }

    /** 接收请求结果数据回调 */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);

        // 34：开通银行列表请求
        if (requestCode == 34) {
            // The response body is parsed as RespOpenBank, and a null result leaves the list as it
            // was with no error shown.
            RespOpenBank response = JsonHelper.getInstance().fromJson(result, RespOpenBank.class);
            if (response != null) {
                // selectedId travels with each fresh list so the adapter can mark the current bank
                // among the newly loaded ones.
                adapter.setBanks(response.getList(), selectedId);
            }
        }
    }

    /** 请求结果错误消息回调 */
    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);

        // Only a failure of the bank list request closes the dialog; other request codes get only
        // the BaseDialog handling above.
        if (requestCode == 34) {
            dismissDialog(isResumed());
        }
    }

    /** 监听按键 */
    @OnClick({R.id.imv_close})
    @Override
    public void onClick(View view) {

        // The @OnClick binding routes only imv_close here; the default branch covers any other
        // view passed in.
        switch (view.getId()) {

            case R.id.imv_close: {
                dismissDialog(isResumed());
                break;

            }

            default: {
                break;
            }
        }
    }

    /** 初始化数据 */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so the bound recyclerView exists, and the adapter is ready
        // before the request made in onResume can reach onSuccess.
        adapter = new ChoseBankAdapter();
        adapter.setOnBankChoseListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 2, ContextCompat.getColor(getContext(), R.color.color_efefef)));
        recyclerView.setAdapter(adapter);
    }

    /** 创建View */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chose_bank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** 销毁View */
    @Override
    public void onDestroyView() {
        // Asks RequestManager to cancel the requests started with this dialog as their first
        // argument, before the views are unbound.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /** 显示数据 */
    @Override
    public void onResume() {
        super.onResume();

        // 获取开通银行列表
        String url = ApiUrl.getUrl(34);
        // This runs on every resume, so bringing the dialog back to the foreground reloads the
        // list; the dialog is passed both as the key that cancel uses and as the result callback.
        RequestManager.getInstance(getContext()).request(this, 34, url, this);
    }

    /** 设置对话框属性 */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, pinned to the bottom, with half dimming behind it and the bottom slide
        // animation on entry and exit.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.anim_in_out_bottom);
    }
}
