/*
 * Converts a typed amount by sending it as request 103, together with the current time and the
 * session token, with a progress dialog shown meanwhile. A success for ID 103 or 15 hides the
 * progress and opens SuccessActivity with the amount then in the input box. A failure for either
 * ID only hides the progress. Pending requests are cancelled before the views are unbound.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;

import org.json.JSONObject;

public class EnjoyConvertFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and released in onDestroyView, after pending requests are cancelled.
     */
    Unbinder unbinder;

    @BindView(R.id.edt_recharge_money) EditText edtRechargeMoney;
    @BindView(R.id.btn_next_step) Button btnNextStep;

    @Override
    public void onSuccess(int requestID, String json) {
        super.onSuccess(requestID, json);
        switch (requestID) {
            // ID 15 shares this branch with 103, which is the only ID this fragment sends.
            case 15:
            case 103:
                // The amount shown is the box's untrimmed text when the response arrives, not a
                // copy saved at click time.
                String amount = String.valueOf(edtRechargeMoney.getText().toString());
                hideProgress();

                Bundle args = new Bundle();
                args.putString("title", "乐享钱包转换");
                args.putString("info", "转换成功");
                args.putString("money", amount);
                launchActivity(SuccessActivity.class, args);
                break;
        }
    }

    @Override
    public void onFailure(int requestID, String json) {
        super.onFailure(requestID, json);
        // Only these two IDs hide progress; other failures go to the superclass alone.
        if (requestID == 15 || requestID == 103) {
            hideProgress();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    @OnClick(R.id.btn_next_step)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step: {
                final String amount = edtRechargeMoney.getText().toString().trim();
                // Only a blank value is rejected after trimming, so unlike the recharge screen, a
                // zero amount is sent to the server.
                if (Validator.isEmpty(amount)) {
                    ToastUtils.showLong(getContext(), "请输入合法金额");
                    return;
                }

                showProgressWithMessage(null, false);     // show progress dlg
                String url = ApiUrl.getUrl(103);
                // The trimmed amount is sent as a string, along with the current time and the
                // stored session token.
                JSONObject params = RequestParams.toSignedMoneyJson(DateUtils.currentTimeMillis(), amount, SessionPrefs.getToken(getContext()));
                RequestManager.getInstance(getContext())
                        .request(this, 103, url, params, this);
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_enjoy_convert, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling first keeps a late response from reading edtRechargeMoney after unbind has
        // nulled it.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InputFilter[] filters = {new MoneyInputFilter()};
        // setFilters replaces any filters the layout declared with the single money filter.
        edtRechargeMoney.setFilters(filters);
    }
}
