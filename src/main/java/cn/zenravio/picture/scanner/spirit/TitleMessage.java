package cn.zenravio.picture.scanner.spirit;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.TimeZone;

import org.bouncycastle.i18n.MissingEntryException;

/**
 * A localized bundle whose title is read from the "title" entry.
 */
public class TitleMessage
    extends LocalizedBundle
{

    /**
     * Every title lookup uses this entry name. Renaming it changes which resource entry all
     * instances read.
     */
    public static final String TITLE_KEY = "title";

    /**
     * @see LocalizedBundle#LocalizedBundle(String, String)
     */
    public TitleMessage(String resourceClass,
                               String resourceName)
        throws NullPointerException
    {
        super(resourceClass, resourceName);
    }

    /**
     * @see LocalizedBundle#LocalizedBundle(String, String, String)
     */
    public TitleMessage(String resClass,
                               String resName,
                               String locale)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(resClass, resName, locale);
    }

    /**
     * @see LocalizedBundle#LocalizedBundle(String, String, Object[])
     */
    public TitleMessage(String aResource,
                               String aResBundleName,
                               Object[] attchedArgs)
        throws NullPointerException
    {
        super(aResource, aResBundleName, attchedArgs);
    }

    /**
     * @see LocalizedBundle#LocalizedBundle(String, String, String, Object[])
     */
    public TitleMessage(String aResource,
                               String aResBundleName,
                               String locale,
                               Object[] attchedArgs)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(aResource, aResBundleName, locale, attchedArgs);
    }

    /**
     * Gets the localized title in the default time zone.
     * 
     * @param locale The locale.
     * @return The title.
     * @throws MissingEntryException If string is not found by current bundle
     */
    public String getTitle(Locale locale)
        throws MissingEntryException
    {
        // TimeZone.getDefault() is read on each call, so a later change to the default zone
        // affects later titles.
        return getEntry(TITLE_KEY, locale, TimeZone.getDefault());
    }

    /**
     * Gets the localized title within a specified
     * {@link TimeZone}.
     * 
     * @param locale The locale.
     * @param timezone The time zone.
     * @return The title.
     * @throws MissingEntryException If string is not found by current bundle
     */
    public String getTitleInZone(Locale locale, TimeZone timezone)
        throws MissingEntryException
    {
        // Same lookup as getTitle, but the caller chooses the zone. That zone applies to any
        // time-zone-sensitive arguments in the entry.
        return getEntry(TITLE_KEY, locale, timezone);
    }

}
