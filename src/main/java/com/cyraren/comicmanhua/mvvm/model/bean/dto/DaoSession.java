/*
 * Builds the greenDAO session over one database. The constructor creates the history DAO's config,
 * gives it a session-wide identity scope, and registers the DAO so the session routes
 * DtoComicHistory entities to it. The getter returns that same instance each time.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.dto;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAOs over one database. */
public class DaoSession extends AbstractDaoSession {
    private final DtoComicHistoryDao dtoComicHistoryDao;

    public DaoSession(Database db) {
        super(db);
        DaoConfig config = new DaoConfig(db, DtoComicHistoryDao.class);
        // A session scope caches one object per row id, which is why saveHistory calls detachAll
        // after its bulk delete.
        config.initIdentityScope(IdentityScopeType.Session);
        dtoComicHistoryDao = new DtoComicHistoryDao(config, this);
        registerDao(DtoComicHistory.class, dtoComicHistoryDao);
    }

    public DtoComicHistoryDao getDtoComicHistoryDao() {
        return dtoComicHistoryDao;
    }
}
