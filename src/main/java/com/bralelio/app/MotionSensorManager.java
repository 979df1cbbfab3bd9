/*
 * Registers for the default accelerometer and gyroscope and forwards each reading as a packed byte
 * array to the motion listener. start only registers; readings are passed on only between
 * startUpdates, which sets the updating flag, and stop, which clears it and unregisters. Set a
 * listener first, as onSensorChanged calls it without a null check.
 */
package com.bralelio.app;

import android.content.Context;
import android.hardware.*;

import java.nio.ByteBuffer;

public class MotionSensorManager implements SensorEventListener {
    private final SensorManager sensorManager;
    private MotionListener motionListener;
    private boolean updating;

    public MotionSensorManager(Context context) { sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE); }

    public void setMotionListener(MotionListener motionListener) { this.motionListener = motionListener; }

    public void start() {
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE})
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
    }

    public void startUpdates() { updating = true; }

    public void stop() {
        updating = false;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Big-endian layout: int sensor type, long timestamp, then x, y, z floats, 4+8+12 = 24
        // bytes; e.g. 1, 42, 0.1, 0.2, 9.8.
        if (updating) motionListener.onMotionData(ByteBuffer.allocate(24).putInt(event.sensor.getType()).putLong(event.timestamp)
                    .putFloat(event.values[0]).putFloat(event.values[1]).putFloat(event.values[2]).array());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
