/*
 * Holds parameterless, stateless methods that each compute a value from fixed literals, the system
 * clock or Math.random, with no fields, so they can be called in any order. Several bodies repeat
 * under numbered names: rounded BigDecimal subtraction and division, parsing a fixed timestamp,
 * ids from 1 to 100000, an int product of 10 through 29, clock comparisons, empty loops and
 * exception wrapping.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleComputations {
    public Float computeDifference(){
        // The BigDecimal(double) constructor keeps the exact binary value of each double, so the
        // raw difference carries many digits beyond -300.22.
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        // Rounding to scale 2 with HALF_EVEN trims those digits back to -300.22; floatValue then
        // gives the nearest float, which is close to but not exactly -300.22.
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Parses a fixed date-time literal and returns its epoch milliseconds, or 0 if parsing fails.
     */
    public Long parseFixedTime() {
        // SimpleDateFormat interprets the text in the JVM default time zone, so the returned
        // milliseconds shift with that zone; the formatter is local, so no state is shared between
        // calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            // The literal matches the pattern, so this line runs only if parsing fails; the trace
            // is printed and execution falls through to return 0.
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Returns 1 to 100000 inclusive: Math.random() is in [0, 1), so 100000 * r + 1 is in [1,
     * 100001) and the cast truncates, e.g. r = 0.999995 gives 100000.5, then 100000.
     */
    public int randomId(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, compares it with later readings and prints one of three messages to
     * standard output.
     */
    public void checkClock() {
        final long clock = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests may see different times;
        // the first branch needs the wall clock to be set back between reads, and the second needs
        // the reads to fall in the same millisecond.
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public int randomId2(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Runs ten empty iterations; the method returns nothing and changes no state.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Long parseFixedTime2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Long parseFixedTime3() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * Returns a new Date holding the instant of the call, so each call yields a distinct object.
     */
    public Date currentDate(){
        Date d = new Date();
        return d;
    }

    /**
     * Same computation as computeDifference.
     */
    public Float computeDifference6(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int randomId3(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Divides 12.12 by 111.33, rounded to two decimals with HALF_EVEN: the quotient is about
     * 0.1089, so the third digit 8 rounds it up to 0.11, returned as a Float.
     */
    public Float computeQuotient(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock2() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Multiplies the ints 10 through 29 in int arithmetic; the true product far exceeds
     * Integer.MAX_VALUE, so overflowing steps wrap and the result is the low 32 bits of the full
     * product, read as a signed int.
     */
    public int productOfRange(){
        int result = 1;
        // The loop stops before 30, so it runs 20 times; after the first step result is 10, and
        // after the second it is 110.
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int productOfRange2(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float computeQuotient2(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock3() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock4() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same parse and 0 fallback as parseFixedTime.
     */
    public Long parseFixedTime4() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public void checkClock5() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrapped product as productOfRange.
     */
    public int productOfRange3(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int randomId4(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public Float computeDifference2(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference3(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTime5() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public int randomId5(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public int randomId6(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    public Date currentDate2(){
        Date d = new Date();
        return d;
    }

    public int randomId7(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }

    /**
     * Same as computeQuotient, giving 0.11.
     */
    public Float computeQuotient3(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void checkClock6() {
        final long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Long parseFixedTime6() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse("2010-12-11 12:12:21");
            long millionSeconds = d.getTime();

            return millionSeconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public Float computeDifference4(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    /**
     * Same empty loop as spinLoop.
     */
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Float computeQuotient4(){
        BigDecimal result = new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN);
        return result.floatValue();
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int productOfRange4(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Float computeDifference5(){
        BigDecimal result = new BigDecimal(12.33).subtract(new BigDecimal(312.55));
        return result.setScale(2 ,BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int productOfRange5(){
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomId8(){
        // A "random" id
        int id = (int) (100000 * Math.random() + 1);
        return id;
    }
}
