/*
 * Provides static helpers for copying files, deleting images, reading whole files, reporting
 * storage space and saving bitmaps. When PermissionChecker.useDocumentAccess() is true, paths
 * containing "Android/data" go through DocumentFile and the content resolver; other paths use
 * plain java.io files. The space methods multiply a StatFs block size by a block count and pass
 * the byte total to formatSize. copyImageData cuts a byte range, set by an ImageInfo's head and
 * tail indexes, out of a source file. Most failures are printed and turned into a null, false or
 * silent result; copyFile and saveBitmap throw IOException instead.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class StorageFileUtils {
	/**
	 * Returned by the external storage size methods when external storage is not mounted.
	 */
	public static final String UNKNOWN_SIZE_TEXT = "- -";

	public static String formatSize(long fileS) {// 转换文件大小
		String fileSizeString = "";
		// Negative sizes are not scaled and always read "0BT".
		if (fileS < 0) {
			return "0BT";
		}
		// Each branch divides by the unit below the next threshold and keeps two decimals. For
		// example, 1536 is under 1048576, so it becomes 1536 / 1024 = 1.5 and reads "1.50KB";
		// exactly 1048576 falls into the next branch and reads "1.00MB".
		DecimalFormat df = new DecimalFormat("#.00");
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "BT";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	public static void copyFile(File source, File dest) throws IOException {
		new StringBuilder().append("source.exists():").append(source.exists());

		// A source that does not exist is still handled when document access is on and the path
		// lies under Android/data, because that case is copied through DocumentCopier. Any other
		// missing source makes the method return without copying and without throwing.
		if (source.exists() || (PermissionChecker.useDocumentAccess() && source.getPath().contains("Android/data"))) {
			InputStream is = null;
			OutputStream os = null;
			try {
				if (PermissionChecker.useDocumentAccess() && source.getPath().contains("Android/data")) {
					DocumentCopier.copyDocumentToPath(AppContextHolder.getContext(), source.getPath(), dest.getPath());
				} else {
					is = new FileInputStream(source);
					os = new FileOutputStream(dest);
					byte[] buffer = new byte[1024];
					int length;
					// Copies in 1024-byte chunks until read reports end of stream.
					while ((length = is.read(buffer)) > 0) {
						os.write(buffer, 0, length);
					}
					is.close();
					os.close();
				}

			} catch (Throwable t) {
				// Any failure, including a non-IO error, closes whichever streams were opened and
				// is rethrown as an IOException, wrapped when it is not one already.
				t.printStackTrace();
				if (is != null)
					is.close();
				if (os != null)
					os.close();
				throw t instanceof IOException ? (IOException) t : new IOException(t);
			}
		}
	}

	public static void deleteImage(ImageInfo img) {
		// Only entries of type IMAGE are deleted; other types are ignored.
		if (img.getImageType() == ImageType.IMAGE) {
			if (PermissionChecker.useDocumentAccess()) {
				if (img.getImgPath().contains("Android/data")) {
					DocumentFile dir = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), img.getImgPath());
					try {
						// An exception from the document delete is ignored without logging, so the
						// method gives no sign of failure.
						DocumentsContract.deleteDocument(AppContextHolder.getContext().getContentResolver(), dir.getUri());
					} catch (Exception exception) {
					}

				} else {
					FileUtils3.deleteFile(img.getImgPath());
				}
			} else {
				FileUtils3.deleteFile(img.getImgPath());
			}

		}
	}

	public static void deleteImages(List<ImageInfo> paths) {
		List<ImageInfo> videos = new ArrayList<>();
		for (ImageInfo path : paths) {
			if (path.getImageType() == ImageType.IMAGE) {
				// Each entry has its own try block, so a failed deletion is printed and the loop
				// goes on to the next entry.
				try {
					if (PermissionChecker.useDocumentAccess()) {
						if (path.getImgPath().contains("Android/data")) {
							DocumentFile dir = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), path.getImgPath());
							try {
								DocumentsContract.deleteDocument(AppContextHolder.getContext().getContentResolver(), dir.getUri());
							} catch (Exception exception) {
							}

						} else {
							FileUtils3.deleteFile(path.getImgPath());

						}
					} else {
						FileUtils3.deleteFile(path.getImgPath());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				videos.add(path);
			}

		}
	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Reads a whole file into a byte array.
	 *
	 * @param tradeFile file to read
	 * @return the file content, or null if reading failed
	 */
	public static byte[] readFileBytes(File tradeFile) {
		try {
			// Reads in 1024-byte chunks into memory; a FileNotFoundException or IOException is
			// printed and null is returned.
			FileInputStream inputStream = new FileInputStream(tradeFile);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int n;
			while ((n = inputStream.read(b)) != -1) {
				bos.write(b, 0, n);
			}
			inputStream.close();
			bos.close();
			return bos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getExternalAvailableSpace() {
		if (!isExternalStorageMounted()) {
			return StorageFileUtils.UNKNOWN_SIZE_TEXT;
		}

		long blockSize;
		long availableBlocks;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// On API level 18 and above the long getters are used; older levels fall back to the int
		// getters, whose values widen to long before multiplying.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		// Free bytes are available blocks times block size, computed in long. For example, 1000
		// blocks of 4096 bytes give 4096000, which reads "3.91MB".
		return formatSize(availableBlocks * blockSize);
	}

	public static String getDataAvailableSpace() {
		return formatSize(getDataAvailableBytes());
	}

	/**
	 * Unlike the external variants, there is no mounted check; internal data storage is always
	 * queried.
	 */
	public static long getDataAvailableBytes() {
		long blockSize;
		long availableBlocks;
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		return availableBlocks * blockSize;
	}

	/**
	 * Total size of external storage.
	 *
	 * @return formatted size, or the unknown-size text if not mounted
	 */
	public static String getExternalTotalSpace() {
		if (!isExternalStorageMounted()) {
			return UNKNOWN_SIZE_TEXT;
		}

		long blockSize;
		long totalBlocks;
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			totalBlocks = stat.getBlockCountLong();
		} else {
			blockSize = stat.getBlockSize();
			totalBlocks = stat.getBlockCount();
		}
		return formatSize(totalBlocks * blockSize);
	}

	/**
	 * Total size of internal data storage.
	 *
	 * @return formatted size
	 */
	public static String getDataTotalSpace() {
		long blockSize;
		long totalBlocks;
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			blockSize = stat.getBlockSizeLong();
			totalBlocks = stat.getBlockCountLong();
		} else {
			blockSize = stat.getBlockSize();
			totalBlocks = stat.getBlockCount();
		}
		return formatSize(totalBlocks * blockSize);
	}

	/**
	 * Copies the byte range from headIndex up to tailIndex + 1 of the source into path. Returns
	 * false when the copy or closing a stream fails. Errors are printed.
	 */
	public static boolean saveCacheImage(ImageInfo img, String path) {
		return copyImageData(img, path);
	}

	/**
	 * Both branches copy size = tailIndex - headIndex + 2 bytes starting at headIndex. For
	 * example, head 100 and tail 199 give 101 bytes, offsets 100 to 200. The document branch is
	 * chosen whenever document access is on, whatever the path.
	 */
	public static boolean copyImageData(ImageInfo img, String path) {
		boolean s = true;
		if (PermissionChecker.useDocumentAccess()) {
			InputStream in = null;
			FileOutputStream out = null;

			long size = img.getTailIndex() - img.getHeadIndex() + 2;
			byte[] temp = new byte[8092];

			try {
				out = new FileOutputStream(path);
				DocumentFile dir = DocumentFileResolver.getDocumentFile(AppContextHolder.getContext(), img.getImgPath());
				in = AppContextHolder.getContext().getContentResolver().openInputStream(dir.getUri());
				// The document length is used as the stream length here, so the copy is capped by
				// the whole document size when it is known.
				long length = dir.length();
				// A length of zero or less leaves size uncapped.
				if (length > 0 && size > length) {
					size = length;
				}

				// Skips headIndex bytes so that the first read starts at the beginning of the
				// range.
				IOUtils.skip(in, img.getHeadIndex());

				// lastProgressTime is the running byte count. Reads are capped at the 8092-byte
				// buffer and shrink once another full read would pass size. For example, size
				// 10000 reads 8092, then 10000 - 8092 = 1908, then stops because the total equals
				// size.
				int everyRead = (int) Math.min(8092, size);
				long lastProgressTime;
				for (lastProgressTime = 0; ;) {
					int len = in.read(temp, 0, everyRead);
					if (len == -1) {
						break;
					}

					out.write(temp, 0, len);
					lastProgressTime += len;
					if (lastProgressTime >= size)
						break;
					if (lastProgressTime + 8092 > size)
						everyRead = (int) (size - lastProgressTime);
				}

			} catch (Exception e) {
				// A failed copy clears the result flag, and so does a failed close in the finally
				// block, which still tries to close both streams.
				e.printStackTrace();
				s = false;
			} finally {
				if (out != null)
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
						s = false;
					}
				if (in != null)
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
						s = false;
					}
			}

		} else {
			FileOutputStream out = null;
			RandomAccessFile in = null;
			long size = img.getTailIndex() - img.getHeadIndex() + 2;
			byte[] temp = new byte[8092];
			try {
				out = new FileOutputStream(path);
				in = new RandomAccessFile(img.getImgPath(), "r");
				// Here size is capped by the whole file length, not by the bytes left after
				// headIndex.
				if (size > in.length()) {
					size = in.length();
				}

				// Seeks straight to headIndex; reaching end of file early ends the loop through
				// the -1 check.
				in.seek(img.getHeadIndex());

				int everyRead = (int) Math.min(8092, size);
				long lastProgressTime;
				for (lastProgressTime = 0; ; ) {
					int len = in.read(temp, 0, everyRead);
					if (len == -1) {
						break;
					}

					out.write(temp, 0, len);
					lastProgressTime += len;
					if (lastProgressTime >= size)
						break;
					if (lastProgressTime + 8092 > size)
						everyRead = (int) (size - lastProgressTime);
				}

			} catch (Exception e) {
				e.printStackTrace();
				s = false;
			} finally {
				if (out != null)
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
						s = false;
					}
				if (in != null)
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
						s = false;
					}
			}
		}
		// True only when opening, every read and write, and both closes succeeded.
		return s;
	}


	/**
	 * Writes the bitmap to a file.
	 */
	public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format,
			File dest) throws IOException {
		// A null bitmap writes nothing and creates no file; otherwise the bitmap is compressed at
		// quality 100 through a buffered stream.
		if (bitmap != null) {
			OutputStream os = new BufferedOutputStream(new FileOutputStream(dest));
			bitmap.compress(format, 100, os);
			os.close();
		}
	}
}
