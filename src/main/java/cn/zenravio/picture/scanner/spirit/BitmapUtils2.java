/*
 * Static helpers that decode, transform, compose and write Android bitmaps for the scanner. Files
 * are read either through BitmapFactory with RGB_565 options (loadBitmap and its size-limited
 * variants) or through ImageUtils. They are turned upright by the angle getExifRotation derives
 * from EXIF and written back through the JPEG and PNG savers. Filters go one of three ways by
 * index: index 0 leaves the image alone, indexes 1 and 2 go to FileFilterProcessor working on a
 * file, and any other index goes to a GPUImage set up by GpuFilterHelper. The stitch methods first
 * size a canvas from every source, then draw the scaled sources in order and, unless
 * SimplifyUtil.checkIsGoh() is true, reserve a footer strip for a scaled logo and text. The class
 * keeps no fields; applyDefaultFilter is synchronized on the class.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * bitmap处理工具相关
 */
public class BitmapUtils2 {
    
    /**
     * 对文件应用滤镜效果
     * @param context 上下文
     * @param filePath 文件路径
     * @param filterIndex 滤镜索引
     * @return 处理后的文件路径
     */
    public static String applyFilterToFile(Context context, String filePath, int filterIndex) {
        // Index 0 means no filter: the file is not touched and the same path is returned.
        if (filterIndex == 0) {
            return filePath;
        }

        // 对于特殊滤镜（索引1和2）使用FileFilterProcessor处理
        if (filterIndex == 1 || filterIndex == 2) {
            // Indexes 1 and 2 are handled by FileFilterProcessor on the file at filePath itself,
            // index 1 as mode 1 and index 2 as mode 16, and the unchanged path is returned.
            FileFilterProcessor filterProcessor = FileFilterProcessor.getInstance();
            int mode = filterIndex == 1 ? 1 : 16;
            filterProcessor.process(filePath, mode);
            return filePath;
        }

        // 对于其他滤镜使用GPUImage处理
        GPUImage tGpuImage = new GPUImage(context);
        // Any other index is handed to GpuFilterHelper to configure the GPUImage; the whole file
        // is decoded and filtered into a new bitmap.
        GpuFilterHelper.setFilter(tGpuImage, filterIndex);
        Bitmap imageAcaBitmap = ImageUtils.getBitmap(filePath);
        Bitmap bitmap = tGpuImage.getBitmapWithFilterApplied(imageAcaBitmap);

        // 删除原文件并保存处理后的图片
        FileUtils3.deleteFile(filePath);
        // FileUtils3.deleteFile runs before ImageUtils.save, so the filtered JPEG is written under
        // the same path and callers keep using the path they passed in.
        ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);

