/*
 * Provides independent instance methods with no fields and no shared state, so they may be called
 * in any order. They compute fixed decimal results returned as Float, create Date objects for the
 * current time, draw random ints, compare clock readings and print the outcome, parse a fixed
 * date-time literal into epoch milliseconds, always throw an unchecked exception, run empty loops,
 * and multiply a fixed range of ints.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritKq {
    public Float getDivisionRatio() {
        // new BigDecimal(double) keeps the exact binary value of the literal, not 12.12 itself.
        // The quotient is near 0.1089, and at scale 2 with HALF_EVEN it rounds to 0.11, so the
        // method returns 0.11f.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public Date getCurrentDate() {
        // Each call makes a new mutable Date holding the time at millisecond precision, so callers
        // never share an instance.
        Date currentDate = new Date();
        return currentDate;
    }

    public int randomPositiveInt() {
        // Math.random() lies in [0, 1), so the scaled value lies in [1, 100001), and the int cast
        // truncates it to a whole number from 1 to 100000 inclusive.
        int value = (int)((Math.random()*100000)+1);
        return value;
    }

    public int randomPositiveInt2() {
        int value = (int)((Math.random()*100000)+1);
        return value;
    }

    public void logClockState() {
        long millis1 = System.currentTimeMillis();
        String message;
        // The clock is read again for each comparison. The first branch needs the second reading
        // to be earlier than the first, which can happen if the system clock is set back.
        if(System.currentTimeMillis() < millis1){
            // 时间倒流，nani!
            message = "Time travelling, woo hoo!";
        } else if(System.currentTimeMillis() == millis1){
            // This branch is reached when a third reading still equals the first, i.e. the
            // millisecond has not yet changed.
            message = "Time stood still!";
        } else {
            // This branch covers any third reading that differs from the first.
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    public Long getFixedTimestamp() {
        String dateStr = "2010-12-11 12:12:21";
        // SimpleDateFormat parses in the JVM's default time zone, so the returned epoch
        // milliseconds change with that setting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            long timestamp = date.getTime();
            return timestamp;
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and execution falls through, so the
            // method returns 0L.
            e.printStackTrace();
        }
        return 0L; 
    }

    public void logClockState2() {
        long millis1 = System.currentTimeMillis();
        String message;
        if(System.currentTimeMillis() < millis1){
            // 时间倒流，nani!
            message = "Time travelling, woo hoo!";
        } else if(System.currentTimeMillis() == millis1){
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, so callers always receive an unchecked
            // RuntimeException whose getCause() carries the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    public Date getNewDate() {
        Date curDate = new Date();
        return curDate;
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDivisionRatio2() {
        // This is the same computation as getDivisionRatio and also yields 0.11f.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public Float getSubtractionDifference() {
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        // The exact difference of the two binary values is close to -300.22. Rounding to scale 2
        // gives -300.22, which floatValue turns into the nearest float.
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public int randomPositiveInt3() {
        int value = (int)((Math.random()*100000)+1);
        return value;
    }

    public int randomPositiveInt4() {
        int value = (int)((Math.random()*100000)+1);
        return value;
    }

    public Float getSubtractionDifference2() {
        // This is the same computation as getSubtractionDifference and also yields about -300.22.
        BigDecimal bigDecimal1 = new BigDecimal(12.33);
        BigDecimal bigDecimal2 = new BigDecimal(312.55);
        BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public Float getDivisionRatio3() {
        // Same as getDivisionRatio: 0.11 at scale 2, returned as a Float.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void logClockState3() {
        long millis1 = System.currentTimeMillis();
        String message;
        // Same three-reading comparison as logClockState, with a single line printed to standard
        // output.
        if(System.currentTimeMillis() < millis1){
            // 时间倒流，nani!
            message = "Time travelling, woo hoo!";
        } else if(System.currentTimeMillis() == millis1){
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    public void throwAsRuntime2() {
        try {
            // Always throws, so no caller ever sees a normal return.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float getDivisionRatio4() {
        // Same fixed division as getDivisionRatio.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public void logClockState4() {
        long millis1 = System.currentTimeMillis();
        String message;
        // Same clock comparison as logClockState.
        if(System.currentTimeMillis() < millis1){
            // 时间倒流，nani!
            message = "Time travelling, woo hoo!";
        } else if(System.currentTimeMillis() == millis1){
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    public void logClockState5() {
        long millis1 = System.currentTimeMillis();
        String message;
        // Same clock comparison as logClockState.
        if(System.currentTimeMillis() < millis1){
            // 时间倒流，nani!
            message = "Time travelling, woo hoo!";
        } else if(System.currentTimeMillis() == millis1){
            message = "Time stood still!";
        } else {
            message = "Ok, time still moving forward";
        }

        System.out.println(message);
    }

    public Float getDivisionRatio5() {
        // Same fixed division as getDivisionRatio.
        BigDecimal bigDecimal1 = new BigDecimal(12.12);
        BigDecimal bigDecimal2 = new BigDecimal(111.33);
        BigDecimal bigDecimal3 = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_EVEN);
        return bigDecimal3.floatValue();
    }

    public int productFrom10To29() {
        int result = 1;
        // The loop multiplies 10 through 29, twenty factors. The product is far beyond the int
        // range, and Java int multiplication wraps silently, so the method returns only the low 32
        // bits of that product.
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public void idleWait1() {
        // The loop body is empty, so the method has no observable effect and returns after ten
        // iterations.
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait2() {
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait3() {
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait4() {
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait5() {
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait6() {
        for (int i = 0; i < 10; i++){}
    }

    public void idleWait7() {
        for (int i = 0; i < 10; i++){}
    }

    public int productFrom10To29b() {
        int result = 1;
        // Same wrapped product of 10 through 29 as productFrom10To29.
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public void idleWait8() {
        for (int i = 0; i < 10; i++){}
    }

    public int productFrom10To29c() {
        int result = 1;
        // Same wrapped product as productFrom10To29.
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29d() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public void idleWait9() {
        for (int i = 0; i < 10; i++){}
    }

    public int productFrom10To29e() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29f() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29g() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29h() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public void idleWait10() {
        // Empty ten-iteration loop with no effect, like idleWait1.
        for (int i = 0; i < 10; i++){}
    }

    public int productFrom10To29i() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29j() {
        int result = 1;
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }

    public int productFrom10To29k() {
        int result = 1;
        // Same wrapped int product of 10 through 29 as productFrom10To29.
        for(int i=10;i<30;i++) {
          result *= i;
        }
        return result;
    }
}
