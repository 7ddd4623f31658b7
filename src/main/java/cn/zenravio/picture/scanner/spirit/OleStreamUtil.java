package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.ObjectData;
import org.apache.poi.util.IOUtils;
import org.apache.poi.util.POILogFactory;
import org.apache.poi.util.POILogger;

/** Utility functions for handling OleObjects */
public final class OleStreamUtil {

    /**
     * Read the OLE ole object
     * 
     * @param object the object
     * @return the byte array
     * @throws IOException if the data cannot be read
     */
    public static byte[] readObjectBytes(ObjectData object) throws IOException {
        // The bytes are fully copied before the stream closes, so the returned array does not
        // depend on the stream.
        byte[] data;
        // try-with-resources closes the object's stream even when the read throws.
        try (InputStream is = object.getInputStream()) {
            data = IOUtils.toByteArray(is);
        }

        // Large embedded objects are held wholly in memory.
        return data;
    }

    /**
     * Open the OLE ole object as {@link POIFSFileSystem} and
     * return it's root {@link DirectoryEntry}.
     * 
     * @param object the object
     * 
     * @return the root directory of a POIFS reader
     */
    public static DirectoryEntry openRootDirectory(ObjectData object) throws IOException {
        // The root stays usable after the stream closes, because POIFSFileSystem(InputStream)
        // reads the whole stream up front.
        DirectoryEntry root;
        try (InputStream is = object.getInputStream()) {
            // Non-OLE2 data makes the constructor throw an IOException, which propagates to the
            // caller.
            root = new POIFSFileSystem(is).getRoot();
        }

        return root;
    }

    /**
     * Does the specified object contain an OLE2 stream
     * 
     * @param object the object
     * 
     * @return {@code true}, if the ole object contains an OLE2 stream
     */
    public static boolean isOleStream(ObjectData object) {
        // False is the answer both for non-OLE2 content and for any read failure.
        boolean isOle = false;
        // prepareToCheckMagic wraps the stream so its header can be peeked with mark and reset.
        try (InputStream is = FileMagic.prepareToCheckMagic(object.getInputStream());) {
            isOle = (FileMagic.valueOf(is) == FileMagic.OLE2);
        } catch (IOException e) {
            // a failure while closing the stream also counts as undetermined
            isOle = false;
            // The failure is logged at WARN level rather than thrown, so callers cannot tell "not
            // OLE2" from "unreadable".
            POILogFactory.getLogger(ObjectData.class).log(POILogger.WARN,
                    "Can't determine filemagic of ole stream",
                    e);
        }

        return isOle;
    }
}
