/*
 * Collects stateless probe methods that never call each other: constant BigDecimal arithmetic
 * rounded to two decimals, a fixed date string turned into epoch milliseconds, a product over 10
 * to 29, a random int between 1 and 100000, the current Date, empty ten-pass loops, a clock check
 * that prints one of three messages, and a method that always throws. Methods of one kind share a
 * body under different names, so they return the same values except where time or randomness
 * enters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProbeUtils2 {

    public void checkClockDirection() {
        // before is one reading and each condition makes its own, so the branch chosen depends on
        // two separate later readings compared with before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float divideRatio() {
        // Built from doubles, the operands are the exact binary values nearest 12.12 and 111.33;
        // their quotient, about 0.1089, is rounded half-even at scale 2 to 0.11 and returned as a
        // boxed float.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomInt() {
        // Math.random() gives [0, 1); times 100000 plus 1 gives [1, 100001), and the int cast
        // truncates that to 1 to 100000 inclusive.
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportClockStatus() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long parseFixedTimestamp() {
        // Each call makes its own SimpleDateFormat, and parsing uses the default time zone, so the
        // epoch value shifts with the JVM's zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if parse throws, so 0 is the failure result once the stack trace has been
        // printed.
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomIndex() {
        // Same 1 to 100000 range as randomInt.
        return (int) (Math.random() * 100000 + 1);
    }

    public void logClockState() {
        // Same separate-reading clock comparison as checkClockDirection.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractAmountScaled() {
        // 12.33 minus 312.55 from double inputs is about -300.22 with a tiny binary tail;
        // setScale(2, ROUND_HALF_EVEN) makes it -300.22 before floatValue.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDate() {
        // A new Date for the current time on each call.
        return new Date();
    }

    public Float subtractFixedAmount() {
        // Same -300.22 as subtractAmountScaled.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public int randomOffset() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float subtractTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseEpochMillis() {
        // Same zone-dependent parse as parseFixedTimestamp, 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Long parseStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Date currentDateValue() {
        return new Date();
    }

    public int randomSeed() {
        // Like randomInt, a value from 1 to 100000; successive calls are independent draws.
        return (int) (Math.random() * 100000 + 1);
    }

    public Date currentInstant() {
        // A fresh current Date on each call, as in currentDate.
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    public Long parseEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Long parseDeadline() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public Long parseLaunchTime() {
        // Same fixed parse, with the same default-zone dependence.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long value = 0;
        try {
            value = sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public int randomBound() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else { // It's ok to use else here because we cover all possibilities
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomSample() {
        return (int) (Math.random() * 100000 + 1);
    }

    public void throwFailure() {
        // Always throws: the checked Exception is caught immediately and rethrown wrapped in a
        // RuntimeException as its cause, so there is no normal return.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDiscount() {
        // Same rounded difference, -300.22, as subtractAmountScaled.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float subtractFee() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    public Float subtractCharge() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void spinIdle() {
        // Empty body: i runs from 0 to 9 and nothing else happens, so the method returns with no
        // result.
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public int productRange() {
        // Starts at 1, so the first multiply yields 10.
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            // The product reaches 980179200 after 17, and multiplying by 18 passes 2147483647, so
            // from then on it wraps modulo 2^32 and the returned int is not the true product.
            result *= i;
        }

        return result;
    }

    public void spinWait() {
        // Another empty ten-step loop, like spinIdle.
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public void spinPause() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public int productFrom() {
        // Same wrapped product as productRange.
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public int productTo() {
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public void spinBriefly() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public int productSpan() {
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public void spinYield() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public void spinNap() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public int productWindow() {
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }

    public void spinShort() {
        for (int i = 0;
             i < 10;
             i++) {
        }
    }

    public int productSegment() {
        int result = 1;

        for (int i = 10;
             i < 30;
             i++) {
            result *= i;
        }

        return result;
    }
}
