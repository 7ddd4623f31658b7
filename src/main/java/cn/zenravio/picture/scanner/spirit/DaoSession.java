/*
 * Builds a greenDAO session over one Database that owns the DAOs for ScanFreeNumBean and
 * ScanPathBean. For each DAO it clones the shared DaoConfig, sets up an identity scope of the
 * requested type and builds the DAO on that clone. It then registers the DAO by entity class, so
 * the base session's generic entity methods can find it. clear empties both identity caches, and
 * the two getter pairs return the same instances.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.recover.core.db.ScanFreeNumBeanDao;
import cn.misatix.data.recover.core.db.ScanPathBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig freeNumConfig;
    public final DaoConfig pathConfig;

    public final ScanFreeNumBeanDao freeNumDao;
    public final ScanPathBeanDao pathDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map; a missing map entry fails here with a NullPointerException.
        freeNumConfig = daoConfigMap.get(ScanFreeNumBeanDao.class).clone();
        freeNumConfig.initIdentityScope(type);

        pathConfig = daoConfigMap.get(ScanPathBeanDao.class).clone();
        pathConfig.initIdentityScope(type);

        freeNumDao = new ScanFreeNumBeanDao(freeNumConfig, this);
        pathDao = new ScanPathBeanDao(pathConfig, this);

        registerDao(ScanFreeNumBean.class, freeNumDao);
        registerDao(ScanPathBean.class, pathDao);
    }
    
    public void clear() {
        freeNumConfig.clearIdentityScope();
        pathConfig.clearIdentityScope();
    }

    public ScanFreeNumBeanDao getScanFreeNumBeanDao() {
        return freeNumDao;
    }

    public ScanPathBeanDao getScanPathBeanDao() {
        return pathDao;
    }

    public ScanFreeNumBeanDao getFreeNumDao() {
        return freeNumDao;
    }

    public ScanPathBeanDao getPathDao() {
        return pathDao;
    }

}
