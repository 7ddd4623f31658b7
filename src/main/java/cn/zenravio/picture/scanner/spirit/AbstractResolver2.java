/*
 * Gives HttpRequest implementers a null config and leaves resolveName to subclasses.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class AbstractResolver2 implements HttpRequest {

    @Override
    public  MetaDescriptor getConfig() {
        return null;
    }

    public abstract String resolveName(String regionName);
}
