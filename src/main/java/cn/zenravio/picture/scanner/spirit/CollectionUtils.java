/*
 * Static helpers that build small immutable lists, sets and maps. They use androidx ArrayMap and
 * ArraySet for small sizes and switch to HashMap and HashSet past a size threshold in newSet and
 * newMap. The factories switch on element count: empty and one-element inputs get the Collections
 * singletons, while larger inputs are filled into a fresh container and wrapped as unmodifiable.
 * Duplicate elements or keys collapse during filling, so a result can be smaller than its input.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@KeepForSdk
public final class CollectionUtils {
  @RecentlyNonNull
  @KeepForSdk
  public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
    // Null counts as empty, so callers need no separate null check.
    return collection == null || collection.isEmpty();
  }


  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static <T> List<T> emptyList() {
    return Collections.emptyList();
  }


  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static <T> List<T> singletonList(@RecentlyNonNull T t) {
    return Collections.singletonList(t);
  }


  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static <T> List<T> listOf(@RecentlyNonNull T... elements) {
    // Zero and one elements use the immutable Collections forms. Longer arrays are wrapped with
    // Arrays.asList, so the returned view stays backed by the caller's array.
    switch (elements.length) {
      case 0:
        return emptyList();
      case 1:
        return singletonList(elements[0]);
      default:
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
  }


  @RecentlyNonNull
  @KeepForSdk
  public static <K, V> Map<K, V> mapOf3(@RecentlyNonNull K key1, @RecentlyNonNull V value1, @RecentlyNonNull K key2, @RecentlyNonNull V value2, @RecentlyNonNull K key3, @RecentlyNonNull V value3) {
    // A later put with an equal key replaces the earlier one, so equal keys leave fewer than three
    // entries.
    Map<K, V> map = newMap(3, false);
    map.put(key1, value1);
    map.put(key2, value2);
    map.put(key3, value3);
    return Collections.unmodifiableMap(map);
  }


  @RecentlyNonNull
  @KeepForSdk
  public static <K, V> Map<K, V> mapOf6(@RecentlyNonNull K key1, @RecentlyNonNull V value1, @RecentlyNonNull K key2, @RecentlyNonNull V value2, @RecentlyNonNull K key3, @RecentlyNonNull V value3, @RecentlyNonNull K key4, @RecentlyNonNull V value4, @RecentlyNonNull K key5, @RecentlyNonNull V value5, @RecentlyNonNull K key6, @RecentlyNonNull V value6) {
    Map<K, V> map = newMap(6, false);
    map.put(key1, value1);
    map.put(key2, value2);
    map.put(key3, value3);
    map.put(key4, value4);
    map.put(key5, value5);
    map.put(key6, value6);
    return Collections.unmodifiableMap(map);
  }


  @RecentlyNonNull
  @KeepForSdk
  public static <K, V> Map<K, V> mapFromArrays(@RecentlyNonNull K[] keys, @RecentlyNonNull V[] rawValues) {
    V[] values = rawValues;
    // Mismatched lengths fail before any map is built, and the message reports both lengths, for
    // example 3 != 2.
    if (keys.length != values.length) {
      int length = keys.length;
      int length2 = values.length;
      StringBuilder sb = new StringBuilder(66);
      sb.append("Key and values array lengths not equal: ");
      sb.append(length);
      sb.append(" != ");
      sb.append(length2);
      throw new IllegalArgumentException(sb.toString());
    }
    switch (keys.length) {
      case 0:
        return Collections.emptyMap();
      case 1:
        return Collections.singletonMap(keys[0], values[0]);
      default:
        // With more than one entry, newMap picks the container; a 300-pair input exceeds 256 and
        // gets a HashMap.
        Map<K, V> map = newMap(keys.length, false);
        for (int i = 0; i < keys.length; i++) {
          map.put(keys[i], values[i]);
        }
        return Collections.unmodifiableMap(map);
    }
  }


  @RecentlyNonNull
  @KeepForSdk
  public static <T> Set<T> newArraySet(@RecentlyNonNull int size) {
    // A zero size goes straight to an empty ArraySet, while other sizes go through newSet with the
    // array-set cutoff of 128.
    if (size == 0) {
      return new ArraySet();
    }
    return newSet(size, true);
  }


  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static <T> Set<T> setOf3(@RecentlyNonNull T e1, @RecentlyNonNull T e2, @RecentlyNonNull T e3) {
    Set<T> set = newSet(3, false);
    set.add(e1);
    set.add(e2);
    set.add(e3);
    return Collections.unmodifiableSet(set);
  }


  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static <T> Set<T> setOf(@RecentlyNonNull T... elements) {
    // Counts two and four fill a set inline, three delegates to setOf3, and five or more use
    // Collections.addAll. Every case except zero and one returns an unmodifiable wrapper.
    switch (elements.length) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(elements[0]);
      case 2:
        T t0 = elements[0];
        T t1 = elements[1];
        Set<T> set = newSet(2, false);
        set.add(t0);
        set.add(t1);
        return Collections.unmodifiableSet(set);
      case 3:
        T t01 = elements[0];
        T t11 = elements[1];
        T t2 = elements[2];
        return setOf3(t01, t11, t2);
      case 4:
        T t02 = elements[0];
        T t12 = elements[1];
        T t22 = elements[2];
        T t3 = elements[3];
        Set<T> set2 = newSet(4, false);
        set2.add(t02);
        set2.add(t12);
        set2.add(t22);
        set2.add(t3);
        return Collections.unmodifiableSet(set2);
      default:
        Set<T> set3 = newSet(elements.length, false);
        Collections.addAll(set3, elements);
        return Collections.unmodifiableSet(set3);
    }
  }

  public static <T> Set<T> newSet(int size, boolean isArraySet) {
    // The isArraySet flag lowers the ArraySet cutoff from 256 to 128 and the HashSet load factor
    // from 1.0 to 0.75. For example, newSet(200, true) returns HashSet(200, 0.75f), while
    // newSet(200, false) returns ArraySet(200).
    float loadFactor = isArraySet ? 0.75f : 1.0f;
    if (size <= (isArraySet ? 128 : 256)) {
      return new ArraySet(size);
    }
    return new HashSet(size, loadFactor);
  }


  public static <K, V> Map<K, V> newMap(int size, boolean isArrayMap) {
    // Sizes up to 256 get an ArrayMap. Larger sizes get a HashMap with load factor 1.0, which does
    // not rehash before holding the requested number of entries.
    if (size <= 256) {
      return new ArrayMap(size);
    }
    return new HashMap(size, 1.0f);
  }
}
