/*
 * Holds argument-free methods with no fields, so every call is independent and call order never
 * matters. The arithmetic methods subtract or divide fixed decimals with BigDecimal, round
 * half-even to two places and return a float. The timestamp methods parse a fixed date-time
 * literal using the JVM default time zone. The rest read the clock and print a message, draw a
 * random int, multiply a range of ints, loop without effect, or throw a wrapped exception, and
 * many methods repeat one of these bodies under another name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ArithmeticTimeHelper3 {
    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractFloat() {
        // new BigDecimal(double) keeps the exact binary value of the double, not its decimal text,
        // so both operands carry tiny extra digits that only the setScale below removes.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Worked example: the exact difference is a hair below -300.22, setScale(2,
        // ROUND_HALF_EVEN) brings it to -300.22, and floatValue returns the float nearest that.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long dateToTimestamp() {
        // The pattern has no zone field, so parse uses the JVM default time zone, and the same
        // literal yields different millis on hosts set to different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when parsing fails, because the catch below only prints the stack trace and
        // falls through to the return.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            // getTime gives milliseconds counted from the Unix epoch in UTC.
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float dividedFloat() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Scale and rounding are applied in the division itself: 12.12 / 111.33 is about 0.10886,
        // which rounds half-even at two places to 0.11, so 0.11f is returned.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * Throws on every call; wrapping the checked Exception in a RuntimeException frees callers
     * from a throws clause, and the original stays available as the cause.
     */
    public void diatribe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void time() {
        // The clock is read here and again inside each comparison, so the else-if tests a later
        // reading than the if does.
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // currentTimeMillis follows the wall clock, which can be set back, so a reading below
        // startTime is possible.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triticability() {
        // Same wrap-and-throw as diatribe; this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delinguesce() {
        // Never returns normally: the thrown Exception is caught at once and rethrown wrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void adulterate() {
        // Same unconditional throw, with "Failed" as the cause's message.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloat() {
        // Same fixed subtraction as subtractFloat, so it returns -300.22f on every call.
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float divideFloat() {
        // Same division as dividedFloat; the result is 0.11f every time.
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void timeAgain() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Same three-way clock check as time(); exactly one of the messages prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void vilipend() {
        // Always throws a RuntimeException whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long stringDateToTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Returns 0 if the parse fails; otherwise the default-zone millis of the fixed literal.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float divide() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Two-place half-even division with the same inputs as dividedFloat.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float dividedFloatBatch() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void timeYetAgain() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Independent clock check; nothing is kept between calls.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int newRandom() {
        // Math.random() is in [0, 1), so the value lies in [1, 100001), and the cast truncates it
        // to 1..100000; for example, 0.5 gives 50001.
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long dateToStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A parse failure falls back to 0 milliseconds.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float dividedFloatProcess() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // The quotient is rounded to two places before the float conversion, giving 0.11f.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void timeWithGain() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Prints one of three messages depending on two later clock readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeWithLoss() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Same clock check as time().
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void timeImpulse() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Same clock check as time(); a message is printed on every call.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long timeToLong() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new SimpleDateFormat is built on each call, so no parser state carries over between
        // calls.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int newBatchSeed() {
        // Range 1..100000, derived the same way as in newRandom.
        int num = (int) (Math.random() * 100000 + 1);
        return num;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloatMargin() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Returns -300.22f, as subtractFloat does.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public void timeImpulseLoss() {
        final long startTime = System.currentTimeMillis(); //获取开始时间
        // Same three-way clock comparison as time().
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 字符串时间转时间戳
     *
     * @return
     */
    public Long dateLong() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 is the fallback when parse throws ParseException.
        long timestamp = 0;    //毫秒
        try {
            String dd = "2010-12-11 12:12:21";
            Date date = simpleDateFormat.parse(dd);
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 浮点除法
     *
     * @return
     */
    public Float dividedFloatBoost() {
        BigDecimal b1 = new BigDecimal(12.12);
        BigDecimal b2 = new BigDecimal(111.33);
        // Same two-place half-even quotient, 0.11f.
        float sum = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public Date newDate() {
        // Each call creates a Date holding the current time at the moment of the call.
        return new Date();
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float sub() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        // Same fixed subtraction; -300.22f.
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloatTime() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    /**
     * 浮点减法
     *
     * @return
     */
    public Float subtractionFloatScale() {
        BigDecimal b1 = new BigDecimal(12.33);
        BigDecimal b2 = new BigDecimal(312.55);
        float sum = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return sum;
    }

    public Date currentDate() {
        // Current time at the call, like newDate.
        return new Date();
    }

    //空填充
    public void emptyLoop() {
        // Counts i from 0 to 9 with an empty body; the method has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void idleLoop() {
        // Empty ten-pass loop; no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void fillLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void padLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void blankLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int productRange() {
        // Starts at 1, the identity for multiplication, so the first factor 10 is kept as is.
        int sum = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty factors, 10 through 29; Java int multiplication wraps, so the value returned
            // is the full product's low 32 bits read as a signed int, not the product itself.
            sum *= i;
        }
        return sum;
    }

    //空填充
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void skipLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //空填充
    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
