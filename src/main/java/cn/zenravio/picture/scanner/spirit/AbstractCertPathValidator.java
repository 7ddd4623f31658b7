/*
 * Abstract base for certificate path validators: subclasses report supported extensions, validate
 * with PkixParameters, two CertPath objects and a store collection, and clone themselves.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractCertPathValidator implements Cloneable {

    public abstract Set getSupportedExtensions();

    public abstract void validate(PkixParameters pkixParams, CertPath certPath, CertPath certPath2, Collection certStores) throws CertPathValidatorException;

    @Override
    public abstract Object clone();

}
