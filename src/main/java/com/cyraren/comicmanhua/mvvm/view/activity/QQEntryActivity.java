/*
 * Starts a QQ login from a short-lived activity and passes the result back. initData takes the
 * shared login helper and listener from App, then looks for this app's own APK among the installed
 * applications and reads a channel id from it. A non-empty channel id sets the OEM fields of
 * OemLoginConfig before login; a missing id, an empty id or any error clears the OEM flag and logs
 * in without them. onActivityResult passes results for request code 11101 to Tencent with the same
 * listener and then closes the activity.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.cyraren.comicmanhua.app.App;

import java.io.File;
import java.util.Objects;

import com.common.core.base.BaseActivity;
import com.tencent.tauth.IUiListener;
import core.qq.connect.auth.QqAuthClient;
import core.qq.connect.common.OemLoginConfig;
import com.tencent.tauth.Tencent;
import core.qq.open.log.SdkLog;
import core.qq.open.utils.ApkChannelReader;

/**
 * 此 Activity 用于第三方登录
 */
public final class QQEntryActivity extends BaseActivity {
    
    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 goes to Tencent's handler, with App.uiListener; other codes
        // still reach super and finish.
        if (requestCode == 11101) {
            //第三方登录
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The activity finishes after any result, so it lasts for one login attempt.
        finish();
    }

    @Override 
    public void initData() {
        visibleAllSystemUI(this);
        Tencent helper = App.loginHelper;
        // With no App.loginHelper, no login is started.
        if (helper != null) {
            IUiListener listener = App.uiListener;
            SdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
            QqAuthClient auth = helper.qqAuth;
            // Throws NullPointerException if the helper has no qqAuth.
            Objects.requireNonNull(auth);
            SdkLog.info("openSDK_LOG.QQAuth", "login()");
            SdkLog.info("openSDK_LOG.QQAuth", "-->login activity: " + this);
            String packageName = getApplicationContext().getPackageName();
            PackageManager packageManager = getPackageManager();
            String sourceDir = null;
            try {
                // find this app's own APK to read the channel id from it
                for (ApplicationInfo info : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
                    if (packageName.equals(info.packageName)) {
                        sourceDir = info.sourceDir;
                        break;
                    }
                }
                // If no installed package matches, sourceDir stays null and the plain login below
                // runs.
                if (sourceDir != null) {
                    String channelId = ApkChannelReader.getChannelId(new File(sourceDir));
                    if (!TextUtils.isEmpty(channelId)) {
                        SdkLog.verbose("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                        SdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                        OemLoginConfig.isOem = true;
                        String installChannel = channelId.equals("") ? "null" : channelId;
                        OemLoginConfig.registerChannel = channelId.equals("") ? "null" : channelId;
                        OemLoginConfig.installChannel = installChannel;
                        OemLoginConfig.businessId = "null";
                        // The return keeps the plain login below from running a second time.
                        auth.authAgent.doLogin(this, "all", listener, false, null, false);
                        return;
                    }
                }
            } catch (Throwable e) {
                // Any failure while reading the channel id falls through to the plain login.
                SdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
                e.printStackTrace();
            }
            SdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
            // isOem is static, so it is reset here in case an earlier login set it to true.
            OemLoginConfig.isOem = false;
            auth.authAgent.doLogin(this, "all", listener, false, null, false);
        }
    }

    private static void visibleAllSystemUI(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Applies only on API 23 and later; older versions keep their default system UI.
            context.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
