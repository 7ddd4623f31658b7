/*
 * Runs a set of small self-contained computations: random ints in a bounded range, a product over
 * a fixed int range, BigDecimal subtraction and division on fixed operands, and parses of one
 * fixed timestamp string. It also reads the current time, runs clock-order checks that print to
 * standard output, and has methods that always throw. The class has no fields, so no call affects
 * another and none needs a particular order. warmUp calls every other method once, ignoring the
 * results and catching the RuntimeException from each throwing method so later calls still run.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScannerWarmer2 {

    public ScannerWarmer2() {

    }

    /**
     * Math.random() lies in [0, 1), so the scaled value lies in [1, 100001) and the int cast
     * truncates it to 1 through 100000 inclusive; for example, 0.5 gives 50001.
     */
    public int randomId() {
        // 1. 生成纯随机数方案
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Runs ten empty iterations and returns with no observable effect, as do loopNoopE, C, J, L, O
     * and S.
     */
    public void loopNoopD() {
        for (int unusedIndexD = 0; unusedIndexD < 10; unusedIndexD++) {

        }
    }

    public void loopNoopE() {
        for (int unusedIndexE = 0; unusedIndexE < 10; unusedIndexE++) {

        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product is 980179200 after 17, and
     * multiplying by 18 gives 17643225600, past Integer.MAX_VALUE. From there the value wraps
     * modulo 2^32 into the signed int range, and that wrapped value is returned.
     */
    public int factorialRangeH() {
        int computedValueH = 1;
        for (int integerPartH = 10; integerPartH < 30; integerPartH++) {
            computedValueH *= integerPartH;
        }
        return computedValueH;
    }

    /**
     * Same computation as factorialRangeH, so both return the same int.
     */
    public int factorialRangeK() {
        int computedValueK = 1;
        for (int integerPartK = 10; integerPartK < 30; integerPartK++) {
            computedValueK *= integerPartK;
        }
        return computedValueK;
    }

    public void loopNoopC() {
        for (int unusedIndexC = 0; unusedIndexC < 10; unusedIndexC++) {

        }
    }

    /**
     * Identical to factorialRangeH.
     */
    public int factorialRangeE() {
        int computedValueE = 1;
        for (int integerPartE = 10; integerPartE < 30; integerPartE++) {
            computedValueE *= integerPartE;
        }
        return computedValueE;
    }

    public void loopNoopJ() {
        for (int unusedIndexJ = 0; unusedIndexJ < 10; unusedIndexJ++) {

        }
    }

    public void loopNoopL() {
        for (int unusedIndexL = 0; unusedIndexL < 10; unusedIndexL++) {

        }
    }

    /**
     * Identical to factorialRangeH.
     */
    public int factorialRangeN() {
        int computedValueN = 1;
        for (int integerPartN = 10; integerPartN < 30; integerPartN++) {
            computedValueN *= integerPartN;
        }
        return computedValueN;
    }

    public void loopNoopO() {
        for (int unusedIndexO = 0; unusedIndexO < 10; unusedIndexO++) {

        }
    }

    public void loopNoopS() {
        for (int unusedIndexS = 0; unusedIndexS < 10; unusedIndexS++) {

        }
    }

    /**
     * Identical to factorialRangeH.
     */
    public int factorialRangeU() {
        int computedValueU = 1;
        for (int integerPartU = 10; integerPartU < 30; integerPartU++) {
            computedValueU *= integerPartU;
        }
        return computedValueU;
    }

    /**
     * Identical to factorialRangeH.
     */
    public int factorialRangeV() {
        int computedValueV = 1;
        for (int integerPartV = 10; integerPartV < 30; integerPartV++) {
            computedValueV *= integerPartV;
        }
        return computedValueV;
    }

    /**
     * Same 1 to 100000 range as randomId, and each call draws independently, so a value returned
     * before may repeat.
     */
    public int randomCode() {
        // 1. 生成纯随机数方案
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause. Its getCause() is the Exception carrying
     * the message Failed.
     */
    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Returns a new Date holding the wall-clock millisecond at the call.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;


    }

    public Float subtractedValueG() {
        // new BigDecimal(double) keeps the exact binary value of each literal, so the operands are
        // not exactly 12.33 and 312.55. The difference, about -300.22 with extra trailing digits,
        // becomes exactly -300.22 after the scale-2 half-even rounding on the next step.
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal res = first.subtract(second);

        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // floatValue returns the float nearest to -300.22, which is not exactly that decimal.
        return res.floatValue();

    }

    /**
     * Same behavior as throwFailureC, as are throwFailureB, D, G, I2, A and L.
     */
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public Long getBirthDateK() {
        // A new SimpleDateFormat per call parses the fixed string in the device's default time
        // zone, so the returned epoch milliseconds differ between zones. A ParseException would
        // print a stack trace and leave the result at 0.
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Same as subtractedValueG, returning the same float.
     */
    public Float subtractedValueF() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal res = first.subtract(second);

        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return res.floatValue();

    }

    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Same parse as getBirthDateK, so every getBirthDate and parseFixed method returns the same
     * value within one time zone.
     */
    public Long getBirthDateH() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public void throwFailureI2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    public Long getBirthDateP() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public Float subtractedValueQ() {
        BigDecimal first = new BigDecimal(12.33);
        BigDecimal second = new BigDecimal(312.55);
        BigDecimal res = first.subtract(second);

        res = res.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        return res.floatValue();

    }

    public Long getBirthDateL() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }


    public void checkClockSkew() {
        // Each branch condition calls currentTimeMillis again, so the less-than test and the
        // equality test compare start with two different later readings.
        long start = System.currentTimeMillis();
        // 当前时刻可能回拨了
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock was set backward between the readings, since
            // currentTimeMillis follows the system clock.
            System.out.println("Time travelling, woo hoo!");
        }
        // 当前时刻可能没有变化
        else if (System.currentTimeMillis() == start) {
            // Printed when the first re-read was not earlier than start and the second re-read
            // lands in the same millisecond, which back-to-back calls often do.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second re-read is later than start, including when only that
            // reading crossed a millisecond boundary.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }


    public void checkClockOrder() {
        // Same three-way clock comparison as checkClockSkew, printing the same messages.
        long start = System.currentTimeMillis();
        // 当前时刻可能回拨了
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 当前时刻可能没有变化
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Long getBirthDateR() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    /**
     * Same 1 to 100000 range as randomId.
     */
    public int randomKey() {
        // 1. 生成纯随机数方案
        int number = (int) (Math.random() * 100000 + 1);
        return number;
    }

    /**
     * Same as currentDate: a fresh Date for the call time.
     */
    public Date currentTimestamp() {
        Date date = new Date();
        return date;


    }

    public Float dividedRatioT() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        // Giving a scale and rounding mode keeps divide from throwing ArithmeticException on the
        // non-terminating quotient. 12.12 / 111.33 is about 0.1089, which half-even rounding at
        // scale 2 turns into 0.11.
        BigDecimal res = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);

        return res.floatValue();

    }

    public Long getBirthDateX() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public Long getBirthDateZ() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    /**
     * Same quotient as dividedRatioT, 0.11 as a float.
     */
    public Float dividedRatio() {
        BigDecimal one = new BigDecimal(12.12);
        BigDecimal two = new BigDecimal(111.33);
        BigDecimal res = one.divide(two, 2, BigDecimal.ROUND_HALF_EVEN);

        return res.floatValue();

    }

    public Long parseFixedDate() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public Long parseFixedTimestamp() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    public Long parseFixedDateTime() {
        String birthday = "2010-12-11 12:12:21";
        SimpleDateFormat birthSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long birthdayL = 0L;
        try {
            birthdayL = birthSdf.parse(birthday).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayL;
    }

    /** Calls this class's methods in the order they are written. */
    public void warmUp() {
        // Return values are discarded, and apart from a date parse failure, output comes only from
        // the two clock checks and the caught exceptions' stack traces.
        randomId();
        loopNoopD();
        loopNoopE();
        factorialRangeH();
        factorialRangeK();
        loopNoopC();
        factorialRangeE();
        loopNoopJ();
        loopNoopL();
        factorialRangeN();
        loopNoopO();
        loopNoopS();
        factorialRangeU();
        factorialRangeV();
        randomCode();
        // Each throwing method is wrapped so its RuntimeException is printed and the sequence
        // continues. Removing a wrapper would end warmUp at that call and propagate the exception.
        try { throwFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
        currentDate();
        subtractedValueG();
        try { throwFailureI(); } catch (RuntimeException e) { e.printStackTrace(); }
        getBirthDateK();
        try { throwFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
        subtractedValueF();
        try { throwFailureG(); } catch (RuntimeException e) { e.printStackTrace(); }
        getBirthDateH();
        try { throwFailureI2(); } catch (RuntimeException e) { e.printStackTrace(); }
        try { throwFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
        getBirthDateP();
        subtractedValueQ();
        getBirthDateL();
        checkClockSkew();
        try { throwFailureL(); } catch (RuntimeException e) { e.printStackTrace(); }
        checkClockOrder();
        getBirthDateR();
        randomKey();
        currentTimestamp();
        dividedRatioT();
        getBirthDateX();
        getBirthDateZ();
        dividedRatio();
        parseFixedDate();
        parseFixedTimestamp();
        parseFixedDateTime();
    }
}
