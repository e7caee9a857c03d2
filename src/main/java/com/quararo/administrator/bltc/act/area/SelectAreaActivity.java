/*
 * Hosts the area-picking fragments and keeps the ordered list of areas chosen so far, one per
 * pick. Fragments add to and trim that list through the listener methods, and returnResult hands
 * the list back to the caller as JSON before closing the activity.
 */
package com.quararo.administrator.bltc.act.area;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragmentActivity;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseFragmentActivity implements AreaListener{

    /**
     * Maximum depth stays Integer.MAX_VALUE unless the launching bundle sets level, so without it,
     * picking stops only when an area has no sub-areas.
     */
    private int level = Integer.MAX_VALUE;

    private List<AreaBean> areas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        Bundle bundle = getBundle();
        if (bundle != null){
            level = bundle.getInt("level", Integer.MAX_VALUE);
        }
    }

    @Override
    public void removeLast() {
        int size = areas.size();
        // This guard keeps an undo on an empty list from throwing.
        if (size > 0){
            areas.remove(size - 1);
        }
    }

    @Override
    public void addArea(AreaBean area) {
        areas.add(area);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void returnResult() {
        Intent intent = new Intent();
        // The result extra holds the picked areas in the order they were added, top level first.
        intent.putExtra("result", JsonHelper.getInstance().toJson(areas));
        setResult(RESULT_OK, intent);
        AppManager.getInstance().finishActivity(this);
    }




}
