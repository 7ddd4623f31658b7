/*
 * Holds stateless helpers that parse a fixed date string, draw random integers, create Date
 * objects, compare clock readings, round BigDecimal arithmetic on fixed operands, multiply a fixed
 * integer range and spin empty loops. Many methods are exact copies of one another under different
 * names, so a change to one kind of computation has to be repeated in every copy. No fields exist,
 * so calls can run in any order, and runAllChecks simply invokes each helper once and discards the
 * results.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerHelper2 {

    /**
     * Parsing uses the default time zone and locale, so the returned epoch milliseconds change
     * with the device's zone setting; on a ParseException the stack trace is printed and the
     * result stays 0.
     */
    public Long parseFixedTime() {
        String dateStr = "2010-12-11 12:12:21";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            Date date = formatter.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Math.random() lies in [0, 1), so 100000 * r + 1 lies in [1, 100001) and the int cast
     * truncates it to 1..100000; for example r = 0.5 gives 50001.
     */
    public int randomInt() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers such as runAllChecks must catch it to keep going.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a Date holding the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The start value is compared against fresh readings, one per condition, so the equality test
     * sees a later clock value than the less-than test. currentTimeMillis is wall-clock time that
     * can be set back, so the first message is reachable, and exactly one of the three lines is
     * printed.
     */
    public void checkTimeOrder() {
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
     * Same parse as parseFixedTime, chained without a Date local, with 0 returned on a
     * ParseException.
     */
    public Long parseDateValue() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as throwWrapped: it always throws.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 draw as randomInt.
     */
    public int randomNumber() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of each literal; their difference lies
     * near -300.22, and setScale(2, HALF_EVEN) rounds it to exactly -300.22 before floatValue
     * picks the nearest float.
     */
    public Float computeDifference() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same as currentDate.
     */
    public Date getNow() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeOrder, with each later condition taking a new reading.
     */
    public void verifyClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of parseDateValue, including the 0 fallback.
     */
    public Long parseTimestamp() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Another copy of the fixed-string parse.
     */
    public Long parseSampleTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomValue() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Copy of computeDifference, giving -300.22 before float conversion.
     */
    public Float calculateDifference() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison, with the start reading named createdTime.
     */
    public void checkTimeDirection() {
        long createdTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < createdTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == createdTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Holds the draw in a local before returning it; the range is still 1..100000.
     */
    public int randomCount() {
        double randomValue = Math.random();
        int randomCount = (int) (100000 * randomValue + 1);
        return randomCount;
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeOffset() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeDelta() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomIndex() {
        double randomIndex = Math.random();
        return (int) (100000 * randomIndex + 1);
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeGap() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Copy of the fixed-string parse.
     */
    public Long parseEpochTime() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeShift() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeResidual() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * Copy of the fixed-string parse.
     */
    public Long parseStampValue() {
        String date = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0L;
        try {
            timestamp = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomDraw() {
        double randomDraw = Math.random();
        return (int) (100000 * randomDraw + 1);
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTickOrder() {
        long createdTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < createdTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == createdTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomPick() {
        double randomPick = Math.random();
        return (int) (100000 * randomPick + 1);
    }

    /**
     * The divide with scale 2 and HALF_EVEN turns the roughly 0.10887 quotient into 0.11; passing
     * a scale and rounding mode lets divide return even when the exact quotient has no finite
     * decimal form.
     */
    public Float computeQuotient() {
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same clock comparison as checkTimeOrder.
     */
    public void checkTimeStep() {
        long createTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < createTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == createTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Copy of computeDifference.
     */
    public Float computeSpan() {
        BigDecimal difference = new BigDecimal(12.33)
                .subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return difference.floatValue();
    }

    /**
     * The running product is 980179200 after i = 17 and passes Integer.MAX_VALUE at i = 18; Java
     * int multiplication wraps, so the returned value is the two's-complement wrap of the product
     * of 10 through 29.
     */
    public int computeProductRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Ten passes with an empty statement as the body; nothing is computed, returned or changed.
     */
    public void idleLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void spinLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void emptyLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void pauseLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Copy of computeProductRange, with the same wrapped result.
     */
    public int calcRangeProduct() {
        int calc = 1;
        for (int i = 10; i < 30; i++) {
            calc *= i;
        }
        return calc;
    }

    /**
     * Copy of computeProductRange, with the same wrapped result.
     */
    public int multiplyRange() {
        int multiply = 1;
        for (int i = 10; i < 30; i++) {
            multiply *= i;
        }
        return multiply;
    }

    /**
     * Same empty ten-step loop.
     */
    public void busyWait() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Same empty ten-step loop.
     */
    public void noopLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /** Calls this class's methods in the order they are written. */
    public void runAllChecks() {
        parseFixedTime();
        randomInt();
        // throwWrapped always throws, so the call sits in a try whose catch prints the trace and
        // lets the sequence continue.
        try {
            throwWrapped();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        currentDate();
        checkTimeOrder();
        parseDateValue();
        // Same guard for failWithError, which also always throws.
        try {
            failWithError();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // From here on the return values are discarded; the only visible output is the lines the
        // clock checks print plus any stack traces.
        randomNumber();
        computeDifference();
        getNow();
        verifyClock();
        parseTimestamp();
        parseSampleTime();
        randomValue();
        calculateDifference();
        checkClockMonotonic();
        checkTimeDirection();
        randomCount();
        computeOffset();
        computeDelta();
        randomIndex();
        computeGap();
        parseEpochTime();
        computeShift();
        computeResidual();
        parseStampValue();
        checkTimeFlow();
        randomDraw();
        checkTickOrder();
        randomPick();
        computeQuotient();
        checkClockOrder();
        checkTimeStep();
        computeSpan();
        computeProductRange();
        idleLoop();
        spinLoop();
        emptyLoop();
        pauseLoop();
        calcRangeProduct();
        multiplyRange();
        busyWait();
        noopLoop();
    }
}
