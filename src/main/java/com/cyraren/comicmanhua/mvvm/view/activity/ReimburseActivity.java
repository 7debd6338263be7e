/*
 * A screen that only pads its top frame by the status bar height; its click and data hooks do
 * nothing.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.common.core.base.BaseActivity;
import app.ui.binding.LinearFrameBinding;

public final class ReimburseActivity extends BaseActivity<LinearFrameBinding> {
    
    @Override public void onClick(@NotNull View v) {

    }

    @Override public void initView() {
        View action = getBinding().frame;
        // pad the top bar by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the status bar dimen is not found, the top padding is set to -1.
        action.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
    }

    @Override
    public void initData() {
    }

    @NonNull
    @Override
    public LinearFrameBinding inflateBinding() {
        return LinearFrameBinding.inflate(getLayoutInflater());
    }
}
