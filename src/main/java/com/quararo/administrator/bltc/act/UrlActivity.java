/*
 * Displays a web page in a WebView under a header bar. The address comes from the launch bundle's
 * "url" string, and the header title follows the page title. A progress bar shows while loading,
 * and the back button steps through web history before closing the screen.
 */
package com.quararo.administrator.bltc.act;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;

/**
 * 网页: 打开启动参数 "url" 的地址, 标题取网页标题
 */
public class UrlActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.web_view_progressbar)
    ProgressBar webViewProgressbar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        // Views are bound after setContentView because ButterKnife looks them up in the inflated
        // layout.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        // The header gets top padding of the status bar height, because setTranslucent lets
        // content draw under the bar.
        StatusBarUtil.setPadding(this, incRelHead);
        // The left button is shown here as the back button.
        imbLeft.setVisibility(View.VISIBLE);

        // JavaScript is enabled so that script-driven pages run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                webViewProgressbar.setProgress(newProgress);
                // Hidden once loading reaches 100, and shown again when a new load reports lower
                // progress.
                webViewProgressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header shows whatever title the page reports, replacing any earlier one.
                txvTitle.setText(title);
            }
        });

        Bundle bundle = getBundle();
        if (bundle != null) {
            String url = bundle.getString("url");
            // Without a url, the WebView stays blank.
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    /**
     * ButterKnife wires the click; the class also implements OnClickListener, so this one method
     * serves as the handler.
     */
    @OnClick({R.id.imb_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                // 网页能后退就后退, 否则关闭页面
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // With no history left, onBackPressed closes the activity.
                    onBackPressed();
                }
                break;
        }
    }
}
