/*
 * Keeps a local history of nearby-search keywords, stored as NearbySearchRecord rows, and starts
 * searches from it. Typed input reaches startSearch through the search button or the keyboard's
 * search action, and history rows reach it through the adapter callback. startSearch saves the
 * keyword and opens NearbySearchResultActivity with it under "keyword". The list reloads on each
 * resume so new entries appear on return, and clearing the history needs confirmation through a
 * prompt fragment.
 */
package com.quararo.administrator.bltc.act.mall.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.search.adapter.NearbySearchAdapter;
import com.quararo.administrator.bltc.act.mall.search.litepal.NearbySearchRecord;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * Each listener interface is implemented here, so the adapter, the prompt and the text box all
 * call back into this instance.
 */
public class NearbySearchActivity extends BaseActivity implements
        View.OnClickListener, TextView.OnEditorActionListener,
        TextPromptFragment.OnPromptActionListener,
        NearbySearchAdapter.OnSearchClickListener {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.txv_search)
    TextView txvSearch;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.imb_delete)
    ImageButton imbDelete;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built in onCreate; reload is called on it from onResume and from the delete callback.
     */
    private NearbySearchAdapter adapter;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_search, R.id.imb_delete})
    public void onClick(View v) {
        // One handler serves back, delete and search, and it branches on the clicked view's id.
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.imb_delete:
                Bundle args = new Bundle();
                // The prompt shows the text stored under msg. Only a confirmation reaches
                // onConfirm, and cancelling goes to the empty onCancel.
                args.putString("msg", "您确定要删除搜索记录?");
                TextPromptFragment.show(this,
                        getSupportFragmentManager(), this, args, isActivityResumed());
                break;
            case R.id.txv_search:
                // Trimming makes input of only spaces count as empty, which shows a toast and
                // skips the search.
                String keyword = edtSearch.getText().toString().trim();
                if (Validator.isEmpty(keyword)) {
                    ToastUtils.showShort(this, "搜索内容不能为空");
                } else {
                    startSearch(keyword);
                }
                break;
        }
    }

    /**
     * The save is asynchronous and is not awaited before the result page is launched.
     */
    private void startSearch(String keyword) {
        saveRecord(keyword);
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        launchActivity(NearbySearchResultActivity.class, args);
    }

    private void saveRecord(String keyword) {
        // History taps pass keywords without the trim-and-empty check, so this guard is the only
        // one on that path.
        if (Validator.isNotEmpty(keyword)) {
            NearbySearchRecord record = new NearbySearchRecord();
            record.setSearchText(keyword);
            // The fresh time on every save means repeating a keyword updates its single row
            // instead of adding another.
            record.setSearchTime(DateUtils.currentTimeMillis());
            // updates the existing record with the same text, otherwise inserts a new one
            record.saveOrUpdateAsync("searchText = ?", keyword).listen(
                    new SaveCallback() {
                        // The save result is not used, and a failed write only leaves the keyword
                        // out of the history.
                        @Override
                        public void onFinish(boolean success) {

                        }
                    }
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_search);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, relHead);

        // Makes the keyboard's action button call onEditorAction.
        edtSearch.setOnEditorActionListener(this);

        adapter = new NearbySearchAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceItemDecoration itemDecoration =
                new SpaceItemDecoration(2, 0);
        itemDecoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up rows saved by startSearch once the user comes back
        // from the results.
        adapter.reload();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. The keyboard is hidden even for an empty keyword, and
        // true is returned only when a search actually starts.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            String keyword = edtSearch.getText().toString().trim();
            if (Validator.isEmpty(keyword)) {
                ToastUtils.showShort(this, "搜索内容不能为空");
            } else {
                startSearch(keyword);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfirm(int request) {
        // The loading view covers the screen until the asynchronous delete finishes.
        showLoading(null, false);
        // Deletes every stored row. The callback hides the loading view, reloads the empty list
        // and reports the count; for example, 7 rows puts 7 into the toast.
        LitePal.deleteAllAsync(NearbySearchRecord.class).listen(
                new UpdateOrDeleteCallback() {
                    @Override
                    public void onFinish(int rowsAffected) {
                        hideLoading();
                        adapter.reload();
                        ToastUtils.showShort(NearbySearchActivity.this,
                                "已删除搜索记录" + rowsAffected + "条");
                    }
                }
        );
    }

    @Override
    public void onCancel(int request) {

    }

    @Override
    public void onSearchClick(String keyword) {
        startSearch(keyword);
    }
}
