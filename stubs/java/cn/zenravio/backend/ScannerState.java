/*
 * Stand-in for the backend's scanner data (part of the backend stand-in, see BackendServer):
 * uploaded pictures (the OSS bucket), processing tasks, usage counts and the OCR service's
 * records, kept in memory.
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ScannerState {
    /** Objects uploaded through the OSS API, by object key (e.g. "scan/113/abc.jpg"). */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** STS access key ids handed out by api/handleimg/getStsAccount. */
    public final Set<String> stsKeys = ConcurrentHashMap.newKeySet();

    /** Access tokens handed out by oauth/2.0/token. */
    public final Set<String> baiduTokens = ConcurrentHashMap.newKeySet();
    /** One entry per general_basic call: access_token, language_type, image_bytes. */
    public final List<Map<String, String>> ocrRequests = Collections.synchronizedList(new ArrayList<>());

    /** Free uses of each processing type before VIP is needed (VIP users, see AccountStore, have no limit). */
    public volatile int freeTries = 1;
    /** Uses per "user:fn_type". */
    public final Map<String, Integer> usage = new ConcurrentHashMap<>();
    /** Counts sent by api/user/addUserAppNum, per "user:type". */
    public final Map<String, Integer> appNum = new ConcurrentHashMap<>();
    /** One entry per api/handleimg/handleimg call: fn_type, img_url, is_ad_free, user. */
    public final List<Map<String, String>> processRequests = Collections.synchronizedList(new ArrayList<>());
    /** fn_types answered as asynchronous (NWDN) tasks instead of an inline picture. */
    public final Set<String> asyncTypes = ConcurrentHashMap.newKeySet();
    /** Task id to the object key of its result. */
    public final Map<String, String> tasks = new LinkedHashMap<>();

    public int used(int user, String fnType) {
        return usage.getOrDefault(user + ":" + fnType, 0);
    }
}
