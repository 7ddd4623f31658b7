package cn.daltaro.zldkj.zldadlibrary.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the AD_RECORD_BEAN table (per-slot show counts of each platform), in the same generated
 * form as AdRuleConfigBeanDao: bind index is property ordinal plus one, cursor index is offset plus
 * ordinal.
 */
public class AdRecordBeanDao extends AbstractDao<AdRecordBean, Long> {

    public static final String TABLENAME = "AD_RECORD_BEAN";

    public AdRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public AdRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("" +
                "CREATE TABLE " + constraint + "\"AD_RECORD_BEAN\" (" +                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"AD_TYPE\" INTEGER NOT NULL ," +
                "\"GDT_TOTAL_NUM\" INTEGER NOT NULL ," +
                "\"TT_TOTAL_NUM\" INTEGER NOT NULL ," +
                "\"RS_TOTAL_NUM\" INTEGER NOT NULL ," +
                "\"GDT_MIN_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"TT_MIN_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"RS_MIN_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"FIRST_SHOW_TIME_OF_UNIT_TIME_MIN_NUM\" INTEGER NOT NULL ," +
                "\"GDT_MAX_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"TT_MAX_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"RS_MAX_NUM_OF_UNIT_TIME\" INTEGER NOT NULL ," +
                "\"FIRST_SHOW_TIME_OF_UNIT_TIME_MAX_NUM\" INTEGER NOT NULL ," +
                "\"CUR_EXECUTE_TIERED_TYPE\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_RECORD_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    public final void bindValues(DatabaseStatement stmt, AdRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdType());
        stmt.bindLong(3, entity.getGdtTotalNum());
        stmt.bindLong(4, entity.getTtTotalNum());
        stmt.bindLong(5, entity.getRsTotalNum());
        stmt.bindLong(6, entity.getGdtMinNumOfUnitTime());
        stmt.bindLong(7, entity.getTtMinNumOfUnitTime());
        stmt.bindLong(8, entity.getRsMinNumOfUnitTime());
        stmt.bindLong(9, entity.getFirstShowTimeOfUnitTimeMinNum());
        stmt.bindLong(10, entity.getGdtMaxNumOfUnitTime());
        stmt.bindLong(11, entity.getTtMaxNumOfUnitTime());
        stmt.bindLong(12, entity.getRsMaxNumOfUnitTime());
        stmt.bindLong(13, entity.getFirstShowTimeOfUnitTimeMaxNum());
        stmt.bindLong(14, entity.getCurExecuteTieredType());
        stmt.bindLong(15, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AdRecordBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdType());
        stmt.bindLong(3, entity.getGdtTotalNum());
        stmt.bindLong(4, entity.getTtTotalNum());
        stmt.bindLong(5, entity.getRsTotalNum());
        stmt.bindLong(6, entity.getGdtMinNumOfUnitTime());
        stmt.bindLong(7, entity.getTtMinNumOfUnitTime());
        stmt.bindLong(8, entity.getRsMinNumOfUnitTime());
        stmt.bindLong(9, entity.getFirstShowTimeOfUnitTimeMinNum());
        stmt.bindLong(10, entity.getGdtMaxNumOfUnitTime());
        stmt.bindLong(11, entity.getTtMaxNumOfUnitTime());
        stmt.bindLong(12, entity.getRsMaxNumOfUnitTime());
        stmt.bindLong(13, entity.getFirstShowTimeOfUnitTimeMaxNum());
        stmt.bindLong(14, entity.getCurExecuteTieredType());
        stmt.bindLong(15, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdRecordBean readEntity(Cursor cursor, int offset) {
        return new AdRecordBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getLong(offset + 8),
                cursor.getInt(offset + 9),
                cursor.getInt(offset + 10),
                cursor.getInt(offset + 11),
                cursor.getLong(offset + 12),
                cursor.getInt(offset + 13),
                cursor.getLong(offset + 14));
    }

    @Override
    public void readEntity(Cursor cursor, AdRecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdType(cursor.getInt(offset + 1));
        entity.setGdtTotalNum(cursor.getInt(offset + 2));
        entity.setTtTotalNum(cursor.getInt(offset + 3));
        entity.setRsTotalNum(cursor.getInt(offset + 4));
        entity.setGdtMinNumOfUnitTime(cursor.getInt(offset + 5));
        entity.setTtMinNumOfUnitTime(cursor.getInt(offset + 6));
        entity.setRsMinNumOfUnitTime(cursor.getInt(offset + 7));
        entity.setFirstShowTimeOfUnitTimeMinNum(cursor.getLong(offset + 8));
        entity.setGdtMaxNumOfUnitTime(cursor.getInt(offset + 9));
        entity.setTtMaxNumOfUnitTime(cursor.getInt(offset + 10));
        entity.setRsMaxNumOfUnitTime(cursor.getInt(offset + 11));
        entity.setFirstShowTimeOfUnitTimeMaxNum(cursor.getLong(offset + 12));
        entity.setCurExecuteTieredType(cursor.getInt(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
    }

    @Override
    public final Long updateKeyAfterInsert(AdRecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdRecordBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdRecordBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdType = new Property(1, int.class, "adType", false, "AD_TYPE");
        public final static Property GdtTotalNum = new Property(2, int.class, "gdtTotalNum", false, "GDT_TOTAL_NUM");
        public final static Property TtTotalNum = new Property(3, int.class, "ttTotalNum", false, "TT_TOTAL_NUM");
        public final static Property RsTotalNum = new Property(4, int.class, "rsTotalNum", false, "RS_TOTAL_NUM");
        public final static Property GdtMinNumOfUnitTime = new Property(5, int.class, "gdtMinNumOfUnitTime", false, "GDT_MIN_NUM_OF_UNIT_TIME");
        public final static Property TtMinNumOfUnitTime = new Property(6, int.class, "ttMinNumOfUnitTime", false, "TT_MIN_NUM_OF_UNIT_TIME");
        public final static Property RsMinNumOfUnitTime = new Property(7, int.class, "rsMinNumOfUnitTime", false, "RS_MIN_NUM_OF_UNIT_TIME");
        public final static Property FirstShowTimeOfUnitTimeMinNum = new Property(8, long.class, "firstShowTimeOfUnitTimeMinNum", false, "FIRST_SHOW_TIME_OF_UNIT_TIME_MIN_NUM");
        public final static Property GdtMaxNumOfUnitTime = new Property(9, int.class, "gdtMaxNumOfUnitTime", false, "GDT_MAX_NUM_OF_UNIT_TIME");
        public final static Property TtMaxNumOfUnitTime = new Property(10, int.class, "ttMaxNumOfUnitTime", false, "TT_MAX_NUM_OF_UNIT_TIME");
        public final static Property RsMaxNumOfUnitTime = new Property(11, int.class, "rsMaxNumOfUnitTime", false, "RS_MAX_NUM_OF_UNIT_TIME");
        public final static Property FirstShowTimeOfUnitTimeMaxNum = new Property(12, long.class, "firstShowTimeOfUnitTimeMaxNum", false, "FIRST_SHOW_TIME_OF_UNIT_TIME_MAX_NUM");
        public final static Property CurExecuteTieredType = new Property(13, int.class, "curExecuteTieredType", false, "CUR_EXECUTE_TIERED_TYPE");
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
    }
}
