/*
 * Hands a SecureRandom and SourceSettings straight to the showCheckRecoverPop superclass, and its
 * isEnabled returns true unconditionally.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

public class SecureRandomSource extends showCheckRecoverPop implements ExtendedSampleApi {
    public SecureRandomSource(SecureRandom secureRandom, SourceSettings sourceSettings) {
        super(secureRandom, sourceSettings);
    }
    @Override
    public boolean isEnabled() {
        return true;
    }
}
