/*
 * Maps ScanFreeNumBean entities to the SCAN_FREE_NUM_BEAN SQLite table for greenDAO. The static
 * createTable and dropTable manage the schema. The bindValues overloads copy an entity's fields
 * into an insert or update statement. The readKey and readEntity methods turn a cursor row back
 * into a key or an entity. The Properties ordinals, the CREATE TABLE column order, the 1-based
 * bind indexes and the cursor offsets all line up, so they must change together;
 * updateKeyAfterInsert then copies the generated id back into the entity.
 */
package cn.misatix.data.recover.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zenravio.picture.scanner.spirit.DaoSession;
import cn.zenravio.picture.scanner.spirit.ScanFreeNumBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SCAN_FREE_NUM_BEAN". */
public class ScanFreeNumBeanDao extends AbstractDao<ScanFreeNumBean, Long> {

    public static final String TABLENAME = "SCAN_FREE_NUM_BEAN";

    /**
     * Properties of entity ScanFreeNumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. A null id is left unbound on insert, so AUTOINCREMENT
         * picks the row id. The last argument is the column name used in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as a primitive int, so the column is NOT NULL and is always bound and read
         * without a null check.
         */
        public final static Property MaxNum = new Property(1, int.class, "max_num", false, "MAX_NUM");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property ChildType = new Property(3, String.class, "childType", false, "CHILD_TYPE");
    }


    public ScanFreeNumBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ScanFreeNumBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the statement a no-op when the table already exists. With false, a
        // second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_FREE_NUM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAX_NUM\" INTEGER NOT NULL ," + // 1: maxNum
                "\"TYPE\" TEXT," + // 2: type
                "\"CHILD_TYPE\" TEXT);"); // 3: childType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_FREE_NUM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ScanFreeNumBean entity) {
        // The statement may be reused across entities. Clearing first makes a skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the property ordinal plus one because SQLite parameters are 1-based;
        // for example, maxNum with ordinal 1 goes to index 2.
        stmt.bindLong(2, entity.getMaxNum());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String childType = entity.getChildType();
        if (childType != null) {
            stmt.bindString(4, childType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ScanFreeNumBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMaxNum());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String childType = entity.getChildType();
        if (childType != null) {
            stmt.bindString(4, childType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same reader works when this entity's columns
        // start partway into a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScanFreeNumBean readEntity(Cursor cursor, int offset) {
        ScanFreeNumBean entity = new ScanFreeNumBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // maxNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // childType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScanFreeNumBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check here: the column is NOT NULL, so every row holds a value.
        entity.setMaxNum(cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChildType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ScanFreeNumBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it on the entity makes hasKey true
        // and lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScanFreeNumBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ScanFreeNumBean entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
