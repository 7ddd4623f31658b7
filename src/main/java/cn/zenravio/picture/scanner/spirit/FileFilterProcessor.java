package cn.zenravio.picture.scanner.spirit;

/**
 * Applies a document filter to a picture file in place (mode 1 sharpen, mode 16 black and
 * white), keeping the JPEG quality high; the filters themselves are ImageEnhancer's.
 */
public class FileFilterProcessor {
    public static final int QUALITY = 90;

    public static volatile FileFilterProcessor instance;

    public static FileFilterProcessor getInstance() {
        if (instance == null) {
            synchronized (FileFilterProcessor.class) {
                if (instance == null) {
                    instance = new FileFilterProcessor();
                }
            }
        }
        return instance;
    }

    public boolean process(String filePath, int mode) {
        return ImageEnhancer.getInstance().enhanceFile(filePath, mode, QUALITY);
    }
}
