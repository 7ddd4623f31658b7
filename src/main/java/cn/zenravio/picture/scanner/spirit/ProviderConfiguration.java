/*
 * Declares string constants for parameter names, and methods to set a named parameter, register
 * algorithm class names by type or key with an AlgorithmKind, attach a KeyInfoConverter to an
 * AlgorithmKind, and check whether a type has a given algorithm.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ProviderConfiguration
{
    String threadLocalDhDefaultParams = "threadLocalDhDefaultParams";
    String DhDefaultParams = "DhDefaultParams";
    String threadLocalEcImplicitlyCa = "threadLocalEcImplicitlyCa";
    String acceptableEcCurves = "acceptableEcCurves";
    String ecImplicitlyCa = "ecImplicitlyCa";
    String additionalEcParameters = "additionalEcParameters";


    void setParameter(String parameterName, Object parameter);
    void addAlgorithm(String type, String className);
    void addKeyInfoConverter(AlgorithmKind oid, KeyInfoConverter keyInfoConverter);
    boolean hasAlgorithm(String type, String algorithm);
    void addAlgorithm(String key, AlgorithmKind oid, String className);
}
