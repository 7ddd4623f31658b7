/*
 * Collects text pieces and images reported by an iText PDF content parser, which calls these
 * RenderListener methods as it walks a page. Text pieces that share the same baseline y are merged
 * into one line entry, kept in three parallel lists: rectangles, texts and lineYs. Every piece is
 * also kept unmerged in textRectMaps. Images add their start point and their raw bytes. Callers
 * read the public lists after parsing.
 */
package cn.zenravio.picture.scanner.spirit;

import com.itextpdf.awt.geom.Rectangle2D;
import com.itextpdf.awt.geom.RectangularShape;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfImageObject;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.itextpdf.text.pdf.parser.Vector;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description: just extract text content and image and their location from pdf file</p>
 */
public class PdfContentCollector implements RenderListener {


    //文本区域List
    public List<Rectangle2D.Float> rectangles = new ArrayList<Rectangle2D.Float>();

    //文本内容List
    public List<String> texts = new ArrayList<String>();

    //记录每行的初始坐标
    public List<Float> lineYs = new ArrayList<Float>();

    //文本区域Map
    public List<Map<String, Rectangle2D.Float>> textRectMaps = new ArrayList<Map<String, Rectangle2D.Float>>();


    //图片位置信息
    public List<float[]> imagePoints = new ArrayList<float[]>();
    //图片内容二进制
    public List<byte[]> imageBytes = new ArrayList<byte[]>();

    public String lastText = null;

    public void renderImage(ImageRenderInfo renderInfo) {
        try {

            // Any BadElementException, MalformedURLException or IOException thrown here is printed
            // and swallowed, so parsing goes on with the next element. An image that fails to load
            // adds nothing to either list.
            PdfImageObject image = renderInfo.getImage();
            Image img = Image.getInstance(image.getImageAsBytes());
            // A start point is recorded for every image that loads, alongside its bytes.
            if (img != null) {
                // The third value is a fixed 1f after the x (I1) and y (I2) of the start point.
                float[] imagePoint = new float[]{
                        renderInfo.getStartPoint().get(Vector.I1),
                        renderInfo.getStartPoint().get(Vector.I2),
                        1f
                };
                imagePoints.add(imagePoint);
            }
            // The bytes are fetched again from the same image object and appended after the start
            // point.
            byte[] bytes = image.getImageAsBytes();// 获取图片信息
            imageBytes.add(bytes);//图片内容list
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void beginTextBlock() {
    }

    public void renderText(TextRenderInfo renderInfo) {
        String text = renderInfo.getText();
        // Empty pieces are skipped, so they take no line slot and no map entry.
        if (text.length() <= 0) {
            return;
        }

        RectangularShape baseShape = renderInfo.getBaseline().getBoundingRectange();
        RectangularShape ascentShape = renderInfo.getAscentLine().getBoundingRectange();
        float minX = (float) baseShape.getMinX();
        // The box is the baseline's bounding box moved down by 1 unit. Its height is the baseline
        // box's height, not the ascent height.
        float minY = (float) (baseShape.getMinY() - 1);
        float maxX = (float) baseShape.getMaxX();
        float maxY = (float) (baseShape.getMaxY() - 1);
        Rectangle2D bisRect = baseShape.getBounds();

        Rectangle2D.Float rect = new Rectangle2D.Float(minX, minY, maxX - minX, maxY - minY);


        // Lines match on exact float equality of y through Float.equals, so pieces whose baselines
        // differ by even a tiny amount start separate lines. Index i in lineYs, rectangles and
        // texts always refers to the same line.
        if (lineYs.contains(rect.y)) {
            //合并行内文本
            int index = lineYs.indexOf(rect.y);
            // The merged rectangle starts at the smaller x. Its width is the span from the leftmost
            // to the rightmost edge, so gaps between pieces are counted.
            float tempX = rect.x > rectangles.get(index).x ? rectangles.get(index).x : rect.x;
            // Example: an existing line spans x 10 to 30 and a new piece spans 40 to 50. The
            // merged rectangle has x 10 and width 50 − 10 = 40.
            rectangles.set(
                    index,
                    new Rectangle2D.Float(
                            tempX,
                            rect.y,//y相同
                            Math.max(rect.x + rect.width, rectangles.get(index).x + rectangles.get(index).width) - tempX,
                            rect.height//height相同
                    )
            );
            // Text is appended in the order the parser reports it, with no separator between
            // pieces.
            texts.set(index, texts.get(index) + text);
        } else {
            rectangles.add(rect);
            texts.add(text);
            lineYs.add(rect.y);
        }
        // Each piece, merged or not, gets its own single-entry map holding its own unmerged
        // rectangle. The list keeps duplicate texts, because each map is separate.
        Map<String, Rectangle2D.Float> map = new HashMap<String, Rectangle2D.Float>();
        map.put(text, rect);
        textRectMaps.add(map);
    }

    /**
     * Both block callbacks do nothing, because pieces are grouped by y in renderText and not by
     * block.
     */
    public void endTextBlock() {

    }
}
