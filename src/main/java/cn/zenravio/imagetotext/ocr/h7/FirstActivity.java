/*
 * Android screen that, once created, sets its layout, starts a ScannerBootstrap2 and then runs
 * runAll, a fixed list of small methods whose results are all thrown away. The methods share no
 * fields. Each one works only with its own locals, the system clock or Math.random: random ids,
 * BigDecimal ratios and differences, a parsed fixed timestamp, the current Date, an empty loop, a
 * wrapping int product or a clock comparison printed to standard output. The rethrowFailure
 * methods always throw a RuntimeException. onCreate catches what runAll lets out, so creation
 * still completes even though runAll stops early.
 */
package cn.zenravio.imagetotext.ocr.h7;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerBootstrap2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no fields, so its methods can run in any order without affecting one another.
 */
class FirstActivity extends Activity {
public FirstActivity() {}

@Override
public void onCreate(Bundle bundle) {
super.onCreate(bundle);
setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_h7_activity_db29);
// This call sits outside the try block, so anything start() throws is not caught here and leaves
// onCreate before runAll runs.
new ScannerBootstrap2().start();
// Without this catch, the RuntimeException from runAll would leave onCreate uncaught, which on
// Android ends the app process. Here the stack trace goes to standard error and onCreate returns
// normally.
try {
runAll();
} catch (RuntimeException e) {
e.printStackTrace();
}}


/**
 * The order matters: rethrowFailure4 is the third call and always throws, so nothing after it runs
 * and onCreate catches that RuntimeException.
 */
public void runAll() {
	randomId3();
	spinTen3();
	rethrowFailure4();
	rethrowFailure5();
	rethrowFailure6();
	computeDifference2();
	parseFixedTime2();
	computeRatio5();
	randomId4();
	spinTen4();
	randomId6();
	factorialProduct4();
	computeDifference4();
	randomId1();
	spinTen1();
	computeRatio2();
	rethrowFailure1();
	factorialProduct1();
	computeRatio3();
	rethrowFailure2();
	factorialProduct2();
	parseFixedTime1();
	rethrowFailure3();
	computeDifference1();
	spinTen2();
	checkClockOrder2();
	checkClockOrder3();
	computeRatio4();
	checkClockOrder4();
	checkClockOrder5();
	currentDate1();
	computeDifference3();
	factorialProduct3();
	checkClockOrder6();
	computeRatio6();
	randomId5();
	spinTen5();
	spinTen6();
	computeRatio1();
	checkClockOrder1();
	randomId2();
}
/**
 * Math.random() lies in [0, 1), so value * 100000 + 1 lies in [1, 100001) and the int cast
 * truncates it to 1..100000. For example, 0.5 gives 50001.0, which casts to 50001.
 */
public int randomId1() {
return (int) (Math.random() * 100000 + 1);
}

public void checkClockOrder1() {
// Each branch reads the clock again instead of reusing one second reading, so now is compared
// against a different later reading in each test. Within the same millisecond the second test
// matches and "Time stood still!" prints; the first test can be true only if the wall clock is set
// back between reads.
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public int randomId2() {
return (int) (Math.random() * 100000 + 1);
}

public Float computeRatio2() {
// The double constructor keeps the exact binary values near 12.12 and 111.33, not the decimal
// literals. Dividing to scale 2 with rounding mode 6 (ROUND_HALF_EVEN) turns about 0.10887 into
// 0.11, which floatValue returns.
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void rethrowFailure1() {
try {
// The checked Exception is thrown and wrapped at once, so every call ends with an unchecked
// RuntimeException whose cause carries the message Failed, and the method needs no throws clause.
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public Float computeRatio3() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void rethrowFailure2() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public Long parseFixedTime1() {
// SimpleDateFormat parses in the device's default time zone, so the same text gives different
// epoch milliseconds in different zones. A new formatter on each call avoids sharing its
// unsynchronized state.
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

public Float computeDifference1() {
// The exact binary values near 12.33 and 312.55 subtract to a long-scale number near -300.22.
// setScale(2, ROUND_HALF_EVEN) rounds that to -300.22 before the float conversion.
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public void checkClockOrder2() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public int randomId3() {
return (int) (Math.random() * 100000 + 1);
}

public void checkClockOrder3() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Float computeRatio4() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void rethrowFailure4() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public void checkClockOrder4() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public void rethrowFailure5() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public void checkClockOrder5() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public void rethrowFailure6() {
try {
throw new Exception("Failed");
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public Date currentDate1() {
// Each call builds a separate Date holding the moment of that call.
Date ndt = new Date();
return ndt;
}

public Float computeDifference2() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public Float computeDifference3() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

public Float computeRatio5() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public int randomId4() {
return (int) (Math.random() * 100000 + 1);
}

public void spinTen4() {
// The loop body is empty, so counting i from 0 to 10 has no effect beyond spending the iterations.
for(int i=0; i < 10; i ++);
}

public int randomId6() {
return (int) (Math.random() * 100000 + 1);
}

public int factorialProduct4() {
int factorial = 1;
// The product 10 × 11 × … × 29 is far above Integer.MAX_VALUE, so the int multiplication wraps
// modulo 2^32 at each step. The returned number is not the true product, but it is the same on
// every call.
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

/**
 * Gives the same -300.22 result as computeDifference1, because the inputs and rounding are fixed.
 */
public Float computeDifference4() {
return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
}

public void spinTen1() {
for(int i=0; i < 10; i ++);
}

public int factorialProduct1() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public void spinTen2() {
for(int i=0; i < 10; i ++);
}

public void spinTen3() {
for(int i=0; i < 10; i ++);
}

public int factorialProduct3() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

public Float computeRatio1() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

public void spinTen5() {
for(int i=0; i < 10; i ++);
}

public void spinTen6() {
for(int i=0; i < 10; i ++);
}

public int factorialProduct2() {
int factorial = 1;
for(int i =10; i < 30; i ++ ) factorial = factorial * i;
return factorial;
}

/**
 * Prints exactly one of the three messages per call, chosen by up to three separate clock reads.
 */
public void checkClockOrder6() {
long now = System.currentTimeMillis();
if( System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
else if(System.currentTimeMillis() ==now) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");}

public Float computeRatio6() {
return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
}

/**
 * Each call draws independently in 1..100000, so two calls can return the same number.
 */
public int randomId5() {
return (int) (Math.random() * 100000 + 1);
}

}
