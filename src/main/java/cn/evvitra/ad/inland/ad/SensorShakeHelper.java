/*
 * Detects shakes and twists from the accelerometer. register() looks up the sensor service and
 * registers this listener at most once, and unregister() removes it. onSensorChanged() compares
 * each sample, taken at most every 100 ms, with the previous one and turns the change into a
 * speed. It calls onShake when the three-axis speed passes the shake threshold; otherwise it calls
 * onTwist when the x-y speed passes the twist threshold. A threshold of 0 or less turns that check
 * off.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 传感器
 */
public final class SensorShakeHelper implements SensorEventListener {
    public Context context;
    public SensorManager mSensorManager;
    public Sensor mSensor;
    public OnShakeListener mShakeListener;
    /**
     * The speed is the change in acceleration per millisecond times 10000, and it must be strictly
     * greater than the threshold.
     */
    public int  mShakeThreshold = 500;//加速阈值
    public int  mTwistThreshold = 500; //扭转阈值
    /**
     * Set from registerListener's result, so a failed registration stays false and a later
     * register() tries again.
     */
    public boolean isRegister = false;

    /**
     * 上次检测时间
     */
    public long mLastUpdateTime;

    /**
     * 上次加速度值
     */
    public float mLastX;
    /**
     * These start at 0, so the first accepted sample is measured against zero.
     */
    public float mLastY;
    public float mLastZ;

    public SensorShakeHelper(Context context) {
        this.context = context;
    }

    /**
     * 设置阈值
     *
     * @param shakeThreshold shakeThreshold
     * @param twistThreshold twistThreshold
     */
    public void setThresholds(int shakeThreshold, int twistThreshold) {
        this.mShakeThreshold = shakeThreshold;
        this.mTwistThreshold = twistThreshold;
    }

    /**
     * 注册加速传感器
     */
    public void register() {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        LogBuilderHelper.appendLog(LogMessageBuilder.createBuilder("SensorManagerHelper register (null==sensorManager)="),
                mSensorManager == null);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            LogBuilderHelper.appendLog(LogMessageBuilder.createBuilder("SensorManagerHelper register (sensor != null)=")
                    .append(mSensor != null)
                    .append(" isRegister="), isRegister);

            if (mSensor != null && !isRegister) {
                // Registration happens only once there is a sensor and the listener is not already
                // registered, which avoids a duplicate registration.
                boolean registerListener = mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
                isRegister = registerListener;
            }
        }
    }

    /**
     * 注销
     */
    public void unregister() {
        LogBuilderHelper.appendLog(LogMessageBuilder.createBuilder("SensorManagerHelper unregister (null==sensorManager)=")
                .append(mSensorManager == null).append(" isRegister="), isRegister);
        if (mSensorManager != null) {
            // The flag is reset so a later register() can register again.
            mSensorManager.unregisterListener(this);
            isRegister = false;
        }
    }


    /**
     * 设置回调
     *
     * @param listener 回调
     */
    public void setOnShakeListener(OnShakeListener listener) {
        LogEvvitra.e("SensorManagerHelper setOnShakeListener");
        mShakeListener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        LogEvvitra.e("SensorManagerHelper onAccuracyChanged");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - mLastUpdateTime;
        // Early events are dropped without touching the stored sample. mLastUpdateTime starts at
        // 0, so the first diffTime is huge, its speed is near zero, and the division never sees a
        // time below 100.
        if (diffTime < 100) {
            //每隔一百毫秒检测一次
            return;
        }
        mLastUpdateTime = currentTime;

        //获取加速度值
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        //计算三轴差
        float deltaX = x - mLastX;
        float deltaY = y - mLastY;
        float deltaZ = z - mLastZ;

        //记录这次的加速度测量值
        mLastX = x;
        mLastY = y;
        mLastZ = z;

        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        double planar = deltaY * deltaY + deltaX * deltaX;
        // For example, deltas x=3, y=4, z=12 over 100 ms give 13/100*10000 = 1300, which exceeds
        // 500 and counts as a shake. With z=0 the result is exactly 500, which does not.
        double delta = Math.sqrt(deltaZ * deltaZ + planar);
        //计算出来加速度的绝对值
        double speedShake = delta / diffTime * 10000;

        // The x-y magnitude can never exceed the three-axis one. With equal thresholds, a twist
        // therefore fires only when the shake check is turned off.
        double dZ = Math.sqrt(planar);
        double sZ = dZ / diffTime * 10000;
        LogEvvitra.e("SensorManagerHelper onSensorChanged speed=  " + speedShake + " speedShakeHold=" + mShakeThreshold +
                " speedTwist=" + sZ + " twistHold=" + mTwistThreshold);
        //判断是否达到阀值，并且大于0
        if (mShakeThreshold > 0 && speedShake > mShakeThreshold) {
            //摇动手机
            LogEvvitra.e("SensorManagerHelper onShake");
            if (mShakeListener != null) {
                mShakeListener.onShake(speedShake);//抖动回调
            }
        } else if (mTwistThreshold > 0 && sZ > mTwistThreshold) {
            //扭动手机
            LogEvvitra.e("SensorManagerHelper onTwist");
            if (mShakeListener != null) {
                mShakeListener.onTwist(speedShake);//倾斜回调
            }
        }
    }

    /**
     * Both callbacks receive the three-axis speed computed in onSensorChanged.
     */
    public interface OnShakeListener {
        void onShake(double speedShake);

        void onTwist(double speedShake);
    }

}
