/*
 * Opens comic.db once, with the comic history table as its schema, and keeps a DaoSession over it
 * in a static field. Code that reads daoSession before init has run finds null.
 */
package lib.comic.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DaoSession
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistoryDao
import org.greenrobot.greendao.database.StandardDatabase

/** The app's greenDAO session over its database, opened by [init]. */
object DaoHolder {
    /**
     * Null until init succeeds.
     */
    @JvmField
    var daoSession: DaoSession? = null

    @JvmStatic
    fun init(context: Context) {
        // Repeated calls keep the first session.
        if (daoSession != null) return
        // Version 1, so onCreate runs only when the file is new, and there is no older schema for
        // onUpgrade to handle.
        val helper = object : SQLiteOpenHelper(context, "comic.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                DtoComicHistoryDao.createTable(StandardDatabase(db), false)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // writableDatabase opens or creates the file on the calling thread.
        daoSession = DaoSession(StandardDatabase(helper.writableDatabase))
    }
}
