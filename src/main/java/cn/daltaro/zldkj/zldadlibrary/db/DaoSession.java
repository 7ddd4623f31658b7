/*
 * Gives each session its own copy of each DAO config, builds the two DAOs on those copies and
 * registers them by entity class so the base session can route calls for AdRecordBean and
 * AdRuleConfigBean. Because the configs are cloned, one session's identity scope is separate from
 * another's, and clear empties both scopes.
 */
package cn.daltaro.zldkj.zldadlibrary.db;

import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRecordBean;
import cn.daltaro.zldkj.zldadlibrary.db.bean.AdRuleConfigBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig adRecordBeanDaoConfig;
    private final DaoConfig adRuleConfigBeanDaoConfig;

    private final AdRecordBeanDao adRecordBeanDao;
    private final AdRuleConfigBeanDao adRuleConfigBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope leaves DaoMaster's shared map untouched, so each
        // session gets its own cache; if a DAO class were not registered, get would return null
        // and clone would throw.
        adRecordBeanDaoConfig = daoConfigMap.get(AdRecordBeanDao.class).clone();
        adRecordBeanDaoConfig.initIdentityScope(type);

        adRuleConfigBeanDaoConfig = daoConfigMap.get(AdRuleConfigBeanDao.class).clone();
        adRuleConfigBeanDaoConfig.initIdentityScope(type);

        adRecordBeanDao = new AdRecordBeanDao(adRecordBeanDaoConfig, this);
        adRuleConfigBeanDao = new AdRuleConfigBeanDao(adRuleConfigBeanDaoConfig, this);

        registerDao(AdRecordBean.class, adRecordBeanDao);
        registerDao(AdRuleConfigBean.class, adRuleConfigBeanDao);
    }

    /**
     * Drops cached entities so later loads read from the database again; the DAOs and their
     * configs stay usable.
     */
    public void clear() {
        adRecordBeanDaoConfig.clearIdentityScope();
        adRuleConfigBeanDaoConfig.clearIdentityScope();
    }

    public AdRecordBeanDao getAdRecordBeanDao() {
        return adRecordBeanDao;
    }

    public AdRuleConfigBeanDao getAdRuleConfigBeanDao() {
        return adRuleConfigBeanDao;
    }

}
