/*
 * Checks that the trace of an element of a curve's field equals the parity of a fixed set of its
 * bits. computeTrace derives the trace directly by looping over the element with the
 * ECFieldElement calls. verifyTraceOptimization finds which single-bit positions have a nonzero
 * trace, prints them, then compares both routes on 1000 random values. runAllTraceChecks repeats
 * this for every name held in two registries, and any mismatch throws IllegalStateException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

public class BinaryFieldTrace {
    public static final BigInteger ONE = BigInteger.valueOf(1);

    /**
     * Shared generator for the random test values drawn in verifyTraceOptimization.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    // Sums fe + fe^2 + fe^4 + ... over the field size by repeated squaring.
    public static int computeTrace(ECFieldElement fe) {
        int m = fe.g();

        ECFieldElement t = fe;

        for (int i = 1; i < m; ++i) {
            t = t.p();
            fe = fe.a(t);
        }

        BigInteger trace = fe.v();


        // Only a value with bitLength 0 or 1 gets through as a trace; a result such as 2 or 3
        // fails here.
        if (trace.bitLength() > 1) {
            throw new IllegalStateException();
        }

        return trace.intValue();
    }


    /**
     * Drains the enumeration into a new list in iteration order, leaving the enumeration
     * exhausted.
     */
    public static ArrayList enumerationToList(Enumeration en) {
        ArrayList list = new ArrayList();
        while (en.hasMoreElements()) {
            list.add(en.nextElement());
        }
        return list;
    }

    public static void verifyTraceOptimization(FieldContext field) {

        ECCurve c = field.n();
        int m = c.v();

        ArrayList tbits = new ArrayList();
        for (int i = 0; i < m; i++) {
            // Element built from 2^i, the value with only bit i set; a nonzero trace marks
            // position i as contributing.
            ECFieldElement bit = c.n(ONE.shiftLeft(i));
            if (computeTrace(bit) != 0) {
                tbits.add(IntWrapper.toInteger(i));
                System.out.print(" " + i);
            }
        }
        System.out.println();

        // Example: if the recorded positions are 0 and 3, x = 9 (bits 0 and 3 set) must have trace
        // 0, and x = 1 must have trace 1.
        for (int i = 0; i < 1000; i++) {
            // new BigInteger(m, rnd) is uniform over 0 to 2^m - 1, so it sets only bits below m,
            // the same positions scanned above.
            BigInteger x = new BigInteger(m, secureRandom);
            ECFieldElement fx = c.n(x);

            int expectedTrace = computeTrace(fx);
            int actualTrace = 0;

            for (int j = 0; j < tbits.size(); j++) {
                if (x.testBit(((Integer) tbits.get(j)).intValue())) {
                    actualTrace ^= 1;
                }
            }

            if (expectedTrace != actualTrace) {
                throw new IllegalStateException("Optimized-trace sanity check failed");
            }
        }
    }

    public static void runAllTraceChecks(String[] args) {


        // The TreeSet sorts the names and drops duplicates, so a name listed by both registries is
        // checked once; every element must be a String, as the cast below expects.
        TreeSet names = new TreeSet(BinaryFieldTrace.enumerationToList(TraceRegistry.e()));
        names.addAll(BinaryFieldTrace.enumerationToList(CurveRegistry.k()));



        Iterator i = names.iterator();

        while (i.hasNext()) {
            String name = (String) i.next();

            // A non-null result from CurveRegistry.h wins; TraceRegistry.b is only consulted when
            // it returns null.
            FieldContext f = CurveRegistry.h(name);
            if (f == null) {
                f = TraceRegistry.b(name);
            }

            // Names with no field, or whose curve fails BinaryFieldChecker.j, are skipped silently
            // here, whereas verifyTrace throws for them.
            if ((f != null) && BinaryFieldChecker.j(f.n())) {
                System.out.print(name + ":");
                verifyTraceOptimization(f);
            }
        }
    }

    public static void verifyTrace(FieldContext field) {

        if (!BinaryFieldChecker.j(field.n())) {
            throw new IllegalArgumentException("Trace only defined over characteristic-2 fields");
        }

        verifyTraceOptimization(field);
    }
}
