/*
 * Maps AdRuleConfigBean objects to rows of the AD_RULE_CONFIG_BEAN SQLite table for greenDAO.
 * createTable and dropTable issue the table DDL. The two bindValues methods copy an entity's
 * fields into an insert or update statement, and the readEntity methods copy a cursor row back
 * into a bean. Every part shares one contract: the DDL, the 1-based bind indexes (1 to 18), the
 * cursor offsets (offset+0 to offset+17) and the Properties ordinals (0 to 17) must list the same
 * eighteen columns in the same sequence. The key is the nullable Long id in _id, read through
 * readKey, getKey and hasKey and written back by updateKeyAfterInsert.
 */
package cn.daltaro.zldkj.zldadlibrary.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdRuleConfigBeanDao extends AbstractDao<AdRuleConfigBean, Long> {

    /**
     * The same table name literal is repeated inside createTable and dropTable, so a rename has to
     * change all three places.
     */
    public static final String TABLENAME = "AD_RULE_CONFIG_BEAN";

    /**
     * Builds the DAO from a config alone, with no session attached; DaoSession uses the
     * two-argument form below and passes itself in.
     */
    public AdRuleConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public AdRuleConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error;
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every numeric column is NOT NULL, so an insert must bind all of them; only _id,
        // AD_PLATFORM_PRIORITY and FILL_ORDER may hold NULL. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite picks the row id when none is bound.
        db.execSQL("" +
                "CREATE TABLE " + constraint + "\"AD_RULE_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_TYPE\" INTEGER NOT NULL ," + // 1: adType
                "\"SHOW_GDT_MIN_NUM\" INTEGER NOT NULL ," + // 2: showGdtMinNum
                "\"SHOW_TTMIN_NUM\" INTEGER NOT NULL ," + // 3: showTTMinNum
                "\"SHOW_RS_MIN_NUM\" INTEGER NOT NULL ," + // 4: showRsMinNum
                "\"UNIT_TIME_OF_MIN_NUM\" INTEGER NOT NULL ," + // 5: unitTimeOfMinNum
                "\"SHOW_GDT_MAX_NUM\" INTEGER NOT NULL ," + // 6: showGdtMaxNum
                "\"SHOW_TTMAX_NUM\" INTEGER NOT NULL ," + // 7: showTTMaxNum
                "\"SHOW_RS_MAX_NUM\" INTEGER NOT NULL ," + // 8: showRsMaxNum
                "\"UNIT_TIME_OF_MAX_NUM\" INTEGER NOT NULL ," + // 9: unitTimeOfMaxNum
                "\"SHOW_GDT_AD_RATE\" INTEGER NOT NULL ," + // 10: showGdtAdRate
                "\"SHOW_TTAD_RATE\" INTEGER NOT NULL ," + // 11: showTTAdRate
                "\"SHOW_RS_AD_RATE\" INTEGER NOT NULL ," + // 12: showRsAdRate
                "\"COLSE_BTN_CASUAL_CLICK_RATE\" INTEGER NOT NULL ," + // 13: colseBtnCasualClickRate
                "\"COLSE_BTN_LOCATION\" INTEGER NOT NULL ," + // 14: colseBtnLocation
                "\"AD_PLATFORM_PRIORITY\" TEXT," + // 15: adPlatformPriority
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 16: updateTime
                "\"FILL_ORDER\" TEXT);"); // 17: fillOrder
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is not there does not fail; both
        // upgrade paths in DaoMaster pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_RULE_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AdRuleConfigBean entity) {
        // The statement is reused across entities, and a null id or null string leaves its slot
        // unbound; clearing first turns those slots into NULL instead of leaving the previous
        // entity's value in them.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT key choose a new row
        // id on insert; updateKeyAfterInsert then stores that id in the bean.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters 2 to 15 map onto table columns 1 to 14; each bind index is the column's
        // 0-based position plus one.
        stmt.bindLong(2, entity.getAdType());
        stmt.bindLong(3, entity.getShowGdtMinNum());
        stmt.bindLong(4, entity.getShowTTMinNum());
        stmt.bindLong(5, entity.getShowRsMinNum());
        stmt.bindLong(6, entity.getUnitTimeOfMinNum());
        stmt.bindLong(7, entity.getShowGdtMaxNum());
        stmt.bindLong(8, entity.getShowTTMaxNum());
        stmt.bindLong(9, entity.getShowRsMaxNum());
        stmt.bindLong(10, entity.getUnitTimeOfMaxNum());
        stmt.bindLong(11, entity.getShowGdtAdRate());
        stmt.bindLong(12, entity.getShowTTAdRate());
        stmt.bindLong(13, entity.getShowRsAdRate());
        stmt.bindLong(14, entity.getColseBtnCasualClickRate());
        stmt.bindLong(15, entity.getColseBtnLocation());

        // A null string stays unbound and is stored as NULL, and readEntity turns that NULL back
        // into null.
        String adPlatformPriority = entity.getAdPlatformPriority();
        if (adPlatformPriority != null) {
            stmt.bindString(16, adPlatformPriority);
        }
        stmt.bindLong(17, entity.getUpdateTime());

        String fillOrder = entity.getFillOrder();
        if (fillOrder != null) {
            stmt.bindString(18, fillOrder);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * bodies must stay identical or rows written through one path would read back differently.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AdRuleConfigBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdType());
        stmt.bindLong(3, entity.getShowGdtMinNum());
        stmt.bindLong(4, entity.getShowTTMinNum());
        stmt.bindLong(5, entity.getShowRsMinNum());
        stmt.bindLong(6, entity.getUnitTimeOfMinNum());
        stmt.bindLong(7, entity.getShowGdtMaxNum());
        stmt.bindLong(8, entity.getShowTTMaxNum());
        stmt.bindLong(9, entity.getShowRsMaxNum());
        stmt.bindLong(10, entity.getUnitTimeOfMaxNum());
        stmt.bindLong(11, entity.getShowGdtAdRate());
        stmt.bindLong(12, entity.getShowTTAdRate());
        stmt.bindLong(13, entity.getShowRsAdRate());
        stmt.bindLong(14, entity.getColseBtnCasualClickRate());
        stmt.bindLong(15, entity.getColseBtnLocation());

        String adPlatformPriority = entity.getAdPlatformPriority();
        if (adPlatformPriority != null) {
            stmt.bindString(16, adPlatformPriority);
        }
        stmt.bindLong(17, entity.getUpdateTime());

        String fillOrder = entity.getFillOrder();
        if (fillOrder != null) {
            stmt.bindString(18, fillOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null when _id is NULL; offset lets the row start
        // partway through a cursor, so with offset 3 the id comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AdRuleConfigBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; unitTimeOfMinNum, unitTimeOfMaxNum and
        // updateTime are read with getLong, the other numeric columns with getInt, and only the
        // three nullable columns are checked with isNull.
        AdRuleConfigBean entity = new AdRuleConfigBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // adType
                cursor.getInt(offset + 2), // showGdtMinNum
                cursor.getInt(offset + 3), // showTTMinNum
                cursor.getInt(offset + 4), // showRsMinNum
                cursor.getLong(offset + 5), // unitTimeOfMinNum
                cursor.getInt(offset + 6), // showGdtMaxNum
                cursor.getInt(offset + 7), // showTTMaxNum
                cursor.getInt(offset + 8), // showRsMaxNum
                cursor.getLong(offset + 9), // unitTimeOfMaxNum
                cursor.getInt(offset + 10), // showGdtAdRate
                cursor.getInt(offset + 11), // showTTAdRate
                cursor.getInt(offset + 12), // showRsAdRate
                cursor.getInt(offset + 13), // colseBtnCasualClickRate
                cursor.getInt(offset + 14), // colseBtnLocation
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // adPlatformPriority
                cursor.getLong(offset + 16), // updateTime
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // fillOrder
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AdRuleConfigBean entity, int offset) {
        // Refills an existing bean in place rather than constructing one, using the same order,
        // offsets and cursor getters as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdType(cursor.getInt(offset + 1));
        entity.setShowGdtMinNum(cursor.getInt(offset + 2));
        entity.setShowTTMinNum(cursor.getInt(offset + 3));
        entity.setShowRsMinNum(cursor.getInt(offset + 4));
        entity.setUnitTimeOfMinNum(cursor.getLong(offset + 5));
        entity.setShowGdtMaxNum(cursor.getInt(offset + 6));
        entity.setShowTTMaxNum(cursor.getInt(offset + 7));
        entity.setShowRsMaxNum(cursor.getInt(offset + 8));
        entity.setUnitTimeOfMaxNum(cursor.getLong(offset + 9));
        entity.setShowGdtAdRate(cursor.getInt(offset + 10));
        entity.setShowTTAdRate(cursor.getInt(offset + 11));
        entity.setShowRsAdRate(cursor.getInt(offset + 12));
        entity.setColseBtnCasualClickRate(cursor.getInt(offset + 13));
        entity.setColseBtnLocation(cursor.getInt(offset + 14));
        entity.setAdPlatformPriority(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdateTime(cursor.getLong(offset + 16));
        entity.setFillOrder(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AdRuleConfigBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a bean inserted with a null id
        // holds its key afterwards; an insert that gets row id 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AdRuleConfigBean entity) {
        // Returns null for a null entity instead of throwing; hasKey below has no such check and
        // needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdRuleConfigBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity AdRuleConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, equal to the cursor offset and one less than
         * the bind index; the last is the column name used when building queries, and the boolean
         * marks the primary key, true only for Id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdType = new Property(1, int.class, "adType", false, "AD_TYPE");
        public final static Property ShowGdtMinNum = new Property(2, int.class, "showGdtMinNum", false, "SHOW_GDT_MIN_NUM");
        public final static Property ShowTTMinNum = new Property(3, int.class, "showTTMinNum", false, "SHOW_TTMIN_NUM");
        public final static Property ShowRsMinNum = new Property(4, int.class, "showRsMinNum", false, "SHOW_RS_MIN_NUM");
        public final static Property UnitTimeOfMinNum = new Property(5, long.class, "unitTimeOfMinNum", false, "UNIT_TIME_OF_MIN_NUM");
        public final static Property ShowGdtMaxNum = new Property(6, int.class, "showGdtMaxNum", false, "SHOW_GDT_MAX_NUM");
        public final static Property ShowTTMaxNum = new Property(7, int.class, "showTTMaxNum", false, "SHOW_TTMAX_NUM");
        public final static Property ShowRsMaxNum = new Property(8, int.class, "showRsMaxNum", false, "SHOW_RS_MAX_NUM");
        public final static Property UnitTimeOfMaxNum = new Property(9, long.class, "unitTimeOfMaxNum", false, "UNIT_TIME_OF_MAX_NUM");
        public final static Property ShowGdtAdRate = new Property(10, int.class, "showGdtAdRate", false, "SHOW_GDT_AD_RATE");
        public final static Property ShowTTAdRate = new Property(11, int.class, "showTTAdRate", false, "SHOW_TTAD_RATE");
        public final static Property ShowRsAdRate = new Property(12, int.class, "showRsAdRate", false, "SHOW_RS_AD_RATE");
        public final static Property ColseBtnCasualClickRate = new Property(13, int.class, "colseBtnCasualClickRate", false, "COLSE_BTN_CASUAL_CLICK_RATE");
        public final static Property ColseBtnLocation = new Property(14, int.class, "colseBtnLocation", false, "COLSE_BTN_LOCATION");
        public final static Property AdPlatformPriority = new Property(15, String.class, "adPlatformPriority", false, "AD_PLATFORM_PRIORITY");
        public final static Property UpdateTime = new Property(16, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property FillOrder = new Property(17, String.class, "fillOrder", false, "FILL_ORDER");
    }

}
