/*
 * Produces PDF files with iText in three ways. It stamps an image and text, or a tiled rotated
 * text watermark, onto each page of an existing PDF. It rebuilds a PDF from the images found in
 * its pages, with an optional corner watermark. It lays out one or many image files on A4, one per
 * page. Layout math assumes A4, and scaleToFit shrinks images to a page while keeping their aspect
 * ratio. The void methods catch failures, print the stack trace and return normally; the boolean
 * ones return false for the exceptions they catch.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.misatix.data.http.core.bean.other.FileBean;

import com.blankj.utilcode.util.ImageUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * pdf itext工具套件
 */
public class PdfUtils {
    public static String TAG_PREFIX = "打印--pdfItext";

    /**
     * Copies src to dest and adds, on each page, an image at 0.8 opacity near the bottom-right
     * corner, plus the text in black beside it. Positions come from the A4 width, 595 points, not
     * from each page's own size.
     */
    public static void stampImageAndText(String src, String dest,
                                         String image, String text) {
        Rectangle pageSize = PageSize.A4;
        PdfReader reader;//读取pdf源文件
        float docWidth = pageSize.getWidth(); //页面宽度
        float docHeight = pageSize.getHeight(); //页面高度
        try {
            reader = new PdfReader(src);
            PdfStamper stamper = new PdfStamper(
                    reader, new FileOutputStream(dest));
            // The STSong-Light font with the UniGB-UCS2-H encoding lets the text contain Chinese
            // characters; the true flag requests embedding.
            BaseFont bf = BaseFont.createFont("STSong-Light",
                    "UniGB-UCS2-H", true);
            /* 设置图片水印属性 */
            PdfGState imageGs = new PdfGState();
            imageGs.setFillOpacity(0.8f); //设置不透明性
            //---- 添加图片
            Image gifImage = Image.getInstance(image);
            //设置图片位置和大小
            gifImage.setAbsolutePosition(docWidth - (100 - 40f) - 25, 50 - 25);
            gifImage.scaleAbsolute(100 - 40f, 100 - 40f);//图片宽,高
            //---- 添加文字
            PdfGState textGs = new PdfGState();
            textGs.setFillOpacity(1.0F);//设置不透明性
            float fontSize = 20f;
            int textLen;
            /* add text and image to every page */
            int pageCount = reader.getNumberOfPages();
            for (int i = 1; i <= pageCount; i++) {
                // Over content draws above the existing page content. Each setGState applies to
                // what is drawn after it, so the image state is set before the image and the text
                // state before the text.
                PdfContentByte over = stamper.getOverContent(i);
                over.setGState(imageGs);//水印属性
                over.addImage(gifImage);//图片
                //----添加文字
                over.setGState(textGs);
                over.setFontAndSize(bf, fontSize);
                // Measured with the same font and size used for drawing, so the anchor x is 595 -
                // 60 - 40 - textLen. A text 100 points wide is anchored at x = 395, y = 45.
                textLen = (int) bf.getWidthPoint(text, fontSize);
                over.beginText();
                over.setColorFill(BaseColor.BLACK);
                over.showTextAligned(5, text,
                        docWidth - (100 - 40f) - 40f - textLen,
                        50 - 5, 0);
                over.endText();
            }
            stamper.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按原图加白边产生水印
     *
     * @param src
     * @param dest
     * @param image 水印图片
     * @param text
     */
    public static void buildWatermarkedPdf(String src, String dest,
                                           String image, String text) {
        // Rebuilds the document from images only. Every image the collector finds on any page
        // becomes its own A4 page, so the text and vector content of src are not copied, and a
        // page with two images yields two pages.
        Rectangle pageSize = PageSize.A4;
        PdfReader reader;//读取pdf源文件
        float docWidth = pageSize.getWidth(); //页面宽度
        float docHeight = pageSize.getHeight(); //页面高
        try {
            reader = new PdfReader(src);
            /* 设置图片水印属性 */
            PdfGState imageGs = new PdfGState();
            imageGs.setFillOpacity(0.8f); //设置不透明性
            //---- 添加图片
            Image gifImage = Image.getInstance(image);
            //设置图片位置和大小
            int imageSize = 52;
            // The 52-point watermark image sits 12 points from the right and bottom edges: x = 595
            // - 52 - 12 = 531, y = 12.
            gifImage.setAbsolutePosition(docWidth - imageSize - 12, 12);
            gifImage.scaleAbsolute(imageSize, imageSize);//图片宽,高
            float textFrontSizeByWidth = 28f;
            // The text bitmap is 28 pixels wide per character and 32 high, on white, with the text
            // baseline 28 pixels down. Four characters give 112 by 32.
            int textWidth = (int) (text.length() * textFrontSizeByWidth);
            float textFrontSizeByHeight = 28f;
            Bitmap textBitmap = Bitmap.createBitmap(textWidth,
                    32, Bitmap.Config.ARGB_8888);
            //@参数：整个位图填充的统一ARGB颜色
            textBitmap.eraseColor(Color.parseColor("#ffffff"));
            Canvas canvas = new Canvas(textBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#000000"));
            paint.setTextSize(textFrontSizeByHeight);
            paint.setStrokeWidth(5);
            paint.setAntiAlias(true);
            canvas.drawText(text, 0, textFrontSizeByHeight, paint);
            Image textImage = Image.getInstance(ImageUtils.l(textBitmap));
            // Drawn at half size and 16 points high, so four characters become 56 by 16, anchored
            // at x = 595 - 52 - 56 - 12 - 1 = 474 and y = 12 + 18 = 30. That ends the text one
            // point left of the watermark image, with both vertical centres at 38.
            float textDiffScaleSize = textWidth / 2;
            textImage.scaleAbsolute(textDiffScaleSize, 16);//图片宽,高
            textImage.setAbsolutePosition(docWidth - imageSize - textWidth / 2 - 12 - 1,
                    12 + 36 / 2.0f);
            /*解析页面图片*/
            PdfReaderContentParser pdfReaderContentParser = new PdfReaderContentParser(reader);//解析类
            PdfContentCollector contentCollector = new PdfContentCollector();//pdf内容收集解析类
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                pdfReaderContentParser.processContent(i, contentCollector);
            }
            List<byte[]> imageBytes = contentCollector.imageBytes;//获取页面所有图片
            /*将解析完毕的图片放入新的pdf水印*/
            Document document = new Document(PageSize.A4, 0, 0, 0, 0);
            PdfWriter.getInstance(document, new FileOutputStream(dest));
            document.open();
            Image pageImage;//pdf页面图片
            Bitmap bitmap;
            int width, height;
            int[] sizeByPaperA4;
            //渲染图片
            for (int i = 0; i < imageBytes.size(); i++) {
                pageImage = Image.getInstance(imageBytes.get(i));
                // The image is decoded into a bitmap only to read its pixel size, and that bitmap
                // is recycled once the page is done.
                bitmap = ImageUtils.X(imageBytes.get(i), 0);
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                int paddingHeight = 64;
                // The image is fitted into the 842 - 64 = 778 points above a 64-point bottom band,
                // which is where the watermark is drawn.
                float pageDocHeight = docHeight - paddingHeight;
                sizeByPaperA4 = scaleToFit(width, height, docWidth, pageDocHeight);
                pageImage.scaleAbsolute(sizeByPaperA4[0], sizeByPaperA4[1]);//图片宽,高
                // Centres the image in the region above the band: a 595 by 500 result gets y =
                // (778 - 500) / 2 + 64 = 203. The clamp keeps it out of the bottom band.
                float imageY = (pageDocHeight - sizeByPaperA4[1]) / 2 + paddingHeight;
                if (imageY < paddingHeight) {
                    imageY = paddingHeight;
                }
                //设置图片位置
                pageImage.setAbsolutePosition((docWidth - sizeByPaperA4[0]) / 2, imageY);
                document.add(pageImage);
                // The watermark image and text are added to each page only when
                // PackageRouter.shouldShowPay() returns true.
                if (PackageRouter.shouldShowPay()) {
                    document.add(gifImage);
                    document.add(textImage);
                }
                document.newPage();
                BitmapTool.recycleBitmap(bitmap);
            }
            document.close();
            BitmapTool.recycleBitmap(textBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片转PDF
     *
     * @param pdfPath
     * @param fileBeanList 支持A4和一个占据一页
     */
    public static boolean imagesToPdf(String pdfPath, List<FileBean> fileBeanList) {
        // Writes one A4 page per FileBean, in list order. It uses getOpImgPath when that is
        // non-empty and getSrcImgPath otherwise, and returns true only if no exception occurs.
        Rectangle pageSize = PageSize.A4;
        //创建document对象
        Document doc;
        float docWidth = pageSize.getWidth(); //页面宽度
        float docHeight = pageSize.getHeight(); //页面高度
        try {
            doc = new Document(PageSize.A4, 0, 0, 0, 0);
            PdfWriter.getInstance(doc, new FileOutputStream(pdfPath));
            doc.open();
            int[] sizeByPaperA4;
            //循环遍历图片列表
            for (int i = 0; i < fileBeanList.size(); i++) {
                FileBean fileBean = fileBeanList.get(i);
                String imgPath = TextUtils.isEmpty(fileBean.getOpImgPath()) ? fileBean.getSrcImgPath() : fileBean.getOpImgPath();
                int degree = BitmapTool.getExifRotation(imgPath);
                int[] sizeFloat = ImageUtils.f0(imgPath);
                float width = sizeFloat[0];
                float height = sizeFloat[1];
                //实例化图片
                Image image;
                //旋转90或270度的图片先按角度转正再写入pdf
                Bitmap originatebitmap = null, newbitmap = null;
                // Width and height are swapped for 90 and 270 so scaling uses the upright size.
                // Any other rotation, 180 included, places the file as stored.
                if (degree == 90 || degree == 270) {
                    width = sizeFloat[1];
                    height = sizeFloat[0];
                    originatebitmap = ImageUtils.V(imgPath);
                    float pivotX = originatebitmap.getWidth() / 2f;
                    float pivotY = originatebitmap.getHeight() / 2f;
                    newbitmap = ImageUtils.p0(originatebitmap, degree, pivotX, pivotY);
                    image = Image.getInstance(ImageUtils.l(newbitmap));
                } else {
                    image = Image.getInstance(imgPath);
                }
                //判断是否A4
                if (fileBean.getPicType() == 1) {//A4
                    sizeByPaperA4 = getA4Size();
                } else {//一个占据一页
                    sizeByPaperA4 = scaleToFit((int) width, (int) height, docWidth, docHeight);
                }
                //按计算出的尺寸缩放图片
                image.scaleAbsolute(sizeByPaperA4[0], sizeByPaperA4[1]);//图片宽,高
                //添加图片
                image.setAbsolutePosition((docWidth - sizeByPaperA4[0]) / 2, (docHeight - sizeByPaperA4[1]) / 2);
                doc.add(image);
                doc.newPage();
                // The two bitmaps are created only for rotated images and are recycled after the
                // page is added.
                BitmapTool.recycleBitmap(originatebitmap);
                BitmapTool.recycleBitmap(newbitmap);
            }
            //记住关闭文档
            doc.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Puts one image on a single A4 page. The caller's width and height only drive the scaling,
     * and otherPaperSize 1 stretches the image to full A4. Only IOException and DocumentException
     * turn into false; other exceptions propagate.
     */
    public static boolean imageToPdf(String pdfPath, @NonNull String srcImgPath, int width, int height, int otherPaperSize) {
        try {
            Rectangle pageSize = PageSize.A4;
            float docWidth = pageSize.getWidth(); //页面宽度
            float docHeight = pageSize.getHeight(); //页面高度
            int[] sizeByPaperA4;
            Document doc = new Document(PageSize.A4, 0, 0, 0, 0);
            PdfWriter.getInstance(doc, new FileOutputStream(pdfPath));
            doc.open();
            if (otherPaperSize == 1) {//判断是否A4
                sizeByPaperA4 = getA4Size();
            } else {
                sizeByPaperA4 = scaleToFit(width, height, docWidth, docHeight);
            }
            Image image = Image.getInstance(srcImgPath);
            //按计算出的尺寸缩放图片
            image.scaleAbsolute(sizeByPaperA4[0], sizeByPaperA4[1]);//图片宽,高
            //添加图片
            image.setAbsolutePosition((docWidth - sizeByPaperA4[0]) / 2, (docHeight - sizeByPaperA4[1]) / 2);
            doc.add(image);
            //记住关闭文档
            doc.close();
        } catch (IOException | DocumentException e) {
            return false;
        }
        return true;
    }

    /**
     * 平铺水印(重复水印)
     *
     * @param src
     * @param dest
     * @param text 水印文字内容
     */
    public static void addTiledWatermark(String src, String dest, String text) {
        // Stamps a grid of gray text at 0.2 opacity, rotated 45 degrees, over each page of src,
        // and writes the result to dest.
        Rectangle pageSize = PageSize.A4;
        PdfReader reader;
        float docWidth = pageSize.getWidth();
        float docHeight = pageSize.getHeight();
        // The grid step is 842 / 4.5 ≈ 187.1 points vertically and 595 / 3.5 = 170 points
        // horizontally.
        float watermarkVerticalInterval = docHeight / 4.5f;
        float watermarkLevelInterval = docWidth / 3.5f;
        try {
            //读取pdf源文件
            reader = new PdfReader(src);
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(dest));
            /* 设置页数水印属性 */
            float drawWordSize = 20f; //水印字体大小
            BaseFont baseFont = BaseFont.createFont(
                    "STSong-Light", "UniGB-UCS2-H", true);
            PdfGState pageGs = new PdfGState();
            pageGs.setFillOpacity(0.2f);
            pageGs.setStrokeOpacity(0.2f);
            int pageCount = reader.getNumberOfPages() + 1;
            BaseColor wordBaseColor = new BaseColor(125, 125, 125, 255);
            /*添加文字水印*/
            for (int i = 1; i < pageCount; i++) {
                Rectangle pageRect = reader.getPageSizeWithRotation(i);
                PdfContentByte overContent = stamper.getOverContent(i);
                overContent.saveState();
                overContent.setGState(pageGs);
                overContent.beginText();
                overContent.setFontAndSize(baseFont, drawWordSize);
                overContent.setColorFill(wordBaseColor);
                // The grid starts one A4 height below and one A4 width left of the origin and runs
                // 500 points past the far edges. That gives 12 rows by 10 columns, 120 placements
                // per page.
                for (float y = -docHeight; y <= docHeight + 500; y += watermarkVerticalInterval) {
                    for (float x = -docWidth; x < docWidth + 500; x += watermarkLevelInterval) {
                        overContent.showTextAligned(Element.ALIGN_LEFT, text, x, y, 45);
                    }
                }
                overContent.endText();
            }
            stamper.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 物理纸A4
     */
    public static int[] getA4Size() {
        // iText's A4 is 595 by 842 points, so this returns {595, 842}.
        Rectangle pageSize = PageSize.A4;
        return new int[]{(int) pageSize.getWidth(), (int) pageSize.getHeight()};
    }

    /**
     * 按宽页填满，算法，让页面长边填满(图片按原图片的长宽比缩放，不破坏图片原比例)
     *
     * @param originWidth  图片宽
     * @param originHeight 图片高度
     * @param pageWidth    页面宽
     * @param pageHeight   页面高度
     * @return
     */
    public static int[] scaleToFit(int originWidth, int originHeight, float pageWidth, float pageHeight) {
        // dx and dy say how many times larger the image is than the page on each axis. Dividing
        // both sides by the chosen v keeps the aspect ratio.
        float dx = originWidth / pageWidth;
        float dy = originHeight / pageHeight;
        float v = Math.max(dx, dy);
        //图片宽高超过页面的宽高
        if (originHeight > pageHeight && originWidth > pageWidth) {
            v = Math.max(dx, dy);
        } else if (originHeight >= pageHeight && originWidth <= pageWidth) { //图片高度大于页面高
            v = dy;
        } else if (originHeight <= pageHeight && originWidth >= pageWidth) { //图片宽度大于页面宽
            v = dx;
        } else if (originHeight < pageHeight && originWidth < pageWidth) { //宽高小于页面
            // For example, 300 by 400 on A4 gives dx ≈ 0.50 and dy ≈ 0.48, so v becomes 0.48 and
            // the original size is kept.
            v = 1;
            if (dx > dy) {
                v = dy;
            }
        }
        int newWight = originWidth;
        int newHeight = originHeight;
        // Only a v above 1 scales, so images shrink but are never enlarged, and the casts
        // truncate. For example, 1190 by 500 on A4 gives v = 2 and returns 595 by 250.
        if (v > 1) {
            newWight = (int) (originWidth / v);
            newHeight = (int) (originHeight / v);
        }
        return new int[]{newWight, newHeight};
    }


}
