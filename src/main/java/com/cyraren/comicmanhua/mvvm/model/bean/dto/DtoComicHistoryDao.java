/*
 * Maps DtoComicHistory to the DTO_COMIC_HISTORY table for greenDAO. Writes go through either
 * bindValues overload; both clear the statement and hand off to the shared bind helper. Reads go
 * through readEntity, which takes the columns by offset in Properties order. After an insert,
 * updateKeyAfterInsert copies the row id back into the entity, and getKey and hasKey let the base
 * class tell stored rows from new ones.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAO of the reading history table, DTO_COMIC_HISTORY. */
public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, Long> {
    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    /** The columns, for queries. */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match the CREATE TABLE column order and the value array in bind.
         * Binding uses ordinal + 1, and reading uses offset + ordinal.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Uid = new Property(1, String.class, "uid", false, "UID");
        public static final Property WorkId = new Property(2, String.class, "workId", false, "WORK_ID");
        public static final Property ChapterId = new Property(3, String.class, "chapterId", false, "CHAPTER_ID");
        public static final Property Title = new Property(4, String.class, "title", false, "TITLE");
        public static final Property ChapterTitle = new Property(5, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public static final Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public static final Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists, a call on an existing table does nothing instead of failing. The id
     * autoincrements, and UPDATE_TIME is the only NOT NULL column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DTO_COMIC_HISTORY\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"UID\" TEXT, \"WORK_ID\" TEXT, \"CHAPTER_ID\" TEXT, "
                + "\"TITLE\" TEXT, \"CHAPTER_TITLE\" TEXT, \"COVER\" TEXT, \"UPDATE_TIME\" INTEGER NOT NULL);");
    }

    /**
     * Binds the entity's values to 1-based parameters in column order; sqlite chooses which
     * statement type to cast to. Numbers are bound as longs and other values as strings, while
     * nulls are skipped. Example: an entity with id null and uid "u1" leaves parameter 1 unbound,
     * so it is NULL after clearBindings and AUTOINCREMENT assigns the id, and "u1" is bound to
     * parameter 2.
     */
    private static void bind(Object statement, DtoComicHistory entity, boolean sqlite) {
        Object[] values = {entity.getId(), entity.getUid(), entity.getWorkId(), entity.getChapterId(),
                entity.getTitle(), entity.getChapterTitle(), entity.getCover(), entity.getUpdateTime()};
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            // The array boxes updateTime into a Long, so it takes this branch along with any
            // non-null id.
            if (value instanceof Number) {
                if (sqlite) ((SQLiteStatement) statement).bindLong(i + 1, ((Number) value).longValue());
                else ((DatabaseStatement) statement).bindLong(i + 1, ((Number) value).longValue());
            } else if (value != null) {
                // Only String fields reach this branch, and the cast relies on that.
                if (sqlite) ((SQLiteStatement) statement).bindString(i + 1, (String) value);
                else ((DatabaseStatement) statement).bindString(i + 1, (String) value);
            }
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // Clearing first matters because bind skips nulls: a reused statement would otherwise keep
        // the previous entity's value in that slot.
        stmt.clearBindings();
        bind(stmt, entity, false);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        stmt.clearBindings();
        bind(stmt, entity, true);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column gives null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DtoComicHistory readEntity(Cursor cursor, int offset) {
        DtoComicHistory entity = new DtoComicHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        // Each column is read at offset plus its ordinal, so the entity can start at any column of
        // the cursor row.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUid(cursor.getString(offset + 1));
        entity.setWorkId(cursor.getString(offset + 2));
        entity.setChapterId(cursor.getString(offset + 3));
        entity.setTitle(cursor.getString(offset + 4));
        entity.setChapterTitle(cursor.getString(offset + 5));
        entity.setCover(cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // Puts the SQLite row id into the entity, so that later updates and deletes find the row
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DtoComicHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DtoComicHistory entity) {
        // A null id means the entity was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
