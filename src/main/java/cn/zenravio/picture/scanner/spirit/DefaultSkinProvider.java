package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * Callers must handle a null map as well as an empty one.
 */
public interface DefaultSkinProvider {

  /**
   * 当前皮肤的默认属性值，以属性名为键
   *
   * @return datas, may be null
   */
  @Nullable
  SimpleArrayMap<String, Integer> getDefaultSkinAttrs();

}
