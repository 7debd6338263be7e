/*
 * Entry screen that decides between a first-run privacy consent dialog and going straight on to
 * SplashRotationActivity. initData records the launch shortcut in UserManager, sends a launch
 * event, trims the stored reading history and clears dynamic shortcuts. On the first gained window
 * focus, any cached Config is copied into UserManager before the choice is made. Agreeing
 * initialises App, stores a start-up timestamp and moves on to the splash screen. Disagreeing or
 * cancelling replaces the privacy dialog with an exit dialog, and the launch logic runs once per
 * activity instance because of launchHandled.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import com.cyraren.comicmanhua.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyraren.comicmanhua.app.App;
import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DaoSession;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistoryDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

import com.common.core.base.BaseActivity;
import app.base.ui.widget.ComicReadController;
import app.base.ui.router.ActivityRouter;
import lib.base.common.util.EventTracker;
import lib.base.common.util.PermissionHelper;
import app.lib.common.util.CacheUtils;
import app.comic.core.manager.UserManager;
import lib.comic.app.data.db.DaoHolder;
import lib.comic.app.ui.launcher.listener.ExitClickListener;

public final class LauncherActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Set once the focus-driven launch logic has run. The privacy and exit dialogs take window
     * focus and return it, so without this flag the dialog would open again each time focus comes
     * back.
     */
    public boolean launchHandled;

    /**
     * Every view lookup must succeed before any listener is wired. On success the method returns
     * after show(); otherwise it falls through to the throw below.
     */
    public final void showPrivacyDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_privacy, null, false);
        int missingId = R.id.tvDisagree;
        TextView disagreeText = inflate.findViewById(R.id.tvDisagree);
        if (disagreeText != null) {
            missingId = R.id.tvAgree;
            TextView agreeText = inflate.findViewById(R.id.tvAgree);
            if (agreeText != null) {
                missingId = R.id.tvContent;
                TextView contentText = inflate.findViewById(R.id.tvContent);
                if (contentText != null) {
                    missingId = R.id.tvTitle;
                    TextView titleText = inflate.findViewById(R.id.tvTitle);
                    if (titleText != null) {
                        // The root of dialog_privacy is cast to FrameLayout because
                        // ComicReadController takes the layout as its content.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        final ComicReadController comicReadController = new ComicReadController(this, frameLayout, Gravity.CENTER);
                        comicReadController.setCancelable(true, false);
                        comicReadController.canceledOnTouchOutside = false;
                        // Any cancel of this dialog is routed to onPrivacyDialogCancel, so
                        // cancelling counts the same as disagreeing.
                        comicReadController.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public final void onCancel(DialogInterface dialogInterface) {
                                LauncherActivity.onPrivacyDialogCancel(LauncherActivity.this, dialogInterface);
                            }
                        });
                        comicReadController.create();
                        titleText.setText("欢迎使用" + getResources().getString(R.string.app_name));
                        contentText.setHighlightColor(ContextCompat.getColor(this, R.color.privacy_highlight));
                        // The link targets are found by searching this composed text, so the two
                        // bracketed titles must stay in the string exactly as written.
                        SpannableString spannableString = new SpannableString("我们非常重视您的隐私保护和个人信息保护，依据最新的法律，在您使用" + getResources().getString(R.string.app_name) + "App前，请认真阅读并充分理解以下条款：《用户协议》及《隐私政策》如同意以上条款，请点击同意开始接受我们的服务。");
                        int agreementStart = spannableString.toString().indexOf("《用户协议》");
                        int privacyStart = spannableString.toString().indexOf("《隐私政策》");
                        // Each bracketed title, brackets included, is 6 characters long. If 《用户协议》
                        // starts at index 50, the span covers 50 up to 56, end exclusive.
                        int agreementEnd = agreementStart + 6;
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Opens WebViewActivity with a display title and the agreement URL
                                // taken from UserManager.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "用户协议");
                                bundle.putString("url", UserManager.getUserAgreementUrl());
                                ActivityRouter.start(WebViewActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                // No default link styling; the color comes from a ForegroundColorSpan
                            }
                        }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int privacyEnd = privacyStart + 6;
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "隐私政策");
                                bundle.putString("url", UserManager.getPrivacyUrl());
                                ActivityRouter.start(WebViewActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(TextPaint textPaint) {
                                // No default link styling; the color comes from a ForegroundColorSpan
                            }
                        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Because updateDrawState is overridden to do nothing, these
                        // ForegroundColorSpans are the only visual sign that the ranges are links.
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link)), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link)), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Without LinkMovementMethod, taps on the TextView would never reach the
                        // ClickableSpan onClick handlers.
                        contentText.setMovementMethod(LinkMovementMethod.getInstance());
                        contentText.setText(spannableString);
                        disagreeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                LauncherActivity.onDisagreeClick(comicReadController, LauncherActivity.this, view);
                            }
                        });
                        agreeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                LauncherActivity.onAgreeClick(comicReadController, LauncherActivity.this, view);
                            }
                        });
                        comicReadController.show();
                        return;
                    }
                }
            }
        }
        // Each lookup updates missingId first, so the exception names the first view id that was not found
        // in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Dismisses the cancelled privacy dialog first, so the exit dialog is the only one left on
     * screen.
     */
    public static final void onPrivacyDialogCancel(LauncherActivity launcherActivity, DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        showExitDialog(launcherActivity);
    }

    public static final void onDisagreeClick(ComicReadController comicReadController, LauncherActivity launcherActivity, View view) {
        comicReadController.dismiss();
        showExitDialog(launcherActivity);
    }

    /**
     * The agree path is the only place shown that stores the first start-up time. After it is
     * saved, onWindowFocusChanged skips the dialog on later launches, provided CacheUtils reads
     * the same value.
     */
    public static final void onAgreeClick(ComicReadController comicReadController, LauncherActivity launcherActivity, View view) {
        comicReadController.dismiss();
        // App.init runs here and not in onWindowFocusChanged, so initialisation on first run waits
        // for consent.
        App.init(launcherActivity);
        SharedPreferences.Editor edit = launcherActivity.getSharedPreferences("first start-up", Context.MODE_PRIVATE).edit();
        edit.putLong("first start-up", System.currentTimeMillis());
        edit.apply();
        SharedPreferences.Editor edit2 = launcherActivity.getSharedPreferences("brightness", Context.MODE_PRIVATE).edit();
        edit2.putInt("brightness", 127);
        edit2.apply();
        // Navigation happens only when checkPermissions returns true. Otherwise the activity stays
        // open with the privacy dialog already dismissed, and no new dialog is shown here.
        if (PermissionHelper.INSTANCE.checkPermissions(launcherActivity, new String[0], 43096)) {
            ActivityRouter.start(SplashRotationActivity.class);
            launcherActivity.finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reacts only when focus is gained, and only the first time.
        if (hasFocus && !this.launchHandled) {
            Config config = CacheUtils.getObject(this, "config", new TypeToken<Config>() {
            });
            // A missing cache entry leaves whatever UserManager.config already holds.
            if (config != null) {
                UserManager.config = config;
            }
            // A zero stored start-up time means consent was never given, so the privacy dialog is
            // shown. Any other value initialises the app and forwards at once.
            if (CacheUtils.getLong(this, "first start-up") == 0) {
                showPrivacyDialog();
            } else {
                App.init(this);
                ActivityRouter.start(SplashRotationActivity.class);
                finish();
            }
            this.launchHandled = true;
        }
    }

    /**
     * The exit dialog turns off both outside-touch and back cancelling and has no cancel listener.
     * Its only action is the exitText click, which is handed to ExitClickListener.
     */
    public static final void showExitDialog(LauncherActivity activity) {
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        int missingId = R.id.tvAgree;
        TextView exitText = inflate.findViewById(R.id.tvAgree);
        if (exitText != null) {
            missingId = R.id.tvContent;
            TextView contentText = inflate.findViewById(R.id.tvContent);
            if (contentText != null) {
                // Like the privacy dialog, it requires dialog_exit to have a FrameLayout root.
                FrameLayout frameLayout = (FrameLayout) inflate;
                ComicReadController comicReadController = new ComicReadController(activity, frameLayout, Gravity.CENTER);
                comicReadController.setCancelable(true, false);
                comicReadController.canceledOnTouchOutside = false;
                comicReadController.cancelOnBack = false;
                comicReadController.create();
                exitText.setOnClickListener(new ExitClickListener(activity, comicReadController));
                comicReadController.show();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void initData() {
        // A launcher shortcut starts the app with its "shortcut" extra: "1" the shelf, "2" the special event.
        String shortcut = getIntent().getStringExtra("shortcut");
        // A missing extra is stored as an empty string, so UserManager.shortcut is never null
        // after this.
        UserManager.shortcut = shortcut == null ? "" : shortcut;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("launcherShow", "showSuccess");
        // Sends a single launcherShow event, with a JSON payload built from the map.
        EventTracker.trackEvent(new JSONObject(linkedHashMap));
        List<DtoComicHistory> list = null;
        try {
            DaoSession daoSession = DaoHolder.daoSession;
            // Loads history rows owned by the current user or by no one (empty Uid), newest
            // UpdateTime first. The trimming below depends on this descending order.
            Query<DtoComicHistory> build = daoSession.getDtoComicHistoryDao().queryBuilder().whereOr(DtoComicHistoryDao.Properties.Uid.eq(UserManager.userId), DtoComicHistoryDao.Properties.Uid.eq(""), new WhereCondition[0]).orderDesc(DtoComicHistoryDao.Properties.UpdateTime).build();
            list = build.list();
        } catch (Exception e) {
            // When the query fails, list stays null and the trimming step is skipped.
            e.printStackTrace();
        }
        // Delete the history entries past the first 200
        if (list != null && list.size() > 200) {
            ArrayList arrayList = new ArrayList();
            int size = list.size();
            // Walks from the last index down to index 200 and collects the ids of the oldest rows.
            // With 250 rows, size goes from 249 to 200, so 50 ids are queued and indices 0 to 199,
            // the 200 newest, are kept.
            while (true) {
                size--;
                if (size < 0 || size < 200) {
                    break;
                }
                arrayList.add(list.get(size).getId());
            }
            if (arrayList.size() > 0) {
                DaoSession daoSession2 = DaoHolder.daoSession;
                DtoComicHistoryDao dtoComicHistoryDao = daoSession2 == null ? null : daoSession2.getDtoComicHistoryDao();
                try {
                    // Deletes all collected keys in one transaction. Any exception is printed and
                    // launch carries on.
                    dtoComicHistoryDao.deleteByKeyInTx(arrayList);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Disable and remove all dynamic shortcuts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            ArrayList<String> shortcutIds = new ArrayList<>();
            for (ShortcutInfo shortcutInfo : shortcutManager.getDynamicShortcuts()) {
                shortcutIds.add(shortcutInfo.getId());
            }
            // The ids are disabled before they are removed, so pinned copies of these shortcuts
            // also become unusable, not only the dynamic entries.
            shortcutManager.disableShortcuts(shortcutIds);
            shortcutManager.removeDynamicShortcuts(shortcutIds);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is swallowed on this screen
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        return true;
    }
}
