/*
 * Supplies the two pages of a product screen, details and reviews, as fragments built from class
 * names, with the product id and the current image list as their arguments. The page list starts
 * empty, so the pager shows nothing until resetPages fills it and notifies the pager. getItem
 * first reuses a fragment the manager already holds under the pager's tag for that position. That
 * tag needs the container id, which startUpdate records before the pager asks for items. Image
 * lists from onImagesChanged are kept for pages made later and passed at once to the first page if
 * it exists.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quararo.administrator.bltc.act.mall.detail.frg.ProductDetailFragment;
import com.quararo.administrator.bltc.act.mall.detail.frg.ProductEvaluateFragment;
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPagerAdapter extends FragmentPagerAdapter implements ImagesListener {

    private Context context;
    private ArrayList<String> pageClasses = new ArrayList<>();
    private long productId;
    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<String> images;

    public ProductDetailPagerAdapter(FragmentManager fm, long productId) {
        super(fm);
        this.fragmentManager = fm;
        this.productId = productId;
    }

    @Override
    public int getCount() {
        return pageClasses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0){
            return "产品详情";
        }else if(position == 1){
            return "评价";
        }else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        // Both values feed makeFragmentTag and getItem, so neither works before the pager has
        // called this at least once.
        containerId = container.getId();
        context = container.getContext();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = findFragmentById(position);
        if(fragment == null){
            Bundle bundle = new Bundle();
            bundle.putLong("productId", productId);
            bundle.putStringArrayList("images", images);
            fragment = Fragment.instantiate(context, pageClasses.get(position), bundle);
        }

        return fragment;
    }

    public String makeFragmentTag(long id){
        // Same form as the tag FragmentPagerAdapter gives its fragments, with the position as id,
        // so a page made earlier is found again; e.g. container 7 and position 1 give
        // android:switcher:7:1.
        return "android:switcher:" + containerId + ":" + id;
    }

    public Fragment findFragmentById(long id){
        return fragmentManager.findFragmentByTag(makeFragmentTag(id));
    }

    /**
     * Hands the detail images to the first page: now when it exists, else through its arguments
     * when the pager makes it.
     */
    @Override
    public void onImagesChanged(List<String> images) {
        this.images = images == null ? null : new ArrayList<>(images);
        Fragment fragment = findFragmentById(0);
        if (fragment instanceof ImagesListener) {
            ((ImagesListener) fragment).onImagesChanged(images);
        }
    }

    public void resetPages() {
        pageClasses.clear();
        pageClasses.add(ProductDetailFragment.class.getName());
        pageClasses.add(ProductEvaluateFragment.class.getName());
        notifyDataSetChanged();
    }
}
