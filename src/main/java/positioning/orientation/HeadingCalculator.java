/*
 * Turns averaged accelerometer and magnetometer readings into a compass-style heading. Both kinds
 * of reading live in public SensorBuffer fields built with the same arguments. getHeading reads
 * their averages, builds a rotation matrix from them and returns its azimuth.
 */
package positioning.orientation;

import android.hardware.SensorManager;

import com.dramenix.ips.models.SensorBuffer;

import i.e.a.b.h.b.h_2;

public class HeadingCalculator {
    public SensorBuffer accelerometerBuffer = new SensorBuffer(20,
            1500L);
    public SensorBuffer magnetometerBuffer = new SensorBuffer(20,
            1500L);

    public HeadingCalculator() {
    }

    // Azimuth in degrees from the averaged readings, or null while either average is missing.
    public Double getHeading() {
        Double result = null;
        float[] rotationMatrix = new float[9];
        float[] accelerometerAverage = h_2
                .o0(accelerometerBuffer.getAverage());
        float[] magnetometerAverage = h_2
                .o0(magnetometerBuffer.getAverage());
        if (accelerometerAverage != null && magnetometerAverage != null) {
            SensorManager.getRotationMatrix(rotationMatrix, null,
                    accelerometerAverage, magnetometerAverage);
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
            // getOrientation puts the azimuth in radians, between -π and π, at index 0, so the
            // result lies between -180 and 180; for example, π/2 gives 90.0.
            result = Math.toDegrees(orientation[0]);
        }
        return result;
    }


}
