/*
 * Maps ADTimePeriodConfigExtraBean objects to rows of an eleven-column SQLite table for greenDAO.
 * It follows the same pattern as the ADTimePeriodConfigBean DAO, but UPDATE_TIME is the second
 * column and there are six more columns. createTable and dropTable manage the schema, the two
 * bindValues overloads write an entity into a statement, and readKey and the two readEntity forms
 * rebuild it from a cursor. Property ordinals, statement indices (ordinal + 1) and cursor offsets
 * (offset + ordinal) all follow one column order, so a new column has to be added to all of them
 * at the same position.
 */
package cn.misatix.recover.business.ad.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zenravio.picture.scanner.spirit.ADTimePeriodConfigExtraBean;
import cn.zenravio.picture.scanner.spirit.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADTIME_PERIOD_CONFIG_EXTRA_BEAN".
*/
public class ADTimePeriodConfigExtraBeanDao extends AbstractDao<ADTimePeriodConfigExtraBean, Long> {

    /**
     * Has to equal the quoted table name in the create and drop statements.
     */
    public static final String TABLENAME = "ADTIME_PERIOD_CONFIG_EXTRA_BEAN";

    /**
     * Properties of entity ADTimePeriodConfigExtraBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give each column's place; for example IS_OPEN has ordinal 4, is bound at index
         * 5 and is read at offset + 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UpdateTime = new Property(1, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property AdType = new Property(2, String.class, "adType", false, "AD_TYPE");
        public final static Property Ad_location = new Property(3, int.class, "ad_location", false, "AD_LOCATION");
        public final static Property IsOpen = new Property(4, String.class, "isOpen", false, "IS_OPEN");
        /**
         * The int properties with ordinals 5 to 9 map to NOT NULL INTEGER columns and are read
         * with getInt without a null check.
         */
        public final static Property Open_app_num = new Property(5, int.class, "open_app_num", false, "OPEN_APP_NUM");
        public final static Property Stay_app_time = new Property(6, int.class, "stay_app_time", false, "STAY_APP_TIME");
        public final static Property Jump_page_num = new Property(7, int.class, "jump_page_num", false, "JUMP_PAGE_NUM");
        public final static Property One_watch_ad_free_export_num = new Property(8, int.class, "one_watch_ad_free_export_num", false, "ONE_WATCH_AD_FREE_EXPORT_NUM");
        public final static Property Max_watch_ad_num = new Property(9, int.class, "max_watch_ad_num", false, "MAX_WATCH_AD_NUM");
        /**
         * SHOW_AD_ICON is the last column, a nullable TEXT that is bound only when non-null.
         */
        public final static Property Show_ad_icon = new Property(10, String.class, "show_ad_icon", false, "SHOW_AD_ICON");
    }


    public ADTimePeriodConfigExtraBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ADTimePeriodConfigExtraBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is set; with it, creating a table that already exists does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADTIME_PERIOD_CONFIG_EXTRA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 1: updateTime
                "\"AD_TYPE\" TEXT," + // 2: adType
                "\"AD_LOCATION\" INTEGER NOT NULL ," + // 3: ad_location
                "\"IS_OPEN\" TEXT," + // 4: isOpen
                "\"OPEN_APP_NUM\" INTEGER NOT NULL ," + // 5: open_app_num
                "\"STAY_APP_TIME\" INTEGER NOT NULL ," + // 6: stay_app_time
                "\"JUMP_PAGE_NUM\" INTEGER NOT NULL ," + // 7: jump_page_num
                "\"ONE_WATCH_AD_FREE_EXPORT_NUM\" INTEGER NOT NULL ," + // 8: one_watch_ad_free_export_num
                "\"MAX_WATCH_AD_NUM\" INTEGER NOT NULL ," + // 9: max_watch_ad_num
                "\"SHOW_AD_ICON\" TEXT);"); // 10: show_ad_icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADTIME_PERIOD_CONFIG_EXTRA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ADTimePeriodConfigExtraBean entity) {
        // Statement objects are reused across rows, so bindings from the last entity are cleared;
        // anything not bound after this is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // updateTime is a primitive long bound at index 2, right after the id, since it is the
        // second column in this table.
        stmt.bindLong(2, entity.getUpdateTime());
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(3, adType);
        }
        stmt.bindLong(4, entity.getAdLocation());
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(5, isOpen);
        }
        // The five int fields are primitives, so they are always bound, into indices 6 to 10 in
        // column order.
        stmt.bindLong(6, entity.getOpenAppNum());
        stmt.bindLong(7, entity.getStayAppTime());
        stmt.bindLong(8, entity.getJumpPageNum());
        stmt.bindLong(9, entity.getOneWatchAdFreeExportNum());
        stmt.bindLong(10, entity.getMaxWatchAdNum());
 
        String showAdIcon = entity.getShowAdIcon();
        if (showAdIcon != null) {
            stmt.bindString(11, showAdIcon);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ADTimePeriodConfigExtraBean entity) {
        // Mirrors the DatabaseStatement overload index for index on the raw Android statement;
        // editing one without the other makes the two write paths differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpdateTime());
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(3, adType);
        }
        stmt.bindLong(4, entity.getAdLocation());
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(5, isOpen);
        }
        stmt.bindLong(6, entity.getOpenAppNum());
        stmt.bindLong(7, entity.getStayAppTime());
        stmt.bindLong(8, entity.getJumpPageNum());
        stmt.bindLong(9, entity.getOneWatchAdFreeExportNum());
        stmt.bindLong(10, entity.getMaxWatchAdNum());
 
        String showAdIcon = entity.getShowAdIcon();
        if (showAdIcon != null) {
            stmt.bindString(11, showAdIcon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ADTimePeriodConfigExtraBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order;
        // nullable columns go through isNull so a SQL NULL becomes a Java null.
        ADTimePeriodConfigExtraBean entity = new ADTimePeriodConfigExtraBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // updateTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // adType
            cursor.getInt(offset + 3), // ad_location
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isOpen
            cursor.getInt(offset + 5), // open_app_num
            cursor.getInt(offset + 6), // stay_app_time
            cursor.getInt(offset + 7), // jump_page_num
            cursor.getInt(offset + 8), // one_watch_ad_free_export_num
            cursor.getInt(offset + 9), // max_watch_ad_num
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // show_ad_icon
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ADTimePeriodConfigExtraBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, to refresh it in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpdateTime(cursor.getLong(offset + 1));
        entity.setAdType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdLocation(cursor.getInt(offset + 3));
        entity.setIsOpen(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpenAppNum(cursor.getInt(offset + 5));
        entity.setStayAppTime(cursor.getInt(offset + 6));
        entity.setJumpPageNum(cursor.getInt(offset + 7));
        entity.setOneWatchAdFreeExportNum(cursor.getInt(offset + 8));
        entity.setMaxWatchAdNum(cursor.getInt(offset + 9));
        entity.setShowAdIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ADTimePeriodConfigExtraBean entity, long rowId) {
        // Stores the row id SQLite gave the new row so the entity can be found by key later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ADTimePeriodConfigExtraBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ADTimePeriodConfigExtraBean entity) {
        // A null id means the entity has no row yet; this method needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true; entities of this type are changed in place by updateKeyAfterInsert and by
        // the refreshing readEntity.
        return true;
    }
    
}
