/*
 * Shows a page in a WebView with a title bar and a close button, taking title, url and optional
 * headers from the launching Intent's extras. Addresses that start with http load in the WebView.
 * Any other scheme is handed to openExternalApp as an intent URI for another app, whether it comes
 * from the launch extras or from a link in the page; at launch the activity then closes. The
 * WebView pauses, resumes and is destroyed along with the activity, and page scripts get an
 * AndroidJsBridge under the name android.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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

import java.util.HashMap;

import com.cyraren.comicmanhua.R;
import app.ui.binding.WebViewBinding;
import com.comic.app.ui.page.web.AndroidJsBridge;
import app.utils.StringUtils;
import com.common.core.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends BaseActivity<WebViewBinding> {

  public String title;
  /**
   * Starts empty and is replaced in initData, where its prefix decides between loading in the
   * WebView and handing off to another app.
   */
  public String url = "";
  /**
   * Extra request headers sent with the initial loadUrl only; null means the page loads without
   * them.
   */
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
    getBinding().image.setOnClickListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The WebView is detached from its parent before destroy(), so it is out of the view tree when
    // it is torn down.
    getBinding().linearLayout.removeView(getBinding().webView);
    getBinding().webView.destroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    getBinding().webView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    getBinding().webView.onResume();
  }

  /**
   * Returns true only when url is non-empty, does not start with http, parses as an intent URI,
   * and at least one activity resolves it. Parse errors and any exception from startActivity give
   * false.
   */
  public final boolean openExternalApp(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    } else {
      try {
        //http/https链接不在此处理
        if (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "https", false)) {
          Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
          Intrinsics.checkNotNullExpressionValue(intent, "intent");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          intent.addCategory("android.intent.category.BROWSABLE");
          // Clearing component and selector leaves only implicit matching with the BROWSABLE
          // category, so the URI cannot pick a specific component.
          intent.setComponent(null);
          intent.setSelector(null);
          if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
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
    FrameLayout fl = getBinding().frame;
    Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
    // 顶部留出状态栏高度
    int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the system dimen is absent, and then the top padding is -1
    // instead of the bar height.
    fl.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
    setStatusBarTransparent(true);
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Bundle bundle = intent.getExtras();
    // Without extras nothing is set up or loaded, and the activity stays open with an empty page.
    if (bundle == null) {
      return;
    }
    String base = bundle.getString("base");
    String rawTitle = bundle.getString("title");
    // With a base extra, the title goes through StringUtils.decode (a null title stays null);
    // without one, the raw title is used.
    this.title = base != null ? rawTitle != null ? StringUtils.decode(rawTitle, "") : null
        : bundle.getString("title");
    // String.valueOf turns a missing url into the text "null". That text fails the http test
    // below, so it goes to openExternalApp followed by finish.
    this.url = String.valueOf(bundle.getString("url"));
    if (Intrinsics.areEqual(this.url, "https://at.umtrack.com/Svaiai")) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    // When present, the headers extra must be a HashMap; any other serialized type throws
    // ClassCastException at this cast.
    this.headers = (HashMap) bundle.getSerializable("headers");
    TextView textView = getBinding().text;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
    textView.setText(this.title);
    WebView webView = getBinding().webView;
    Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
    WebSettings webSettings = webView.getSettings();
    Intrinsics.checkNotNullExpressionValue(webSettings, "binding.wv.settings");
    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    webView.addJavascriptInterface(new AndroidJsBridge(), "android");
    webView.setWebViewClient(new WebViewClient() {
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
        // Non-http links return true so the WebView does not load them itself. The result of
        // openExternalApp is ignored, so a link that no app handles is simply dropped.
        if (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "https", false)) {
          openExternalApp(url);
          handled = true;
        }
        return handled;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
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
        webView.loadUrl(this.url);
      } else {
        webView.loadUrl(this.url, this.headers);
      }
    } else {
      // At launch a non-web url never shows a page: the hand-off is tried and the activity closes
      // whether or not it succeeded.
      this.openExternalApp(this.url);
      this.finish();
    }
  }

  @Override
  public WebViewBinding inflateBinding() {
    View view = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
    // Same guarded lookup as in SplashRotationActivity: missingId tracks the view being checked,
    // so the exception names the first one absent, e.g. R.id.tvTitle if fl and image exist but the
    // title does not.
    int missingId = R.id.fl;
    FrameLayout fl = view.findViewById(R.id.fl);
    if (fl != null) {
      missingId = R.id.image;
      ImageView image = view.findViewById(R.id.image);
      if (image != null) {
        LinearLayout root = (LinearLayout) view;
        missingId = R.id.tvTitle;
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
          missingId = R.id.wv;
          WebView wv = view.findViewById(R.id.wv);
          if (wv != null) {
            return new WebViewBinding(root, fl, image, root, tvTitle, wv);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


  public static final int DEFAULT_VALUE = 0;
}
