/*
 * Maps AdTimePeriodConfigBean objects to rows of one SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into a statement, and readKey
 * and readEntity rebuild entities from a cursor. Column order is fixed by the ordinals in
 * Properties: ordinal n is bound at statement index n + 1 and read at cursor offset + n, so all
 * three must change together. The row id is the key; a new row gets it from AUTOINCREMENT, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package cn.misatix.recover.business.ad.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zenravio.picture.scanner.spirit.AdTimePeriodConfigBean;
import cn.zenravio.picture.scanner.spirit.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADTIME_PERIOD_CONFIG_BEAN".
*/
public class ADTimePeriodConfigBeanDao extends AbstractDao<AdTimePeriodConfigBean, Long> {

    /**
     * Must match the table name written in the create and drop SQL.
     */
    public static final String TABLENAME = "ADTIME_PERIOD_CONFIG_BEAN";

    /**
     * Properties of entity AdTimePeriodConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the entity key used by getKey, hasKey and
         * readKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdType = new Property(1, String.class, "adType", false, "AD_TYPE");
        public final static Property Ad_location = new Property(2, int.class, "ad_location", false, "AD_LOCATION");
        public final static Property IsOpen = new Property(3, String.class, "isOpen", false, "IS_OPEN");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public ADTimePeriodConfigBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ADTimePeriodConfigBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on a database that already has the
        // table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADTIME_PERIOD_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_TYPE\" TEXT," + // 1: adType
                "\"AD_LOCATION\" INTEGER NOT NULL ," + // 2: ad_location
                "\"IS_OPEN\" TEXT," + // 3: isOpen
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADTIME_PERIOD_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AdTimePeriodConfigBean entity) {
        // Statements are reused, so old bindings are cleared first; any field left unbound is
        // written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so AUTOINCREMENT picks the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(2, adType);
        }
        // adLocation and updateTime are primitives matching NOT NULL columns, so they are always
        // bound, at indices 3 and 5.
        stmt.bindLong(3, entity.getAdLocation());
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(4, isOpen);
        }
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdTimePeriodConfigBean entity) {
        // Binds the same fields as the DatabaseStatement overload, on the raw Android statement;
        // the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String adType = entity.getAdType();
        if (adType != null) {
            stmt.bindString(2, adType);
        }
        stmt.bindLong(3, entity.getAdLocation());
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(4, isOpen);
        }
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the same reader works on a
        // row that has other columns ahead of it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AdTimePeriodConfigBean readEntity(Cursor cursor, int offset) {
        AdTimePeriodConfigBean entity = new AdTimePeriodConfigBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adType
            cursor.getInt(offset + 2), // ad_location
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isOpen
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdTimePeriodConfigBean entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdLocation(cursor.getInt(offset + 2));
        entity.setIsOpen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AdTimePeriodConfigBean entity, long rowId) {
        // rowId is the value SQLite assigned; storing it lets later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AdTimePeriodConfigBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(AdTimePeriodConfigBean entity) {
        // Expects a non-null entity; a null id marks one that was never inserted or read back.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
