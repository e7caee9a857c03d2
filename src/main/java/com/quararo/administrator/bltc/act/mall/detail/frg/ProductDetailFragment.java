/*
 * Shows a product's detail images in a vertical list. The adapter is filled from the "images"
 * argument once the activity is created, and its list is replaced whenever onImagesChanged
 * delivers a new one.
 */
package com.quararo.administrator.bltc.act.mall.detail.frg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductImgAdapter;
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;

import java.util.List;

public class ProductDetailFragment extends BaseFragment
        implements ImagesListener {
    private ProductImgAdapter imgAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    @Override
    public void onImagesChanged(List<String> images) {
        // imgAdapter exists only after onActivityCreated, so this callback has to arrive after it.
        imgAdapter.setImages(images);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imgAdapter = new ProductImgAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(imgAdapter);
        // The fragment's arguments must be set and carry an "images" string list.
        imgAdapter.setImages(getArguments().getStringArrayList("images"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests tagged with this fragment are cancelled first; the ButterKnife bindings are
        // released only after the base class teardown.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}
