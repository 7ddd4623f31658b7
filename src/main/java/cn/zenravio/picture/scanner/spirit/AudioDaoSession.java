/*
 * Builds a greenDAO session that holds one AudioV2BeanDao. The constructor copies that DAO's
 * config from the supplied map and sets up its identity scope with the given type. It then creates
 * the DAO over that config and registers it with the base session. The copied config is kept so
 * that clear() empties that same identity scope later.
 */
package cn.zenravio.picture.scanner.spirit;

import cn.misatix.data.chatrecoverlib.db.AudioV2BeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AudioDaoSession extends AbstractDaoSession {
    public final AudioV2BeanDao audioV2BeanDao;
    public final DaoConfig config;

    public AudioDaoSession(Database database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // The map must contain an AudioV2BeanDao entry, or get returns null and clone throws
        // NullPointerException. Cloning keeps the identity scope set up below private to this
        // session instead of shared through the map.
        DaoConfig daoConfigClone = map.get(AudioV2BeanDao.class).clone();
        this.config = daoConfigClone;
        daoConfigClone.initIdentityScope(identityScopeType);
        AudioV2BeanDao audioV2BeanDao = new AudioV2BeanDao(daoConfigClone, this);
        this.audioV2BeanDao = audioV2BeanDao;
        registerDao(ScanRecord.class, audioV2BeanDao);
    }

    public AudioV2BeanDao getAudioV2BeanDao() {
        return this.audioV2BeanDao;
    }

    /**
     * Empties only the entities cached in this session's identity scope and leaves database rows
     * untouched.
     */
    public void clear() {
        this.config.clearIdentityScope();
    }
}
