/*
 * Provides a Resolver base whose final resolve method returns null for every request.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class AbstractResolver implements Resolver {

    @Override
    public final Response2 resolve(Request2 request) {
        return null;
    }
}
