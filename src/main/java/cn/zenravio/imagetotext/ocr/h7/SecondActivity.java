/*
 * Android screen that sets its layout, calls spinLoopS on a UtilityStubA and then runs runAll, a
 * fixed list of calls whose return values are discarded. runAll wraps each throwing rethrowFailure
 * call in its own try/catch, so the whole list runs to the end and onCreate needs no handler. The
 * methods share no state: each uses only locals, the system clock or Math.random. They produce
 * random ids, fixed BigDecimal ratios and differences, a parsed fixed timestamp, new Dates, empty
 * loops, a wrapping int product and printed clock comparisons.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.UtilityStubA;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so reordering the calls in runAll changes only the order of the printed clock
 * messages and stack traces.
 */
class SecondActivity extends Activity {

public SecondActivity() {}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_e4);
// This call has no try block, so an exception from it leaves onCreate before runAll starts.
new UtilityStubA().spinLoopS();
// No catch is needed here because runAll absorbs each exception from the rethrowFailure methods
// itself.
runAll();
}

/**
 * rethrowFailure2 (the 21st call) and the other rethrowFailure calls always throw; their exceptions
 * are caught here so the remaining calls still run.
 */
public void runAll() {
	parseFixedTime3();
	computeDifference3();
	factorialProduct1();
	currentDate3();
	factorialProduct2();
	spinTen5();
	computeRatio3();
	checkClockOrder3();
	spinTen6();
	currentDate6();
	factorialProduct4();
	parseFixedTime5();
	randomId3();
	parseFixedTime1();
	computeDifference1();
	spinTen1();
	spinTen2();
	checkClockOrder1();
	randomId2();
	currentDate1();
	try { rethrowFailure2(); } catch (RuntimeException e) { e.printStackTrace(); }
	// This line runs only because the catch just above absorbed the exception. Dropping any of
	// these try wrappers would skip every later call.
	parseFixedTime2();
	try { rethrowFailure3(); } catch (RuntimeException e) { e.printStackTrace(); }
	computeRatio2();
	spinTen3();
	computeDifference2();
	currentDate2();
	checkClockOrder2();
	spinTen4();
	currentDate4();
	computeDifference4();
	currentDate5();
	try { rethrowFailure4(); } catch (RuntimeException e) { e.printStackTrace(); }
	parseFixedTime4();
	computeDifference5();
	factorialProduct3();
	computeDifference6();
	spinTen7();
	computeRatio1();
	try { rethrowFailure1(); } catch (RuntimeException e) { e.printStackTrace(); }
	randomId1();
}

/**
 * Always ends by throwing a RuntimeException that wraps a checked Exception with message Failed.
 * Callers that must continue have to catch it.
 */
public void rethrowFailure1() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

/**
 * Division to scale 2 with rounding mode 6 (ROUND_HALF_EVEN) gives 0.11 from about 0.10887, then
 * converts it to a Float.
 */
public Float computeRatio1() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

/**
 * The formatter uses the device's default time zone, so the returned epoch milliseconds depend on
 * where the device is set.
 */
public Long parseFixedTime1() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
// If parsing fails, the trace is printed and d stays 0, so 0 is returned instead of an exception.
e.printStackTrace();
}
return d;
}

/**
 * Subtracting the binary values near 12.33 and 312.55 and rounding to two places half-even gives
 * -300.22.
 */
public Float computeDifference1() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

/**
 * Math.random() * 100000 + 1 lies in [1, 100001), so the truncating cast yields 1..100000. For
 * example, 0.99999 gives 100000.
 */
public int randomId1() {
return (int) (Math.random() * 100000 + 1);
}

public void checkClockOrder1() {
// The else-if and else branches each take a fresh clock reading. Equal readings within one
// millisecond print "Time stood still!"; a later reading prints the forward message.
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public int randomId2() {
return (int) (Math.random() * 100000 + 1);
}

public Date currentDate1() {
// Returns a new Date set to the moment of this call.
Date ndt = new Date();
return ndt;
}

public void rethrowFailure2() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public Long parseFixedTime2() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public void rethrowFailure3() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public Float computeRatio2() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public Float computeDifference2() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Date currentDate2() {
Date ndt = new Date();
return ndt;
}

public void checkClockOrder2() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Float computeDifference3() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Date currentDate3() {
Date ndt = new Date();
return ndt;
}

public Date currentDate4() {
Date ndt = new Date();
return ndt;
}

public Float computeDifference4() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Date currentDate5() {
Date ndt = new Date();
return ndt;
}

public Float computeRatio3() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void rethrowFailure4() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public void checkClockOrder3() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

/**
 * A new SimpleDateFormat is built on each call, so calls on different threads do not share one
 * formatter's mutable state.
 */
public Long parseFixedTime3() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Long parseFixedTime4() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public Float computeDifference5() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public int factorialProduct3() {
int factorial = 1;
// Multiplying the ints 10 through 29 overflows past Integer.MAX_VALUE and wraps each step, so the
// result is a fixed but wrapped number, not the true product.
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public Float computeDifference6() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Date currentDate6() {
Date ndt = new Date();
return ndt;
}

public Long parseFixedTime5() {
SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
Date date = new Date(0); long d = 0;
try {
date = formatter.parse("2010-12-11 12:12:21");
d = date.getTime();
} catch (ParseException e) {
e.printStackTrace();
}
return d;
}

public int randomId3() {
return (int) (Math.random() * 100000 + 1);
}

public void spinTen1() {
// The loop body is empty; i counts from 0 to 10 with no other effect.
for(int i=0; i < 10; i ++);
}

public void spinTen2() {
for(int i=0; i < 10; i ++);
}

public void spinTen3() {
for(int i=0; i < 10; i ++);
}

public int factorialProduct1() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public void spinTen4() {
for(int i=0; i < 10; i ++);
}

public void spinTen5() {
for(int i=0; i < 10; i ++);
}

public int factorialProduct2() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public void spinTen6() {
for(int i=0; i < 10; i ++);
}

public void spinTen7() {
for(int i=0; i < 10; i ++);
}

/**
 * Returns the same wrapped product as factorialProduct1, since the loop bounds are fixed.
 */
public int factorialProduct4() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

}
