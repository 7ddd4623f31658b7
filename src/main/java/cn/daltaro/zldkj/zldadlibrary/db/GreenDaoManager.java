/*
 * Lazily creates one process-wide holder that opens zldad.db through MySQLiteOpenHelper and keeps
 * a DaoMaster, the raw SQLiteDatabase and a current DaoSession. getInstance uses double-checked
 * locking on a volatile field, so concurrent first calls build the database once. getSession
 * returns the stored session, while getNewSession replaces it, so later getSession calls return
 * the replacement.
 */
package cn.daltaro.zldkj.zldadlibrary.db;

import android.database.sqlite.SQLiteDatabase;

import cn.daltaro.zldkj.zldadlibrary.ZldADInitializer;

public class GreenDaoManager {
    private volatile static GreenDaoManager mInstance;

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;

    /**
     * The context comes from ZldADInitializer.getApp(), so that must already return a usable
     * application before the first getInstance call.
     */
    private GreenDaoManager() {
        if (mInstance == null) {
            MySQLiteOpenHelper devOpenHelper = new MySQLiteOpenHelper(ZldADInitializer.getApp(), "zldad.db", null);
            mDaoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            db = devOpenHelper.getWritableDatabase();
            mDaoSession = mDaoMaster.newSession();
        }
    }

    public static GreenDaoManager getInstance() {
        if (null == mInstance) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    public DaoSession getNewSession() {
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
