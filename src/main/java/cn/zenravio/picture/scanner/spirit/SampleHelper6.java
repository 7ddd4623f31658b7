/*
 * Groups stateless helper methods that do not call one another: random integers, current and
 * parsed dates, fixed BigDecimal ratios and differences, int products over a fixed range, empty
 * loops, and methods that always throw. Many methods are exact duplicates under different names,
 * so each one behaves like its twin. No field or shared state exists, so the call order never
 * matters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleHelper6 {
    /**
     * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the cast truncates it to 1
     * through 100000.
     */
    public int getRandomLimit() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Returns a new Date for the moment of the call; no instance is shared between calls.
     */
    public Date getCurrentTime() {
        Date date = new Date();
        return date;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal, not its decimal text.
     * The quotient, about 0.1089, is rounded half-even to two places, giving 0.11 before the float
     * conversion.
     */
    public Float getRatioFraction() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Same 1 through 100000 range as getRandomLimit.
     */
    public int getRandomSlot() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed, so
     * callers must catch it to continue.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behavior as throwRuntime.
     */
    public void throwRuntimeAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both operands carry long exact binary expansions, so the difference, about -300.22, has many
     * digits until setScale rounds it half-even to two places.
     */
    public Float getDifferenceScaled() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Same computation as getDifferenceScaled.
     */
    public Float getDifferenceRounded() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Same computation as getDifferenceScaled.
     */
    public Float getDifferenceValue() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Same 1 through 100000 range as getRandomLimit.
     */
    public int getRandomBound() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same 0.11 result as getRatioFraction.
     */
    public Float getRatioValue() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    public Date getCurrentInstant() {
        Date date = new Date();
        return date;
    }

    public Date getCurrentStamp() {
        Date date = new Date();
        return date;
    }

    public void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowTime() {
        Date date = new Date();
        return date;
    }

    /**
     * Runs ten empty iterations with no observable effect.
     */
    public void idleStep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Float getRatioPercent() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    public Date getNowInstant() {
        Date date = new Date();
        return date;
    }

    public int getRandomChoice() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * SimpleDateFormat parses in the default time zone, so the milliseconds returned vary with the
     * device setting. On ParseException the method returns 0.
     */
    public Long getParsedTimeA() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 0.11 result as getRatioFraction.
     */
    public Float getRatioRounded() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    public void idleYield() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29. The true product exceeds the int range and Java int multiplication
     * wraps, so the result is that product modulo 2^32 read as a signed int.
     */
    public int computeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Same parse as getParsedTimeA, with the same time-zone dependence and 0 on failure.
     */
    public Long getParsedTimeB() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    public void idleRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as computeProduct.
     */
    public int computeProductTail() {
        int compute = 1;
        for (int index = 10; index < 30; index++){
            compute *= index;
        }
        return compute;
    }

    /**
     * Same parse as getParsedTimeA.
     */
    public Long getParsedTimeC() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse as getParsedTimeA.
     */
    public Long getParsedTimeD() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same parse as getParsedTimeA.
     */
    public Long getParsedTimeE() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = format.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 0.11 result as getRatioFraction.
     */
    public Float getRatioSample() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Same computation as getDifferenceScaled.
     */
    public Float getDifferenceSample() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Always throws, like throwRuntime.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws, like throwRuntime.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getRatioSpread() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    public void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as computeProduct.
     */
    public int computeFactorial() {

        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleWait() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void idlePause() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void idleHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as idleStep.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
