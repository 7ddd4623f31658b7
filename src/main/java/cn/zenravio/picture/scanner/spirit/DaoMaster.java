package cn.zenravio.picture.scanner.spirit;

import android.database.sqlite.SQLiteDatabase;

import cn.misatix.data.recover.core.db.ScanFreeNumBeanDao;
import cn.misatix.data.recover.core.db.ScanPathBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * GreenDAO master of the recovery scan database (zld_recover_scan_path.db): creates the tables of
 * the free-export counts and scan paths and opens sessions on them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ScanFreeNumBeanDao.createTable(db, ifNotExists);
        ScanPathBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ScanFreeNumBeanDao.dropTable(db, ifExists);
        ScanPathBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ScanFreeNumBeanDao.class);
        registerDaoClass(ScanPathBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
