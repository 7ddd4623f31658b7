/*
 * Sets up a greenDAO database holding the ScanFreeNumBean and ScanPathBean tables at schema
 * version 2. Building a master registers both DAO classes, and each new session shares the
 * master's database and DAO configuration map. openSession is the shortcut: it opens a writable
 * database through DevOpenHelper and returns a session with session-scoped identity. The helpers
 * create both tables for a new database, and DevOpenHelper handles any version change by dropping
 * and recreating them.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.recover.core.db.ScanFreeNumBeanDao;
import cn.misatix.data.recover.core.db.ScanPathBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ScanDaoMaster extends AbstractDaoMaster {
    /**
     * Raising this sends existing databases opened by DevOpenHelper through onUpgrade, which
     * deletes every stored row.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * The flag is passed to each DAO; onCreate passes false because it runs only for a brand-new
     * database.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ScanFreeNumBeanDao.createTable(db, ifNotExists);
        ScanPathBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ScanFreeNumBeanDao.dropTable(db, ifExists);
        ScanPathBeanDao.dropTable(db, ifExists);
    }

    public static ScanDaoSession openSession(Context context, String name) {
        // Each call builds its own helper and database; the returned session is bound to that
        // writable database.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new ScanDaoMaster(db).newSession();
    }

    public ScanDaoMaster(SQLiteDatabase db) {
        // A plain SQLiteDatabase is wrapped in greenDAO's StandardDatabase before registration.
        this(new StandardDatabase(db));
    }

    public ScanDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ScanFreeNumBeanDao.class);
        registerDaoClass(ScanPathBeanDao.class);
    }

    @Override
    public ScanDaoSession newSession() {
        // Session scope makes repeated loads of the same key within one session return the same
        // entity object.
        return new ScanDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public ScanDaoSession newSession(IdentityScopeType type) {
        return new ScanDaoSession(db, type, daoConfigMap);
    }

    public static abstract class ScanOpenHelper extends DatabaseOpenHelper {
        public ScanOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public ScanOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends ScanOpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            new StringBuilder().append("Upgrading schema from version ").append(oldVersion).append(" to ")
                    .append(newVersion).append(" by dropping all tables");
            // Drop runs with ifExists true so a missing table does not stop it, then onCreate
            // rebuilds both tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
