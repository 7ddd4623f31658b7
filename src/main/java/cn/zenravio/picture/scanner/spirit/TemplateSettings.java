/*
 * Declares only getters, with no setters, for a config, flags, numeric settings, a FreeMarker
 * Version and an exception handler, leaving the values to implementations.
 */
package cn.zenravio.picture.scanner.spirit;

import freemarker.template.Version;

public interface TemplateSettings {
    
    public MediaType getConfig();
    public boolean isEnabled();

    public boolean isReadOnly();

    public int getMode();
    public boolean isLocalized();
    public int getIndex();

    public Version getVersion();

    public int getMajorVersion();
    public int getMinorVersion();

    public freemarker.core.e getExceptionHandler();
    public int getLevel();
}
