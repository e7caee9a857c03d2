/*
 * Bottom-anchored dialog that fetches store industries and lets the user pick one. show finds or
 * creates the single instance kept under the class-name tag, sets the caller's listener and
 * displays it. onCreateView binds the views. onActivityCreated then builds a three-column grid
 * adapter and reads storeType from the arguments, and onResume posts request 9 with that store
 * type. The JSON reply fills the adapter. A tapped item comes back through onIndustrySelected,
 * which passes it to the caller's listener and closes the dialog; the cancel view only closes it.
 */
package com.quararo.administrator.bltc.act.business.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.net.response.ResponseListener;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.business.adapter.StoreDustoryAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreIndustry;

import org.json.JSONObject;

public class StoreIndustryDialog extends ModuleDialogFragment implements View.OnClickListener, ResponseListener, StoreDustoryAdapter.OnIndustrySelectedListener {

    /**
     * The fragment is looked up by tag first, so a dialog that was already added is reused as it
     * is; in that case args is ignored and the earlier arguments stay.
     */
    public static StoreIndustryDialog newInstance(Context context, FragmentManager manager, Bundle args) {
        final String TAG = StoreIndustryDialog.class.getName();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment == null) {
            StoreIndustryDialog f = (StoreIndustryDialog) Fragment.instantiate(context, TAG, args);
            f.setStyle(1, 0);
            f.setCancelOnTouchOutside(true);
            return f;
        } else {
            return (StoreIndustryDialog) fragment;
        }
    }

    public static void show(Context context, FragmentManager manager, OnIndustrySelectedListener listener,
                            Bundle args, boolean allowStateLoss) {
        StoreIndustryDialog dialog = newInstance(context, manager, args);
        // The listener is set after the lookup, so a reused instance also reports to the new
        // caller; it lives in a plain field, not in the arguments.
        dialog.setListener(listener);
        dialog.showDialog(manager, StoreIndustryDialog.class.getName(), allowStateLoss);
    }

    public static void show(Context context, FragmentManager manager,
                            OnIndustrySelectedListener listener,
                            boolean allowStateLoss) {
        StoreIndustryDialog dialog = newInstance(context, manager, null);
        dialog.setListener(listener);
        dialog.showDialog(manager, StoreIndustryDialog.class.getName(), allowStateLoss);
    }

    /**
     * Separate from the adapter's listener type of the same shape: the dialog implements the
     * adapter's interface itself and forwards each selection to this one.
     */
    public interface OnIndustrySelectedListener {
        void onIndustrySelected(StoreIndustryBean industry);
    }

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rel_industry)
    RelativeLayout relIndustry;
    @BindView(R.id.view_cancel)
    View viewCancel;

    private StoreDustoryAdapter adapter;
    private OnIndustrySelectedListener listener;
    /**
     * Stays null when no arguments were given, and that null is what onResume passes into the
     * request parameters.
     */
    private Integer storeType;

    public void setListener(OnIndustrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onJsonResponse(Object request, JSONObject resp) {
        super.onJsonResponse(request, resp);
        // The tag is cast to Integer, so every request made with this dialog as listener must
        // carry an Integer tag; tags other than 9 are ignored.
        int req = (Integer) request;
        switch (req) {
            case 9:
                RespStoreIndustry industries = JsonHelper.getInstance().fromJson(resp.toString(), RespStoreIndustry.class);
                // A reply that parses to null leaves the list unchanged; a non-null reply whose
                // list is null empties it, because setIndustries treats null as empty.
                if (industries != null) {
                    adapter.setIndustries(industries.getList());
                }
                break;
        }
    }

    @Override
    public void onIndustrySelected(StoreIndustryBean industry) {
        if (listener != null) {
            listener.onIndustrySelected(industry);
        }
        // The caller's listener runs before the dismissal, and the dialog closes even when no
        // listener is set.
        dismissDialog(isResumed());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new StoreDustoryAdapter();
        adapter.setListener(this);
        // Three items per row. The adapter is created here, after onCreateView has bound
        // recyclerView and before onResume sends the request, so it exists by the time the reply
        // handler uses it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        Bundle arg = getArguments();
        if (arg != null) {
            storeType = BundleUtils.getIntOrNull(arg, "storeType", -1);

        }

    }

    @OnClick({R.id.view_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_cancel:
                dismissDialog(isResumed());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_store_industry_dailog, container, false/*this is dialog*/);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // This dialog's pending requests are cancelled before the views go away, so a late reply
        // is not handled after the view is gone.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        String url = ApiUrl.getUrl(9);
        JSONObject jsonObject = RequestParams.toStoreTypeParamJson(storeType);
        // Runs on every resume, so coming back to the dialog fetches the list again and replaces
        // it.
        RequestManager.getInstance(getContext()).request(this, 9, url, jsonObject, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-width, content-height panel pinned to the bottom, with the screen behind it dimmed
        // to half; the fully transparent window background leaves only the layout's own background
        // visible.
        Window w = getDialog().getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;//透明度
        lp.dimAmount = 0.5f;//黑暗度
        w.setAttributes(lp);
        w.setBackgroundDrawable(new ColorDrawable(0x00000000));
        w.setWindowAnimations(R.style.anim_in_out_bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
