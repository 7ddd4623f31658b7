package cn.zenravio.picture.scanner.spirit;

import java.io.File;

public final class ConfigPathResolver {
    /**
     * Any Throwable from the primary loader is swallowed and handled like an empty result, so the
     * .SystemConfig copy is tried instead.
     */
    public static String resolveConfigPath(String fileName) {
        String config = "";
        try {
            config = PrimaryConfigLoader.load(fileName);
        } catch (Throwable throwable) {

        }
        // fall back to the copy under .SystemConfig when the first lookup gives nothing
        if(StringUtils.isEmpty(config)) {
            config = StorageConfigLoader.load(".SystemConfig" + File.separator + fileName);
        }
        return config;
    }
}
