/*
 * Key-value cache over a ConcurrentHashMap: each method hands straight to the map, and isValid
 * always returns true.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe cache backed by a {@link ConcurrentHashMap}.
 */
public class ConcurrentStore implements ObjectCache, SizedObject {
  /**
   * ConcurrentHashMap rejects null keys and values, so put, get and remove throw
   * NullPointerException on null.
   */
  public final Map map = new ConcurrentHashMap<>();

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public Object get(Object key) {
    return map.get(key);
  }

  @Override
  public int getSize() {
    return map.size();
  }

  @Override
  public void put(Object key, Object value) {
    map.put(key, value);
  }

  @Override
  public void remove(Object key) {
    map.remove(key);
  }

  @Override
  public boolean isValid() {
    return true;
  }
}
