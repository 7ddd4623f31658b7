/*
 * Chains transformations. transform feeds each step's output into the next step and returns the
 * last one, recycling intermediate resources along the way. updateDigest feeds every member into
 * the digest in the same order, so order matters to any key built from it. equals and hashCode
 * delegate to the stored collection.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/** A {@link Transformation} that applies one or more {@link Transformation}s in order. */
public class MultiTransformation<T> implements Transformation<T> {

  /**
   * Keeps the caller's order. The varargs form uses Arrays.asList, a list backed by the caller's
   * array, so later writes to that array show through.
   */
  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    // An empty chain is rejected so that transform always returns a step's output.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(
      @NonNull Collection<? extends Transformation<T>> transformationCollection) {
    if (transformationCollection.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // The collection is stored by reference, not copied.
    transformations = transformationCollection;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDigest(messageDigest);
    }
  }

  @NonNull
  @Override
  public Resource2<T> transform(
      @NonNull Context context, @NonNull Resource2<T> resource, int outWidth, int outHeight) {

    Resource2<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource2<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycles only intermediates: never the caller's input and never a resource a step passed
      // back unchanged. Example: step A returns R1 and step B returns R2. At B, R1 differs from
      // both the input and R2, so R1 is recycled and R2 is returned.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      // Two instances built from equal lists in the same order compare equal; the same
      // transformations in another order do not.
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
