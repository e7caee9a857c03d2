/*
 * Full-screen dialog that loads one image URL, passed in its arguments under "imgUrl", with Glide
 * and shows it in a zoomable PhotoView. ButterKnife binds the views in onCreateView and releases
 * them in onDestroyView. Loading starts in onActivityCreated with the spinner showing: success
 * hides the spinner and sets the bitmap, while failure shows a toast and dismisses. The close
 * button or a touch outside closes it.
 */
package com.quararo.administrator.bltc.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.wang.avi.AVLoadingIndicatorView;

public class ShowBigImgDialog extends BaseDialog implements View.OnClickListener {
    
    /*===== 控件初始化  ==================================================================================================*/
    @BindView(R.id.photo_view)
    PhotoView photoView;
    
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    
    @BindView(R.id.imb_close)
    ImageButton imbClose;
    @BindView(R.id.avi_view)
    AVLoadingIndicatorView aviView;
    
    
    /**
     * Reuses a fragment already registered under the class-name tag; in that case args is dropped
     * and the fragment keeps the arguments it was created with. Only a new instance gets the
     * no-title style and closes on an outside touch.
     */
    public static ShowBigImgDialog newInstance(Context context, FragmentManager fragmentManager, Bundle args) {
        String fragmentTag = ShowBigImgDialog.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, fragmentTag, args);
            ((ShowBigImgDialog) fragment).setStyle(STYLE_NO_TITLE, 0);
            ((ShowBigImgDialog) fragment).setCancelOnTouchOutside(true);
        }
        return (ShowBigImgDialog) fragment;
    }
    
    
    public static void show(Context context, FragmentManager fragmentManager, String url,boolean isInterrupt) {
        
        Bundle bundle = new Bundle();
        // The key must match the one read in onActivityCreated.
        bundle.putString("imgUrl", url);
        
        newInstance(context, fragmentManager, bundle).showDialog(fragmentManager, ShowBigImgDialog.class.getName(),isInterrupt);
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_big_img_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        
        // aviView was bound in onCreateView, which runs before this callback, so it is set here.
        aviView.show();//显示加载动画
       
        Bundle bundle = getArguments();
        // With no arguments nothing loads, and the spinner keeps running until the dialog is
        // closed.
        if (bundle != null) {
            String url = bundle.getString("imgUrl");
            GlideApp
                    .with(this)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            aviView.hide(); //图片加载成功,关闭加载动画
                            photoView.setImageBitmap(bitmap);
                        }
                        
                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            super.onLoadFailed(drawable);
                            ToastUtils.showShort(getContext(), "图片加载出错");
                            // Closes the dialog so a failed load does not leave the spinner
                            // running on an empty view.
                            dismissDialog(isResumed());
                        }
                    });
        }
    }
    
    
    /**
     * ButterKnife calls this through the annotation; the switch acts only on imb_close, so other
     * views do nothing.
     */
    @OnClick(R.id.imb_close)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_close:
                dismissDialog(isResumed());
                break;
        }
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        
        // Fills the whole screen; the transparent background set below lets the 0.5 dim show
        // around the image.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        
        lp.gravity = Gravity.CENTER;
        lp.alpha = 1.0f; //消除透明度模糊
        lp.dimAmount = 0.5f; // 半透明的黑色 0.0f-1.0f
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    
    }
    
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the close listener; a second unbind would throw, as
        // the binding class shows.
        unbinder.unbind();
    }
}
