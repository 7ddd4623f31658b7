package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
/**
 * A function of three arguments that may throw an exception.
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <R>  the result type
 */
public interface TriFunction2<T1, T2, T3, R> {
    /**
     * All three arguments and the result are non-null. Checked exceptions may propagate.
     */
    @NonNull
    R apply(@NonNull T1 t1Artifact, @NonNull T2 t2Details, @NonNull T3 t3Spec) throws Exception;
}
