/*
 * Runs, after the layout and startup routine, a chain of small computations: int products,
 * BigDecimal arithmetic, random ints, current-time Date objects, parsing of a fixed date-time
 * literal, and clock comparisons printed to standard output. The class has no fields, so nothing
 * passes between methods, and runAllChecks ignores every return value. runAllChecks guards none of
 * its calls, so the first throw* call in its order ends it.
 */
package cn.zenravio.imagetotext.ocr.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Db29StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All throw* methods here always throw, so runAllChecks always ends in an unchecked exception,
 * which onCreate catches.
 */
public class Db29Activity extends Activity
{
    public Db29Activity() {}

    /**
     * setContentView and the startup routine run before runAllChecks, so they complete before the
     * exception is thrown.
     */
    @Override    public void onCreate(Bundle s) { super.onCreate(s);    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_m12_activity_db29);       new Db29StartupRoutine().run(); try { runAllChecks(); } catch (RuntimeException e) { e.printStackTrace(); }}

    /**
     * The order here decides what completes: parseFixedDate runs, then throwCheckedFailure throws
     * and control goes to the catch in onCreate. A call added to this method has effect only if it
     * is placed before the first throw* call.
     */
    public void runAllChecks() {
        parseFixedDate();
        throwCheckedFailure();
        parseFixedStamp();
        computeProductTotal();
        idleLoopFour();
        computeRoundedRatio();
        idleLoopFive();
        randomOffset();
        // throwFailureAgain has the same always-throwing body. If every throw* call before it were
        // removed, the sequence would end here instead, and the same holds in turn for each later
        // throw* call.
        throwFailureAgain();
        getLocalDate();
        randomValue();
        checkClockTicks();
        checkClockSkew();
        checkClockDirection();
        idleLoopTwo();
        randomCode();
        parseFixedTimestamp();
        parseFixedInstant();
        computeSpanProduct();
        throwWrappedFailure();
        computeRatio();
        parseFixedMillis();
        computeSequenceProduct();
        checkClockProgress();
        throwRuntimeFailure();
        randomIndex();
        throwGenericFailure();
        parseFixedEpoch();
        checkClockStability();
        getNowTimestamp();
        parseFixedTime();
        computeScaledDifference();
        checkClockOrder();
        computeProductResult();
        checkClockDrift();
        computeProductValue();
        computeQuotient();
        computeRangeProduct();
        computeProductCount();
        idleLoopOne();
        idleLoopThree();

    }

    /**
     * Counts i from 0 to 9 with an empty body, returning nothing and touching no state;
     * idleLoopTwo to idleLoopFive are identical.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the twenty ints 10 to 29 into an int. The running product reaches 980,179,200
     * after i = 17; multiplying by 18 would need 17,643,225,600, past the int maximum. The value
     * therefore wraps silently from there, and what comes back is the low 32 bits of the full
     * product.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as computeRangeProduct, as are computeSequenceProduct, computeProductResult,
     * computeProductTotal, computeProductValue and computeProductCount; each returns the same
     * wrapped int.
     */
    public int computeSpanProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeSequenceProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Stores one wall-clock reading, then each branch test takes a fresh reading, so the equality
     * check uses a third reading rather than the second. The first message needs the clock to step
     * back between reads. The middle one prints when the third reading lands in the same
     * millisecond as the first; otherwise the last one prints.
     */
    public void checkClockDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockDirection, as are checkClockProgress, checkClockOrder,
     * checkClockDrift, checkClockTicks and checkClockSkew.
     */
    public void checkClockStability() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 12.12 divided by 111.33 is about 0.10886; at scale 2 with half-even rounding that becomes
     * 0.11, returned boxed as a Float. Half-even matters only on an exact tie, which this quotient
     * is not, and the binary error from the double constructor is far below 0.01.
     */
    public Float computeRatio() {
        BigDecimal a = new BigDecimal(111.33); BigDecimal b = new BigDecimal(12.12);
        return b.divide(a, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same division as computeRatio, and computeRoundedRatio below matches it; all three return
     * 0.11.
     */
    public Float computeQuotient() {
        BigDecimal a = new BigDecimal(111.33); BigDecimal b = new BigDecimal(12.12);
        return b.divide(a, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeRoundedRatio() {
        BigDecimal a = new BigDecimal(111.33); BigDecimal b = new BigDecimal(12.12);
        return b.divide(a, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * 12.33 minus 312.55 is about -300.22 plus a tiny binary error from the double constructors.
     * setScale(2) with half-even rounding drops that error, and -300.22 comes back as the nearest
     * Float.
     */
    public Float computeScaledDifference() {
        BigDecimal a = new BigDecimal(312.55); BigDecimal b = new BigDecimal(12.33);
        return b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Throws a checked Exception with the message "Failed", catches it immediately and throws a
     * RuntimeException with it as the cause. No throws clause is needed, and the method never
     * returns normally; getCause on the thrown exception yields the inner Exception.
     */
    public void throwWrappedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as throwWrappedFailure; throwGenericFailure, throwRuntimeFailure and
     * throwCheckedFailure below match it too.
     */
    public void throwFailureAgain() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwGenericFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void throwCheckedFailure() {
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Math.random returns a double in [0, 1); times 100000 plus 1 gives [1, 100001), and the cast
     * truncates to an int from 1 to 100000. randomValue, randomOffset and randomIndex do the same.
     */
    public int randomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomValue() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomIndex() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date carries the current epoch milliseconds; getNowTimestamp below does the same.
     */
    public Date getLocalDate() {
        return new Date();
    }

    public Date getNowTimestamp() {
        return new Date();
    }

    public int computeProductResult() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductValue() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductCount() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void checkClockTicks() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates its own SimpleDateFormat, which keeps the format's mutable state local.
     * The fixed literal fits the pattern, and the result in epoch milliseconds depends on the
     * device's default time zone. A ParseException would print its trace and leave 0 as the
     * result.
     */
    public Long parseFixedTimestamp() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse as parseFixedTimestamp, as are parseFixedTime, parseFixedStamp,
     * parseFixedInstant, parseFixedEpoch and parseFixedMillis.
     */
    public Long parseFixedDate() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedTime() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedStamp() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedInstant() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedEpoch() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long parseFixedMillis() {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timestamp = format.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
