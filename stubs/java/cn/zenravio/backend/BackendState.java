/*
 * Stand-in for the backend's data (part of the backend stand-in, see BackendServer): the users,
 * settings and records that the routes read and change, kept in memory.
 */
package cn.zenravio.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendState {
    /** Business settings served by api/common/commonList, config_key to config_value. */
    public final Map<String, String> commonConfig = new LinkedHashMap<>();
    /** Login tokens ("code") to user ids. */
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** What api/common/softUpdate answers: 1 = up to date, 2 and 3 = an update, 4 = a forced one. */
    public volatile int updateStatus = 1;
    public volatile String updateRemark = "";
    /** The ad server's data (see AdRoutes). */
    public final AdState ads = new AdState();
    /** The Evvitra mediation's own-ad server's data (see OwnAdRoutes). */
    public final OwnAdState ownAds = new OwnAdState();
    /** Scanner, OCR and photo-repair records (see ScannerRoutes). */
    public final ScannerState scanner = new ScannerState();
    /** Users, accounts, VIP goods and orders, feedback (see AccountStore). */
    public final AccountStore account = new AccountStore();
    /** Chat-recovery engineers, goods, orders and texts (see RecoveryRoutes). */
    public final RecoveryRoutes.RecoveryState recovery = new RecoveryRoutes.RecoveryState();
}