        // Only the filtered bitmap is recycled here, because the result is handed back as a path,
        // not as a bitmap.
        recycleBitmap(bitmap);
        return filePath;
    }
    
    /**
     * 测量文本边界
     * @param paint 画笔
     * @param text 文本内容
     * @return 文本边界矩形
     */
    public static Rect measureTextBounds(Paint paint, String text) {
        // The bounds cover the whole string and are measured from the drawing origin on the
        // baseline, so top is negative for glyphs above the baseline.
        Rect bounds = new Rect();
        int length = text.length();
        paint.getTextBounds(text, 0, length, bounds);
        return bounds;
    }

    /**
     * A null bitmap, or one with zero width or height, counts as empty; overlayBitmaps uses this
     * to decide whether to copy and draw.
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w == 0 || h == 0) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Renders the view at its current size onto a white ARGB_8888 bitmap; the view must already be
     * measured with nonzero width and height, since Bitmap.createBitmap rejects zero sizes.
     */
    public static Bitmap createViewBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);
        // The layout call just before this pins the view to the canvas origin at its current size,
        // so it draws at the top-left corner whatever its position in its parent.
        v.draw(c);

        return bmp;
    }

    /**
     * ROTATE_90, ROTATE_180 and ROTATE_270 map to 90, 180 and 270 degrees. Any other value,
     * including the default 1 used when the tag is missing and the mirrored orientations, maps to
     * 0. If the file cannot be read, the exception is printed and 0 is returned.
     */
    public static int getExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,1);
            switch(rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }
    
    /**
     * Safe to call more than once: a null bitmap or one already recycled is left alone.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        } 
    }


    /**
     * Returns a bitmap rotated by angle degrees; createBitmap shifts the result back to start at
     * zero, so 90 or 270 swaps the sides (400x300 becomes 300x400). With angle 0 and the full
     * area, createBitmap may return the same immutable instance instead of a copy.
     */
    public static android.graphics.Bitmap rotateBitmap(int angle,android.graphics.Bitmap bitmap) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(angle);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0,w, h, matrix, true);
    }
    
    /**
     * Writes the bitmap as JPEG at quality 0 to 100 to filePath, creating or overwriting the file,
     * and returns its absolute path. It returns null for a null path, for a path that cannot be
     * opened, or when flush or close throws.
     */
    public static String saveAsJpeg(Bitmap bitmap, String filePath, int quality) {
        if (filePath == null)
            return null;

        File f = new File(filePath);
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return f.getAbsolutePath();
    }
    
    /**
     * Works like saveAsJpeg, but first creates dir and its parents when missing and then writes
     * dir/fileName. A directory that cannot be created surfaces as the FileNotFoundException
     * branch, which returns null without printing.
     */
    public static String saveJpegToDir(Bitmap bitmap, String dir, String fileName, int quality) {
        if (dir == null)
            return null;
        File targetDir = new File(dir);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        File targetFile = new File(dir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(targetFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                return null;
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        return targetFile.getAbsolutePath();
    }
    
    /**
     * PNG variant of saveAsJpeg; PNG is lossless, so Android ignores the quality value for it.
     */
    public static String saveAsPng(Bitmap bitmap, String filePath, int quality) {
        if (filePath == null)
            return null;

        File f = new File(filePath);
        try {
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return f.getAbsolutePath();
    }
    
    /**
     * Stretches the bitmap to exactly w by h with separate x and y factors, so the aspect ratio is
     * not kept: 200x100 to 100x100 gives scaleW 0.5 and scaleH 1.0. Filtering is off (last
     * argument false), a null input returns null, and the source is not recycled.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return null;
        }
        int oldH = bitmap.getHeight();
        int oldW = bitmap.getWidth();
        Matrix matrix = new Matrix();
        float scaleW = (float) w/oldW;
        float scaleH = (float) h/oldH;
        matrix.postScale(scaleW, scaleH);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, oldW, oldH, matrix, false);

        return bitmap;
    }
    
    /**
     * 设置ImageView颜色调整滤镜
     * @param iv 目标ImageView
     * @param r 红色分量 0-255
     * @param g 绿色分量 0-255
     * @param b 蓝色分量 0-255
     * @param a 透明度 0-255
     */
    public static void setColorAdjustFilter(ImageView iv, int r, int g, int b, int a) {
        // The matrix zeroes every input colour channel and uses only the offset column, so each
        // pixel becomes the fixed colour (r, g, b) while keeping a/255 of its own alpha. The view
        // shows a flat tint in the image's shape; with a = 128, each pixel keeps about half its
        // alpha.
        float[] fs = new float[] { 
            0.0F, 0.0F, 0.0F, 0.0F, r, 
            0.0F, 0.0F, 0.0F, 0.0F, g, 
            0.0F, 0.0F, 0.0F, 0.0F, b, 
            0.0F, 0.0F, 0.0F, a/255.0f, 0.0F };
        
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(fs);
        iv.setColorFilter(colorFilter);
    }
    
    /**
     * 平滑缩放Bitmap
     * @param bitmap 原始位图
     * @param w 目标宽度
     * @param h 目标高度
     * @return 缩放后的位图
     */
    public static Bitmap scaleBitmapSmooth(Bitmap bitmap, int w, int h) {
        // Same scaling as scaleBitmap but with bilinear filtering on; the bitmap has no null check
        // and must be non-null.
        int oldW = bitmap.getWidth();
        int oldH = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleW = (float) w /oldW;
        float scaleH = (float) h /oldH;
        matrix.postScale(scaleW, scaleH);

        return Bitmap.createBitmap(bitmap, 0, 0, oldW , oldH, matrix, true);
    }
    
    /**
     * 纵向拼接Bitmap列表
     * @param context 上下文
     * @param bitmaps Bitmap列表
     * @param num 水印文本
     * @param url 二维码图片路径
     * @return 拼接后的Bitmap
     */
    public static Bitmap stitchBitmapsVertically(Context context, List<Bitmap> bitmaps, String num, String url) {
        // The strip is as wide as the widest source, capped at 2000 pixels, and every source is
        // later scaled to that width with its aspect ratio kept.
        int maxWidth = 0;
        int maxTotalHeight = 0;

        for(Bitmap bmp: bitmaps) {
            if(maxWidth < bmp.getWidth()) {
                maxWidth = bmp.getWidth();
            }
        }

        if(maxWidth > 2000) {
            maxWidth = 2000;
        }

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));

        for(Bitmap bmp: bitmaps) {
            // Reserved heights use integer math: a 1000x1500 source at width 2000 reserves
            // 1500*2000/1000 = 3000 pixels.
            int h = (bmp.getHeight()*maxWidth)/bmp.getWidth();
            maxTotalHeight+=h;
        }

        // The logo at url is decoded and shrunk to three fifths of each side; url must point to a
        // decodable image, because its size is read straight away.
        Bitmap logoBitmap = loadBitmap(url);
        int logoW = (logoBitmap.getWidth() * 3) / 5;
        int logoH = (logoBitmap.getHeight() * 3) / 5;
        Bitmap scaleBitmap = scaleBitmap(logoBitmap, logoW, logoH);
        int pixelDifference = 30;
        // Unless SimplifyUtil.checkIsGoh() is true, the canvas gets a footer one logo height plus
        // 30 pixels tall below the images.
        if (!SimplifyUtil.checkIsGoh()) {
            maxTotalHeight += scaleBitmap.getHeight() + pixelDifference;
        }

        Bitmap bt = Bitmap.createBitmap(maxWidth, maxTotalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bt);
        int top = 0;
        for(Bitmap bmp: bitmaps) {
            Matrix matrix = new Matrix();
            // Each source is scaled so its width equals maxWidth, drawn at the running top, and
            // top moves down by the drawn height so the next image starts directly below. Sources
            // are recycled after drawing, so callers must not use the list's bitmaps afterwards.
            float scale = (float)maxWidth/bmp.getWidth();
            matrix.postScale(scale, scale);

            Bitmap imageAScal = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
            canvas.drawBitmap(imageAScal, 0, top, null);

            top+=imageAScal.getHeight();

            bmp.recycle();
        }

        // 添加水印
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
            // 在canvas上绘制色块覆盖了整长条白布
            canvas.drawRect(0, top, maxWidth, maxTotalHeight, paint);

            // The footer is drawn only when PackageRouter.shouldShowPay() is true as well;
            // otherwise the reserved strip stays transparent, as a new ARGB_8888 bitmap starts.
            // The white rect fills the strip, and the logo sits 15 pixels in from the right edge
            // and 15 below the last image.
            float nummgeX = maxWidth - scaleBitmap.getWidth() - pixelDifference / 2;
            float nummgeY = top + pixelDifference / 2;
            canvas.drawBitmap(scaleBitmap, nummgeX, nummgeY, null);

            // 拼图 二维码旁的文字
            Paint mTextPaint = new Paint();
            mTextPaint.setColor(Color.parseColor("#000000"));
            // Text size is a third of the logo width. The text's right end is at maxWidth - logo
            // width - 30, which leaves a 15-pixel gap before the logo's left edge at maxWidth -
            // logo width - 15.
            mTextPaint.setTextSize(scaleBitmap.getWidth() / 3f);
            float imageTextMaxW = mTextPaint.measureText(num);
            float imageTextMaxH = (scaleBitmap.getWidth() / 3f);

            float imageTextX = (maxWidth - imageTextMaxW - scaleBitmap.getWidth() - pixelDifference);
            // The baseline sits 15 plus half of (logo height - text size) above the bottom, which
            // lines the text up with the logo's vertical middle: logo height 90 and text size 30
            // put the baseline 45 pixels above the bottom.
            float imageTextY = maxTotalHeight - pixelDifference / 2 - (scaleBitmap.getHeight() - imageTextMaxH) / 2;
            canvas.drawText(num, imageTextX, imageTextY, mTextPaint);
        }

        // The drawing loop has already recycled these bitmaps; recycle on a recycled bitmap has no
        // effect.
        for(Bitmap bmp: bitmaps) {
            bmp.recycle();
        }

        return bt;
    }

    /**
     * 纵向拼接图片（垂直）
     * @param context 上下文
     * @param fileBeans 图片文件列表
     * @param num 水印文本
     * @param url 二维码图片路径
     * @return 拼接后的Bitmap
     */
    public static Bitmap stitchFileImagesVertically(Context context, List<FileBean> fileBeans, String num, String url) {
        // Only header sizes are read at this stage, from each FileBean's processed path first (see
        // getFileBeanPath). The widest raw stored width sets the strip width, capped at 1080, and
        // this comparison ignores EXIF rotation.
        int maxWidth = 0;
        int maxTotalHeight = 0;

        for (FileBean fileBean : fileBeans) {
            int[] imageWidthAndHeight = ImageUtils.getSize(getFileBeanPath(fileBean));
            if (maxWidth < imageWidthAndHeight[0]) {
                maxWidth = imageWidthAndHeight[0];
            }
        }

        if (maxWidth > 1080) {
            maxWidth = 1080;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));

        for (FileBean fileBean : fileBeans) {
            int[] imageWidthAndHeight = ImageUtils.getSize(getFileBeanPath(fileBean));
            // Height is taken from the header sizes with width and height swapped for 90 and 270
            // degree EXIF rotation, so the reserved height follows the upright orientation.
            int turn = getExifRotation(getFileBeanPath(fileBean));
            boolean swap = turn == 90 || turn == 270;
            int srcW = swap ? imageWidthAndHeight[1] : imageWidthAndHeight[0];
            int srcH = swap ? imageWidthAndHeight[0] : imageWidthAndHeight[1];
            // A 4000x3000 header with EXIF 90 counts as 3000 wide and 4000 tall, so at width 1080
            // it reserves 4000*1080/3000 = 1440 pixels.
            int h = (srcH * maxWidth) / srcW;
            maxTotalHeight += h;
        }

        // The logo is forced to a square one seventh of the strip width, 154x154 at width 1080, so
        // the footer grows with the output.
        Bitmap logoBitmap = loadBitmap(url);
        int logoWH = (maxWidth / 7);
        Bitmap scaleBitmap = scaleBitmap(logoBitmap, logoWH, logoWH);
        int pixelDifference = 30;
        if (!SimplifyUtil.checkIsGoh()) {
            maxTotalHeight += scaleBitmap.getHeight() + pixelDifference;
        }

        Bitmap bt = Bitmap.createBitmap(maxWidth, maxTotalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bt);

        int top = 0;
        for (FileBean fileBean : fileBeans) {
            // Each image is decoded in full, turned upright by the same EXIF angle the height pass
            // used, scaled to maxWidth and drawn at the running top. The decoded bitmap and its
            // scaled copy are then recycled before the next file.
            Bitmap bitmap = ImageUtils.getBitmap(getFileBeanPath(fileBean));
            int needTurn = getExifRotation(getFileBeanPath(fileBean));
            if (needTurn == 90 || needTurn == 180 || needTurn == 270) {
                bitmap = ImageUtils.rotate(bitmap, needTurn, (float) bitmap.getWidth() / 2,
                        (float) bitmap.getHeight() / 2);
            }
            Matrix matrix = new Matrix();
            float scale = (float) maxWidth / bitmap.getWidth();
            matrix.postScale(scale, scale);

            Bitmap imageAScal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            canvas.drawBitmap(imageAScal, 0, top, null);

            top += imageAScal.getHeight();

            bitmap.recycle();
            imageAScal.recycle();

        }
        // 添加水印
        if (PackageRouter.shouldShowPay() && !SimplifyUtil.checkIsGoh()) {
            // 在canvas上绘制色块覆盖了整长条白布
            canvas.drawRect(0, top, maxWidth, maxTotalHeight, paint);

            // The footer layout is the same as in stitchBitmapsVertically, but it uses the square
            // logo sized above.
            float nummgeX = maxWidth - scaleBitmap.getWidth() - pixelDifference / 2;
            float nummgeY = top + pixelDifference / 2;
            canvas.drawBitmap(scaleBitmap, nummgeX, nummgeY, null);

            // 拼图 二维码旁的文字
            Paint mTextPaint = new Paint();
            mTextPaint.setColor(Color.parseColor("#000000"));
            mTextPaint.setTextSize(scaleBitmap.getWidth() / 3f);
            float imageTextMaxW = mTextPaint.measureText(num);
            float imageTextMaxH = (scaleBitmap.getWidth() / 3f);

            float imageTextX = (maxWidth - imageTextMaxW - scaleBitmap.getWidth() - pixelDifference);
            float imageTextY = maxTotalHeight - pixelDifference / 2 - (scaleBitmap.getHeight() - imageTextMaxH) / 2;
            canvas.drawText(num, imageTextX, imageTextY, mTextPaint);
        }

        // The inputs here are files, so none of the caller's bitmaps are recycled.
        return bt;
    }
    
    /**
     * 横向拼接Bitmap列表
     * @param context 上下文
     * @param bitmaps Bitmap列表
     * @param num 水印文本
     * @param url 二维码图片路径
     * @return 拼接后的Bitmap
     */
    public static Bitmap stitchBitmapsHorizontally(Context context, List<Bitmap> bitmaps, String num, String url) {
        // Mirror of the vertical version: the tallest source sets the strip height, capped at
        // 4000, and each source is scaled to that height. A 3000x6000 source gives height 4000 and
        // reserves 3000*4000/6000 = 2000 pixels of width.
        int maxHeight = 0;
        int maxTotalWidth = 0;

        for(Bitmap bmp: bitmaps) {
            if(maxHeight < bmp.getHeight()) {
                maxHeight = bmp.getHeight();
            }
        }

        if(maxHeight > 4000) {
            maxHeight = 4000;
        }

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));

        for(Bitmap bmp: bitmaps) {
            int w = (bmp.getWidth()*maxHeight)/bmp.getHeight();
            maxTotalWidth += w;
        }

        Bitmap logoBitmap = loadBitmap(url);
        int logoW = (logoBitmap.getWidth() * 3) / 5;
        int logoH = (logoBitmap.getHeight() * 3) / 5;
        Bitmap scaleBitmap = scaleBitmap(logoBitmap, logoW, logoH);
        int pixelDifference = 30;
        if (!SimplifyUtil.checkIsGoh()) {
            // The reserved footer is a column one logo width plus 30 pixels wide, to the right of
            // the images.
            maxTotalWidth += scaleBitmap.getWidth() + pixelDifference;
        }

        Bitmap bt = Bitmap.createBitmap(maxTotalWidth, maxHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bt);
        int left = 0;
        for(Bitmap bmp: bitmaps) {
            Matrix matrix = new Matrix();
            float scale = (float)maxHeight/bmp.getHeight();
            matrix.postScale(scale, scale);

            Bitmap imageAScal = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
            canvas.drawBitmap(imageAScal, left, 0, null);

            left+=imageAScal.getWidth();

            bmp.recycle();
        }

        // 添加水印
        if (!SimplifyUtil.checkIsGoh()) {
            // 在canvas上绘制色块覆盖了整长条白布
            canvas.drawRect(left, 0, maxTotalWidth, maxHeight, paint);

            // Only checkIsGoh gates this footer. The column right of the last image is filled
            // white, and the logo sits 15 pixels in from the column's left edge and 15 up from the
            // bottom.
            float nummgeX = left + pixelDifference / 2;
            float nummgeY = maxHeight - pixelDifference / 2 - scaleBitmap.getHeight();  // 底部
            canvas.drawBitmap(scaleBitmap, nummgeX, nummgeY, null);

            // 拼图 二维码上方的文字
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(scaleBitmap.getWidth() / 3f);
            StaticLayout layout;
                // StaticLayout wraps the text into a column one third of the logo width, with a
                // text size that is also a third of the logo width.
                layout = new StaticLayout(
                        num,
                        textPaint,
                        (int) (scaleBitmap.getWidth() / 3f),
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F, 0.0F, true);

            float w = layout.getWidth();
            float h = layout.getHeight();
            canvas.save();
            // The layout is centred horizontally over the logo, with its bottom at maxHeight -
            // logo height - 30, which is 15 pixels above the logo's top. layout.draw always draws
            // at (0, 0), so save, translate and restore move the origin there and then reset the
            // canvas matrix.
            canvas.translate(nummgeX + (scaleBitmap.getWidth() - w) / 2, (maxHeight - scaleBitmap.getHeight() - h - 30));
            layout.draw(canvas);
            canvas.restore();
        }

        for(Bitmap bmp: bitmaps) {
            bmp.recycle();
        }

        return bt;
    }

    /**
     * 横向拼接图片
     * @param context 上下文
     * @param fileBeans 图片文件列表
     * @param num 水印文本
     * @param url 二维码图片路径
     * @return 拼接后的Bitmap
     */
    public static Bitmap stitchFileImagesHorizontally(Context context, List<FileBean> fileBeans, String num, String url) {
        // The tallest raw header height, capped at 1920, sets the strip height.
        int maxHeight = 0;
        int maxTotalWidth = 0;
        for (FileBean fileBean : fileBeans) {
            int[] imageWidthAndHeight = ImageUtils.getSize(getFileBeanPath(fileBean));
            if (maxHeight < imageWidthAndHeight[1]) {
                maxHeight = imageWidthAndHeight[1];
            }
        }

        if (maxHeight > 1920) {
            maxHeight = 1920;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));

        for (FileBean fileBean : fileBeans) {
            int[] imageWidthAndHeight = ImageUtils.getSize(getFileBeanPath(fileBean));
            int turn = getExifRotation(getFileBeanPath(fileBean));
            boolean swap = turn == 90 || turn == 270;
            int srcW = swap ? imageWidthAndHeight[1] : imageWidthAndHeight[0];
            int srcH = swap ? imageWidthAndHeight[0] : imageWidthAndHeight[1];
            // The EXIF-swapped sizes are used as in the vertical file version: a 4000x3000 header
            // with EXIF 90 is 3000x4000 upright and reserves 3000*1920/4000 = 1440 pixels of width
            // at height 1920.
            int w = (srcW * maxHeight) / srcH;
            maxTotalWidth += w;
        }

        Bitmap logoBitmap = loadBitmap(url);
        int logoWH = (maxHeight / 8);
        // The square logo is one eighth of the strip height, 240x240 at height 1920.
        Bitmap scaleBitmap = scaleBitmap(logoBitmap, logoWH, logoWH);
        int pixelDifference = 30;
        //图片后面的缩略信息
        if (!SimplifyUtil.checkIsGoh()) {
            maxTotalWidth += scaleBitmap.getWidth() + pixelDifference;
        }

        Bitmap bt = Bitmap.createBitmap(maxTotalWidth, maxHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bt);
        int left = 0;
        for (FileBean fileBean : fileBeans) {
            // As in the vertical file version, each image is decoded, turned upright, scaled to
            // maxHeight, drawn at the running left and then recycled together with its scaled
            // copy.
            Bitmap bitmap = ImageUtils.getBitmap(getFileBeanPath(fileBean));
            int needTurn = getExifRotation(getFileBeanPath(fileBean));
            if (needTurn == 90 || needTurn == 180 || needTurn == 270) {
                bitmap = ImageUtils.rotate(bitmap, needTurn, (float) bitmap.getWidth() / 2,
                        (float) bitmap.getHeight() / 2);
            }
            Matrix matrix = new Matrix();
            float scale = (float) maxHeight / bitmap.getHeight();
            matrix.postScale(scale, scale);

            Bitmap imageAScal = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            canvas.drawBitmap(imageAScal, left, 0, null);

            left += imageAScal.getWidth();
            bitmap.recycle();
            imageAScal.recycle();
        }

        // 添加水印
        if (!SimplifyUtil.checkIsGoh()) {
            // 在canvas上绘制色块覆盖了整长条白布
            canvas.drawRect(left, 0, maxTotalWidth, maxHeight, paint);

            float nummgeX = left + pixelDifference / 2;
            float nummgeY = maxHeight - pixelDifference / 2 - scaleBitmap.getHeight();  // 底部
            canvas.drawBitmap(scaleBitmap, nummgeX, nummgeY, null);

            // 拼图 二维码上方的文字
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(scaleBitmap.getWidth() / 3f);
            StaticLayout layout;
                layout = new StaticLayout(
                        num,
                        textPaint,
                        (int) (scaleBitmap.getWidth() / 3f),
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0F, 0.0F, true);

            float w = layout.getWidth();
            float h = layout.getHeight();
            canvas.save();
            canvas.translate(nummgeX + (scaleBitmap.getWidth() - w) / 2, (maxHeight - scaleBitmap.getHeight() - h - 30));
            layout.draw(canvas);
            canvas.restore();
        }
        return bt;
    }

    /**
     * Decodes Base64 with DEFAULT flags, which accept line breaks, into an image. Input that is
     * not valid Base64 has its exception printed and yields null, and bytes BitmapFactory cannot
     * decode also yield null.
     */
    public static Bitmap loadBase64Bitmap(String source){
        Bitmap bitmap = null;
        try {
            byte[] bids = Base64.decode(source,Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bids,0,bids.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    
    /**
     * 裁剪为圆形位图
     * @param bitmap 原始位图
     * @return 圆形位图
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // Crops to a square as long as the shorter side. For portrait or square input the square
        // is taken from the top; for landscape input it comes from the horizontal middle, so
        // 300x200 uses source columns 50 to 250.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int width = w;
        int height = h;

        float roundPx;
        float left, top, right, bottom, dst_l, dst_t, dst_r, dst_b;
        if (width <= height) {
            // width / 2 is integer division, so a 101-pixel side gives radius 50.0.
            roundPx = width / 2;
            top = 0;

            left = 0;

            bottom = width;
            right = width;
            height = width;
            dst_l = 0;
            dst_t = 0;
            dst_r = width;
            dst_b = width;
        } else {

            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;

            dst_l = 0;
            dst_t = 0;
            dst_r = height;
            dst_b = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_l, (int) dst_t, (int) dst_r, (int) dst_b);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The output starts fully transparent, and a round rect whose radius is half its side,
        // drawn as a circle, marks the area to keep. SRC_IN then keeps the bitmap's pixels only
        // inside that circle, so only the circle's alpha matters and not its colour.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
    
    /**
     * 应用蒙版位图
     * @param original 原始位图
     * @param mask 蒙版位图
     * @return 应用蒙版后的位图
     */
    public static Bitmap applyMaskBitmap(Bitmap original, Bitmap mask) {
        // The mask is scaled to the original's size, and addImageWatermark draws the original over
        // it at full alpha into the returned bitmap. The mask shows only where the original is
        // transparent.
        Bitmap m = ImageUtils.scale(mask, original.getWidth(), original.getHeight());
        Bitmap rb = ImageUtils.addImageWatermark(m, original, 0, 0, 255);
        m.recycle();
        return rb;
    }


    public static Bitmap createColorBitmap(Bitmap original, int color) {
        // Same as applyMaskBitmap with a solid background of the given colour in the original's
        // config, which flattens transparent pixels onto that colour.
        Bitmap tempMask = Bitmap.createBitmap(original.getWidth(), original.getHeight(), original.getConfig());
        tempMask.eraseColor(color);

        Bitmap rb = ImageUtils.addImageWatermark(tempMask, original, 0, 0, 255);
        tempMask.recycle();
        return rb;
    }

    public static Bitmap overlayBitmaps(Bitmap src, Bitmap bitmap1, Bitmap bitmap2,
                                       int x1, int y1, int x2, int y2, int alpha, boolean srcRecycle) {

        final Bitmap normalIcon = src;
        // An empty src gives null. Otherwise the result is a mutable copy of src, and bitmap1 and
        // bitmap2 are drawn on it at their offsets with the shared alpha only when both are
        // non-empty; if either is empty, neither is drawn.
        if(isBitmapEmpty(normalIcon)) {
            return null;
        }
        Bitmap mResultBitMap = normalIcon.copy(normalIcon.getConfig(), true);
        if(!isBitmapEmpty(bitmap1) && !isBitmapEmpty(bitmap2)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); /* 图片支持抗锯齿 */
            Canvas canvas = new Canvas(mResultBitMap);
            paint.setAlpha(alpha);
            canvas.drawBitmap(bitmap1, x1, y1, paint);
            canvas.drawBitmap(bitmap2, x2, y2, paint);
        }

        // src is recycled only on request and only after the copy is made, so the returned bitmap
        // stays valid.
        if(srcRecycle && !src.isRecycled()) {
            src.recycle();
        }

        return mResultBitMap;
    }
    
    public static String compressAndSaveFile(String filePath, String dir, String fileName, int ww, int hh) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // The first decode fills only outWidth and outHeight, without allocating pixels.
        BitmapFactory.decodeFile(filePath, newOpts);

        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 取宽、高缩放比中较大的一个作为采样率
        int be = Math.max(w / ww, h / hh);
        // 4000x3000 against 1000x1000 gives max(4, 3) = 4, so about 1000x750 is decoded. A ratio
        // of 0, from an image smaller than the target, becomes 1, and the decoder rounds
        // inSampleSize down to a power of two.
        newOpts.inSampleSize = be <= 0 ? 1 : be;// 设置缩放比例
        newOpts.inPurgeable = true;
        // 重新读入图片，此时把options.inJustDecodeBounds 设回false
        newOpts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, newOpts);

        // The decoded image is turned upright from EXIF and saved as quality-100 JPEG to
        // dir/fileName; the result is the saved path or null.
        bitmap = rotateBitmap(getExifRotation(filePath),bitmap);

        return saveJpegToDir(bitmap, dir, fileName, 100);
    }


    public static String scaleAndSaveFile(String filePath, String dir, String fileName, int setWidth, int setHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills the size fields and returns no pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // 缩放比例计算
        float originalWidth = options.outWidth;
        float originalHeight = options.outHeight;
        Matrix matrix = new Matrix();
        // The smaller ratio makes the image fit inside setWidth by setHeight with its aspect ratio
        // kept: 4000x3000 into 1000x1000 gives min(0.25, 0.333) = 0.25, for 1000x750.
        float scale = Math.min(setWidth / originalWidth, setHeight / originalHeight);
        matrix.postScale(scale, scale);

        // 重新读入图片控制大小
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The full-size image is decoded as RGB_565, which has no alpha and uses two bytes a
        // pixel, and is then scaled with filtering; no EXIF rotation is applied on this path.
        bitmap = BitmapFactory.decodeFile(filePath, options);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) originalWidth, (int) originalHeight, matrix, true);
        return saveJpegToDir(scaledBitmap, dir, fileName, 100);
    }


    /**
     * 将二进制数据写出到文件
     * @param data
     * @param file
     */
    public static void writeBytesToFile(byte[] data, String file) {
        // Creates or overwrites the file with all of data. A path that cannot be opened prints its
        // trace, other I/O errors are ignored, and neither reaches the caller.
        try {
            OutputStream out = new FileOutputStream(file);
            out.write(data, 0, data.length);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        }
    }
    
    /**
     * 压缩Bitmap至指定大小(KB)
     * @param image 原始图片
     * @param maxSize 最大字节数(KB)
     * @return 压缩后的图片
     */
    public static Bitmap compressToSizeKb(Bitmap image, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass encodes at quality 100. The loop re-encodes at 90, 80 and so on down to 0
        // while the size in whole kilobytes (integer division, so 1023 bytes count as 0) is above
        // maxSize. With maxSize 200, outputs of 350 KB at 100 and 190 KB at 90 stop after one
        // retry.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > maxSize && options >= 0) { // 循环判断如果压缩后图片是否大于maxSize,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        // If even quality 0 is too large, that last output is used. The bytes are decoded into a
        // new bitmap, and image is not recycled.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        new StringBuilder().append("压缩后: ").append(getBitmapSizeMb(bitmap));
        return bitmap;
    }
    /**
     * 如果图片字节数大于指定Kb, 压缩图片
     * @param imgBytes 图片字节数据
     * @param maxSize 最大字节数(Kb)
     * @return 压缩后的图片
     */
    public static Bitmap compressBytesIfLarge(byte[] imgBytes, int maxSize) {
        // Null input returns null. Arrays that are empty or smaller than maxSize*1024 bytes are
        // decoded unchanged, and an empty array decodes to null. Exactly maxSize*1024 bytes or
        // more goes through compressToSizeKb.
        if (imgBytes == null || imgBytes.length <= 0 || imgBytes.length < maxSize * 1024) {
            if (imgBytes == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(imgBytes), null, null);
            new StringBuilder().append("不要压缩: ").append(getBitmapSizeMb(bitmap));
            return bitmap;
        }
        Bitmap image = BitmapFactory.decodeStream(new ByteArrayInputStream(imgBytes), null, null);
        return compressToSizeKb(image, maxSize);
    }

    /**
     * 计算图片的缩放值
     * @return 缩放比例
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Doubles inSampleSize while halving again would still leave either side at or above its
        // request, so the result is a power of two. For 4000x3000 against 1000x1000: 3000/2 is
        // 1500 and 4000/4 is 1000, but 3000/8 and 4000/8 are below 1000, so the result is 4.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            while (height / (inSampleSize * 2) >= reqHeight || width / (inSampleSize * 2) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 根据原图字节数据转换成缩减图片, 如果希望保持宽度或高度，另外一个参数传0
     * @param data 原图数据
     * @param reqWidth  缩减的输出图片宽度
     * @param reqHeight 缩减的输出图片高度
     * @return
     */
    public static Bitmap decodeSampledBytes(byte[] data, int reqWidth, int reqHeight) {
        // A non-positive request becomes Integer.MAX_VALUE, so that side never keeps
        // calculateInSampleSize's loop running and only the other side limits the sampling. When
        // both sides are unlimited, the data is decoded at full size.
        reqWidth = reqWidth <= 0 ? Integer.MAX_VALUE : reqWidth;
        reqHeight = reqHeight <= 0 ? Integer.MAX_VALUE : reqHeight;

        if (reqWidth >= Integer.MAX_VALUE && reqHeight >= Integer.MAX_VALUE) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            final BitmapFactory.Options options = new BitmapFactory.Options();

            // First decode with inJustDecodeBounds=true to check dimensions
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable == null) {
            return null;
        }
        try {
            // A BitmapDrawable returns its own backing bitmap, so recycling the result also
            // affects the drawable.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            // Other drawables render into a new ARGB_8888 bitmap at their intrinsic size, with 50
            // used for any side that has none; a ColorDrawable, for example, reports -1. An
            // OutOfMemoryError here returns null.
            Bitmap bitmap = Bitmap.createBitmap(width > 0 ? width : 50, height > 0 ? height : 50, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
    
    public static Bitmap loadRawBitmap(Context context, int resId) {
        // Decodes the resource preferring RGB_565, which drops alpha and halves memory compared
        // with ARGB_8888. The purgeable and shareable flags have no effect from Android 5.0 on.
        // The stream is closed afterwards and a failed close is ignored.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bmp = BitmapFactory.decodeStream(is,null,opt);
        try {
            is.close();
        } catch (IOException e) {
        }
        
        return bmp;
    }

    /**
     * 读取图片
     * @param keyPath 图片路径
     */
    public static Bitmap loadBitmap(String keyPath) {
        // Decodes the file at full resolution preferring RGB_565, without EXIF rotation; a missing
        // or unreadable file gives null.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(keyPath,opt);

        return bitmap;
    }

    /**
     * 读取图片并旋转
     * @param keyPath 图片路径
     */
    public static Bitmap loadRotatedBitmap(String keyPath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        // The path must decode, because rotateBitmap reads the bitmap's size. With angle 0,
        // rotateBitmap may hand back the same bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(keyPath,opt);
        int needTurn = BitmapUtils2.getExifRotation(keyPath);
        bitmap = BitmapUtils2.rotateBitmap(needTurn,bitmap);

        return bitmap;
    }

    public static int getBitmapSizeMb(Bitmap bitmap) {
        // From KitKat on, the allocation size in bytes is divided by 1024*1024*8 with integer
        // division, so a 1000x1000 ARGB_8888 bitmap of 4,000,000 bytes gives 0. Older releases
        // return the byte count itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount() / (1024 * 1024 * 8);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 将位图转为字节
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // Encodes as a quality-100 JPEG, so alpha is dropped and the bytes form a JPEG file, not
        // raw pixels.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * The default index comes from SimplifySetConfigUtil.getScannerDefFilters(). The bitmap is
     * written to a temp JPEG first, because indexes 1 and 2 are applied by FileFilterProcessor on
     * a file. Being synchronized on the class, only one call at a time runs the save, process,
     * reload and delete steps.
     */
    public synchronized static Bitmap applyDefaultFilter(Context context, Bitmap bitmap) {
        // 默认滤镜处理
        int defpicFilterIndex = SimplifySetConfigUtil.getScannerDefFilters();
        String tempPath = CacheFileUtil.getTempImagePath();
        BitmapUtils2.saveAsJpeg(bitmap, tempPath, 100);
        if (defpicFilterIndex == 0) {
            // Index 0 returns the input bitmap itself.
            return bitmap;
        }

        if (defpicFilterIndex == 1) {
            FileFilterProcessor processor = FileFilterProcessor.getInstance();
            processor.process(tempPath, 1);
            // The processed file is reloaded as RGB_565 and then removed. The input bitmap is not
            // recycled, so the caller owns both bitmaps.
            Bitmap resultBitmap = BitmapUtils2.loadBitmap(tempPath);
            FileUtils3.deleteFile(tempPath);
            return resultBitmap;
        }

        if (defpicFilterIndex == 2) {
            FileFilterProcessor processor = FileFilterProcessor.getInstance();
            processor.process(tempPath, 16);
            Bitmap resultBitmap = BitmapUtils2.loadBitmap(tempPath);
            FileUtils3.deleteFile(tempPath);
            return resultBitmap;
        }

        // Other indexes are filtered on the GPU directly from the bitmap, and the temp file
        // written above plays no part on this path.
        GPUImage tGpuImage = new GPUImage(context);
        GpuFilterHelper.setFilter(tGpuImage, defpicFilterIndex);
        return tGpuImage.getBitmapWithFilterApplied(bitmap);
    }

    /**
     * 对文件路径应用默认滤镜
     * @param context 上下文
     * @param filePath 文件路径
     * @return 处理后的文件路径
     */
    public static String applyDefaultFilterToFile(Context context, String filePath) {
        // 默认滤镜处理
        int defpicFilterIndex = SimplifySetConfigUtil.getScannerDefFilters();
        // Reads the same default index as applyDefaultFilter but filters the file in place through
        // applyFilterToFile.
        return applyFilterToFile(context, filePath, defpicFilterIndex);
    }

    public static Drawable loadRawDrawable(int resId, Context context) {
        // Same decode as loadRawBitmap, wrapped in a BitmapDrawable bound to these resources so
        // that it is scaled for the screen density.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap bmp = BitmapFactory.decodeStream(is,null,opt);
        try {
            is.close();
        } catch (IOException e) {
        }

        return new BitmapDrawable(context.getResources(),bmp);
    }

    /**
     * 获取FileBean中的图片路径，优先返回处理后的图片路径
     * @param fileBean 文件bean
     * @return 图片路径
     */
    public static String getFileBeanPath(FileBean fileBean) {
        // A null or empty processed path falls back to the source path, which this method does not
        // check.
        if (TextUtils.isEmpty(fileBean.getOpImgPath())) {
            return fileBean.getSrcImgPath();
        }
        return fileBean.getOpImgPath();
    }

    /**
     * 创建网格预览图
     * @param context 上下文
     * @param slice 单个切片图像
     * @return 网格预览图
     */
    public static Bitmap createGridPreview(Context context, Bitmap slice) {
        // Draws the same slice ten times, in two rows of five, with 70-pixel margins and 30-pixel
        // gaps on a white board. A 100x150 slice gives a board of 70+500+120+70 = 760 by
        // 70+300+30+70 = 470.
        int slicePadding = 30;//每个图片间距
        int frameMarginLeft = 70;//画板间距
        int frameMarginTop = 70;//画板间距
        int gridNum = 5;
        // 创建新的Bitmap用于绘制网格
        int w = slice.getWidth();
        int h = slice.getHeight();
        Bitmap result = Bitmap.createBitmap(frameMarginLeft + w*gridNum + slicePadding*(gridNum - 1) + frameMarginLeft,
                frameMarginTop + h*2 + slicePadding + frameMarginTop, Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(result);
        
        // 绘制白色背景
        Paint borderPaint = new Paint();
        borderPaint.setColor(context.getResources().getColor(R.color.bg_gray_999999));
        borderPaint.setStrokeWidth(3);

        canvas.drawColor(context.getResources().getColor(R.color.white));
        Paint paint = new Paint();
        Rect src = new Rect(0, 0, slice.getWidth(), slice.getHeight()); // 源图像的完整区域

        // 绘制第一行图像
        for (int col = 1; col <= gridNum; col++) {
            // x moves by one slice width plus one gap at each step: 70, 200, 330 and so on for a
            // 100-wide slice.
            int x = frameMarginLeft + (col - 1) * w + (col - 1) * slicePadding;
            int y = frameMarginTop;
            Rect dst = new Rect(x, y, x + w, y + h); // 目标位置
            canvas.drawBitmap(slice, src, dst, paint);
        }

        // 绘制第二行图像
        for (int row = 1; row <= gridNum; row++) {
            int x = frameMarginLeft + (row - 1) * w + (row - 1) * slicePadding;
            // The second row reuses the same x positions, one slice height plus one gap lower.
            int y = frameMarginTop + h + slicePadding;
            Rect dst = new Rect(x, y, x + w, y + h); // 目标位置
            canvas.drawBitmap(slice, src, dst, paint);
        }
        return result;
    }

    /**
     * 证件照打印排版
     * @param context 上下文
     * @param slice 单个切片图像
     * @param info 照片尺寸信息
     * @return 网格预览图
     */
    public static Bitmap createIdPhotoGrid(Context context, Bitmap slice, PhotoSizeBean info) {
        // Same layout as createGridPreview with four per row, but the cell size comes from the
        // PhotoSizeBean pixel size text, so the slice is stretched to fit. The text must be
        // width*height with an optional " px" suffix, or split or Integer.valueOf throws. "295*413
        // px" gives 295x413 cells on a 70+1180+90+70 = 1410 by 70+826+30+70 = 996 board.
        int slicePadding = 30;//每个图片间距
        int frameMarginLeft = 70;//画板间距
        int frameMarginTop = 70;//画板间距
        int gridNum = 4;
        // 创建新的Bitmap用于绘制网格
        String[] split = info.getPixel_size().replace(" px", "").split("\\*");
        int w = Integer.valueOf(split[0]);
        int h = Integer.valueOf(split[1]);
        Bitmap result = Bitmap.createBitmap(frameMarginLeft + w*gridNum + slicePadding*(gridNum - 1) + frameMarginLeft,
                frameMarginTop + h*2 + slicePadding + frameMarginTop, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        // 绘制白色背景
        Paint borderPaint = new Paint();
        borderPaint.setColor(context.getResources().getColor(R.color.bg_gray_999999));
        borderPaint.setStrokeWidth(3);

        canvas.drawColor(context.getResources().getColor(R.color.white));
        Paint paint = new Paint();
        Rect src = new Rect(0, 0, slice.getWidth(), slice.getHeight()); // 源图像的完整区域

        // 绘制第一行图像
        for (int col = 1; col <= gridNum; col++) {
            int x = frameMarginLeft + (col - 1) * w + (col - 1) * slicePadding;
            int y = frameMarginTop;
            Rect dst = new Rect(x, y, x + w, y + h); // 目标位置
            canvas.drawBitmap(slice, src, dst, paint);
        }

        // 绘制第二行图像
        for (int row = 1; row <= gridNum; row++) {
            int x = frameMarginLeft + (row - 1) * w + (row - 1) * slicePadding;
            int y = frameMarginTop + h + slicePadding;
            Rect dst = new Rect(x, y, x + w, y + h); // 目标位置
            canvas.drawBitmap(slice, src, dst, paint);
        }
        return result;
    }

    /**
     * 读取图片(==长宽限制1280==)
     * @param keyPath 图片路径
     */
    public static Bitmap loadBitmapLimit1280(String keyPath) {
        // A longest side of 1280 or more is brought to 1279: 4000x3000 gives scale 1279/4000 =
        // 0.31975 and an output of 1279x959. Smaller images pass through scaleBitmap at scale 1,
        // which may return the same immutable bitmap.
        Bitmap bitmap = loadBitmap(keyPath);
        float scale = 1;
        float limit = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        if(limit>=1280) {
            scale = 1279f/limit;
        }
        return scaleBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
    }
    /**
     * 读取图片(==长宽限制4000==)
     * @param keyPath 图片路径
     */
    public static Bitmap loadBitmapLimit4000(String keyPath) {
        // Only a longest side above 4000 is scaled, to exactly 4000, so 6000x4500 becomes
        // 4000x3000.
        Bitmap bitmap = loadBitmap(keyPath);
        float scale = 1;
        float limit = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        if(limit > 4000) {
            scale = 4000f / limit;
        }
        return scaleBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
    }
    /**
     * 读取图片(==长宽限制800==)
     * @param keyPath 图片路径
     */
    public static Bitmap loadBitmapLimit800(String keyPath) {
        // A longest side of 800 or more becomes 799, so 1600x1200 gives 799x599.
        Bitmap bitmap = loadBitmap(keyPath);
        float scale = 1;
        float limit = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        if(limit>=800) {
            scale = 799f/limit;
        }
        return scaleBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
    }

    /**
     * 获取压缩比例
     *
     * @return
     */
    public static double getCompressRatio(long imgSize) {
        // 小于900时，压缩比例为85%
        double compressRatio = 0.85;
        // The bands are half-open: exactly 900 falls to 0.6 and exactly 3275 to 0.4, while 2500
        // gives 0.44. Every branch sets the ratio, so the starting 0.85 never survives on its own.
        if (imgSize < 900L) {
            compressRatio = 0.85;
            // 小于2047时，压缩比例为60%
        } else if (imgSize < 2047L) {
            compressRatio = 0.6;
            // 小于3275时，压缩比例为44%
        } else if (imgSize < 3275L) {
            compressRatio = 0.44;
        } else {
            // 不小于3275时，压缩比例为40%
            compressRatio = 0.4;
        }
        return compressRatio;
    }
}
