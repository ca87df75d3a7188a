/*
 * Default configuration for the positioning pipeline: feature switches, intervals, thresholds,
 * counts and two Frame presets. The frame and starting-coordinate getters return new copies, so a
 * caller can scale, rotate or move what it gets without changing the stored defaults; the other
 * getters return primitives. All fields are public, and writing them directly changes what later
 * getter calls return.
 */
package com.dramenix.ips.models;

import java.util.Arrays;

public class Settings {

    public boolean isStillDetectionEnabled() {
        return isStillDetectionEnabled;
    }

    public boolean isRssiNormalizationEnabled() {
        return isRssiNormalizationEnabled;
    }

    public boolean isStillOutputFilterEnabled() {
        return isStillOutputFilterEnabled;
    }

    public boolean isAnchorEnabled() {
        return isAnchorEnabled;
    }

    public boolean isBleEnabled() {
        return isBleEnabled;
    }

    public boolean isWifiEnabled() {
        return isWifiEnabled;
    }

    public boolean isMeanCalibrationEnabled() {
        return isMeanCalibrationEnabled;
    }

    public boolean isStartingPointFixed() {
        return isStartingPointFixed;
    }

    public boolean isOrientationEnabled() {
        return isOrientationEnabled;
    }

    public boolean isFrameEnabled() {
        return isFrameEnabled;
    }

    public boolean isRssiMetricNormalizationEnabled() {
        return isRssiMetricNormalizationEnabled;
    }

    public boolean isKnnEnabled() {
        return isKnnEnabled;
    }

    public long getStageIntervalMillis() {
        return stageIntervalMillis;
    }

    public long getBleWindowSizeMillsMoving() {
        return bleWindowSizeMillsMoving;
    }

    public long getBleWindowSizeMillsStill() {
        return bleWindowSizeMillsStill;
    }

    public int getDelay() {
        return delay;
    }

    public double getAnchorLevel() {
        return anchorLevel;
    }

    public int getNumOfActiveStates() {
        return numOfActiveStates;
    }

    /**
     * Each call builds a new Frame from the stored one, so two calls return independent objects
     * with equal contents.
     */
    public Frame getFrame() {
        return new Frame(frame);
    }

    public Frame getDefaultFrame() {return new Frame(defaultFrame); }

    public int getDirectionOfMovementMemory() {
        return directionOfMovementMemory;
    }

    /**
     * The array holds primitives, so this copy is fully independent of the stored coordinate.
     */
    public double[] getStartingCoordinate() {
        return Arrays.copyOf(startingCoordinate, startingCoordinate.length);
    }

    public double getBleRssiThreshold() {
        return bleRssiThreshold;
    }

    public int getStillOutputFilterSize() {
        return stillOutputFilterSize;
    }

    public double getWifiWeight() {
        return wifiWeight;
    }

    public long getCalibrationInterval() {
        return calibrationInterval;
    }

    public int getClusterSelectionFactor() {
        return clusterSelectionFactor;
    }

    public double getOrientationMetricWeight() {
        return orientationMetricWeight;
    }

    public int getOrientationMethod() {
        return orientationMethod;
    }

    public int getkInKnn() {
        return kInKnn;
    }

    /**
     * Most switches default to on; the ones off by default are RSSI normalization, a fixed
     * starting point, the frame and kNN.
     */
    public boolean isStillDetectionEnabled = true;
    public boolean isRssiNormalizationEnabled = false;
    public boolean isStillOutputFilterEnabled = true;
    public boolean isAnchorEnabled = true;
    public boolean isBleEnabled = true;
    public boolean isWifiEnabled = true;
    public boolean isMeanCalibrationEnabled = true;
    public boolean isStartingPointFixed = false;
    public boolean isOrientationEnabled = true;
    public boolean isFrameEnabled = false;
    public boolean isRssiMetricNormalizationEnabled = true;
    public boolean isKnnEnabled = false;
    public long stageIntervalMillis = 1300;
    public long bleWindowSizeMillsMoving = 5000;
    public long bleWindowSizeMillsStill = 20000;
    public int delay = 2;
    public double anchorLevel = -50; //dbm
    public int numOfActiveStates = 75;
    /**
     * Preset 2 is the 3x3 grid with the {1, 0} offset weighted 1.3; preset 0 is the same grid with
     * every weight at 1.0.
     */
    public Frame frame = new Frame(2);
    public Frame defaultFrame = new Frame(0);
    public int directionOfMovementMemory = 3;
    public double[] startingCoordinate = {8, 8, 3};
    public double bleRssiThreshold = -90; //dbm
    public int stillOutputFilterSize = 4;
    public double wifiWeight = 1.0;
    public long calibrationInterval = 10000; //10seconds
    public int clusterSelectionFactor = 4;
    public double orientationMetricWeight = 4.5;
    public int orientationMethod = 4;
    public int kInKnn = 3;

}
