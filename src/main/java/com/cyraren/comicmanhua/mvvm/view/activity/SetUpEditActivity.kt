/*
 * Edits the stored user's nickname, sex and signature and saves them to the server. userInfo is
 * the object taken from UserManager; save sends the shown name and signature with user.sex and
 * only after a 200 reply writes them into that object and stores it. syncSex saves without
 * closing, while the submit button saves and closes; getBinding and getSexText serve code outside
 * the class.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.view.Gravity
import android.view.View
import app.base.ui.widget.ComicReadController
import app.comic.core.manager.UserManager
import app.comic.core.mvvm.view.util.ToastUtils
import app.network.api.UserApiImpl
import app.ui.binding.ButtonPairBinding
import app.ui.binding.EditFormBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers
import unnamed.SexClickListener

/** The signed-in user's profile: nickname, sex and signature, saved through my/edit_info. */
class SetUpEditActivity : BaseActivity<EditFormBinding>() {
    /**
     * JvmField lets code outside this class read and replace the user being edited; save uses
     * whatever is here when it runs.
     */
    @JvmField
    var userInfo: UserInfo? = null

    override fun inflateBinding() = EditFormBinding.inflate(layoutInflater)

    override fun initData() {
        userInfo = UserManager.userInfo
        binding.nameInput.setText(userInfo?.username)
        // A missing user or sex shows as 0, which getSexText turns into the unknown text.
        binding.hintText.text = getSexText(this, userInfo?.sex ?: 0)
        binding.phoneInput.setText(userInfo?.sign)
    }

    override fun setListeners() {
        binding.iconImage.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.submitText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconImage -> finish()
            R.id.hintText -> {
                val dialogBinding = ButtonPairBinding.inflate(layoutInflater)
                dialogBinding.textMessage.text = getString(R.string.sex_pick)
                dialogBinding.buttonNegative.text = getSexText(this, 1)
                dialogBinding.buttonPositive.text = getSexText(this, 2)
                val dialog = ComicReadController(this, dialogBinding.root, Gravity.BOTTOM)
                // The negative button shows the male text (sex 1) but passes 0 to its listener;
                // the positive shows female (sex 2) and passes 1.
                dialogBinding.buttonNegative.setOnClickListener(SexClickListener(0, this, dialog))
                dialogBinding.buttonPositive.setOnClickListener(SexClickListener(1, this, dialog))
                dialog.show()
            }
            R.id.submitText -> save(true)
        }
    }

    /** Saves the profile as shown; [finishAfter] closes the screen once it is saved. */
    private fun save(finishAfter: Boolean) {
        // With no stored user, nothing is saved and no message shows.
        val user = userInfo ?: return
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) {
            binding.errorText.text = getString(R.string.nickname_empty)
            return
        }
        val sign = binding.phoneInput.text.toString()
        // The sex is taken from the object, not from the screen, so it must be set on user before
        // save runs.
        UserApiImpl().updateProfile(name, user.sex, sign)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                if (bean.code == 200) {
                    // Name and sign are written back only on 200, so a failed save leaves the
                    // stored user as it was.
                    user.username = name
                    user.sign = sign
                    UserManager.saveUser(this, user)
                    if (finishAfter) finish()
                }
                ToastUtils.show(this, bean.msg)
            }, { ToastUtils.show(this, it.message) })
    }

    companion object {
        /** Saves the sex once the click that picked it has set it: after the current message. */
        @JvmStatic
        fun syncSex(activity: SetUpEditActivity) {
            // post queues the call on the view's handler, and finishAfter false keeps the screen
            // open.
            activity.binding.root.post { activity.save(false) }
        }

        @JvmStatic
        fun getBinding(activity: SetUpEditActivity) = activity.binding

        @JvmStatic
        fun getSexText(activity: SetUpEditActivity, sex: Int): String = activity.getString(
            when (sex) {
                1 -> R.string.sex_male
                2 -> R.string.sex_female
                else -> R.string.sex_unknown
            }
        )
    }
}
