/*
 * Stores ScanPathBean entities in the SCAN_PATH_BEAN table through greenDAO. The static methods
 * create or drop the schema, the two bindValues overloads fill a statement from an entity, and the
 * readEntity variants either build a new entity or refill an existing one from a cursor row. Apart
 * from the id, all three columns are nullable TEXT. Each is bound only when non-null and comes
 * back as null when the cell is NULL, so a null field round-trips unchanged. updateKeyAfterInsert
 * feeds the generated id back into the entity after insert.
 */
package cn.misatix.data.recover.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.zenravio.picture.scanner.spirit.DaoSession;
import cn.zenravio.picture.scanner.spirit.ScanPathBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SCAN_PATH_BEAN". */
public class ScanPathBeanDao extends AbstractDao<ScanPathBean, Long> {

    public static final String TABLENAME = "SCAN_PATH_BEAN";

    /**
     * Properties of entity ScanPathBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets from the row start. For example, Path has ordinal 1,
         * is read from offset + 1 and is bound at parameter index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property ChildType = new Property(3, String.class, "childType", false, "CHILD_TYPE");
    }


    public ScanPathBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ScanPathBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes the call fail if the table already exists; the "IF NOT EXISTS
        // " form makes it safe to repeat.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_PATH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"TYPE\" TEXT," + // 2: type
                "\"CHILD_TYPE\" TEXT);"); // 3: childType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_PATH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ScanPathBean entity) {
        // Resets all four parameters first. Without this, a null path, type or childType would
        // keep whatever the previously bound entity left in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String childType = entity.getChildType();
        if (childType != null) {
            stmt.bindString(4, childType);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw Android statement.
     * The two bodies must stay identical, or rows written through either path will differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScanPathBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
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
        // Returns null for a NULL id cell, which matches the nullable Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScanPathBean readEntity(Cursor cursor, int offset) {
        ScanPathBean entity = new ScanPathBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // childType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScanPathBean entity, int offset) {
        // Refills an existing instance instead of allocating a new one. Every field is
        // overwritten, including with null, so no stale value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChildType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ScanPathBean entity, long rowId) {
        // Copies the id SQLite assigned on insert onto the entity, so hasKey reports it as stored
        // and updates target the right row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScanPathBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ScanPathBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
