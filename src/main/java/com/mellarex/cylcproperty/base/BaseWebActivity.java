/*
 * Reads the title and address from the starting intent's extras, shows the title in the title bar
 * and loads the address into the web view. The back button only calls finish, with no presenter
 * and no closing animation.
 */
package com.mellarex.cylcproperty.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellarex.cylcproperty.R;

/**
 * A web page under the title bar: "title" is the title, "URL" the page, and links open in the
 * same view.
 */
public class BaseWebActivity extends Activity {

    /**
     * Starters must use these exact keys; a missing title leaves the bar text empty.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "URL";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        ((TextView) findViewById(R.id.title_bar_txt)).setText(getIntent().getStringExtra(KEY_TITLE));
        findViewById(R.id.title_bar_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.base_web_view);
        // Without a WebViewClient, clicked links would be handed to an outside browser instead of
        // loading here.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
