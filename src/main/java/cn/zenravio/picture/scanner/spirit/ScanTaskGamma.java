/*
 * Bundles the same kinds of stateless helpers as SampleHelper6, plus three clock checks that print
 * a message. runAllChecks invokes the methods in sequence and discards their return values. Its
 * only visible effects are therefore the printed clock messages and the stack traces of the four
 * always-throwing methods. It catches those exceptions so the sequence reaches the end.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanTaskGamma {
    /**
     * Both literals enter BigDecimal as exact binary values. The difference, about -300.22, is
     * rounded half-even to two places and returned as a float.
     */
    public Float getPriceDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Parses a fixed timestamp in the default time zone, so the result depends on the device
     * setting. Returns 0 if parsing fails.
     */
    public Long getSampleTimestamp() {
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
     * Same computation as getPriceDifference.
     */
    public Float getOffsetValue() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Returns a new Date taken at the moment of the call.
     */
    public Date getCurrentDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same parse as getSampleTimestamp, with 0 on failure.
     */
    public Long getInitialTimestamp() {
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
     * Same computation as getPriceDifference.
     */
    public Float getScaledDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    public Date getNowDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause but must catch it to go on.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as getPriceDifference.
     */
    public Float getRoundedDifference() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Divides the exact binary forms of the two literals and rounds half-even to two places, so
     * about 0.1089 becomes 0.11.
     */
    public Float getRatio() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Math.random() lies in [0, 1), so the cast yields 1 through 100000.
     */
    public int getRandomNumber() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwWrappedAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomCode() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Reads the clock up to three times. The first reading is kept and the second is compared with
     * less-than. A third reading is taken only when that test fails, and it is compared for
     * equality. A backwards wall-clock adjustment can select the first message, and a third
     * reading in the same millisecond selects the second.
     */
    public void checkTimeMonotonic() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomKey() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomToken() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Returns a new Date taken at the moment of the call.
     */
    public Date getTodayDate() {
        Date date = new Date();
        return date;
    }

    /**
     * Same 0.11 result as getRatio.
     */
    public Float getRatioScaled() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Same parse as getSampleTimestamp, with 0 on failure.
     */
    public Long getEpochTimestamp() {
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
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomIndex() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomSeed() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same clock comparison as checkTimeMonotonic, printing one of its three messages.
     */
    public void checkTimeSkew() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0.11 result as getRatio.
     */
    public Float getRatioRounded() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, like throwWrapped.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomOffset() {

        return (int) (Math.random()*100000 + 1);
    }

    public int getRandomCount() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same 1 through 100000 range as getRandomNumber.
     */
    public int getRandomTicket() {

        return (int) (Math.random()*100000 + 1);
    }

    /**
     * Same clock comparison as checkTimeMonotonic.
     */
    public void checkTimeOrder() {
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same parse as getSampleTimestamp, with 0 on failure.
     */
    public Long getBaseTimestamp() {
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
     * Same 0.11 result as getRatio.
     */
    public Float getRatioValue() {
        BigDecimal big1 = new BigDecimal(12.12);
        BigDecimal big2 = new BigDecimal(111.33);
        BigDecimal div = big1.divide(big2, 2, BigDecimal.ROUND_HALF_EVEN);
        return div.floatValue();
    }

    /**
     * Same computation as getPriceDifference.
     */
    public Float getPriceDelta() {
        BigDecimal big1 = new BigDecimal(12.33);
        BigDecimal big2 = new BigDecimal(312.55);
        BigDecimal sub = big1.subtract(big2);
        BigDecimal result = sub.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return result.floatValue();
    }

    /**
     * Same parse as getSampleTimestamp.
     */
    public Long getReferenceTimestamp() {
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
     * Same parse as getSampleTimestamp.
     */
    public Long getStartTimestamp() {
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
     * Ten empty iterations with no observable effect.
     */
    public void spinOnce() {
        for (int loopIdx = 0; loopIdx < 10; loopIdx++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product exceeds the int range, so Java's wrapping
     * arithmetic returns it modulo 2^32 as a signed value.
     */
    public int computeFactorial() {
        int compute = 1;
        for (int index = 10; index < 30; index++) {
            compute *= index;
        }
        return compute;
    }

    /**
     * Same empty loop as spinOnce.
     */
    public void spinTwice() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinThrice() {
        for (int count = 0; count < 10; count++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapped product as computeFactorial.
     */
    public int computeProductRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as computeFactorial.
     */
    public int computeProductAlt() {

        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product as computeFactorial.
     */
    public int computeProductTail() {
        int prod = 1;
        for (int loop = 10; loop < 30; loop++) {
            prod *= loop;
        }
        return prod;
    }

    /**
     * Same empty loop as spinOnce.
     */
    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        // Every result below is discarded, so only the printing methods and the caught exceptions
        // leave a trace.
        getPriceDifference();
        getSampleTimestamp();
        getOffsetValue();
        getCurrentDate();
        getInitialTimestamp();
        getScaledDifference();
        getNowDate();
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            // throwWrapped always throws; continue with the remaining calls.
            e.printStackTrace();
        }
        getRoundedDifference();
        getRatio();
        getRandomNumber();
        try {
            throwWrappedAlt();
        } catch (RuntimeException e) {
            // throwWrappedAlt always throws; continue with the remaining calls.
            e.printStackTrace();
        }
        getRandomCode();
        // Prints one of three clock messages to standard output, as do checkTimeSkew and
        // checkTimeOrder later in the sequence.
        checkTimeMonotonic();
        getRandomKey();
        getRandomToken();
        getTodayDate();
        getRatioScaled();
        getEpochTimestamp();
        getRandomIndex();
        getRandomSeed();
        checkTimeSkew();
        getRatioRounded();
        try {
            throwError();
        } catch (RuntimeException e) {
            // throwError always throws; continue with the remaining calls.
            e.printStackTrace();
        }
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // throwFailure always throws; continue with the remaining calls.
            e.printStackTrace();
        }
        getRandomOffset();
        getRandomCount();
        getRandomTicket();
        checkTimeOrder();
        getBaseTimestamp();
        getRatioValue();
        getPriceDelta();
        getReferenceTimestamp();
        getStartTimestamp();
        spinOnce();
        computeFactorial();
        spinTwice();
        spinThrice();
        spinFour();
        computeProductRange();
        computeProductAlt();
        computeProductTail();
        // The last call; it adds no output, so the final visible line comes from checkTimeOrder.
        spinFive();
    }
}
