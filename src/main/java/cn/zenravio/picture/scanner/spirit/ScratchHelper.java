/*
 * Collects field-free routines, many repeated verbatim under other names: chained RuntimeException
 * throws, clock-ordering checks that print to standard output, random ints from 1 to 100000,
 * BigDecimal differences and ratios returned as Float, epoch milliseconds parsed from a fixed
 * date-time string, new Date objects, int products of 10 through 29, and empty ten-step loops. The
 * later methods write the same bodies in a terser style, such as a boxed Long result or double
 * literals in the random formula, without changing what they return. Every method uses only its
 * own locals and calls none of the others, so no call order matters.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScratchHelper {
    public void throwChainedError() {
        // Wrapping the checked Exception lets this method throw without declaring it; the
        // RuntimeException's message becomes "java.lang.Exception: Failed" and getCause returns
        // the original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // Takes the baseline reading; the two comparisons below each read the clock again rather
        // than sharing one later value.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only when the wall clock moved backwards between the first two readings, as
            // after the system time is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the third reading equals the baseline, which happens when both fall
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any third reading later than the baseline lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int drawRandomNumber() {
        // The result spans 1 to 100000 inclusive: the cast truncates, so random values in [0,
        // 0.00001) give 1 and those in [0.99999, 1) give 100000.
        return (int) (Math.random() * 100000 + 1);
    }

    public int drawRandomCode() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calcOffsetAmount() {
        // BigDecimal(12.33) and BigDecimal(312.55) hold the doubles' exact binary expansions, so
        // the raw difference has many digits; rounding to scale 2 half-even gives -300.22, and
        // floatValue then returns the nearest float to that.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcOffsetTotal() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcShareRatio() {
        // 12.12 divided by 111.33 is roughly 0.10887, rounded half-even at scale 2 to 0.11;
        // passing the scale keeps divide from throwing on the endless decimal expansion.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcShareFraction() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Date makeStampDate() {
        // Each call returns its own new Date for the current millisecond.
        return new Date();
    }

    public Float calcOffsetSum() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readStampEpoch() {
        // SimpleDateFormat is created per call, so callers share no formatter; parsing uses the
        // default time zone, so the result shifts by the zone offset across devices.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            // A ParseException is reported only by printing its trace; the method still returns,
            // with timestamp at 0.
            e.printStackTrace();
        }
        return timestamp;
    }

    public int drawRandomIndex() {
        // Independent draw from Math.random, so duplicates across calls are possible.
        return (int) (Math.random() * 100000 + 1);
    }

    public Long readStampValue() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Long readStampMarker() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public int drawRandomSeed() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calcShareQuotient() {
        // Repeats calcShareRatio, returning 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public int drawRandomCount() {
        return (int) (Math.random() * 100000 + 1);
    }

    public Float calcShareSpan() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcSharePortion() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcOffsetValue() {
        // Same subtraction as calcOffsetAmount; every call returns -300.22 as a Float.
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcOffsetFigure() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Float calcOffsetSpan() {
        return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void forceChainedError() {
        try {
            // Ends in a RuntimeException on every call; no path returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Long readStampTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public Float calcShareValue() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public Long readStampSeconds() {
        // getTime returns milliseconds since the epoch; the pattern stops at seconds, so the value
        // is a whole number of seconds and thus a multiple of 1000.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            timestamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void verifyClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeStampValue() {
        return new Date();
    }

    public void burnRunCycle() {
        // Ten empty passes; the loop variable is discarded and the method has no effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void probeClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeSeriesProduct() {
        // Starting from 1, the products are 10, 110, 1320 and so on up to 980179200 after i = 17;
        // the step by 18 overflows int and wraps modulo 2^32.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // After the wrap only the low 32 bits survive; the eighteen factors of two among 10 to
            // 29 make the result a multiple of 2^18, far from the true 29!/9!.
            product = product * i;
        }
        return product;
    }

    public void inspectClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int computeSequenceProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeRunProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinRunCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public int computeChainProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void waitRunCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleRunCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void skipRunCycle() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public  Date getCurrentDate() {
        // Stores the new Date in a local before returning it; the behaviour matches makeStampDate.
        Date d=new Date();
        return d;
    }


    public void idleLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    public Float computeRatio() {
        // Returns 0.11: the quotient, near 0.10887, keeps two decimals, and its third digit, 8,
        // rounds the second digit up.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public  Date getCurrentTime() {
        Date now=new Date();
        return now;
    }


    public  void triggerFailure() {
        try {
            // Same wrap-and-rethrow as throwChainedError.
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkTimeOrder() {
        // beginTime is the baseline for the two fresh readings in the conditions below.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float computeQuotient() {
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public  int randomNumber() {
        // The double literals 100000.0 and 1.0 give the same range, 1 to 100000, as the
        // int-literal form, since int operands are widened to double there anyway.
        return (int)(Math.random()*100000.0+1.0);
    }


    public  Date getSystemDate() {
        Date d= new Date();
        return d;
    }


    public int productOfRange() {
        // n starts at 1; the loop multiplies in each i from 10 to 29, twenty factors in all.
        int n = 1;
        for(int i=10;i<30;i++) {
            // Compound assignment n *= i performs int multiplication and wraps past
            // Integer.MAX_VALUE, first at i = 18.
            n *= i;
        }
        return n;
    }


    public  void emptyLoop() {
        // Ten passes with an empty body; nothing observable happens.
        for(int i=0;i<10;i++) {

        }
    }


    public  void verifyTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public void assertTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public  int randomValue() {
        // Each call draws once from Math.random's shared generator, giving an int from 1 to
        // 100000.
        return (int)(Math.random()*100000.0+1.0);
    }


    public Date getNowDate() {
        Date d=new Date();
        return d;
    }


    public  void spinLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    public  void logTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float computeDifference() {
        // 12.33 - 312.55 comes to -300.22 after half-even rounding at scale 2, returned as a
        // Float.
        return  new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public  void compareTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public  Long parseFixedTime() {
        // updatetime is a boxed Long initialised to 0; it is reassigned only if parsing succeeds,
        // so a failed parse returns 0.
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse and getTime are chained, giving epoch milliseconds for the fixed text read in
            // the default time zone; the primitive result is autoboxed into updatetime.
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    public Float computeShare() {
        // Same ratio as computeRatio, yielding 0.11.
        return new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public Float computeFraction() {
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public  Date getClockDate() {
        Date d=new Date();
        return d;
    }


    public void propagateFailure() {
        // The method cannot complete normally; every call propagates a RuntimeException with the
        // "Failed" Exception as its cause.
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public  void inspectTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public  void validateTimeOrder() {
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getWallDate() {
        // New Date per call, so callers receive independent objects.
        Date d=new Date();
        return d;
    }


    public  void pauseLoop() {
        // Loop of ten with an empty body.
        for(int i=0;i<10;i++) {

        }
    }


    public  Date getInstantDate() {
        Date d= new Date();
        return d;
    }


    public  Long parseFixedTimestamp() {
        // Mirrors parseFixedTime, including the 0 fallback when parsing fails.
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    public  Long parseFixedEpoch() {
        Long updatetime=0l;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            updatetime=sdf.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatetime;
    }


    public  void waitLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    public  void noopLoop() {
        for(int i=0;i<10;i++) {

        }
    }


    public  void reviewTimeOrder() {
        // Three clock reads in all, this one and one per comparison, so the branch chosen depends
        // on when each is taken.
        long beginTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beginTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == beginTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public Float computeDivision() {
        // Returns 0.11 from 12.12 / 111.33 at scale 2.
        return  new BigDecimal(12.12).divide(new BigDecimal(111.33),2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }


    public int rangeProduct() {
        // Same twenty-factor product as productOfRange, wrapping at i = 18 and returning the same
        // int on each call.
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }


    public  int multiplyRange() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }


    public void signalError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public  int computeProduct() {
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }


    public void abortExecution() {
        // Throws unconditionally; the wrapped Exception keeps its message and stack trace as the
        // cause.
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int productOfSpan() {
        // Last of the identical product loops; with no inputs, every call yields the same wrapped
        // int.
        int n = 1;
        for(int i=10;i<30;i++) {
            n *= i;
        }
        return n;
    }
}
