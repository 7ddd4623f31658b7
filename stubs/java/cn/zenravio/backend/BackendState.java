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
    /** Newest version offered by api/common/softUpdate; 0 = no update. */
    public volatile int newestVersionCode;
    public volatile String newestVersionName = "";
    /** Scanner, OCR and photo-repair records (see ScannerRoutes). */
    public final ScannerState scanner = new ScannerState();
}
