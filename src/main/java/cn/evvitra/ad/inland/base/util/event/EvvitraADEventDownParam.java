/*
 * Carries a package path, package name and size; all three are fixed by the constructor and read
 * only through getters, since there are no setters.
 */
package cn.evvitra.ad.inland.base.util.event;

public class EvvitraADEventDownParam {
    private String pkg_path;
    private String pkg;
    private int size;

    public EvvitraADEventDownParam(String pkg_path, String pkg, int size) {
        this.pkg_path = pkg_path;
        this.pkg = pkg;
        this.size = size;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPkg_path() {
        return pkg_path;
    }

    public int getSize() {
        return size;
    }
}
