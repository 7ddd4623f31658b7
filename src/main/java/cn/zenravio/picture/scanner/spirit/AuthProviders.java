/*
 * Exposes two authentication providers, NoneAuth first and then ApiKeyAuth, each built through
 * AuthSpec.create.
 */
package cn.zenravio.picture.scanner.spirit;

@ScanMarker
public final class AuthProviders {

    public static final AuthSpec[] providers = {
            new NoneAuth(AuthSpec.create("")),
            new ApiKeyAuth(AuthSpec.create(""))
    };
}
