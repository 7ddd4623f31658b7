package cn.zenravio.picture.scanner.spirit;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.g;
import com.blankj.utilcode.util.i;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers for copying and reading packaged assets and raw resources, and for resolving
 * resource ids by name. Every call goes through g.a().
 */
public final class AssetCopier {

    public static final int BUFFER_SIZE = 8192;

    /**
     * This constructor always throws, so the class can only be used through its static members.
     */
    public AssetCopier() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Returns true only if every file under assetDirPath was handled successfully. An IOException
     * anywhere in the tree turns the result false.
     */
    public static boolean copyAssets(String assetDirPath, String destDirPath) {
        boolean flag = true;
        try {
            String[] fileNames = g.a().getAssets().list(assetDirPath);
            // A path that lists no entries is treated as a single file, so an empty asset
            // directory also takes the file branch below.
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    // The non-short-circuit &= keeps copying the remaining entries after a failure
                    // while still recording that failure. Example: "a" holding "b.txt" and
                    // "c/d.txt" recurses into "a/b.txt" and "a/c", and then into "a/c/d.txt".
                    flag &= copyAssets(assetDirPath + "/" + fileName, destDirPath
                            + "/" + fileName);
                }
            } else {
                // The boolean that i.Z0 returns for this single file becomes the result.
                flag = i.Z0(
                        destDirPath,
                        g.a().getAssets()
                                .open(assetDirPath));
            }
        } catch (IOException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public static boolean writeRawResourceToFile(@RawRes int rawId, String destinationPath) {
        return i.Z0(destinationPath,
                g.a().getResources().openRawResource(rawId));
    }

    public static int getAnimResId(String name) {
        // getIdentifier returns 0 when no resource of this type and name exists in the app's own
        // package. The same holds for the lookups below.
        return g.a().getResources().getIdentifier(name, "anim", g.a().getPackageName());
    }

    public static int getColorResId(String name) {
        return g.a().getResources().getIdentifier(name, "color", g.a().getPackageName());
    }

    public static int getDimenResId(String name) {
        return g.a().getResources().getIdentifier(name, "dimen", g.a().getPackageName());
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(g.a(), id);
    }

    public static int getDrawableResId(String name) {
        return g.a().getResources().getIdentifier(name, "drawable", g.a().getPackageName());
    }

    public static int getIdResId(String name) {
        return g.a().getResources().getIdentifier(name, "id", g.a().getPackageName());
    }

    public static int getLayoutResId(String name) {
        return g.a().getResources().getIdentifier(name, "layout", g.a().getPackageName());
    }

    public static int getMenuResId(String name) {
        return g.a().getResources().getIdentifier(name, "menu", g.a().getPackageName());
    }

    public static int getMipmapResId(String name) {
        return g.a().getResources().getIdentifier(name, "mipmap", g.a().getPackageName());
    }

    public static int getStringResId(String name) {
        return g.a().getResources().getIdentifier(name, "string", g.a().getPackageName());
    }

    public static int getStyleResId(String name) {
        return g.a().getResources().getIdentifier(name, "style", g.a().getPackageName());
    }

    /**
     * Return the lines of file with assets.
     *
     * @param assetsPath The path of assets.
     * @return the lines of file with assets
     */

    public static List<String> readAssetLines(String assetsPath) {
        // Passes an empty charset name, whereas readAssetString passes null.
        return readAssetLinesWithCharset(assetsPath, "");
    }

    /**
     * Return the lines of file with assets.
     *
     * @param assetsPath  The path of assets.
     * @param charsetName The name of charset.
     * @return the lines of file with assets
     */

    public static List<String> readAssetLinesWithCharset(String assetsPath, String charsetName) {
        // An asset that cannot be opened yields an empty list rather than an exception.
        try {
            return i.n0(g.a().getResources().getAssets().open(assetsPath), charsetName);
        } catch (IOException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Return the string of file with assets.
     *
     * @param assetsPath The path of assets.
     * @return the string of file with assets
     */

    public static String readAssetString(String assetsPath) {
        return readAssetStringWithCharset(assetsPath, null);
    }

    /**
     * Return the string of file with assets.
     *
     * @param assetsPath  The path of assets.
     * @param charsetName The name of charset.
     * @return the string of file with assets
     */

    public static String readAssetStringWithCharset(String assetsPath, String charsetName) {
        try {
            InputStream is = g.a().getAssets().open(assetsPath);
            byte[] bytes = i.m0(is);
            // A null byte array, an open failure and a decode failure all come back as an empty
            // string, so callers cannot tell them apart from an empty file.
            if (bytes == null) return "";
            if (i.z0(charsetName)) {
                // Without a charset name, the bytes decode with the platform default charset.
                return new String(bytes);
            } else {
                try {
                    return new String(bytes, charsetName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Return the lines of file with raw.
     *
     * @param resId The resource id.
     * @return the lines of file with raw
     */

    public static List<String> readRawLines(@RawRes int resId) {
        return readRawLinesWithCharset(resId, "");
    }

    /**
     * Return the lines of file with raw.
     *
     * @param resId       The resource id.
     * @param charsetName The name of charset.
     * @return the lines of file with raw
     */

    public static List<String> readRawLinesWithCharset(@RawRes int resId, String charsetName) {
        // An unknown id makes openRawResource throw Resources.NotFoundException, which is not
        // caught here.
        InputStream is = g.a().getResources().openRawResource(resId);
        return i.n0(is, charsetName);
    }

    /**
     * Return the string of file with raw.
     *
     * @param resId The resource id.
     * @return the string of file with raw
     */

    public static String readRawString(@RawRes int resId) {
        return readRawStringWithCharset(resId, null);
    }

    /**
     * Return the string of file with raw.
     *
     * @param resId       The resource id.
     * @param charsetName The name of charset.
     * @return the string of file with raw
     */

    public static String readRawStringWithCharset(@RawRes int resId, String charsetName) {
        InputStream is = g.a().getResources().openRawResource(resId);
        byte[] bytes = i.m0(is);
        // Unlike the asset variant, this returns null rather than an empty string when i.m0 gives
        // null.
        if (bytes == null) return null;
        if (i.z0(charsetName)) {
            return new String(bytes);
        } else {
            try {
                return new String(bytes, charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
