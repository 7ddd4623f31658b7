/*
 * A ResourceCache that keeps nothing: get returns null for every name, while put and release do
 * nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public class NullResourceCache implements ResourceCache {
    @Override
    public CachedResource get(String resourceName) {
        return null;
    }

    @Override
    public void put(String resourceName, CachedResource resource) {

    }

    @Override
    public void release() {

    }
}
