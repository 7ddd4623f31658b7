package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmap store keyed by path string. The same path is the key for get and remove.
 */
public interface BitmapCache {

    /**
     * 存储bitmap
     * @param path 路径
     * @param bitmap Bitmap
     * @return update成功与否的判断
     */
    boolean put(String path, Bitmap bitmap);

    /**
     * 根据key查找Bitmap 对象
     * @param key 路径
     * @return 指定的Bitmap
     */
    Bitmap get(String key);

    /**
     * 移除一个指定的内存资源
     * @param key 路径
     * @return 被移除的内存资源
     */
    Bitmap remove(String key);

    /**
     * 释放所有Bitmap资源
     */
    void clear();

    /**
     * 获取所有内存资源名称
     * @return 资源名称列表
     */
    Collection<String> keys();

}
