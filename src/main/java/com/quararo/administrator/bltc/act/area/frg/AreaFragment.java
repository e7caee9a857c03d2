/*
 * Shows one level of the area hierarchy and drills down as the user picks. A level's list comes
 * either from the fragment arguments, as a response already fetched, or from a network request.
 * Picking an area records it on the host, then either requests its sub-areas or, at the host's
 * depth limit, finishes. A non-empty sub-area response opens a new AreaFragment with the level
 * raised by one and the raw response attached. A failed sub-area request undoes the last recorded
 * pick, and so does each isReady call.
 */
package com.quararo.administrator.bltc.act.area.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.area.AreaListener;
import com.quararo.administrator.bltc.act.area.adapter.SelectAreaAdapter;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.resp.RespArea;

import org.json.JSONObject;

public class AreaFragment extends BaseFragment implements View.OnClickListener, SelectAreaAdapter.OnAreaClickListener{

    Unbinder unbinder;
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SelectAreaAdapter adapter;

    /**
     * Assigned by bindListener, which throws if the host is not an AreaListener; it is used below
     * without null checks.
     */
    private AreaListener listener;

    /**
     * One-based depth of this fragment: 1 unless the arguments say otherwise, and each drill-down
     * passes curLevel + 1.
     */
    private int curLevel = 1;

    // Request codes: 10 loads the top-level areas, 110 loads the sub-areas of a picked area
    private void requestAreas(Long adcode, int requestCode){
        // Both request codes use the same URL. Only the adcode differs: null for the top level,
        // the picked area's code for sub-areas.
        String url = ApiUrl.getUrl(10);
        JSONObject params = RequestParams.toAdcodeJson(adcode);
        RequestManager.getInstance(this.getContext()).request(this, requestCode, url, params, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle = getArguments();
        String result = null;
        if (bundle != null){
            // Arguments can carry the depth and a raw response JSON; a passed response is parsed
            // directly instead of being requested again.
            curLevel = bundle.getInt("curLevel", 1);
            result = bundle.getString("result");
        }
        if (Validator.isNotEmpty(result)){
            RespArea resp = JsonHelper.getInstance().fromJson(result, RespArea.class);
            if (resp != null){
                adapter.setAreas(resp.getList());
            }
        }
        else{
            // Without a response in the arguments, this fetches the top-level areas with no
            // adcode.
            showProgressWithMessage(null,false);
            requestAreas(null, 10);
        }

    }

    @Override
    public void onSuccess(int requestCode, String msg) {
        super.onSuccess(requestCode, msg);
        switch (requestCode){
            case 10:
                RespArea resp = JsonHelper.getInstance().fromJson(msg, RespArea.class);
                dismissProgress();
                if (resp != null){
                    adapter.setAreas(resp.getList());
                }
                break;
            case 110:
                RespArea subResp = JsonHelper.getInstance().fromJson(msg, RespArea.class);
                if (subResp != null){
                    // Worked case: an area picked at level 1 whose response lists children opens a
                    // level-2 fragment carrying that JSON. A null or empty list means the area has
                    // no children, so selection finishes with the areas picked so far.
                    if (subResp.getList() != null && subResp.getList().size() > 0){
                        Bundle bundle = new Bundle();
                        bundle.putInt("curLevel", curLevel + 1);
                        bundle.putString("result", msg);
                        sendEventWithOptions(AreaFragment.class.getName(), bundle, true, true, true);
                    }
                    else{
                        listener.returnResult();
                    }
                }
                // This dismisses the progress shown in onItemClick on both branches.
                dismissProgress();
                break;
        }
    }

    @Override
    public void showToast(int requestCode, String msg) {
        super.showToast(requestCode, msg);
        // Failure callback, keyed by the same request codes as onSuccess.
        switch (requestCode){
            case 10:
                dismissProgress();
                adapter.showError();
                ToastUtils.showShort(getContext(), msg);
                break;
            case 110:
                dismissProgress();
                // The area added in onItemClick is removed so that the failed pick does not stay
                // in the result.
                listener.removeLast();
                ToastUtils.showShort(getContext(), msg);
                break;
        }
    }

    @Override
    protected void bindListener(Context context) {
        super.bindListener(context);
        // The host must implement AreaListener; otherwise the fragment fails fast with a
        // RuntimeException naming the context.
        if (context instanceof AreaListener){
            this.listener = (AreaListener)context;
        }
        else{
            throw new RuntimeException(context.toString()
                    + " must implement AreaListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        // The adapter is created here, so anything calling setAreas or showError on it must run
        // after onActivityCreated.
        adapter = new SelectAreaAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 2,
                ContextCompat.getColor(getContext(), R.color.color_eeeeee)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_area, container, false);
        // The unbinder is kept for onDestroyView, which releases the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("选择区域");
    }

    @OnClick(R.id.imb_left)
    @Override
    public void onClick(View v) {
        // Only imb_left is handled; other ids fall through.
        switch (v.getId()){
            case R.id.imb_left:
                goBack();
                break;
        }
    }

    @Override
    public void onItemClick(AreaBean area) {
        // Worked case: with getLevel() at 3, picks at levels 1 and 2 request sub-areas, while a
        // pick at level 3 returns at once with three areas. With the default Integer.MAX_VALUE,
        // curLevel is always lower, so only an empty sub-area response ends selection. The area is
        // added before the request so that a failure in showToast can remove it.
        if (area != null){
            listener.addArea(area);
            if (curLevel < listener.getLevel()){
                showProgressWithMessage(null, false);
                requestAreas(area.getAdcode(), 110);
            }
            else{
                listener.returnResult();
            }
        }
    }

    @Override
    public boolean isReady() {
        // Every call removes the host's last picked area before the base readiness check, so
        // repeated calls remove more than one entry.
        listener.removeLast();
        return super.isReady();
    }

    @Override
    public void onDestroyView() {
        // Cancels this fragment's pending requests before the bound views are released.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

}
