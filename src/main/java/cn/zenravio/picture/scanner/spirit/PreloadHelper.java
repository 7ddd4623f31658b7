/*
 * Collects instance methods that share no fields, each computing its value from scratch: fresh
 * Date objects for the current time, random integers from 1 to 100000, fixed BigDecimal ratios and
 * differences as Float, epoch milliseconds from a fixed timestamp string, wrapped checked
 * exceptions, wrapped int range products, empty loops and one wall-clock comparison that prints to
 * standard output. Call order does not matter, and each Date returned is a new instance owned by
 * the caller.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PreloadHelper {


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException whose getCause() is the original.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date taken from the system clock at call time; each call allocates its own
     * instance, so changing it affects no other caller.
     */
    public Date currentDate() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Math.random() lies in [0, 1), so after scaling, adding 1 and truncating the result is
     * 1..100000; for example 0.99999 gives 99999.
     */
    public int randomNumber() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as currentDate, a new Date for now.
     */
    public Date currentDateTwo() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Subtracts, then rounds to two decimals half-even: 12.33 − 312.55 becomes about −300.22 once
     * setScale drops the binary tails of the double-built operands.
     */
    public Float computeDifference() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Parses in the JVM's default time zone, so the returned epoch milliseconds follow that
     * setting; on a ParseException it prints the trace and returns 0.
     */
    public Long parseFixedDate() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same as parseFixedDate.
     */
    public Long parseFixedDateTwo() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same as currentDate.
     */
    public Date currentDateThree() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Same wrap-and-throw as failWithWrapped.
     */
    public void failWithWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as currentDate.
     */
    public Date currentDateFour() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Divides with two decimals, half-even: 12.12 / 111.33 is about 0.1089, giving 0.11.
     */
    public Float computeRatio() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same 1..100000 range as randomNumber.
     */
    public int randomNumberTwo() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as computeRatio, 0.11.
     */
    public Float computeRatioTwo() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as computeRatio.
     */
    public Float computeRatioThree() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as failWithWrapped.
     */
    public void failWithWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as failWithWrapped.
     */
    public void failWithWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as computeDifference.
     */
    public Float computeDifferenceTwo() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as randomNumber.
     */
    public int randomNumberThree() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as currentDate.
     */
    public Date currentDateFive() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Same as computeRatio.
     */
    public Float computeRatioFour() {
        BigDecimal x = new BigDecimal(12.12);
        BigDecimal y = new BigDecimal(111.33);
        BigDecimal z = x.divide(y, 2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as spinWaitThree.
     */
    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as computeDifference.
     */
    public Float computeDifferenceThree() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as currentDate.
     */
    public Date currentDateSix() {
        {
            Date d = new Date();
            return d;
        }
    }


    /**
     * Same as parseFixedDate.
     */
    public Long parseFixedDateThree() {
        String s = "2010-12-11 12:12:21";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(s).getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Same as randomNumber.
     */
    public int randomNumberFour() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Returns no date: it reads the wall clock, reads it again for each test and prints one of
     * three messages, the backwards one only if the clock is reset between reads.
     */
    public void currentDateSeven() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same as computeDifference.
     */
    public Float computeDifferenceFour() {
        BigDecimal x = new BigDecimal(12.33);
        BigDecimal y = new BigDecimal(312.55);
        BigDecimal z = x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        float f = z.floatValue();
        return f;
    }


    /**
     * Same as randomNumber.
     */
    public int randomNumberFive() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as failWithWrapped.
     */
    public void failWithWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same as randomNumber.
     */
    public int randomNumberSix() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Same as randomNumber.
     */
    public int randomNumberSeven() {
        {
            int i = (int) (Math.random() * 100000 + 1);
            return i;
        }
    }


    /**
     * Multiplies 10 through 29 in int arithmetic: the product reaches 980179200 at i = 17 and
     * overflows at i = 18, so the result is the true product modulo 2^32, read as signed.
     */
    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same empty loop as spinWaitThree.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductThree() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as spinWaitThree.
     */
    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductFour() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductFive() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductSix() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as spinWaitThree.
     */
    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }


    /**
     * Same as rangeProduct.
     */
    public int rangeProductSeven() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


    /**
     * Same as spinWaitThree.
     */
    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
