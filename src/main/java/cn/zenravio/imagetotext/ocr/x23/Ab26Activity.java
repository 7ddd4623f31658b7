package cn.zenravio.imagetotext.ocr.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupSequence;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {

    public Float subtractDecimals3() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyLoop5() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int productRange3() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public int randomInt3() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public void emptyLoop3() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Float subtractDecimals1() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals5() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public int randomInt4() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public int productRange4() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public void checkTimeDirection2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int randomInt1() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Float subtractDecimals2() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public void checkTimeDirection4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        randomInt3();
        parseTimestamp1();
        randomInt4();
        subtractDecimals4();
        divideDecimals3();
        parseTimestamp2();
        divideDecimals4();
        randomInt5();
        subtractDecimals5();
        throwFailure6();
        productRange5();
        checkTimeDirection4();
        emptyLoop5();
        currentDate1();
        throwFailure1();
        subtractDecimals1();
        currentDate2();
        subtractDecimals2();
        divideDecimals1();
        subtractDecimals3();
        throwFailure2();
        randomInt2();
        emptyLoop3();
        productRange1();
        divideDecimals2();
        productRange2();
        checkTimeDirection1();
        throwFailure3();
        emptyLoop4();
        throwFailure4();
        productRange3();
        throwFailure5();
        checkTimeDirection2();
        productRange4();
        divideDecimals5();
        checkTimeDirection3();
        currentDate3();
        subtractDecimals6();
        emptyLoop1();
        randomInt1();
        emptyLoop2();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Float subtractDecimals6() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Ab26Activity() {
    }

    public Float divideDecimals1() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals3() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals4() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float divideDecimals2() {
        BigDecimal b1 = new BigDecimal(12.12d);
        BigDecimal b2 = new BigDecimal(111.33d);
        BigDecimal hp = b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public Float subtractDecimals5() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public int productRange2() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public int productRange1() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    public Long parseTimestamp1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public Date currentDate1() {
        return new Date();
    }

    public Long parseTimestamp2() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis;
        try {
            Date date = formatter.parse("2010-12-11 12:12:21");
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = 0;
        }
        return millis;
    }

    public int productRange5() {
        int o = 1;
        for (int x = 10; x < 30; x++) {
            o *= x;
        }
        return o;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_x23_activity_ab26);
        StartupSequence c = new StartupSequence();
        c.run();
        runAll();
    }

    public void emptyLoop1() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public void emptyLoop2() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public Float subtractDecimals4() {
        BigDecimal b1 = new BigDecimal(12.33d);
        BigDecimal b2 = new BigDecimal(312.55d);
        BigDecimal hp = b1.subtract(b2);
        hp  = hp.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return hp.floatValue();
    }

    public void emptyLoop4() {
        for (int x = 0; x < 10; x++) {

        }
    }

    public int randomInt2() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public int randomInt5() {
        int min = 1;
        int max = 100000;
        return (int) ((Math.random() * max) + min);
    }

    public void checkTimeDirection1() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
