package cn.zenravio.picture.scanner.spirit;

import cn.misatix.recover.business.ad.db.ADTimePeriodConfigBeanDao;
import cn.misatix.recover.business.ad.db.ADTimePeriodConfigExtraBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session of the ad time-period tables; each DAO gets its own clone of the shared DaoConfig.
 */
public class AppDaoSession extends AbstractDaoSession {

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoConfig configConfig = daoConfigMap.get(ADTimePeriodConfigBeanDao.class).clone();
        configConfig.initIdentityScope(type);
        DaoConfig extraConfig = daoConfigMap.get(ADTimePeriodConfigExtraBeanDao.class).clone();
        extraConfig.initIdentityScope(type);

        registerDao(AdTimePeriodConfigBean.class, new ADTimePeriodConfigBeanDao(configConfig, this));
        registerDao(ADTimePeriodConfigExtraBean.class, new ADTimePeriodConfigExtraBeanDao(extraConfig, this));
    }
}
