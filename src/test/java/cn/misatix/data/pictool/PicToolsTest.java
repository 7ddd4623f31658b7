package cn.misatix.data.pictool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.pictool.mvp.common.activity.PDFPreviewActivity;
import cn.misatix.data.pictool.mvp.compress.PicCompressActivity;
import cn.misatix.data.pictool.mvp.format.PicFormatActivity;
import cn.misatix.data.pictool.mvp.size.PicSizeAcitivty;
import cn.misatix.data.pictool.mvp.splicing.activity.Pic2PdfActivity;
import cn.misatix.data.pictool.mvp.splicing.activity.PicsSplicingActivity;
import cn.zenravio.imagetotext.ocr.Screens;
import cn.zenravio.picture.scanner.spirit.PathConfig;
import cn.zenravio.picture.scanner.spirit.StoragePaths;

import com.itextpdf.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * The picture tools as a user runs them: pictures to PDF, stitching, resizing, compressing and
 * converting, each through its own screen and presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class PicToolsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A plain JPEG picture of the given size, written with the JDK (no Android code). */
    private File picture(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, width / 2, height / 2);
        g.dispose();
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private FileBean fileBean(File file) {
        FileBean bean = new FileBean();
        bean.setSrcImgPath(file.getAbsolutePath());
        bean.setFilter(0);
        return bean;
    }

    /** The newest file of the folder whose name starts with prefix, once the screen told of it. */
    private File made(String dir, String prefix, String toast) {
        assertTrue("no toast " + toast, Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 15000));
        File[] found = new File[1];
        Screens.waitFor(() -> {
            File[] files = new File(dir).listFiles((d, n) -> n.startsWith(prefix));
            if (files != null && files.length > 0) {
                found[0] = files[files.length - 1];
                return found[0].length() > 0;
            }
            return false;
        }, 15000);
        assertNotNull("no " + prefix + " file in " + dir, found[0]);
        return found[0];
    }

    @Test
    public void picturesToPdfMakesOnePagePerPictureAndOpensThePreview() throws Exception {
        ArrayList<FileBean> list = new ArrayList<>();
        list.add(fileBean(picture("p1.jpg", 300, 400)));
        list.add(fileBean(picture("p2.jpg", 500, 200)));
        list.add(fileBean(picture("p3.jpg", 200, 200)));
        Intent intent = new Intent(context, Pic2PdfActivity.class).putExtra("data", list);
        Pic2PdfActivity activity = Robolectric.buildActivity(Pic2PdfActivity.class, intent).setup().get();

        activity.findViewById(R.id.ll_container_save).performClick();

        Intent preview = Screens.nextStarted(activity, 15000);
        assertNotNull("the PDF preview did not open", preview);
        assertEquals(PDFPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PdfReader reader = new PdfReader(preview.getStringExtra(PDFPreviewActivity.KEY_PATH));
        assertEquals(3, reader.getNumberOfPages());
        reader.close();
    }

    @Test
    public void stitchingTopToBottomKeepsTheWidestWidthAndAddsTheHeights() throws Exception {
        ArrayList<FileBean> list = new ArrayList<>();
        list.add(fileBean(picture("s1.jpg", 200, 100)));
        list.add(fileBean(picture("s2.jpg", 100, 100)));
        Intent intent = new Intent(context, PicsSplicingActivity.class).putExtra("data", list).putExtra("type", 0);
        PicsSplicingActivity activity = Robolectric.buildActivity(PicsSplicingActivity.class, intent).setup().get();

        activity.findViewById(R.id.ll_container_save).performClick();

        BufferedImage result = ImageIO.read(made(StoragePaths.saveDir, "拼图_", "保存成功，请前往相册查看"));
        assertEquals(200, result.getWidth());
        assertEquals(100 + 200, result.getHeight());
    }

    @Test
    public void resizingKeepsTheProportionsTypedInTheWidth() throws Exception {
        File source = picture("r1.jpg", 400, 300);
        PicSizeAcitivty activity = Robolectric.buildActivity(PicSizeAcitivty.class).setup().get();
        // what the album's result hands the screen
        activity.imageFile = source;
        activity.imageWidth = 400;
        activity.imageHeight = 300;

        activity.widthEdit.setText("200");
        assertEquals("150", activity.heightEdit.getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();

        BufferedImage result = ImageIO.read(made(StoragePaths.saveDir, "改尺寸_", "修改尺寸成功，请前往相册查看"));
        assertEquals(200, result.getWidth());
        assertEquals(150, result.getHeight());
    }

    @Test
    public void compressingWritesAJpegCopyToTheSaveFolder() throws Exception {
        File source = picture("c1.jpg", 320, 240);
        PicCompressActivity activity = Robolectric.buildActivity(PicCompressActivity.class).setup().get();
        activity.selectedFile = source;

        activity.findViewById(R.id.tv_submit).performClick();

        File result = made(PathConfig.savePath, "压缩_", "压缩成功，请前往相册查看");
        assertTrue(result.getName().endsWith("c1.jpg"));
        assertEquals(320, ImageIO.read(result).getWidth());
    }

    @Test
    public void convertingToPngWritesAPngFileOfTheSameSize() throws Exception {
        File source = picture("f1.jpg", 120, 90);
        PicFormatActivity activity = Robolectric.buildActivity(PicFormatActivity.class).setup().get();
        activity.selectedFile = source;

        activity.findViewById(R.id.tv_png).performClick();
        activity.findViewById(R.id.tv_submit).performClick();

        File result = made(PathConfig.SAVE_DIR, "转格式_", "转格式成功，请前往相册查看");
        assertTrue(result.getName(), result.getName().endsWith("f1.png"));
        BufferedImage image = ImageIO.read(result);
        assertEquals(120, image.getWidth());
        assertEquals(90, image.getHeight());
    }
}
