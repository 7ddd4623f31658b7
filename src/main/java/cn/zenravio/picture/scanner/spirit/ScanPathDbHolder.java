/*
 * Holds one shared DaoMaster, DaoSession and writable SQLiteDatabase for the scan-path database
 * file, created lazily by getInstance with double-checked locking; the volatile instance field
 * lets other threads see the holder only once it is fully built.
 */
package cn.zenravio.picture.scanner.spirit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作 单例
 *
 */

public class ScanPathDbHolder {
    public volatile static ScanPathDbHolder instance;

    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public SQLiteDatabase database;

    public ScanPathDbHolder() {
        if (instance == null) {
            SQLiteOpenHelper helper = new DatabaseHelper(AppContextHolder.getContext(), "zld_recover_scan_path.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
            // SQLiteOpenHelper returns the already-open database on a repeat call, so this field
            // and DaoMaster share one connection.
            database = helper.getWritableDatabase();
            daoSession = daoMaster.newSession();
        }
    }

    public static ScanPathDbHolder getInstance() {
        if (instance == null) {
            synchronized (ScanPathDbHolder.class) {
                if (instance == null) {
                    instance = new ScanPathDbHolder();
                }
            }
        }

        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession createDaoSession() {
        // Replaces the cached session, so later getDaoSession calls return this new one.
        daoSession = daoMaster.newSession();
        return daoSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
