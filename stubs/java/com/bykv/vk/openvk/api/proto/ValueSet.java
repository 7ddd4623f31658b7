/* Stand-in for the Pangle SDK bridge protocol (com.bykv.vk.openvk.api.proto), not served here: only the members the app calls. */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    <T> T objectValue(int key, Class<T> type);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();
}
