/*
 * Shows a small list of filter options, read from a string array resource, anchored near the top
 * right of the screen, and reports which row the user picks. The caller passes a vertical offset
 * and a preselected row in the arguments bundle, and show reuses any fragment already registered
 * under the class name, attaches the listener and displays it. Lifecycle order matters: views are
 * bound in onCreateView, the adapter is built in onActivityCreated, items are filled in onResume
 * and the window is placed in onStart. A tap on a row goes from the adapter to onItemSelected to
 * the listener, and then the dialog closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.BLValueScreenAdapter;

import java.util.Arrays;

/**
 * BL值筛选对话框
 *
 */
public class BLValueScreenDialog extends ModuleDialogFragment implements BLValueScreenAdapter.OnScreenItemSelectedListener {

    /** 筛选项列表 */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so each bind must be
     * paired with one unbind per view.
     */
    Unbinder unbinder;

    private BLValueScreenAdapter adapter;
    private ValueSelectListener listener;
    /**
     * Window y offset in pixels, read from the "viewTop" argument with 0 when absent, and applied
     * in onStart.
     */
    private int viewTop;
    /**
     * Row index to preselect, read from the "checkPosition" argument and defaulting to 0, the
     * first item.
     */
    private int checkPosition;

    /** 筛选回调接口 */
    public interface ValueSelectListener {

        /** 项目被选择 */
        void onValueChosen(int position);
    }

    /** 获取或创建对话框实例 */
    public static BLValueScreenDialog newInstance(Context context, FragmentManager fm, Bundle args) {
        String tag = BLValueScreenDialog.class.getName();
        // If a fragment already exists under this tag it is returned as is, so the args given here
        // are not applied to it and its earlier arguments stay in effect.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, tag, args);
            BLValueScreenDialog dialog = (BLValueScreenDialog) fragment;
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setCancelOnTouchOutside(true);
            return dialog;
        }
        return (BLValueScreenDialog) fragment;
    }

    /** 显示并设置监听器 */
    public static void show(Context context, FragmentManager fm, Bundle args, ValueSelectListener listener, boolean allowStateLoss) {
        BLValueScreenDialog dialog = newInstance(context, fm, args);
        // The listener is set on the instance rather than stored in the arguments, so every show
        // call replaces it.
        dialog.setListener(listener);
        dialog.showDialog(fm, BLValueScreenDialog.class.getName(), allowStateLoss);
    }

    /** 项目被选中回调通知 */
    @Override
    public void onItemSelected(int position) {
        // The position is reported before dismissDialog is called; with a null listener the dialog
        // still closes.
        if (listener != null) {
            listener.onValueChosen(position);
        }
        // 选择项目后关闭对话框
        dismissDialog(isResumed());
    }

    /** 设置监听器 */
    public void setListener(ValueSelectListener listener) {
        this.listener = listener;
    }

    /** 初始化数据 */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so recyclerView is already bound, and it runs before
        // onStart, which needs viewTop.
        viewTop = getArguments().getInt("viewTop", 0);
        checkPosition = getArguments().getInt("checkPosition", 0);

        adapter = new BLValueScreenAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 2, ContextCompat.getColor(getContext(), R.color.color_efefef)));
        recyclerView.setAdapter(adapter);
    }

    /** 创建View */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blvalue_screen_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** 销毁View */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** 显示数据 */
    @Override
    public void onResume() {
        super.onResume();

        // 显示筛选项目列表并选中当前项
        String[] items = getResources().getStringArray(R.array.bl_value_screen);
        // Items are reloaded from resources on every resume and checkPosition is applied again, so
        // each resume resets the selection to the row passed in.
        adapter.setItems(Arrays.asList(items));
        adapter.selectPosition(checkPosition);
    }

    /** 设置对话框属性 */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is fixed at 150dp converted to pixels, and the height follows the list.
        lp.width = getResources().getDimensionPixelOffset(R.dimen.dimen_150dp);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With RIGHT gravity x counts inward from the right edge, so the panel sits 13dp from the
        // right and viewTop pixels below the top; for example viewTop 240 puts its top edge 240px
        // down.
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.x = getResources().getDimensionPixelOffset(R.dimen.dimen_13dp);
        lp.y = viewTop;
        lp.alpha = 1.0f;
        // Content behind the dialog is dimmed to half, and the transparent window background lets
        // the layout's own background show.
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
