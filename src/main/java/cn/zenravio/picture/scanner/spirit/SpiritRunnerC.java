/*
 * Groups many independent, stateless methods doing small arithmetic, clock, random and
 * date-parsing work. runAll invokes them in sequence and discards every return value. It catches
 * the RuntimeException from each throwing method, so later calls still run. Its visible effects
 * are console lines and printed stack traces.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SpiritRunnerC {
    //抛出异常(1)
    public void throwFailure1() {
        // Throws and catches a checked Exception, then rethrows it wrapped in an unchecked
        // RuntimeException so no throws clause is needed; the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //比率计算[除法]并按银行家舍入保留两位小数(1)
    public Float divideRatio1() {
        // new BigDecimal(double) keeps the double's exact binary value, not the decimal literal;
        // dividing to scale 2 turns about 0.10887 into 0.11, and half-even differs from half-up
        // only at an exact tie.
        return new BigDecimal(12.12).
                divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //时钟单调性检查(1)
    public void checkClockMonotonic1() {
        // Reads the wall clock three times; the equality branch compares a later reading than the
        // first test did, and currentTimeMillis can step backwards if the system time is changed.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis()< time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //抛出异常(2)
    public void throwFailure2() {
        // Ends in a RuntimeException wrapping the checked one, like throwFailure1.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //随机数整型(1)
    public int randomInt1() {
        // Math.random is in [0,1), so adding 1 to the scaled value and truncating gives 1 to
        // 100000; for example 0.999999 becomes 100000.9, cast to 100000.
        return (int) (Math.random()*100000+1);
    }

    //相减计算[减法]并按银行家舍入保留两位小数(1)
    public Float subtractDifference1() {
        // The double constructors add binary noise around 12.33 - 312.55 = -300.22; setScale(2)
        // with half-even rounding removes it, so the float returned is -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //抛出异常(3)
    public void throwFailure3() {
        // Same wrap-and-rethrow as throwFailure1.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //抛出异常(4)
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //固定时间解析(1)
    public Long parseFixedDate1() {
        // SimpleDateFormat parses in the default time zone, so the epoch milliseconds returned
        // vary with the device's zone setting.
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Long dateValue = 0L;
        try {
            date = format.parse(dateString);
            dateValue = date.getTime();
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and 0L is returned, because dateValue
            // keeps its initial value.
            e.printStackTrace();
        }
        return dateValue;
    }

    //随机数整型(2)
    public int randomInt2() {
        // Same range as randomInt1: 1 to 100000 inclusive.
        return (int) (Math.random()*100000+1); }

    //抛出异常(5)
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //随机数整型(3)
    public int randomInt3() {
        // Same range as randomInt1: 1 to 100000 inclusive.
        return (int) (Math.random()*100000+1); }

    //抛出异常(6)
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //时钟单调性检查(2)
    public void checkClockMonotonic2() {
        // Same three-read clock comparison as checkClockMonotonic1.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis()< time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //时钟单调性检查(3)
    public void checkClockMonotonic3() {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis()< time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //当前时间(1)
    public Date currentDate1() {
        // The Date records the current time when constructed; each call yields a new instance.
        return new Date();
    }

    //固定时间解析(2)
    public Long parseFixedDate2() {
        String dateString = "2010-12-11 12:12:21";
        // A fresh formatter is created on each call, so no SimpleDateFormat instance is shared
        // between callers.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Long dateValue = 0L;
        try {
            date = format.parse(dateString);
            dateValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }

    //当前时间(2)
    public Date currentDate2() {
        return new Date();
    }

    //随机数整型(4)
    public int randomInt4() {
        return (int) (Math.random()*100000+1); }

    //比率计算[除法]并按银行家舍入保留两位小数(2)
    public Float divideRatio2() {
        // Same computation as divideRatio1, returning 0.11.
        return new BigDecimal(12.12).
                divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //抛出异常(7)
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //抛出异常(8)
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //抛出异常(9)
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //相减计算[减法]并按银行家舍入保留两位小数(2)
    public Float subtractDifference2() {
        // Same steps as subtractDifference1, returning -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //当前时间(3)
    public Date currentDate3() {
        return new Date();
    }

    //随机数整型(5)
    public int randomInt5() {
        // Another 1 to 100000 draw from Math.random.
        return (int) (Math.random()*100000+1); }

    //抛出异常(10)
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //相减计算[减法]并按银行家舍入保留两位小数(3)
    public Float subtractDifference3() {
        // Same steps as subtractDifference1, returning -300.22.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55))
                .setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //固定时间解析(3)
    public Long parseFixedDate3() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Long dateValue = 0L;
        try {
            date = format.parse(dateString);
            dateValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }

    //比率计算[除法]并按银行家舍入保留两位小数(3)
    public Float divideRatio3() {
        // Same computation as divideRatio1, returning 0.11.
        return new BigDecimal(12.12).
                divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    //时钟单调性检查(4)
    public void checkClockMonotonic4() {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis()< time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //固定时间解析(4)
    public Long parseFixedDate4() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Long dateValue = 0L;
        try {
            date = format.parse(dateString);
            dateValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }

    //当前时间(4)
    public Date currentDate4() {
        return new Date();
    }

    //当前时间(5)
    public Date currentDate5() {
        return new Date();
    }

    //当前时间(6)
    public Date currentDate6() {
        return new Date();
    }

    //固定时间解析(5)
    public Long parseFixedDate5() {
        String dateString = "2010-12-11 12:12:21";
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Long dateValue = 0L;
        try {
            date = format.parse(dateString);
            dateValue = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateValue;
    }

    //当前时间(7)
    public Date currentDate7() {
        return new Date();
    }

    //10到29连乘(1)
    public int factorial1() {
        // int multiplication wraps modulo 2^32, so the twenty-factor product of 10 through 29
        // comes back as its low 32 bits read as a signed int; the factors hold 18 twos, so the
        // result is a nonzero multiple of 2^18.
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    //10到29连乘(2)
    public int factorial2() {
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    //空循环(4)
    public void emptyLoop4() {
        // Counts i from 0 to 10 with an empty body; nothing outside the method changes.
        int i = 0;
        for(i=0;i<10;i++){}
    }

    //空循环(5)
    public void emptyLoop5() {
        int i = 0;
        for(i=0;i<10;i++){}
    }

    //10到29连乘(3)
    public int factorial3() {
        // Same wrapped product as factorial1.
        int ret = 1;
        for (int i = 10; i < 30; i++) {
            ret = ret * i;
        }
        return ret;
    }

    //空循环(6)
    public void emptyLoop6() {
        int i = 0;
        for(i=0;i<10;i++){}
    }

    /** Calls this class's methods in the order they are written. */
    public void runAll() {
        // Each throwing call is wrapped so its RuntimeException is printed and the run continues;
        // without the catch, the first call would end runAll.
        try { throwFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
        // Return values here and below are dropped; these calls run only for their effects.
        divideRatio1();
        checkClockMonotonic1();
        try { throwFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt1();
        subtractDifference1();
        try { throwFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
        parseFixedDate1();
        randomInt2();
        try { throwFailure5(); } catch (RuntimeException e) { e.printStackTrace(); }
        randomInt3();
        try { throwFailure6(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockMonotonic2();
        checkClockMonotonic3();
        currentDate1();
        parseFixedDate2();
        currentDate2();
        randomInt4();
        divideRatio2();
        try { throwFailure7(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure8(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailure9(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDifference2();
        currentDate3();
        randomInt5();
        try { throwFailure10(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractDifference3();
        parseFixedDate3();
        divideRatio3();
        checkClockMonotonic4();
        parseFixedDate4();
        currentDate4();
        currentDate5();
        currentDate6();
        parseFixedDate5();
        currentDate7();
        // The wrapped products are computed and discarded.
        factorial1();
        factorial2();
        emptyLoop4();
        emptyLoop5();
        factorial3();
        emptyLoop6();
    }
}
