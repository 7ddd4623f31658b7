package cn.zenravio.picture.scanner.spirit;

/**
 * The 7-Zip command line (as libp7zip's P7ZipApi.executeCommand takes it) that packs a file or
 * folder into an archive of the given type: 7z a -t{type} "{out}" "{src}".
 */
public class ZipCommandBuilder {

    public static String build(String srcPath, String outPath, String type) {
        return "7z a -t" + type + " \"" + outPath + "\" \"" + srcPath + "\"";
    }
}
