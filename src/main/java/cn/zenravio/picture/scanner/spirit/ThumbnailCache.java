/*
 * Builds JPEG thumbnails of images and videos in a cache directory and returns the cache file's
 * absolute path, or null on any failure. Each source path maps to one cache file through
 * getCacheFile, and a cache file that already exists is returned without being rebuilt. Images are
 * decoded at reduced size by decodeSampledBitmap, which picks a sample size from the image bounds,
 * doubles it after each OutOfMemoryError and rotates .jpg and .jpeg files by their EXIF
 * orientation. Videos use one frame from MediaMetadataRetriever. The constructor creates the cache
 * directory that both paths write into.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ThumbnailCache {
   public static final int MAX_DIMENSION = 360;
   public static final int JPEG_QUALITY = 80;
   public File cacheDir;

   public ThumbnailCache(Context context) {
      File dir = StorageUtils.getCacheDir(context);
      this.cacheDir = dir;
      // A plain file sitting at the cache path is deleted so mkdirs below can create the directory
      // there.
      if(dir.exists() && this.cacheDir.isFile()) {
         this.cacheDir.delete();
      }
      if(!this.cacheDir.exists()) {
         this.cacheDir.mkdirs();
      }
   }

   public static int getExifRotation(String path) {
      try {
         int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
         // EXIF orientation values 3, 6 and 8 are rotations; everything else needs none
         switch(orientation) {
            case 3: {
               return 180;
            }
            case 6: {
               return 90;
            }
            case 8: {
               return 270;
            }
            default: {
               return 0;
            }
         }
      }
      catch(Exception e) {
         return 0;
      }
   }

   public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      int width = options.outWidth;
      int height = options.outHeight;
      // Returns 1 when the image already fits. Otherwise it takes the smaller rounded ratio, e.g.
      // 4000x3000 into 360x360 gives min(round(11.11), round(8.33)) = 8.
      if(width <= reqWidth && height <= reqHeight) {
         return 1;
      }
      return Math.min(Math.round(((float)width) / ((float)reqWidth)), Math.round(((float)height) / ((float)reqHeight)));
   }

   @Nullable
   public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
      File file = new File(path);
      if(!file.exists()) {
         return null;
      }
      try {
         BufferedInputStream boundsStream = new BufferedInputStream(new FileInputStream(file));
         BitmapFactory.Options options = new BitmapFactory.Options();
         // This first pass fills only outWidth and outHeight, with no pixel memory, so the sample
         // size can be chosen before the real decode.
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeStream(boundsStream, null, options);
         boundsStream.close();
         options.inJustDecodeBounds = false;
         options.inSampleSize = ThumbnailCache.calculateSampleSize(options, reqWidth, reqHeight);
         Bitmap bitmap = null;
         while(true) {
            // Retry with a doubled sample size until decoding succeeds
            boolean decoded = true;
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file));
            try {
               bitmap = BitmapFactory.decodeStream(stream, null, options);
            }
            catch(OutOfMemoryError e) {
               // Each failed attempt doubles the factor, e.g. 8 becomes 16, and the loop reopens
               // the file for the next try.
               options.inSampleSize *= 2;
               decoded = false;
            }
            stream.close();
            if(!decoded) {
               continue;
            }
            String lowerPath = path.toLowerCase();
            if(lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
               int rotation = ThumbnailCache.getExifRotation(path);
               if(rotation > 0) {
                  Matrix matrix = new Matrix();
                  matrix.setRotate(((float)rotation));
                  Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                  // createBitmap may hand back the same bitmap; the source is recycled only when a
                  // new one was made.
                  if(rotated != bitmap) {
                     bitmap.recycle();
                     bitmap = rotated;
                  }
               }
            }
            return bitmap;
         }
      }
      catch(Exception e) {
         return null;
      }
   }

   @Nullable
   @WorkerThread
   public String createThumbnail(String path) {
      if(TextUtils.isEmpty(path)) {
         return null;
      }
      if(!new File(path).exists()) {
         return null;
      }
      File cacheFile = this.getCacheFile(path);
      if(cacheFile.exists()) {
         return cacheFile.getAbsolutePath();
      }
      // The sample size shrinks only by whole factors and follows the smaller ratio, so one side
      // of the result can stay above 360.
      Bitmap bitmap = ThumbnailCache.decodeSampledBitmap(path, 360, 360);
      if(bitmap == null) {
         return null;
      }
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      // Compressed in memory at quality 80 first, then written to the cache file in a single
      // write.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream);
      try {
         byteStream.close();
         cacheFile.createNewFile();
         FileOutputStream fileStream = new FileOutputStream(cacheFile);
         fileStream.write(byteStream.toByteArray());
         fileStream.flush();
         fileStream.close();
         return cacheFile.getAbsolutePath();
      }
      catch(Exception e) {
         return null;
      }
   }

   @Nullable
   @WorkerThread
   public String createVideoThumbnail(String path) {
      if(TextUtils.isEmpty(path)) {
         return null;
      }
      File cacheFile = this.getCacheFile(path);
      if(cacheFile.exists()) {
         return cacheFile.getAbsolutePath();
      }
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
         // Network URLs use the overload that takes a header map, passed empty here; local paths
         // use the plain overload.
         if(URLUtil.isNetworkUrl(path)) {
            retriever.setDataSource(path, new HashMap());
         }
         else {
            retriever.setDataSource(path);
         }
         Bitmap frame = retriever.getFrameAtTime();
         if(frame == null) {
            return null;
         }
         cacheFile.createNewFile();
         FileOutputStream fileStream = new FileOutputStream(cacheFile);
         boolean written;
         try {
            written = frame.compress(Bitmap.CompressFormat.JPEG, 80, fileStream);
         }
         finally {
            fileStream.close();
         }
         // A false result from compress removes the partly written file, so a later call's exists
         // check does not return it as a thumbnail.
         if(!written) {
            cacheFile.delete();
            return null;
         }
         return cacheFile.getAbsolutePath();
      }
      catch(Exception e) {
         // The cache file may already have been created when the failure hit; deleting it keeps a
         // broken file from being reused.
         cacheFile.delete();
         return null;
      }
      finally {
         try {
            // Errors from release are ignored so they cannot replace the path or null already
            // being returned.
            retriever.release();
         }
         catch(Exception ignored) {
         }
      }
   }

   public final File getCacheFile(String path) {
      // The name is toCacheName of the full source path plus ".album", so sources that get the
      // same name back share one cache file.
      String fileName = StorageUtils.toCacheName(path) + ".album";
      return new File(this.cacheDir, fileName);
   }
}
