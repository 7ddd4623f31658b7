/*
 * Groups stateless helpers with no fields: parsing one fixed date string to epoch milliseconds,
 * drawing random integers from 1 to 100000, creating Date objects for the current moment,
 * comparing successive clock readings, rounding fixed BigDecimal differences and quotients,
 * multiplying the integers 10 to 29, and running empty ten-step loops. Most methods duplicate one
 * another and same-named methods in the sibling helper classes, so each kind of computation exists
 * in several places that must be kept alike. No method calls another, and no call depends on an
 * earlier one.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FillerTools {

    /**
     * Parsing uses the default time zone and locale, so the epoch value depends on the device's
     * zone; a ParseException is printed and leaves the result at 0.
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
     * Each call allocates a Date for the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Scale 2 with HALF_EVEN turns the roughly 0.10887 quotient into 0.11, and giving a scale and
     * rounding mode lets divide return even when the exact quotient has no finite decimal form.
     */
    public Float computeQuotient() {
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * The start value is compared with a fresh reading in each condition, so the equality branch
     * sees a later clock value than the less-than branch; wall-clock time can be set back, which
     * makes the first message reachable.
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
     * Same quotient as computeQuotient, 0.11 before float conversion.
     */
    public Float calculateQuotient() {
        BigDecimal quotion = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return quotion.floatValue();
    }

    /**
     * Also yields 0.11.
     */
    public Float computeRatio() {
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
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
     * The exact binary values of 12.33 and 312.55 differ by about -300.22, and setScale(2,
     * HALF_EVEN) rounds that to exactly -300.22 before floatValue picks the nearest float.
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
     * Another copy of the 0.11 quotient.
     */
    public Float calculateRatio() {
        BigDecimal ratio = new BigDecimal(12.12)
                .divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return ratio.floatValue();
    }

    /**
     * Same parse as parseFixedTime, chained without a Date local.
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
     * Math.random() is in [0, 1), so 100000 * r + 1 is in [1, 100001) and the cast truncates to
     * 1..100000; r = 0.25 gives 25001.
     */
    public int randomInt() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Same draw as randomInt.
     */
    public int randomNumber() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Copy of parseTimestamp.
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
     * The product is 980179200 after i = 17 and exceeds Integer.MAX_VALUE at i = 18; int
     * multiplication wraps, so the value returned is the two's-complement wrap of the product of
     * 10 through 29.
     */
    public int multiplyRange() {
        int multiply = 1;
        for (int i = 10; i < 30; i++) {
            multiply *= i;
        }
        return multiply;
    }

    /**
     * Ten empty iterations with no result or side effect.
     */
    public void spinLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }

    /**
     * Copy of parseTimestamp.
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
     * Same 1..100000 draw.
     */
    public int randomValue() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Same draw, kept in a local before returning.
     */
    public int randomCount() {
        double randomValue = Math.random();
        int randomCount = (int) (100000 * randomValue + 1);
        return randomCount;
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
     * Same as currentDate, through a local.
     */
    public Date getTimestamp() {
        Date now = new Date();
        return now;
    }

    /**
     * Copy of parseTimestamp, with 0 on a ParseException.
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
     * Same as currentDate.
     */
    public Date currentDateTime() {
        return new Date();
    }

    /**
     * Same as currentDate.
     */
    public Date currentDateValue() {
        return new Date();
    }

    /**
     * Same clock comparison as checkTimeOrder.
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
     * Throws on every call: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause but always receive an unchecked failure.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomIndex() {
        double randomIndex = Math.random();
        return (int) (100000 * randomIndex + 1);
    }

    /**
     * Copy of multiplyRange, with the same wrapped result.
     */
    public int accumulateProduct() {
        int accumulate = 1;
        for (int i = 10; i < 30; i++) {
            accumulate *= i;
        }
        return accumulate;
    }

    /**
     * Same as throwWrapped.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public int randomDraw() {
        double randomDraw = Math.random();
        return (int) (100000 * randomDraw + 1);
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomPick() {
        double randomPick = Math.random();
        return (int) (100000 * randomPick + 1);
    }

    /**
     * Same 1..100000 draw.
     */
    public int randomSample() {
        double random = Math.random();
        return (int) (100000 * random + 1);
    }

    /**
     * Same as currentDate.
     */
    public Date currentInstant() {
        return new Date();
    }

    /**
     * Copy of parseFixedTime, including the intermediate Date.
     */
    public Long parseLatestTime() {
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
     * Copy of multiplyRange, with the same wrapped result.
     */
    public int rangeProductFirst() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Copy of multiplyRange, with the same wrapped result.
     */
    public int rangeProductSecond() {
        int mult = 1;
        for (int i = 10; i < 30; i++) {
            mult *= i;
        }
        return mult;
    }

    /**
     * Same empty ten-step loop.
     */
    public void waitLoop() {
        for (int i = 0;
             i < 10; i++
                ) {
            ;
        }
    }
}
