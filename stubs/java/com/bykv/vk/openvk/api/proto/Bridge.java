/* Stand-in for the Pangle SDK bridge protocol (com.bykv.vk.openvk.api.proto), not served here: only the members the app calls. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> resultType);

    ValueSet values();
}
