/*
 * Static bitmap helpers. They decode images from files, raw resources, Base64 and byte arrays,
 * some with EXIF rotation or downsampling, then scale, rotate, crop to a circle, overlay, tile
 * into print grids or stitch into one long image, and save or compress to JPEG. The stitch methods
 * scale each source to a shared width or height and sum the scaled extents to size one ARGB
 * canvas. They draw the sources end to end and, unless SimplifyUtil.checkIsGoh() is true, add a
 * white strip holding a scaled QR image and the name text. readExifRotation feeds rotateBitmap and
 * the file-based methods, and getPreferredImagePath picks which FileBean path is read. Some
 * methods recycle bitmaps passed in, so callers must not reuse those afterwards.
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

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Has no fields; every method is static and works only on its arguments and the files they name.
 */
public class BitmapUtils {

    /**
     * 回收位图
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // The null and isRecycled checks make it harmless to call this more than once on the same
        // bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 按指定角度旋转
     */
    public static Bitmap rotateBitmap(int rotate, Bitmap bitmap) {
        // The input is not recycled, so the caller still owns it. A 90 or 270 degree turn swaps
        // the sides: 400x300 becomes 300x400.
        Matrix m = new Matrix();
        m.postRotate(rotate);
        // The filter flag is true, so the rotated pixels are interpolated rather than picked
        // nearest-neighbour.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        return bitmap;
    }

