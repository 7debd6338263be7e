package com.cyraren.comicmanhua.wxapi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.comic.core.manager.UserManager
import app.lib.common.event.EventMessage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/** Where WeChat answers the app's sign-in request: what it answers goes to the app as event 106. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        /** Asks WeChat to sign the user in; the answer comes back here. */
        fun signIn(context: Context) {
            // The scope asks for the user's info; WeChat answers by starting this activity.
            WXAPIFactory.createWXAPI(context, UserManager.wxAppId).sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, UserManager.wxAppId).handleIntent(intent, this)
        // It only passes the answer on, so it closes at once.
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful auth is posted; a cancel or denial posts nothing, so no 106 arrives.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(EventMessage(106, resp.code))
        }
    }
}
