/*
 * Bounded buffer of timestamped readings: add stores x, y, z and f with the current time and drops
 * the oldest entry once length items are held. getAverage averages x, y and z over entries no
 * older than timeLength milliseconds and returns null when none qualify.
 */
package com.dramenix.ips.models;

import java.util.ArrayList;

public class SensorBuffer {
    public int length = 10;
    public long timeLength = 2000; //milliseconds
    public ArrayList<double[]> list;

    /**
     * Zero or negative arguments keep the defaults of 10 entries and 2000 ms.
     */
    public SensorBuffer(int length, long timeLength)
    {
        if (length > 0)
            this.length = length;

        if (timeLength > 0)
            this.timeLength = timeLength;

        list = new ArrayList<>(this.length);
    }

    public boolean add (double x, double y, double z, double f)
    {
        if (list.size() == length)
            list.remove(0);

        double[] vector = new double[]{x, y, z, f, System.currentTimeMillis()};
        return list.add(vector);
    }

    public double[] getAverage ()
    {
        if (list != null && list.size() > 0)
        {
            long now = System.currentTimeMillis();

            double xAccum = 0;
            double yAccum = 0;
            double zAccum = 0;
            int counter = 0;

            for (int i = 0; i < list.size(); i++)
            {
                // The cutoff is inclusive: with timeLength 2000, a reading stamped 1000 counts at
                // now 3000 but not at now 3001.
                if (list.get(i)[4] + timeLength >= now)
                {
                    counter++;
                    xAccum += list.get(i)[0];
                    yAccum += list.get(i)[1];
                    zAccum += list.get(i)[2];
                }
            }

            if (counter > 0)
                return new double[]{xAccum/counter, yAccum/counter, zAccum/counter};
        }

        return null;
    }
}