    /**
     * 保存图片为 JPEG
     */
    public static String saveBitmapAsJpeg(Bitmap mBitmap, String outPath, int quality) {
        // A null path returns null before any file is touched.
        if (outPath == null){
            return null;
        }
        File file = new File(outPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Always writes JPEG at the given quality (0 to 100), whatever extension outPath has,
            // so any alpha is lost.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();
            // Returns the absolute path only after a successful write; file-open and I/O errors
            // are printed and end in null.
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存位图
     */
    public static String saveBitmapToDir(final Bitmap bitmap, String dir, String filename, int quality) {
        // A null directory returns null; a null filename is not checked here.
        if (dir == null){
            return null;
        }
        File dirFile = new File(dir);
        // Missing parent folders are created before the file is opened.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            // Output is JPEG regardless of the filename's extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // Unlike saveBitmapAsJpeg, failures here return null without printing anything.
            return null;
        } catch (IOException e) {
            return null;
        }
        return myCaptureFile.getAbsolutePath();

    }

    /**
     * 按指定长宽缩放位图
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        // Null input passes straight through as null.
        if (bitmap == null) {
            return null;
        }
        int bmpHeight = bitmap.getHeight();
        int bmpWidth = bitmap.getWidth();
        Matrix matrix = new Matrix();
        // The x and y factors are independent, so the aspect ratio can change: 200x100 scaled to
        // 100x100 uses 0.5 horizontally and 1.0 vertically.
        matrix.postScale((float) dstWidth / (float) bmpWidth, (float) dstHeight / (float) bmpHeight);
        // Filtering is off, so pixels are sampled nearest-neighbour; scaleBitmapSmooth is the
        // filtered variant.
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, false);

    }

    /**
     * 用指定的 RGB 值和透明度给 ImageView 着色
     */

    public static void applyColorMatrix(ImageView imageView, int rRate, int gRate, int bRate, int alpha) {
        // The RGB coefficients are all zero, so each output channel is the constant rRate, gRate
        // or bRate (0 to 255) and only the source alpha survives, scaled by alpha/255. The view
        // becomes a flat silhouette of one colour; alpha 128 roughly halves its opacity.
        float[] matrix = new float[]{
                0, 0, 0, 0, rRate,
                0, 0, 0, 0, gRate,
                0, 0, 0, 0, bRate,
                0, 0, 0, alpha / 255f, 0
        };
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * 平滑缩放位图
     */
    public static Bitmap scaleBitmapSmooth(Bitmap bitmap, int dstWidth, int dstHeight) {
        // There is no null check, so a null bitmap throws here, unlike scaleBitmap.
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) dstWidth / (float) bmpWidth, (float) dstHeight / (float) bmpHeight);

        // Filtering is on, giving bilinear smoothing at some extra cost.
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);

    }

    /**
     * Scales every bitmap to the width of the widest one, capped at 2000, and stacks them top to
     * bottom. With 1000x500 and 500x500 inputs the width is 1000 and the heights are 500 + 1000 =
     * 1500. An empty list leaves totalWidth at 0, and createBitmap rejects a zero width. Every
     * input bitmap is recycled, so callers lose them.
     */
    public static Bitmap stitchBitmapsVertically(Context context, List<Bitmap> bitmaps, String name, String qrCodePath) {
        // 计算最大宽度（上限 2000）
        int totalWidth = 0;
        for (Bitmap bitmap : bitmaps) {
            if (totalWidth < bitmap.getWidth()) {
                totalWidth = bitmap.getWidth();
            }
        }
        if (totalWidth > 2000) {
            totalWidth = 2000;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
        // 计算总高度
        int totalHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            // Each height is scaled by totalWidth / width with integer division, so fractions are
            // truncated.
            totalHeight += (bitmap.getHeight() * totalWidth) / bitmap.getWidth();
        }
        // The QR image is decoded and shrunk to three fifths of its own size even when the
        // watermark is skipped. An undecodable path leaves qrCode null, and the next line then
        // throws.
        Bitmap qrCode = decodeFileRgb565(qrCodePath);
        Bitmap qrcode = scaleBitmap(qrCode, qrCode.getWidth() * 3 / 5, qrCode.getHeight() * 3 / 5);
        if (!SimplifyUtil.checkIsGoh()) {
            // The strip is the QR height plus 30, giving 15 px of margin above and below the QR
            // image.
            totalHeight += qrcode.getHeight() + 30;
        }
        // 创建一个新的空白图片
        Bitmap resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 将每张图片绘制到结果图片上
        int currentHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            Matrix matrix = new Matrix();
            // One uniform factor per bitmap keeps its aspect ratio while matching totalWidth.
            float scale = (float) totalWidth / bitmap.getWidth();
            matrix.postScale(scale, scale);
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            canvas.drawBitmap(scaledBitmap, 0, currentHeight, null);
            currentHeight += scaledBitmap.getHeight();
            // Sources are recycled as soon as they are drawn, and again in the loop at the end.
            bitmap.recycle();

        }
        if (!SimplifyUtil.checkIsGoh()) {
            //  绘制水印
            canvas.drawRect(0, currentHeight, totalWidth, totalHeight, paint);
            // Right-aligns the QR image 15 px from the edge and 15 px below the last image, so its
            // bottom lands 15 px above totalHeight.
            canvas.drawBitmap(qrcode, totalWidth - qrcode.getWidth() - 15, currentHeight + 15, null);

            Paint textPaint = new Paint();
            textPaint.setColor(Color.parseColor("#000000"));
            // The text size is a third of the QR width, and textSize repeats that value for the
            // baseline maths below.
            textPaint.setTextSize(qrcode.getWidth() / 3f);

            float textWidth = textPaint.measureText(name);
            float textSize = qrcode.getWidth() / 3f;

            // The text's right edge sits at totalWidth - qrW - 30, which leaves a 15 px gap before
            // the QR image. The baseline sits (qrH - textSize) / 2 above the QR bottom: with qrH
            // 150 and textSize 50 it is 50 px up, so the text roughly centres on the QR image.
            canvas.drawText(name, totalWidth - textWidth - qrcode.getWidth() - 30, totalHeight - 15 - (qrcode.getHeight() - textSize) / 2f, textPaint);
        }

        // 回收原始图片
        for (Bitmap bitmap : bitmaps) {
            bitmap.recycle();
        }

        return resultBitmap;
    }

    /**
     * File-based vertical stitch. It reads sizes from disk first, then decodes one file at a time,
     * recycling both the decoded and the scaled copies, so at most one source is in memory during
     * drawing. The width is the widest stored width, capped at 1080.
     */
    public static Bitmap stitchFilesVertically(Context context, List<FileBean> fileList, String name, String qrCodePath) {
        // 计算最大宽度（上限 1080）
        int totalWidth = 0;
        for (FileBean fileBean : fileList) {
            // ImageUtils.getSize reads the file's stored size; index 0 is width and index 1 is
            // height, as used below.
            int widthHeights[] = ImageUtils.getSize(getPreferredImagePath(fileBean));
            if (totalWidth < widthHeights[0]) {
                totalWidth = widthHeights[0];
            }
        }
        if (totalWidth > 1080) {
            totalWidth = 1080;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
        // 计算总高度
        int totalHeight = 0;
        for (FileBean fileBean : fileList) {
            int temp[] = ImageUtils.getSize(getPreferredImagePath(fileBean));
            // Swaps the file size for a 90 or 270 EXIF rotation to match the rotated drawing.
            int rotation = readExifRotation(getPreferredImagePath(fileBean));
            if (rotation == 90 || rotation == 270) {
                int swap = temp[0];
                temp[0] = temp[1];
                temp[1] = swap;
            }
            // A 3000x4000 file tagged with a 90 degree rotation is treated as 4000x3000, so at
            // width 1080 it adds 1080 * 3000 / 4000 = 810 px.
            totalHeight += (temp[1] * totalWidth) / temp[0];
        }
        Bitmap qrCode = decodeFileRgb565(qrCodePath);

        // The QR image becomes a square a seventh of the canvas width: 1080 / 7 = 154 px.
        Bitmap qrcode = scaleBitmap(qrCode, totalWidth / 7, totalWidth / 7);
        if (!SimplifyUtil.checkIsGoh()) {
            totalHeight += qrcode.getHeight() + 30;
        }
        // 创建一个新的空白图片
        Bitmap resultBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 将每张图片绘制到结果图片上
        int currentHeight = 0;
        for (FileBean fileBean : fileList) {
            Bitmap fileBitmap = ImageUtils.getBitmap(getPreferredImagePath(fileBean));
            int mOrient = readExifRotation(getPreferredImagePath(fileBean));
            if (mOrient == 90 || mOrient == 180 || mOrient == 270) {
                // Rotates about the centre so the drawn image matches the EXIF-swapped size used
                // for totalHeight; 180 is included because it flips content without changing size.
                fileBitmap = ImageUtils.rotate(fileBitmap, mOrient, fileBitmap.getWidth() / 2f, fileBitmap.getHeight() / 2f);
            }
            Matrix matrix = new Matrix();
            float scale = (float) totalWidth / fileBitmap.getWidth();
            matrix.postScale(scale, scale);
            Bitmap scaledBitmap = Bitmap.createBitmap(fileBitmap, 0, 0, fileBitmap.getWidth(), fileBitmap.getHeight(), matrix, false);
            canvas.drawBitmap(scaledBitmap, 0, currentHeight, null);
            currentHeight += scaledBitmap.getHeight();
            // Recycling both copies here releases each source before the next file is decoded.
            fileBitmap.recycle();
            scaledBitmap.recycle();
        }

        if (!SimplifyUtil.checkIsGoh()) {
            //  绘制水印
            canvas.drawRect(0, currentHeight, totalWidth, totalHeight, paint);


            // Same layout as the bitmap version: right-aligned with 15 px insets, and the name
            // placed to its left at the same baseline rule.
            canvas.drawBitmap(qrcode, totalWidth - qrcode.getWidth() - 15, currentHeight + 15, null);

            Paint textPaint = new Paint();
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(qrcode.getWidth() / 3f);

            float textWidth = textPaint.measureText(name);
            float textSize = qrcode.getWidth() / 3f;

            canvas.drawText(name, totalWidth - textWidth - qrcode.getWidth() - 30, totalHeight - 15 - (qrcode.getHeight() - textSize) / 2f, textPaint);
        }

        return resultBitmap;
    }

    /**
     * 将多个位图沿水平方向拼接成一个位图
     */
    public static Bitmap stitchBitmapsHorizontally(Context context, List<Bitmap> bitmaps, String name, String qrCodePath) {
        // 计算最大高度（上限 4000）
        int maxHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            if (maxHeight < bitmap.getHeight()) {
                maxHeight = bitmap.getHeight();
            }
        }
        if (maxHeight > 4000) {
            maxHeight = 4000;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
        // 计算总宽度
        int totalWidth = 0;
        for (Bitmap bitmap : bitmaps) {
            // Each width is scaled by maxHeight / height with integer truncation; an empty list
            // leaves both sums at 0.
            totalWidth += (bitmap.getWidth() * maxHeight) / bitmap.getHeight();
        }
        Bitmap qrCode = decodeFileRgb565(qrCodePath);
        // Shrinks the QR image to three fifths of its own size; an undecodable path throws here,
        // as in the vertical version.
        Bitmap qrcode = scaleBitmap(qrCode, qrCode.getWidth() * 3 / 5, qrCode.getHeight() * 3 / 5);
        if (!SimplifyUtil.checkIsGoh()) {
            totalWidth += qrcode.getWidth() + 30;
        }
        // 创建一个新的空白图片
        Bitmap resultBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 将每张图片绘制到结果图片上
        int currentWidth = 0;
        for (Bitmap bitmap : bitmaps) {
            Matrix matrix = new Matrix();
            // A uniform factor keeps the aspect ratio while matching maxHeight.
            float scale = (float) maxHeight / bitmap.getHeight();
            matrix.postScale(scale, scale);

            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            canvas.drawBitmap(scaledBitmap, currentWidth, 0, null);

            currentWidth += scaledBitmap.getWidth();
            bitmap.recycle();

        }
        if (!SimplifyUtil.checkIsGoh()) {
            //  绘制水印
            canvas.drawRect(currentWidth, 0, totalWidth, maxHeight, paint);
            // Moves the cursor 15 px into the strip so the QR image and text get a left inset.
            currentWidth += 15;
            // Bottom-aligns the QR image with a 15 px margin.
            canvas.drawBitmap(qrcode, currentWidth, maxHeight - qrcode.getHeight() - 15, null);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(qrcode.getWidth() / 3f);

            // 创建StaticLayout对象来自动换行
            StaticLayout staticLayout = new StaticLayout(name, textPaint, (int) (qrcode.getWidth() / 3f), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);

            // 获取文字的宽度和高度
            float textWidth = staticLayout.getWidth();
            float textHeight = staticLayout.getHeight();

            // 将canvas的原点移动到你想要绘制文字的位置
            canvas.save();
            // Centres the column horizontally over the QR image. The layout's bottom lands at
            // maxHeight - qrH - 30, which is 15 px above the QR top at maxHeight - qrH - 15. The
            // save and restore around this undo the translate for later drawing.
            canvas.translate(currentWidth + (qrcode.getWidth() - textWidth) / 2f, maxHeight - qrcode.getHeight() - textHeight - 30f);

            // 在canvas上绘制StaticLayout（文字）
            staticLayout.draw(canvas);

            // 恢复canvas的原点为原始位置
            canvas.restore();
        }
        // 回收原始图片
        for (Bitmap bitmap : bitmaps) {
            // Recycles the inputs a second time; they were already recycled inside the loop.
            bitmap.recycle();
        }

        return resultBitmap;

    }

    /**
     * File-based horizontal stitch. The height is the tallest stored height, capped at 1920.
     * Widths use EXIF-swapped sizes, and each file is decoded, rotated, drawn and recycled in
     * turn.
     */
    public static Bitmap stitchFilesHorizontally(Context context, List<FileBean> fileList, String name, String qrCodePath) {
        // 计算最大高度（上限 1920）
        int maxHeight = 0;
        for (FileBean fileBean : fileList) {
            int widthHeights[] = ImageUtils.getSize(getPreferredImagePath(fileBean));
            if (maxHeight < widthHeights[1]) {
                maxHeight = widthHeights[1];
            }
        }
        if (maxHeight > 1920) {
            maxHeight = 1920;
        }

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.white));
        // 计算总宽度
        int totalWidth = 0;
        for (FileBean fileBean : fileList) {
            int temp[] = ImageUtils.getSize(getPreferredImagePath(fileBean));
            // Swaps the file size for a 90 or 270 EXIF rotation to match the rotated drawing.
            int rotation = readExifRotation(getPreferredImagePath(fileBean));
            if (rotation == 90 || rotation == 270) {
                int swap = temp[0];
                temp[0] = temp[1];
                temp[1] = swap;
            }
            // A 4000x3000 file tagged with a 90 degree rotation is treated as 3000x4000, so at
            // height 1920 it adds 3000 * 1920 / 4000 = 1440 px.
            totalWidth += (temp[0] * maxHeight) / temp[1];
        }
        Bitmap qrCode = decodeFileRgb565(qrCodePath);

        // The QR image becomes a square an eighth of the height: 1920 / 8 = 240 px.
        Bitmap qrcode = scaleBitmap(qrCode, maxHeight / 8, maxHeight / 8);
        if (!SimplifyUtil.checkIsGoh()) {
            totalWidth += qrcode.getWidth() + 30;
        }
        // 创建一个新的空白图片
        Bitmap resultBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        // 将每张图片绘制到结果图片上
        int currentWidth = 0;
        for (FileBean fileBean : fileList) {
            Bitmap fileBitmap = ImageUtils.getBitmap(getPreferredImagePath(fileBean));
            int mOrient = readExifRotation(getPreferredImagePath(fileBean));
            if (mOrient == 90 || mOrient == 180 || mOrient == 270) {
                // Rotates about the centre so the drawn width matches the swapped size counted in
                // totalWidth.
                fileBitmap = ImageUtils.rotate(fileBitmap, mOrient, fileBitmap.getWidth() / 2f, fileBitmap.getHeight() / 2f);
            }
            Matrix matrix = new Matrix();
            float scale = (float) maxHeight / fileBitmap.getHeight();
            matrix.postScale(scale, scale);

            Bitmap scaledBitmap = Bitmap.createBitmap(fileBitmap, 0, 0, fileBitmap.getWidth(), fileBitmap.getHeight(), matrix, false);
            canvas.drawBitmap(scaledBitmap, currentWidth, 0, null);

            currentWidth += scaledBitmap.getWidth();
            fileBitmap.recycle();
            scaledBitmap.recycle();
        }
        if (!SimplifyUtil.checkIsGoh()) {
            //  绘制水印
            canvas.drawRect(currentWidth, 0, totalWidth, maxHeight, paint);
            currentWidth += 15;
            // The QR image and the wrapped name follow the same placement rules as
            // stitchBitmapsHorizontally.
            canvas.drawBitmap(qrcode, currentWidth, maxHeight - qrcode.getHeight() - 15, null);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTextSize(qrcode.getWidth() / 3f);

            // 创建StaticLayout对象来自动换行
            StaticLayout staticLayout = new StaticLayout(name, textPaint, (int) (qrcode.getWidth() / 3f), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true);

            // 获取文字的宽度和高度
            float textWidth = staticLayout.getWidth();
            float textHeight = staticLayout.getHeight();

            // 将canvas的原点移动到你想要绘制文字的位置
            canvas.save();
            canvas.translate(currentWidth + (qrcode.getWidth() - textWidth) / 2f, maxHeight - qrcode.getHeight() - textHeight - 30f);

            // 在canvas上绘制StaticLayout（文字）
            staticLayout.draw(canvas);

            // 恢复canvas的原点为原始位置
            canvas.restore();
        }

        return resultBitmap;
    }

    /**
     * 解码Base64位图
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        // Stays null when decoding fails; any exception, such as malformed Base64, is printed and
        // swallowed.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray itself returns null for bytes that are not an image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 转圆形
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // Crops to a square whose side is the shorter dimension and masks it to a circle. Portrait
        // input keeps the top square: 300x500 uses source (0,0)-(300,300). Landscape input is
        // centred: 500x300 has clip 100 and uses (100,0)-(400,300).
        float left, top, right, bottom;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        if (width <= height) {
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            // Both assignments leave width and height equal to the original width, so the output
            // is square.
            height = width;
            width = height;
        } else {
            roundPx = height / 2;
            // (width - height) / 2 is integer division, so an odd difference drops half a pixel.
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        // The destination side is bottom, which equals the square side in both branches.
        final Rect dst = new Rect(0, 0, (int) bottom, (int) bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);// 设置画笔无锯齿

        // Clears the canvas to fully transparent so everything outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas

        paint.setColor(color);
        // A corner radius of half the side turns the rounded rectangle into a full circle; its
        // grey only serves as a mask and never shows.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。


        // SRC_IN keeps the bitmap's pixels only where the circle was painted, so the corners
        // remain transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 设置两张图片相交时的模式
        canvas.drawBitmap(bitmap, src, dst, paint); //以Mode.SRC_IN模式合并bitmap和已经draw了的Circle

        return output;
    }

    /**
     * 将一张图片的所有透明背景换成指定颜色
     */
    public static Bitmap fillBitmapWithColor(Bitmap bmp, int color) {
        // 第一步创建一张纯色图片,大小和bmp一样
        Bitmap colorBM = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        // The solid layer matches bmp's size; drawing bmp over it at full alpha lets the colour
        // show wherever bmp is transparent.
        colorBM.eraseColor(color);// 设置颜色
        //透明色画到纯色上,bmp必须有Alpha通道
        return ImageUtils.addImageWatermark(colorBM, bmp, 0, 0, 255);
    }

    /**
     * 覆盖位图到指定位置，releaseBaseBitmap 为 true 时回收传进来的原始图片
     */
    public static Bitmap overlayBitmaps(Bitmap baseBitmap, Bitmap overlayBitmap, Bitmap dimLayerBp, int baseBitmapX, int
            baseBitmapY, int dimLayerX, int dimLayerY, int overlayBipmapAlpha, boolean releaseBaseBitmap) {

        // An empty base returns null before the recycle step, so the base is not recycled in that
        // case even when releaseBaseBitmap is true.
        if (isBitmapEmpty(baseBitmap)) {
            return null;
        }
        // Draws on a mutable copy, so baseBitmap itself is never changed.
        Bitmap resultBitmap = baseBitmap.copy(baseBitmap.getConfig(), true);
        // Both overlays must be non-empty; if either is missing, the result is an unchanged copy
        // of the base.
        if (!isBitmapEmpty(overlayBitmap) && !isBitmapEmpty(dimLayerBp)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Canvas canvas = new Canvas(resultBitmap);

            // The same alpha applies to both layers. baseBitmapX/baseBitmapY position
            // overlayBitmap, and dimLayerX/dimLayerY position dimLayerBp, which is drawn on top.
            paint.setAlpha(overlayBipmapAlpha);
            canvas.drawBitmap(overlayBitmap, baseBitmapX, baseBitmapY, paint);
            canvas.drawBitmap(dimLayerBp, dimLayerX, dimLayerY, paint);
        }

        // Recycling happens only after the copy, so it cannot affect the result.
        if (releaseBaseBitmap && !baseBitmap.isRecycled()) {
            baseBitmap.recycle();
        }

        return resultBitmap;
    }

    public static String resizeAndSaveFile(String resourcePath, String folderPath, String fileName, int targetWidth, int
            targetHeight) {
        // The first pass reads only the bounds into options, without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resourcePath, options);

        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int inSampleSize = 1;

        // Uses the larger of the integer ratios: 4000x3000 toward 1000x1000 gives 4 and 3, so the
        // sample size is 4. A zero target divides by zero here once the source exceeds it.
        if (srcWidth > targetWidth || srcHeight > targetHeight) {
            int widthRatio = srcWidth / targetWidth;
            int heightRatio = srcHeight / targetHeight;
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        // Keeps the sample size at least 1 whatever the ratios produce.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(resourcePath, options);
        // Applies the EXIF rotation before saving, since the JPEG written next carries no
        // orientation tag of its own.
        int mOrient = readExifRotation(resourcePath);
        bitmap = rotateBitmap(mOrient, bitmap);

        // Saves at quality 100 and returns the saved path, or null on failure.
        return saveBitmapToDir(bitmap, folderPath, fileName, 100);
    }

    public static String scaleAndSaveFile(String resourcePath, String folderPath, String fileName, int targetWidth, int
            targetHeight) {

        Matrix matrix = new Matrix();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resourcePath, options);

        float srcWidth = options.outWidth;
        float srcHeight = options.outHeight;

        // The smaller factor fits the whole image inside the target: 4000x3000 into 1000x1000
        // gives 0.25 and 0.333, so 0.25 and 1000x750. A source smaller than the target is scaled
        // up.
        float scaleX = targetWidth / srcWidth;
        float scaleY = targetHeight / srcHeight;
        float scale = scaleX < scaleY ? scaleX : scaleY;
        matrix.postScale(scale, scale);
        options.inJustDecodeBounds = false;
        // Decodes the full image without sampling, as RGB_565, and ignores EXIF rotation, unlike
        // resizeAndSaveFile.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(resourcePath, options);
        // Scales with filtering using the uniform factor from above.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) srcWidth, (int) srcHeight, matrix, true);

        return saveBitmapToDir(bitmap, folderPath, fileName, 100);
    }

    /**
     * 写字节到文件
     */
    public static void writeBytesToFile(byte[] bytes, String fname) {
        // Overwrites any existing file. A missing directory is printed and an IOException is
        // dropped silently; the void return gives callers no sign of failure.
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fname);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {

        }

    }

    /**
     * 压缩 bitmap, 直到 bitmap 小于指定大小（这是一个限定值,可能存在一定的误差）
     */
    public static Bitmap compressToMaxKb(Bitmap srcBitmap, int maxKb) {
        // Starts at maximum quality and re-encodes lower only while the output is too large.
        int quality = 100;
        boolean isCompress = true;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // 不停的压缩，直到小于 size kb
        while (isCompress) {
            // Integer division truncates to whole KB: 51,199 bytes counts as 49 KB and passes
            // maxKb 49.
            int srcSize = os.toByteArray().length / 1024;
            if (srcSize > maxKb && quality > 0) {
                os.reset();
                // Quality drops 10 per pass; if even quality 0 stays above maxKb, the loop stops
                // with the quality 0 result.
                quality = quality - 10;
                // At most ten re-encodes run, at qualities 90 down to 0.
                srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            } else {
                isCompress = false;
            }
        }
        byte[] bytes = os.toByteArray();
        // Re-decodes the final JPEG bytes, so the returned bitmap reflects the quality loss and
        // has no alpha; its memory size depends on pixels, not on maxKb. srcBitmap is not
        // recycled.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, null);
    }

    /**
     * 当图片大小大于指定大小时，对 bitmap 进行压缩
     */
    public static Bitmap compressBytesIfLarger(byte[] bytes, int maxKb) {
        // Empty input is handed straight to the decoder rather than compressed.
        if (bytes == null || bytes.length <= 0) {
            return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, null);
        }
        // With maxKb 200 the threshold is 204,800 bytes; smaller input is decoded as is, and input
        // of exactly that size goes through compressToMaxKb.
        if (bytes.length < (maxKb * 1024)) {
            return BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, null);

        }
        Bitmap srcBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, null);
        return compressToMaxKb(srcBitmap, maxKb);
    }

    /**
     * 计算图片的缩放值
     */
    public static int calculateSampleSize(int rawWidth, int rawHeight, int reqWidth, int reqHeight) {
        // Doubles the factor until both divided dimensions fall strictly below the request. Raw
        // 4000x3000 with request 1000x1000 passes through 2 and 4 (4000/4 = 1000 is still ≥ 1000)
        // and returns 8, giving 500x375. Both requests must be positive.
        int inSampleSize = 1;
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            while ((rawHeight / inSampleSize) >= reqHeight
                    || (rawWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 采样图片（并缩放）
     */
    public static Bitmap decodeSampledBytes(byte[] data, int reqWidth, int reqHeight) {
        // A non-positive request means no limit on that axis; Integer.MAX_VALUE keeps
        // calculateSampleSize from ever requiring that axis to shrink.
        if (reqWidth <= 0) {
            reqWidth = Integer.MAX_VALUE;
        }
        if (reqHeight <= 0) {
            reqHeight = Integer.MAX_VALUE;
        }

        Bitmap bitmap = null;

        // With no limit on either axis the bytes are decoded once, at full size.
        if (reqWidth >= Integer.MAX_VALUE && reqHeight >= Integer.MAX_VALUE) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This pass fills outWidth and outHeight only, which calculateSampleSize needs before
            // the real decode.
            BitmapFactory.decodeByteArray(data, 0, data.length, options);

            options.inSampleSize = calculateSampleSize(options.outWidth,
                    options.outHeight, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }

        return bitmap;
    }

    /**
     * 将 drawable 转为 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        try {
            if (drawable instanceof BitmapDrawable) {
                // Returns the drawable's own bitmap, so recycling the result also affects the
                // drawable.
                return ((BitmapDrawable) drawable).getBitmap();
            }

            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // A drawable with no positive intrinsic size is rendered at 50 px on that axis.
            Bitmap bitmap = Bitmap.createBitmap(w > 0 ? w : 50, h > 0 ? h : 50,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds matching the canvas make the drawable fill the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回 null
        }
        // Reached only when allocation runs out of memory.
        return null;
    }

    /**
     * 解码资源文件
     */
    public static Bitmap decodeRawResource(final Context context, final int resourceId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 but drops alpha, so transparent areas come
        // out opaque.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        final InputStream rawResourceStream = context.getResources().openRawResource(resourceId);
        Bitmap bp = BitmapFactory.decodeStream(rawResourceStream, null, options);
        try {
            // Closes the stream after decoding; close failures do not affect the returned bitmap.
            rawResourceStream.close();
        } catch (IOException e) {
            // 资源图输入流关闭失败时忽略
        }
        return bp;
    }

    /**
     * The same RGB_565 decode for a file path; an unreadable or non-image file yields null, and
     * several callers here use the result directly.
     */
    public static Bitmap decodeFileRgb565(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeFile(path, options);
    }


    /**
     * Decodes as RGB_565 and then rotates by the EXIF angle; even angle 0 goes through
     * rotateBitmap.
     */
    public static Bitmap decodeFileRotated(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int mOrient = readExifRotation(path);
        bitmap = rotateBitmap(mOrient, bitmap);
        return bitmap;
    }

    /**
     * 获取 Bitmap 图片所占的内存（API 19）
     */
    public static int getBitmapMemorySize(Bitmap bitmap) {
        // getAllocationByteCount can exceed getByteCount when a bitmap's memory was reused for a
        // smaller image, so it reports the full allocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Returns the allocated size in bytes, the same unit as the older-API branches below.
            return bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        } else {
            // Oldest fallback: bytes per row times the row count.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }

    }

    /**
     * Encodes at quality 100; JPEG discards alpha.
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 解码资源文件
     */
    public static Drawable rawResourceToDrawable(int resId, Context mContext) {

        // Decodes the same way as decodeRawResource.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        final InputStream rawResourceStream = mContext.getResources().openRawResource(resId);
        Bitmap bp = BitmapFactory.decodeStream(rawResourceStream, null, options);
        try {
            rawResourceStream.close();
        } catch (IOException e) {
            // 资源图输入流关闭失败时忽略
        }
        // Wrapping with the context's Resources gives the drawable the display density.
        Drawable drawable = new BitmapDrawable(mContext.getResources(), bp);

        return drawable;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Mirrored orientations and a
     * missing tag fall to the default branch and give 0, as does an IOException while reading the
     * file.
     */
    public static int readExifRotation(String path) {
        int orient = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orient = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orient) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orient = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orient = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orient = 270;
                    break;
                default:
                    orient = 0;
                    break;
            }
        } catch (IOException e) {

        }
        return orient;
    }


    /**
     * Prefers the processed image path and falls back to the source path when it is null or empty.
     */
    public static String getPreferredImagePath(FileBean mFileInfo) {
        return TextUtils.isEmpty(mFileInfo.getOpImgPath()) ? mFileInfo.getSrcImgPath() : mFileInfo.getOpImgPath();
    }

    /**
     * 生成 2*4 拼版图
     */
    public static Bitmap makeFourByTwoGrid(Context context, Bitmap bitmap) {
        // Tiles the same photo four across and two down at its own size, with a 40 px outer margin
        // (dis) and 20 px gaps (disG). A 300x400 photo gives 300*4 + 20*3 + 80 = 1340 wide and
        // 400*2 + 20 + 80 = 900 high.
        int num = 4;
        int num1 = 2;
        //为边框留出距离.
        int dis = 40;
        int disG = 20;
        int photoWidth = bitmap.getWidth();
        int photoHeight = bitmap.getHeight();
        int width = photoWidth * num + disG * (num - 1) + dis * 2;
        int height = photoHeight * num1 + disG * (num1 - 1) + dis * 2;
        Bitmap grid = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        Paint linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.bg_gray_999999));
        linePaint.setStrokeWidth(3);
        //画上背景.
        canvas.drawColor(context.getResources().getColor(R.color.white));
        Paint photoPaint = new Paint();
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst;
        int dx = 0, dy = 0;
        //以4排列.
        for (int n = 1; n <= 4; n++) {
            if (n == 1)
                dx = (n - 1) * photoWidth + (n - 1) * disG + dis;
            else
                dx += photoWidth + disG;
            dy = dis;
            dst = new Rect(dx, dy, dx + photoWidth, dy + photoHeight);
            canvas.drawBitmap(bitmap, src, dst, photoPaint);
        }
        // Second row repeats the x positions at y = 40 + photoHeight + 20.
        for (int n = 1; n <= 4; n++) {
            if (n == 1)
                dx = (n - 1) * photoWidth + (n - 1) * disG + dis;
            else
                dx += photoWidth + disG;
            dy = dis + photoHeight + disG;
            dst = new Rect(dx, dy, dx + photoWidth, dy + photoHeight);
            canvas.drawBitmap(bitmap, src, dst, photoPaint);
        }
        return grid;
    }

    /**
     * 生成证件照网格（2行4列）
     */
    public static Bitmap makeIdPhotoGrid(Context context, Bitmap bitmap, PhotoSizeBean photoSizeSelectedData) {
        // Same 4x2 layout as makeFourByTwoGrid, but the cell size can come from the selected size
        // instead of the bitmap.
        int num = 4;
        int num1 = 2;
        //为边框留出距离.
        int dis = 40;
        int disG = 20;
        int photoWidth = bitmap.getWidth();
        int photoHeight = bitmap.getHeight();
        if (!TextUtils.isEmpty(photoSizeSelectedData.getPixel_size())) {
            // Expects text like "295*413 px": the " px" suffix is removed and the rest is split at
            // '*', giving 295 by 413. Non-numeric parts throw NumberFormatException, and a missing
            // '*' leaves one element, so index 1 throws.
            String[] pixel_size = photoSizeSelectedData.getPixel_size().replace(" px", "").split("\\*");
            photoWidth = Integer.valueOf(pixel_size[0]);
            photoHeight = Integer.valueOf(pixel_size[1]);
        }

        int width = photoWidth * num + disG * (num - 1) + dis * 2;
        int height = photoHeight * num1 + disG * (num1 - 1) + dis * 2;
        Bitmap grid = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        Paint linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.bg_gray_999999));
        linePaint.setStrokeWidth(3);
        //画上背景.
        canvas.drawColor(context.getResources().getColor(R.color.white));
        Paint photoPaint = new Paint();
        // The source covers the whole bitmap while each destination uses the cell size, so the
        // photo is stretched to fit each cell and its aspect ratio may change.
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst;
        int dx = 0, dy = 0;
        //以4排列.
        for (int n = 1; n <= 4; n++) {
            if (n == 1)
                dx = (n - 1) * photoWidth + (n - 1) * disG + dis;
            else
                dx += photoWidth + disG;
            dy = dis;
            dst = new Rect(dx, dy, dx + photoWidth, dy + photoHeight);
            canvas.drawBitmap(bitmap, src, dst, photoPaint);
        }
        for (int n = 1; n <= 4; n++) {
            if (n == 1)
                dx = (n - 1) * photoWidth + (n - 1) * disG + dis;
            else
                dx += photoWidth + disG;
            dy = dis + photoHeight + disG;
            dst = new Rect(dx, dy, dx + photoWidth, dy + photoHeight);
            canvas.drawBitmap(bitmap, src, dst, photoPaint);
        }

        return grid;
    }



    /**
     * Decodes as RGB_565 and shrinks proportionally so the longest side becomes 1279 when it is
     * 1280 or more. 4000x3000 gives a scale of 1279/4000 and 1279x959. Smaller images keep their
     * size but still pass through scaleBitmap.
     */
    public static Bitmap loadLargeScaled(String filePath) {

        Bitmap mBitmap;

        mBitmap = BitmapUtils.decodeFileRgb565(filePath);
        //源图水平和竖直尺寸和原图一致
        int sourceWidth = mBitmap.getWidth();
        int sourceHeight = mBitmap.getHeight();

        int limited = 1280;

        int max;
        if (sourceWidth > sourceHeight) {
            max = mBitmap.getWidth();
        } else {
            max = mBitmap.getHeight();
        }
        // 等比缩放，使最长边小于 limited
        float scale = 1;
        if (max >= limited) {
            // limited - 1 keeps the longest side strictly below the limit.
            scale = (limited - 1) / (float) max;
        }

        sourceWidth = (int) (mBitmap.getWidth() * scale);
        sourceHeight = (int) (mBitmap.getHeight() * scale);

        mBitmap = BitmapUtils.scaleBitmap(mBitmap, sourceWidth, sourceHeight);

        return mBitmap;
    }

    /**
     * Same as loadLargeScaled with a limit of 800: 1600x1200 scales by 799/1600 to 799x599.
     */
    public static Bitmap loadScaledBitmap(String filePath) {

        Bitmap scaledBmp;

        scaledBmp = BitmapUtils.decodeFileRgb565(filePath);
        //源图水平和竖直尺寸和原图一致
        int sourceWidth = scaledBmp.getWidth();
        int sourceHeight = scaledBmp.getHeight();

        int limited = 800;

        int max;
        if (sourceWidth > sourceHeight) {
            max = scaledBmp.getWidth();
        } else {
            max = scaledBmp.getHeight();
        }
        // 等比缩放，使最长边小于 limited
        float scale = 1;
        if (max >= limited) {
            scale = (limited - 1) / (float) max;
        }

        sourceWidth = (int) (scaledBmp.getWidth() * scale);
        sourceHeight = (int) (scaledBmp.getHeight() * scale);

        scaledBmp = BitmapUtils.scaleBitmap(scaledBmp, sourceWidth, sourceHeight);
        return scaledBmp;
    }


    /**
     * The end index is length - 1, so the rect covers every character but the last; "abc" is
     * measured as "ab". The text must not be empty.
     */
    public static Rect measureTextBounds(Paint textPaint, String text) {
        Rect rect = new Rect();
        // text.length()-1 去除最后一个无效字符
        textPaint.getTextBounds(text, 0, text.length() - 1, rect);
        return rect;
    }

    public static boolean isBitmapEmpty(Bitmap bm) {
        // Treats null or zero-sized bitmaps as empty; a recycled bitmap is not checked.
        return bm == null || bm.getWidth() == 0 || bm.getHeight() == 0;
    }

    /**
     * Uses the view's current size, so the view must already have a non-zero size or createBitmap
     * fails.
     */
    public static Bitmap captureView(View view) {
//        内部实现方法：先把view布局，再绘制，调用Draw等
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
//        Simply draw the view into a bitmap：
        Canvas canvas = new Canvas(bitmap);

        // White shows through any transparent parts of the view.
        canvas.drawColor(android.graphics.Color.WHITE);

        // Lays the view out at the origin with its current size so it draws into the bitmap from
        // (0, 0).
        view.layout(0, 0, width, height);
        view.draw(canvas);

        return bitmap;
    }


    /**
     * Picks a ratio by size tier: below 900 gives 0.85, below 2047 gives 0.6, below 3275 gives
     * 0.44, and anything larger gives 0.4. For example, 1500 gives 0.6.
     */
    public static double getCompressRatio(long sizeRange) {
        // 按大小分档返回比例
        if (sizeRange < 900) {
            return 0.85;
        } else if (sizeRange < 2047) {
            return 0.6;
        } else if (sizeRange < 3275) {
            return 0.44;
        } else {
            return 0.4;
        }

    }

}
