/*
 * Maps attribute names to resource ids and serves that same map as the default skin attributes.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.collection.SimpleArrayMap;

public class SkinAttrStore implements DefaultSkinProvider {

    public SimpleArrayMap<String, Integer> skinAttrs = new SimpleArrayMap<>();

    public void putSkinAttr(String attrName, int attrResId) {
        // A repeated name replaces the earlier id.
        skinAttrs.put(attrName, attrResId);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return skinAttrs;
    }
}
