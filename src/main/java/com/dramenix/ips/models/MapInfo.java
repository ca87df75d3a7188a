/*
 * Map geometry: reference point positions, their count, a connectivity matrix and per-floor
 * details. Floors are found by index through a lookup table built on first use, and equality
 * compares the arrays by content while leaving that table out.
 */
package com.dramenix.ips.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MapInfo {

    //a symmetric matrix with calculated distances between points
    public int[][] getConnectivity() {
        return connectivity;
    }

    //a matrix of pairs: row -> [pos_x, pos_y]
    public double[][] getRpPos() {
        return rpPos;
    }

    //number of reference points
    public int getN_rp() {
        return n_rp;
    }


    public void setConnectivity(int[][] connectivity) {
        this.connectivity = connectivity;
    }

    public void setRpPos(double[][] rpPos) {
        this.rpPos = rpPos;
    }

    public void setN_rp(int n_rp) {
        this.n_rp = n_rp;
    }

    /**
     * The table is built once and reused, so floors added to floorsInfo afterwards are not found;
     * an index with no floor yields a null position whose unboxing throws NullPointerException.
     * The Double key must match exactly, e.g. 1.0.
     */
    public FloorInfo getFloorInfoByIndex (double idx)
    {
        if (indexMap == null)
        {
            generateIndexMap();
        }

        return floorsInfo.get(indexMap.get(idx));
    }

    private void generateIndexMap() {
        indexMap = new HashMap<>();
        for (int i = 0; i < floorsInfo.size(); i++)
        {
            // When two floors share an index, the later one overwrites the earlier one.
            indexMap.put(floorsInfo.get(i).getIndex(), i);
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapInfo)) return false;

        MapInfo mapInfo = (MapInfo) o;

        if (n_rp != mapInfo.n_rp) return false;
        if (!Arrays.deepEquals(connectivity, mapInfo.connectivity)) return false;
        if (!Arrays.deepEquals(rpPos, mapInfo.rpPos)) return false;
        if (floorsInfo != null ? !floorsInfo.equals(mapInfo.floorsInfo) : mapInfo.floorsInfo != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Arrays.deepHashCode(connectivity);
        result = 31 * result + Arrays.deepHashCode(rpPos);
        result = 31 * result + n_rp;
        result = 31 * result + (floorsInfo != null ? floorsInfo.hashCode() : 0);
        return result;
    }

    public int[][] connectivity;
    public double[][] rpPos;
    public int n_rp;

    public ArrayList<FloorInfo> floorsInfo;

    public HashMap<Double, Integer> indexMap;
}
