/*
 * Shows the customer-service chat page in a full-screen WebView and passes the page's file uploads
 * to the system file picker. initData configures the WebView, loads UserManager.getServiceUrl()
 * and installs two clients. One client cancels loads on SSL errors and adds or removes the
 * "android" JS bridge on each navigation it intercepts, depending on the URL's origin. The other
 * stores a file request's callback in filePathCallback and launches a GET_CONTENT chooser, and
 * onActivityResult later answers that callback and clears it.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import com.cyraren.comicmanhua.R;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.core.base.BaseActivity;
import lib.base.common.util.PermissionHelper;
import app.ui.binding.WebPageBinding;
import com.comic.app.ui.page.web.AndroidJsBridge;
import app.comic.core.manager.UserManager;

public final class ServiceChatActivity extends BaseActivity<WebPageBinding> {
    /**
     * Starts as the service URL and is overwritten with each URL that shouldOverrideUrlLoading
     * intercepts.
     */
    public String currentUrl;

    /**
     * Holds the page's pending upload callback between onShowFileChooser and onActivityResult;
     * null when no chooser is open.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public static final int initialIndex = 0;
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        // 10000 is the request code of the file chooser started from the web page
        if (requestCode == 10000) 
        {
            
            // Without a pending callback there is nobody to answer, so the result is dropped.
            if (filePathCallback == null) 
            {
                return;
            }
            
            if (data != null && resultCode == RESULT_OK) 
            {
                data.getData();
            }
            
            if (null != filePathCallback) 
            {
                super.onActivityResult(requestCode, resultCode, data);
                if (requestCode == 10000 && null != filePathCallback) 
                {
                    // Stays null when the picker is cancelled or returns no data, and the page
                    // then receives null.
                    Uri results[] = null;
                    
                    if (resultCode == RESULT_OK && data != null) 
                    {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        
                        if (clipData != null) 
                        {
                            // Sized to the clip item count, so picking three files gives a
                            // three-element array, unless a data string overrides it below.
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) 
                            {
                                results[i] = clipData.getItemAt(i).getUri();
                            }
                            
                        }
                        
                        // a single picked file replaces any clip data
                        if (dataString != null) 
                        {
                            results = new Uri[1];
                            results[0] = Uri.parse(dataString);
                        }
                        
                    }
                    
                    // The callback is answered once and then cleared, so a later onShowFileChooser
                    // does not answer it a second time with null.
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
                
            }
        }
        
    }
    
    @Override
    public void onClick(View v) 
    {
        // The listener is registered on iconImage in setListeners, and only the iv_back id closes
        // the activity.
        if (v.getId() == R.id.iv_back) 
        {
            finish();
        }
    }
    
    @Override
    public void onDestroy() 
    {
        super.onDestroy();
        // The WebView is detached from bodyLayout before destroy is called on it.
        getBinding().bodyLayout.removeView(getBinding().webView);
        getBinding().webView.destroy();
    }
    
    @Override
    public void onPause() 
    {
        super.onPause();
        getBinding().webView.onPause();
    }
    
    @Override
    public void onResume() 
    {
        super.onResume();
        getBinding().webView.onResume();
    }
    
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData()
    {
        setFullScreen(true);

        // May be null, in which case the page stays blank because the load at the end is skipped.
        this.currentUrl = UserManager.getServiceUrl();
        getBinding().messageText.setText("在线客服");
        final WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Local file access is off; uploads go through the content picker instead.
        settings.setAllowFileAccess(false);
        webView.addJavascriptInterface(new AndroidJsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, and the page is never shown over a
                // failed TLS check.
                handler.cancel();
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                currentUrl = u;
                // The bridge is exposed to pages on the service origin only, and is removed when
                // navigation leaves it.
                if (isServiceOrigin(u)) {
                    view.addJavascriptInterface(new AndroidJsBridge(), "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // The URL is loaded explicitly in this same WebView after the bridge has been
                // adjusted.
                view.loadUrl(u);
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
            
            @Override
            @SuppressLint({"NewApi"})
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                ServiceChatActivity activity = ServiceChatActivity.this;
                String[] permission = PermissionHelper.FILE_PERMISSIONS;
                // When the file permissions are not yet granted, filePath is not stored and false
                // is returned.
                if (PermissionHelper.INSTANCE.checkPermissions(activity, permission, 43096)) {
                    // release a pending chooser callback before taking the new one
                    if (filePathCallback != null) {
                        // The earlier callback gets null so that its request ends before being
                        // replaced.
                        filePathCallback.onReceiveValue(null);
                    }
                    
                    ServiceChatActivity.this.filePathCallback = filePath;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length == 0 || "".equals(fileChooserParams.getAcceptTypes()[0])) {
                        intent.setType("*/*");
                    } else {
                        intent.setType(fileChooserParams.getAcceptTypes()[0]);
                    }
                    
                    // The request code 10000 routes the picked result back to onActivityResult.
                    ServiceChatActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Every load of the chat page comes from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String serviceUrl = this.currentUrl;
        if (serviceUrl != null) {
            webView.loadUrl(serviceUrl);
        }
    }
    
    /**
     * Only a URL whose scheme, host and port all match UserManager.getServiceUrl() counts as the
     * service origin; a null URL or a null service URL never does. Path and query are ignored, so
     * any page on the same origin qualifies.
     */
    private static boolean isServiceOrigin(String url)
    {
        // Without both URLs there is no origin to compare.
        if (url == null || UserManager.getServiceUrl() == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri service = Uri.parse(UserManager.getServiceUrl());
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(service.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(service.getHost())
                && target.getPort() == service.getPort();
    }
    
    @Override
    public void setListeners() 
    {
        // The back icon's clicks go to onClick, which matches on the iv_back id.
        getBinding().iconImage.setOnClickListener(this);
    }
    
    @Override
    public WebPageBinding inflateBinding() 
    {
        // inflates the layout and binds each required child view by id
        View root = getLayoutInflater().inflate(R.layout.activity_service_chat, null, false);
        // missingId always names the lookup about to run, so the exception reports the first
        // absent view; if tvTitle is missing, the message names tvTitle.
        int missingId = R.id.fl;
        FrameLayout frameLayout = root.findViewById(R.id.fl);
        if (frameLayout != null) 
        {
            missingId = R.id.iv_back;
            ImageView imageView = root.findViewById(R.id.iv_back);
            if (imageView != null) 
            {
                LinearLayout rootLayout = (LinearLayout) root;
                missingId = R.id.tvTitle;
                TextView textView = root.findViewById(R.id.tvTitle);
                if (textView != null) 
                {
                    missingId = R.id.wv;
                    WebView webView = root.findViewById(R.id.wv);
                    if (webView != null) 
                    {
                        // The root LinearLayout fills both the root slot and the body slot of the
                        // binding.
                        return new WebPageBinding(rootLayout, frameLayout, imageView, rootLayout, textView, webView);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The view id is turned into its resource name so the error says which layout child is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
