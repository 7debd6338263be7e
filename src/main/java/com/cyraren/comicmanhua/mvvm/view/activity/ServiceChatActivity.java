package com.cyraren.comicmanhua.mvvm.view.activity;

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

import androidx.viewbinding.ViewBinding;
import com.common.core.base.BaseActivity;
import lib.base.common.util.PermissionHelper;
import app.ui.binding.WebPageBinding;
import com.comic.app.ui.page.web.AndroidJsBridge;
import app.comic.core.manager.UserManager;

public final class ServiceChatActivity extends BaseActivity {
    public String currentUrl;

    public ValueCallback<Uri[]> filePathCallback;

    public static final int initialIndex = 0;
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        // 10000 is the request code of the file chooser started from the web page
        if ((requestCode == 10000)) 
        {
            
            // A result with no waiting callback is dropped, because there is no page request left
            // to answer.
            if ((filePathCallback == null)) 
            {
                return;
            }
            
            if ((data != null) && (resultCode == RESULT_OK)) 
            {
                data.getData();
            }
            
            if ((null != filePathCallback)) 
            {
                super.onActivityResult(requestCode, resultCode, data);
                if ((requestCode == 10000) && (null != filePathCallback)) 
                {
                    // results stays null when the user cancels or no data comes back. The page
                    // then receives null, which it takes as no file chosen.
                    Uri results[] = null;
                    
                    if ((resultCode == RESULT_OK) && (data != null)) 
                    {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        
                        if ((clipData != null)) 
                        {
                            // With a multi-select pick, each clip item becomes one entry. For
                            // example, 3 picked images give an array of length 3.
                            results = new Uri[clipData.getItemCount()];
                            int i = 0;
                            for (; (i < clipData.getItemCount()); i = ((int) (i + 1))) 
                            {
                                final ClipData.Item item = clipData.getItemAt((int) i);
                                
                                results[i] = ((ClipData.Item) item).getUri();
                            }
                            
                        }
                        
                        // a single picked file replaces any clip data
                        if ((dataString != null)) 
                        {
                            results = new Uri[1];
                            final Uri uri = (Uri) Uri.parse((String) dataString);
                            
                            results[0] = uri;
                        }
                        
                    }
                    
                    // The callback is cleared after its single answer, so a later result cannot
                    // deliver to it again.
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
                
            }
        }
        
    }
    
    @Override
    public void onClick(View v) 
    {
        if ((v.getId() == 2131231009)) 
        {
            finish();
        }
    }
    
    @Override
    public void onDestroy() 
    {
        super.onDestroy();
        ((WebPageBinding) this.getBinding()).bodyLayout.removeView(((WebPageBinding) this.getBinding()).webView);
        ((WebPageBinding) this.getBinding()).webView.destroy();
    }
    
    @Override
    public void onPause() 
    {
        // The WebView is paused and resumed together with the activity, so page timers and media
        // follow the screen's lifecycle.
        super.onPause();
        ((WebPageBinding) this.getBinding()).webView.onPause();
    }
    
