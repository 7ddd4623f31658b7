/*
 * Registers the two DAO classes for this database, creates or drops both tables together and hands
 * out DaoSession objects built on a shared map of DAO configs. The open helpers tie the schema to
 * SCHEMA_VERSION: OpenHelper creates all tables on first open, and DevOpenHelper handles a version
 * change by dropping both tables and creating them again, which discards stored rows.
 * newDevSession chains these steps, opening a writable database, wrapping it in a DaoMaster and
 * returning a session.
 */
package cn.daltaro.zldkj.zldadlibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
   /**
    * Version passed to every open helper; raising it makes the helper run onUpgrade on an existing
    * database, which DevOpenHelper answers by dropping data and MySQLiteOpenHelper by calling
    * MigrationHelper.
    */
   public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AdRecordBeanDao.createTable(db, ifNotExists);
        AdRuleConfigBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdRecordBeanDao.dropTable(db, ifExists);
        AdRuleConfigBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            java.lang.StringBuilder b = new java.lang.StringBuilder();
			b.append("Upgrading schema from version ");
			b.append(oldVersion);
			b.append(" to ");
			b.append(newVersion);
			b.append(" by dropping all tables");
            // Dropping with IF EXISTS before recreating means an upgrade from a database lacking
            // one of the tables still succeeds; rows in both tables are lost.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdRecordBeanDao.class);
        registerDaoClass(AdRuleConfigBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use IdentityScopeType.Session, so within one session loading the same
        // key returns the same cached object; the overload below lets callers choose the scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
         * 创建一个数据库
         *
         * @param context  上下文参数
         * @param dbName   数据库名字
         */
    public static DaoSession newDevSession(Context context, String dbName) {
        // Uses DevOpenHelper, so on this path a schema version change drops both tables rather
        // than migrating them.
        DevOpenHelper devOpenHelper = new DevOpenHelper(context, dbName);
        Database db = devOpenHelper.getWritableDb();
        return new DaoMaster(db).newSession();
    }
}
