/*
 * Declares an interface that adds no members of its own to SampleBaseApi.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ExtendedSampleApi extends SampleBaseApi {
}
