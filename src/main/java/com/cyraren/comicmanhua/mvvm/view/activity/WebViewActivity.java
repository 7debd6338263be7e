package com.cyraren.comicmanhua.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

import com.cyraren.comicmanhua.R;
import app.ui.binding.WebViewBinding;
import com.comic.app.ui.page.web.AndroidJsBridge;
import app.utils.StringUtils;
import com.common.core.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends BaseActivity {

  public String title;
  public String url = "";
  public HashMap<String, String> headers;

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    if (v.getId() == R.id.image) {
      finish();
    }
  }

  @Override
  public void setListeners() {
    ((WebViewBinding) getBinding()).image.setOnClickListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ((WebViewBinding) getBinding()).linearLayout.removeView(((WebViewBinding) getBinding()).webView);
    ((WebViewBinding) getBinding()).webView.destroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    ((WebViewBinding) getBinding()).webView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((WebViewBinding) getBinding()).webView.onResume();
  }

  public final boolean openExternalApp(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    } else {
      try {
        //http/https链接不在此处理
        if (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "https", false)) {
          Intent intent = Intent.parseUri(url, 1);
          Intrinsics.checkNotNullExpressionValue(intent, "intent");
          intent.setFlags(805306368);
          intent.addCategory("android.intent.category.BROWSABLE");
          intent.setComponent(null);
          intent.setSelector(null);
          if (getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
            startActivity(intent);
            return true;
          }
        }
      } catch (Exception e) {
      }

      return false;
    }
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  public void initData() {
    FrameLayout fl = ((WebViewBinding) getBinding()).frame;
    Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
    // 顶部留出状态栏高度
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    fl.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
    setStatusBarTransparent(true);
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    String base = bundle.getString("base");
    String rawTitle = bundle.getString("title");
    this.title = base != null ? rawTitle != null ? StringUtils.decode(rawTitle, "") : null
        : bundle.getString("title");
    this.url = String.valueOf(bundle.getString("url"));
    if ((Intrinsics.areEqual(this.url, "https://at.umtrack.com/Svaiai"))) {
      getWindow().clearFlags(8192);
    }
    this.headers = (HashMap) bundle.getSerializable("headers");
    TextView textView;
    textView = ((WebViewBinding) getBinding()).text;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    textView.setText(this.title);
    WebView webView = ((WebViewBinding) getBinding()).webView;
    Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
    WebSettings webSettings = webView.getSettings();
    Intrinsics.checkNotNullExpressionValue(webSettings, "binding.wv.settings");
    webSettings.setDomStorageEnabled(true);
    WebView view1 = ((WebViewBinding) getBinding()).webView;
    Intrinsics.checkNotNullExpressionValue(view1, "binding.wv");
    WebSettings settings = view1.getSettings();
    Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
    settings.setJavaScriptEnabled(true);
    ((WebViewBinding) getBinding()).webView
        .addJavascriptInterface(new AndroidJsBridge(), "android");
    WebView clientView = ((WebViewBinding) getBinding()).webView;
    Intrinsics.checkNotNullExpressionValue(clientView, "binding.wv");
    clientView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler,
          SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onReceivedSslError(view, handler, error);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        boolean handled = false;
        if (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "https", false)) {
          openExternalApp(url);
          handled = true;
        }
        return handled;
      }
    });
    WebView wev = ((WebViewBinding) getBinding()).webView;
    Intrinsics.checkNotNullExpressionValue(wev, "binding.wv");
    wev.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        return super.onJsAlert(view, url, message, result);
      }
    });

    if (StringsKt.startsWith(this.url, "http", false) ||
        StringsKt.startsWith(this.url, "https", false)) {
      if (this.headers == null) {
        ((WebViewBinding) getBinding()).webView.loadUrl(this.url);
      } else {
        WebView targetView = ((WebViewBinding) getBinding()).webView;
        String targetUrl = this.url;
        HashMap<String, String> requestHeaders = this.headers;
        Intrinsics.checkNotNull(requestHeaders);
        targetView.loadUrl(targetUrl, requestHeaders);
      }
    } else {
      this.openExternalApp(this.url);
      this.finish();
    }
  }

  @Override
  public ViewBinding inflateBinding() {
    View view = getLayoutInflater().inflate(2131427393, null, false);
    int missingId = 2131230949;
    FrameLayout fl = (FrameLayout) view.findViewById(2131230949);
    if (fl != null) {
      missingId = R.id.image;
      ImageView image = (ImageView) view.findViewById(R.id.image);
      if (image != null) {
        LinearLayout root = (LinearLayout) view;
        missingId = 2131231482;
        TextView tvTitle = (TextView) view.findViewById(2131231482);
        if (tvTitle != null) {
          missingId = 2131231531;
          WebView wv = (WebView) view.findViewById(2131231531);
          if (wv != null) {
            WebViewBinding binding = new WebViewBinding(root, fl, image, root, tvTitle, wv);
            Intrinsics.checkNotNullExpressionValue(binding, "ActivityWebViewBinding.inflate(layoutInflater)");
            return binding;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


  public static final int DEFAULT_VALUE = 0;
}
