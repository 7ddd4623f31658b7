/*
 * Identifies a cached result by its model, signature, width, height and the components applied to
 * it. Equality and hashing compare each component only through its getId string, so two distinct
 * component objects reporting the same id make equal keys. updateDigest writes the signature,
 * model, dimensions and component ids into a MessageDigest, while hashCode and toString are
 * computed on first use and kept in cachedHash and cachedString.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 缓存键：由模型、签名、尺寸及各组件的 id 组成
 */
public class EngineKey implements Key {
    public static final String EMPTY_ID = "";
    public final  String model;
    public final Key signature;
    public final int width;
    public final int height;
    public final IdentifiedTransformation transformationKey;
    public final IdentifiedTransformation secondaryTransformationKey;

    public final IdentifiedDecoder decoderKey;
    public final GenericSource encoderKey;
    public final Transformation2 optionsKey;
    public final Holder cacheKey ;
    /**
     * Zero means not yet computed, so a key whose hash really is 0 recomputes it on every call,
     * with the same result each time.
     */
    public int cachedHash;
    public String cachedString;
    /**
     * Built lazily by getDataKey and then reused for the rest of the key's lifetime.
     */
    public Key dataKey;

    public EngineKey(String model, Key signature, int width, int height,
              IdentifiedTransformation transformationKey,
              IdentifiedTransformation secondaryTransformationKey,
              IdentifiedDecoder decoderKey,
              GenericSource encoderKey,
              Transformation2 optionsKey,
              Holder cacheKey){
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformationKey = transformationKey;
        this.secondaryTransformationKey = secondaryTransformationKey;
        this.decoderKey = decoderKey;
        this.encoderKey = encoderKey;
        this.optionsKey = optionsKey;
        this.cacheKey = cacheKey;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Width then height as two big-endian ints: width 100 and height 200 give the bytes 00 00
        // 00 64 00 00 00 C8.
        byte[] dimensions = ByteBuffer.allocate(8).putInt(width).putInt(height).array();
        // The signature writes its own bytes first; the order of these updates is part of the
        // digest, so reordering the calls changes every digest produced.
        signature.updateDigest(messageDigest);
        messageDigest.update(model.getBytes("UTF-8"));
        messageDigest.update(dimensions);
        final String transformationId = transformationKey != null ? transformationKey.getId() : "";
        messageDigest.update(transformationId.getBytes("UTF-8"));
        final String secondaryTransformationId = secondaryTransformationKey != null ? secondaryTransformationKey.getId() : "";
        messageDigest.update(secondaryTransformationId.getBytes("UTF-8"));
        final String decoderId = decoderKey != null ? decoderKey.getId() : "";
        messageDigest.update(decoderId.getBytes("UTF-8"));
        final String encoderId = encoderKey != null ? encoderKey.getId() : "";
        messageDigest.update(encoderId.getBytes("UTF-8"));
        final String cacheKeyId = cacheKey != null ? cacheKey.getId() : "";
        messageDigest.update(cacheKeyId.getBytes("UTF-8"));
    }

    public Key getDataKey() {
        if (dataKey == null) {
            // Holds only the model and signature, so keys that differ just in size or components
            // share the same data key.
            dataKey = new MultiKey(model, signature);
        }
        return dataKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to an EngineKey.
        if (o == null || EngineKey.class != o.getClass()) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        if (!model.equals(other.model) || !signature.equals(other.signature)) {
            return false;
        }
        if (height != other.height || width != other.width) {
            return false;
        }

        // XOR is true when exactly one side is null, which makes the keys unequal; when both are
        // null the following id check is skipped and the field counts as matching.
        if ((decoderKey == null) ^ (other.decoderKey == null)) {
            return false;
        }
        // Reached only when both decoder keys are non-null, so other.decoderKey.getId() cannot hit
        // a null reference.
        if (decoderKey != null && !decoderKey.getId().equals(other.decoderKey.getId())) {
            return false;
        }

        if ((secondaryTransformationKey == null) ^ (other.secondaryTransformationKey == null)) {
            return false;
        }
        if (secondaryTransformationKey != null && !secondaryTransformationKey.getId().equals(other.secondaryTransformationKey.getId())) {
            return false;
        }

        if ((transformationKey == null) ^ (other.transformationKey == null)) {
            return false;
        }
        if (transformationKey != null && !transformationKey.getId().equals(other.transformationKey.getId())) {
            return false;
        }

        if ((encoderKey == null) ^ (other.encoderKey == null)) {
            return false;
        }
        if (encoderKey != null && !encoderKey.getId().equals(other.encoderKey.getId())) {
            return false;
        }

        if ((optionsKey == null) ^ (other.optionsKey == null)) {
            return false;
        }
        if (optionsKey != null && !optionsKey.getId().equals(other.optionsKey.getId())) {
            return false;
        }

        if ((cacheKey == null) ^ (other.cacheKey == null)) {
            return false;
        }
        if (cacheKey != null && !cacheKey.getId().equals(other.cacheKey.getId())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            // Chains the fields that equals compares using the multiplier 31, with a null
            // component contributing 0, so keys that equals accepts produce the same hash.
            cachedHash = model.hashCode();
            cachedHash = 31 * cachedHash + signature.hashCode();
            cachedHash = 31 * cachedHash + width;
            cachedHash = 31 * cachedHash + height;
            cachedHash = 31 * cachedHash + (transformationKey != null ? transformationKey.getId().hashCode() : 0);
            cachedHash = 31 * cachedHash + (secondaryTransformationKey != null ? secondaryTransformationKey.getId().hashCode() : 0);
            cachedHash = 31 * cachedHash + (decoderKey != null ? decoderKey.getId().hashCode() : 0);
            cachedHash = 31 * cachedHash + (encoderKey != null ? encoderKey.getId().hashCode() : 0);
            cachedHash = 31 * cachedHash + (optionsKey != null ? optionsKey.getId().hashCode() : 0);
            cachedHash = 31 * cachedHash + (cacheKey != null ? cacheKey.getId().hashCode() : 0);
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            // Produces a form such as EngineKey{model+signature+[100x200]+'a'+''+...}, with each
            // component id wrapped in single quotes.
            final StringBuilder sb = StringBuilderUtils.createStringBuilder("EngineKey{");
            sb.append(model).append('+')
                    .append(signature).append("+[")
                    .append(width).append('x').append(height).append("]+")
                    .append('\'').append(transformationKey != null ? transformationKey.getId() : "").append('\'').append('+')
                    .append('\'').append(secondaryTransformationKey != null ? secondaryTransformationKey.getId() : "").append('\'').append('+')
                    .append('\'').append(decoderKey != null ? decoderKey.getId() : "").append('\'').append('+')
                    .append('\'').append(encoderKey != null ? encoderKey.getId() : "").append('\'').append('+')
                    .append('\'').append(optionsKey != null ? optionsKey.getId() : "").append('\'').append('+')
                    .append('\'').append(cacheKey != null ? cacheKey.getId() : "").append('\'').append('}');
            cachedString = sb.toString();
        }
        return cachedString;
    }


}
