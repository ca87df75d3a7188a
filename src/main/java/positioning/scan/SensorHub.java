/*
 * Registers one SensorEventListener for any mix of the default accelerometer, magnetometer and
 * gyroscope, each at SENSOR_DELAY_GAME, and unregisters it again. The three flags are read at call
 * time. register and unregister therefore act on the same sensors only if the flags stay unchanged
 * between the two calls.
 */
package positioning.scan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHub {
    public Context context;
    public boolean useAccelerometer;
    public boolean useMagnetometer;
    public boolean useGyroscope;
    public SensorManager sensorManager=null;
    public SensorEventListener listener;

    public SensorHub(Context context,SensorEventListener listener,boolean useAccelerometer,boolean useMagnetometer,boolean useGyroscope) {
        this.context=context;
        this.useAccelerometer=useAccelerometer;
        this.useMagnetometer=useMagnetometer;
        this.useGyroscope=useGyroscope;
        this.listener=listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);


    }

    public void register() {
        if(sensorManager!=null){
            // If the device lacks a sensor, getDefaultSensor yields null and registerListener
            // returns false without throwing. That result is ignored, so the missing sensor is
            // skipped silently.
            if(useAccelerometer)
                sensorManager.registerListener(listener,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME);

            if(useMagnetometer)
                sensorManager.registerListener(listener,sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_GAME);

            if(useGyroscope)
                sensorManager.registerListener(listener,sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),SensorManager.SENSOR_DELAY_GAME);

        }
    }
    public void unregister() {
        if(sensorManager!=null){
            // The order of removal does not matter; each call detaches the listener from one
            // sensor only and leaves the others registered.
            if(useAccelerometer)
                sensorManager.unregisterListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            if(useGyroscope)
                sensorManager.unregisterListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
            if(useMagnetometer)
                sensorManager.unregisterListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }


}
