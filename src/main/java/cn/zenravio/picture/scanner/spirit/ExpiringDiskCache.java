/*
 * Extends the base disk cache so each cached file carries a write time and is deleted once it is
 * older than a fixed age. Both write methods delegate to the superclass, then stamp the file on
 * disk and in lastModifiedTimes. get trusts the map first and falls back to the file's own
 * modification time for a file it has not tracked yet. clear and remove keep the map in step with
 * the files.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 带有有效期的图片磁盘缓存
 * 记录写入时间，读取时删除过期的缓存文件
 */
public class ExpiringDiskCache extends BaseDiskCache {

	/**
	 * Age limit in milliseconds. A file expires only when its age is strictly greater than this
	 * value: with 60000, a file read 60000 ms after its stamp is kept and one read at 60001 ms is
	 * deleted.
	 */
	public final long maxAgeMillis;
	
	// 缓存文件到最后修改时间的映射
	public final Map<File, Long> lastModifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());

	/**
	 * @param cacheDir 缓存目录
	 * @param maxAge 最大有效时间（秒）
	 */
	public ExpiringDiskCache(File cacheDir, long maxAge) {
		// Passes no reserve directory and uses the default name generator.
		this(cacheDir, null, CacheDefaults.defaultNameGenerator(), maxAge);
	}

	/**
	 * @param cacheDir 缓存目录
	 * @param reserveCacheDir 备用缓存目录
	 * @param maxAge 最大有效时间（秒）
	 */
	public ExpiringDiskCache(File cacheDir, File reserveCacheDir, long maxAge) {
		this(cacheDir, reserveCacheDir, CacheDefaults.defaultNameGenerator(), maxAge);
	}
	
	/**
	 * @param cacheDir 缓存目录
	 * @param reserveCacheDir 备用缓存目录
	 * @param fileNameGenerator 生成缓存文件名的名称生成器
	 * @param maxAge 缓存文件的最大有效时间（秒）
	 */
	public ExpiringDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long maxAge) {
		super(cacheDir, reserveCacheDir, fileNameGenerator);
		// Seconds become milliseconds here, so a maxAge of 3600 gives maxAgeMillis 3600000.
		this.maxAgeMillis = maxAge * 1000; // 转换为毫秒
	}
	
	/**
	 * 将输入流数据保存到缓存，并记录写入时间
	 */
	@Override
	public boolean writeStream(String imageUri, InputStream is, StreamWriteHelper.WriteListener listener) throws IOException {
		// An IOException from the superclass write propagates before the timestamp step runs, so a
		// failed write leaves no new map entry.
		boolean saved = super.writeStream(imageUri, is, listener);
		updatedLastModifiedTime(imageUri);
		return saved;
	}

	/**
	 * 将位图数据保存到缓存，并记录写入时间
	 */
	@Override
	public boolean writeBitmap(String imageUri, Bitmap bitmap) throws IOException {
		boolean saved = super.writeBitmap(imageUri, bitmap);
		updatedLastModifiedTime(imageUri);
		return saved;
	}
	
	/**
	 * 清空缓存
	 * 同时清理时间戳跟踪映射
	 */
	@Override
	public void clear() {
		// Also empties the map; without this, entries for deleted files would remain and could be
		// matched by a later file with the same path.
		super.clear();
		lastModifiedTimes.clear();
	}
	
	/**
	 * 更新指定图片的最后修改时间
	 * @param imageUri 图片URI标识
	 */
	public final void updatedLastModifiedTime(String imageUri) {
		// Writes one clock reading to both the file and the map, so the two agree.
		// setLastModified's boolean result is ignored, so the map entry is what get checks first.
		File file = toFile(imageUri);
		long currentTime = System.currentTimeMillis();
		file.setLastModified(currentTime);
		lastModifiedTimes.put(file, currentTime);
	}

	/**
	 * 检索缓存文件，如果文件已过期则删除
	 */
	@Override
	public File get(String imageUri) {
		File file = super.get(imageUri);
		
		// 如果文件存在，检查是否已过期
		if (file != null && file.exists()) {
			boolean cached;
			// A map entry overrides the file's own time. An untracked but still fresh file is
			// added to the map, so later reads skip the file-system lookup.
			Long cachedLastModifiedTime = lastModifiedTimes.get(file);
			if (cachedLastModifiedTime == null) {
				// 如果没有跟踪时间戳，使用文件的实际最后修改时间
				cached = false;
				cachedLastModifiedTime = file.lastModified();
			} else {
				// 使用跟踪的时间戳
				cached = true;
			}
			
			// 检查是否超过最大有效期
			if (System.currentTimeMillis() - cachedLastModifiedTime > maxAgeMillis) {
				// 文件已过期，删除它和相关的时间戳跟踪
				file.delete();
				// Dropping the entry with the file means the next write for this URI starts
				// tracking from scratch.
				lastModifiedTimes.remove(file);
			} else if (!cached) {
				// 新发现的缓存文件，添加到时间戳跟踪Map中
				lastModifiedTimes.put(file, cachedLastModifiedTime);
			}
		}
		return file;
	}

	/**
	 * 移除缓存文件
	 * 同时清理时间戳跟踪映射
	 */
	@Override
	public boolean remove(String imageUri) {
		// The timestamp is dropped before the superclass removal, whatever that removal returns.
		lastModifiedTimes.remove(toFile(imageUri));
		return super.remove(imageUri);
	}
}
