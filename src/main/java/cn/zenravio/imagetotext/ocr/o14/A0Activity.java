/*
 * Defines an Activity whose onCreate shows its layout and then runs two check chains,
 * SpiritPrefetch's runAllChecks and this class's own, each in its own try so that a
 * RuntimeException from the first does not stop the second. The local chain calls small helpers
 * and discards every result: fixed-value BigDecimal arithmetic, date parsing, clock reads, random
 * numbers and empty loops. The class has no fields, so the helpers share no state. The numbered
 * variants repeat the bodies of their unnumbered namesakes.
 */
package cn.zenravio.imagetotext.ocr.o14;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritPrefetch;

import java.math.BigDecimal;
import java.util.Date;

class A0Activity extends Activity {
    public A0Activity() {
    }

    public Float computeQuotient() {
        // Returns 0.11 on every call: 12.12 / 111.33 is about 0.10887, and dividing to scale 2
        // with half-even rounding rounds it up before floatValue.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp() {
        // A new SimpleDateFormat is made on each call, because that class keeps parse state and is
        // not meant to be shared across threads. It uses the default locale and time zone.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            // On success, local wall-clock time is converted to epoch milliseconds, so a device in
            // a zone east of UTC gets a smaller value than one set to UTC.
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            // On a ParseException, the stack trace is printed and 0 is returned in place of a
            // timestamp.
            time = 0;
        }
        return time;
    }

    public Date currentDate() {
        return new java.util.Date();
    }

    public int randomCode() {
        // The result is between 1 and 100000 inclusive: for example, a Math.random() of 0.99999
        // gives 99999.99 + 1, which truncates to 100000.
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Float computeDifference() {
        // The exact binary values of 12.33 and 312.55 differ by -300.22 plus a tiny error;
        // setScale(2) removes that error, and the result is boxed as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference2() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long parseFixedTimestamp2() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Long parseFixedTimestamp3() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Long parseFixedTimestamp4() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float computeQuotient2() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure() {
        // Always ends by throwing a RuntimeException whose cause is the checked Exception
        // "Failed".
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate2() {
        return new java.util.Date();
    }

    public int randomCode2() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public void checkClockOrder() {
        // The second and third reads of currentTimeMillis happen after t1, and only the branch
        // taken prints, so exactly one of the three messages goes to standard output per call.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new java.util.Date();
    }

    public Float computeDifference3() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new java.util.Date();
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Float computeQuotient3() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float computeDifference4() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void checkClockOrder4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must come first, as the framework requires, and the layout is set before
     * either chain runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_o14_activity_a0);
        try {
            // This call is wrapped on its own, so a RuntimeException from SpiritPrefetch is
            // printed and the local chain below still runs.
            new SpiritPrefetch().runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // The RuntimeException raised by throwWrappedFailure2 partway through the local chain
            // is caught and printed here, and onCreate then returns normally.
            runAllChecks();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public int randomCode3() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Date currentDate5() {
        return new java.util.Date();
    }

    /**
     * Order matters: throwWrappedFailure2 is the first variant that throws, and its
     * RuntimeException leaves this method and is caught in onCreate.
     */
    public void runAllChecks() {
        // randomCode2, currentDate3, checkClockOrder2 (which prints one of its three lines) and
        // productRange3 run before throwWrappedFailure2. None of the later calls run when the
        // chain is entered here, and all return values are dropped.
        randomCode2(); currentDate3(); checkClockOrder2(); productRange3(); throwWrappedFailure2(); throwWrappedFailure3(); computeDifference4(); checkClockOrder5(); randomCode3(); parseFixedTimestamp5(); productRange4(); randomCode4(); randomCode5(); productRange(); currentDate(); productRange2(); computeDifference(); computeDifference2(); parseFixedTimestamp2(); parseFixedTimestamp3(); idleLoop(); parseFixedTimestamp4(); computeQuotient2(); idleLoop2(); throwWrappedFailure(); currentDate2(); checkClockOrder(); computeDifference3(); idleLoop3(); currentDate4(); checkClockOrder3(); computeQuotient3(); checkClockOrder4(); idleLoop4(); currentDate5(); computeQuotient4(); throwWrappedFailure4(); currentDate6(); computeQuotient(); parseFixedTimestamp(); randomCode();
    }

    public Long parseFixedTimestamp5() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            // This is the same literal and pattern as in parseFixedTimestamp, so every variant
            // returns the same value on a given device.
            time = formatter.parse("2010-12-11 12:12:21").getTime();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;
    }

    public Float computeQuotient4() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int randomCode4() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public Date currentDate6() {
        return new java.util.Date();
    }

    public int randomCode5() {
        int s = (int)(Math.random()*100000+1);
        return s;
    }

    public int productRange() {
        // Worked through: r is 980179200 after t = 17, and it first overflows at t = 18, where the
        // true 17643225600 wraps to fit in 32 bits. Every later step keeps wrapping in the same
        // way.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public int productRange2() {
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public void idleLoop() {
        // This loop has an empty body, so calling it has no effect beyond the ten increments of z.
        for (int z = 0; z < 10; z++) {
        }
    }

    public void idleLoop2() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public void idleLoop3() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange3() {
        // productRange3 is the last of the four calls that run from runAllChecks before the throw.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }

    public void idleLoop4() {
        for (int z = 0; z < 10; z++) {
        }
    }

    public int productRange4() {
        // This has the same body as productRange. It comes after throwWrappedFailure2 in
        // runAllChecks, so onCreate never reaches it.
        int r = 1;
        for (int t = 10; t < 30; t++) {
            r *= t;
        }
        return r;
    }
}
