/*
 * Fingerprint radio map: reference point positions, the mean RSSI each point sees from each access
 * point, access point addresses and positions, a global mean, the level used for undetected access
 * points, and a clustering of access points. It is filled through setters or the public fields
 * after the empty constructor, and normalizeMap then rewrites the RSSI matrix in place. Getters
 * return the stored arrays themselves, so changes made through them alter this map, its equality
 * and its hash.
 */
package com.dramenix.ips.models;

import java.util.Arrays;

public class RadioMap {
    //number of Reference Points
    public int getN_rp() {
        return n_rp;
    }

    //matrix of pairs: row -> [pos_x,pos_y]
    public double[][] getRpPos() {
        return rpPos;
    }

    //mean RSSI measured in RPoint for every Access Point, matrix n_rp X n_ap
    public double[][] getRssiPointsMean() {
        return rssiPointsMean;
    }

    //MAC addresses of n_ap detected Access Points
    public String[] getApMac() {
        return apMac;
    }

    //number of detected Access Points
    public int getN_ap() {
        return n_ap;
    }

    //position of Access Points
    public double[][] getApPos() {
        return apPos;
    }

    //mean of total mean RSSIs
    public double getRssiGlobalMean() {
        return rssiGlobalMean;
    }

    //the level assumed in map between access point and device, when Access Point is not detected
    public double getUndetected() {
        return undetected;
    }


    //number of clusters
    public int getN_cl() {
        return n_cl;
    }

    //cluster assignment for every access point
    public int[] getClusterAssignment() {
        return clusterAssignment;
    }

    //matrix of clusters rssi (rssi mean for every cluster)
    public double[][] getClusterHeadRssi() {
        return clusterHeadRssi;
    }

    /**
     * Leaves the counts at zero and every array null until the setters or fields are filled.
     */
    public RadioMap()
    {
        super();
    }


    /**
     * Shifts each reference point's row so that its strongest value becomes 0 and the others
     * become negative offsets from it, e.g. {-60, -75, -90} becomes {0, -15, -30}. A second call
     * changes nothing, because every row's maximum is already 0, and an empty row is skipped.
     * Other fields, including the undetected level, are left unchanged.
     */
    public void normalizeMap ()
    {
        //iteration on points
        for(int i = 0; i < rssiPointsMean.length; i++)
        {
            double maxRssi = Double.NEGATIVE_INFINITY;
            //get max rssi
            for (int j = 0; j < rssiPointsMean[i].length; j++)
            {
                if (rssiPointsMean[i][j] > maxRssi)
                    maxRssi = rssiPointsMean[i][j];
            }

            //normalize -> top rssi = 0
            for (int j = 0; j < rssiPointsMean[i].length; j++)
            {
                rssiPointsMean[i][j] -= maxRssi;
            }
        }
    }

    public void setN_rp(int n_rp) {
        this.n_rp = n_rp;
    }

    public void setRpPos(double[][] rpPos) {
        this.rpPos = rpPos;
    }

    public void setRssiPointsMean(double[][] rssiPointsMean) {
        this.rssiPointsMean = rssiPointsMean;
    }

    public void setApMac(String[] apMac) {
        this.apMac = apMac;
    }

    public void setN_ap(int n_ap) {
        this.n_ap = n_ap;
    }

    public void setApPos(double[][] apPos) {
        this.apPos = apPos;
    }

    public void setRssiGlobalMean(double rssiGlobalMean) {
        this.rssiGlobalMean = rssiGlobalMean;
    }

    public void setUndetected(double undetected) {
        this.undetected = undetected;
    }

    public void setN_cl(int n_cl) {
        this.n_cl = n_cl;
    }

    public void setClusterAssignment(int[] clusterAssignment) {
        this.clusterAssignment = clusterAssignment;
    }

    public void setClusterHeadRssi(double[][] clusterHeadRssi) {
        this.clusterHeadRssi = clusterHeadRssi;
    }



    /**
     * Compares every field, arrays by content. Doubles go through Double.compare, so NaN equals
     * NaN while 0.0 and -0.0 differ, which matches how hashCode hashes their bit patterns.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RadioMap)) return false;

        RadioMap radioMap = (RadioMap) o;

        if (n_rp != radioMap.n_rp) return false;
        if (n_ap != radioMap.n_ap) return false;
        if (n_cl != radioMap.n_cl) return false;
        if (Double.compare(radioMap.undetected, undetected) != 0) return false;
        if (Double.compare(radioMap.rssiGlobalMean, rssiGlobalMean) != 0) return false;
        if (!Arrays.equals(apMac, radioMap.apMac)) return false;
        if (!Arrays.deepEquals(rssiPointsMean, radioMap.rssiPointsMean)) return false;
        if (!Arrays.deepEquals(rpPos, radioMap.rpPos)) return false;
        if (!Arrays.equals(clusterAssignment, radioMap.clusterAssignment)) return false;
        if (!Arrays.deepEquals(clusterHeadRssi, radioMap.clusterHeadRssi)) return false;
        return Arrays.deepEquals(apPos, radioMap.apPos);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = n_rp;
        result = 31 * result + n_ap;
        result = 31 * result + n_cl;
        // Folds the 64-bit pattern of the double into an int by XORing its high and low halves,
        // the same value Double.hashCode gives.
        temp = Double.doubleToLongBits(undetected);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + Arrays.hashCode(apMac);
        result = 31 * result + Arrays.deepHashCode(rssiPointsMean);
        result = 31 * result + Arrays.deepHashCode(rpPos);
        result = 31 * result + Arrays.hashCode(clusterAssignment);
        result = 31 * result + Arrays.deepHashCode(clusterHeadRssi);
        result = 31 * result + Arrays.deepHashCode(apPos);
        temp = Double.doubleToLongBits(rssiGlobalMean);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * All fields are public, so writing them directly has the same effect as calling the setters.
     */
    public int n_rp;
    public int n_ap;
    public int n_cl;
    public double undetected;
    public String[] apMac;
    public double[][] rssiPointsMean;
    public double[][] rpPos;
    public int[] clusterAssignment;
    public double[][] clusterHeadRssi;
    public double[][] apPos;
    public double rssiGlobalMean;
}