    @Override
    public void onResume() 
    {
        super.onResume();
        ((WebPageBinding) this.getBinding()).webView.onResume();
    }
    
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData()
    {
        setFullScreen(true);

        this.currentUrl = UserManager.getServiceUrl();
        final TextView tvTitle = ((WebPageBinding)this.getBinding()).messageText;
        ((TextView)tvTitle).setText((CharSequence)"在线客服");
        final WebView wv = ((WebPageBinding)this.getBinding()).webView;
        WebSettings settings = ((WebView)wv).getSettings();
        settings.setDomStorageEnabled(true);
        final WebView wv2 = ((WebPageBinding)this.getBinding()).webView;
        settings = ((WebView)wv2).getSettings();
        settings.setJavaScriptEnabled(true);
        WebView wv3 = ((WebPageBinding)this.getBinding()).webView;
        settings = ((WebView)wv3).getSettings();
        settings.setAllowFileAccess(false);
        ((WebPageBinding)this.getBinding()).webView.addJavascriptInterface((Object) new AndroidJsBridge(), "android");
        wv3 = ((WebPageBinding)this.getBinding()).webView;
        wv3.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error always cancels the load, and the page is never shown over a
                // failed TLS check.
                handler.cancel();
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                currentUrl = u;
                // The "android" bridge is exposed only while the page is on the service origin and
                // is removed for any other URL. Without this, a page reached by a link could call
                // the bridge.
                if (isServiceOrigin(u)) {
                    view.addJavascriptInterface((Object) new AndroidJsBridge(), "android");
                } else {
                    view.removeJavascriptInterface("android");
                }
                // Returning false already lets the WebView load u, so this loadUrl asks for the
                // same URL a second time.
                view.loadUrl(u);
                return false;
            }
        });
        wv3 = ((WebPageBinding)this.getBinding()).webView;
        wv3.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
            
            @Override
            @SuppressLint({"NewApi"})
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                ServiceChatActivity activity = ServiceChatActivity.this;
                String[] permission = PermissionHelper.FILE_PERMISSIONS;
                // If the file permissions are missing, false tells the WebView that no chooser was
                // opened. The page then gets no callback, and filePathCallback keeps its earlier
                // value.
                if (PermissionHelper.INSTANCE.checkPermissions(activity, permission, 43096)) {
                    // release a pending chooser callback before taking the new one
                    if (filePathCallback != null) {
                        ValueCallback<Uri[]> valueCallback = filePathCallback;
                        valueCallback.onReceiveValue(null);
                    }
                    
                    ServiceChatActivity.this.filePathCallback = filePath;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length == 0 || "".equals(fileChooserParams.getAcceptTypes()[0])) {
                        intent.setType("*/*");
                    } else {
                        intent.setType(fileChooserParams.getAcceptTypes()[0]);
                    }
                    
                    // The 10000 here must match the request code checked in onActivityResult, or
                    // the picked files never reach the page.
                    ServiceChatActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000);
                    return true;
                } else {
                    return false;
                }
            }
        });
        wv3 = ((WebPageBinding)this.getBinding()).webView;
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so every load of the chat page comes from the
        // network.
        wv3.getSettings().setCacheMode(2);
        String serviceUrl = this.currentUrl;
        if (serviceUrl != null) {
            ((WebPageBinding)this.getBinding()).webView.loadUrl(serviceUrl);
        }
    }
    
    /**
     * Only a URL whose scheme, host and port all match UserManager.getServiceUrl() counts as the
     * service origin; a null URL or a null service URL never does. Path and query are ignored, so
     * any page on the same origin qualifies.
     */
    private static boolean isServiceOrigin(String url)
    {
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
        ((WebPageBinding)this.getBinding()).iconImage.setOnClickListener((View.OnClickListener) this);
    }
    
    @Override
    public ViewBinding inflateBinding() 
    {
        // inflates the layout and binds each required child view by id
        View root = getLayoutInflater().inflate(2131427382, null, false);
        // missingId always holds the id being looked up. When a lookup returns null, the exception
        // names the exact view that is missing from the layout.
        int missingId = 2131230949;
        FrameLayout frameLayout = (FrameLayout) root.findViewById(2131230949);
        if (frameLayout != null) 
        {
            missingId = 2131231009;
            ImageView imageView = (ImageView) root.findViewById(2131231009);
            if (imageView != null) 
            {
                LinearLayout rootLayout = (LinearLayout) root;
                missingId = 2131231482;
                TextView textView = (TextView) root.findViewById(2131231482);
                if (textView != null) 
                {
                    missingId = 2131231531;
                    WebView webView = (WebView) root.findViewById(2131231531);
                    if (webView != null) 
                    {
                        // The root LinearLayout is passed twice, once as the binding root and once
                        // as the body layout. That is why onDestroy removes the WebView from that
                        // same root.
                        WebPageBinding binding = new WebPageBinding(rootLayout, frameLayout, imageView, rootLayout, textView, webView);
                        return (ViewBinding) binding;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
