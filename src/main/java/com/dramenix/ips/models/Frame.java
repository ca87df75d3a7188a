/*
 * Weighted set of 2D grid offsets built from a numbered preset and then transformed in place by
 * scaling, by rotation with rounding to whole numbers, and by translation. The copy constructor
 * and the coordinate and weight getters make deep copies, so a caller can transform its own copy
 * without touching the source; Settings uses this to hand out fresh frames. Weights line up with
 * coordinates by position.
 */
package com.dramenix.ips.models;

import java.util.Arrays;

public class Frame {
    public double[][] coordinates;

    public double[][] getCoordinates() {
        double[][] copy = new double[coordinates.length][];
        for(int i = 0; i < coordinates.length; i++)
        {
            copy[i] = Arrays.copyOf(coordinates[i], coordinates[i].length);
        }
        return copy;
    }

    public double[] getWeights() {
        return Arrays.copyOf(weights, weights.length);
    }

    public int getNumOfLayers() {
        return numOfLayers;
    }

    public Double getFloor() {
        return floor;
    }

    public double[] weights;
    public int numOfLayers;
    public Double floor;

    /**
     * Coordinates and weights come from the copying getters, so both arrays are independent of
     * otherFrame; the Double floor is immutable and can be shared.
     */
    public Frame(Frame otherFrame) {
        coordinates = otherFrame.getCoordinates();
        weights = otherFrame.getWeights();
        numOfLayers = otherFrame.getNumOfLayers();
        floor = otherFrame.getFloor();
    }

    /**
     * Only ids 0, 1, 2 and 6 fill the frame; any other id returns early and leaves coordinates and
     * weights null, so a later scale, rotate or move call would throw.
     */
    public Frame(int frameId)
    {
        switch (frameId)
        {
            case 0:
            {
                //3x3 grid, equal weights
                coordinates = new double[][]{
                        {-1, -1}, {-1, 0}, {-1, 1},
                        {0, -1},  {0, 0},  {0, 1},
                        {1, -1},  {1, 0},  {1, 1}
                };
                weights = new double[9];
                Arrays.fill(weights, 1.0);
                numOfLayers = 1;
            }
            break;
            case 1:
            {
                //4x3 grid, two layers
                coordinates = new double[][]{
                        {-1, -1}, {-1, 0}, {-1, 1},
                        {0, -1},  {0, 0},  {0, 1},
                        {1, -1},  {1, 0},  {1, 1},
                        {2, -1},  {2, 0},  {2, 1}
                };
                weights = new double[]{0.30, 0.70, 0.30,
                        1.00, 0.90, 1.00,
                        0.50, 1.60, 0.50,
                        0.40, 1.60, 0.40};
                numOfLayers = 2;
            }
            break;
            case 2:
            {
                coordinates = new double[][]{
                        {-1, -1}, {-1, 0}, {-1, 1},
                        {0, -1},  {0, 0},  {0, 1},
                        {1, -1},  {1, 0},  {1, 1}
                };
                weights = new double[9];
                Arrays.fill(weights,1.0);
                // Index 7 is the offset {1, 0}, so this preset gives the point one step along the
                // first axis more weight.
                weights[7] = 1.3;
                numOfLayers = 1;
            }
            break;
            case 6:
            {
                coordinates = new double[][]{
                        {-1, -1}, {-1, 0}, {-1, 1},
                        {0, -1},  {0, 0},  {0, 1},
                        {1, -1},  {1, 0},  {1, 1}
                };
                weights = new double[]{0.30, 0.70, 0.3,
                        0.80, 0.80, 0.8,
                        1.00, 1.40, 1.0};
                numOfLayers = 1;
            }
            break;
            default:
                return;
        }

        floor = null;
    }
    public void setFloor(double floor) {
        this.floor = floor;
    }

    public void scale (double scalar)
    {
        for (int i = 0; i < coordinates.length; i++)
        {
            coordinates[i][0] *= scalar;
            coordinates[i][1] *= scalar;
        }
    }

    /**
     * Rotates every offset counterclockwise by r radians and rounds each coordinate to the nearest
     * whole number, keeping points on the grid; for r = π/4 the offset {1, 0} becomes (0.707,
     * 0.707) and rounds to {1, 1}.
     */
    public void rotateAndRound (double r)
    {
        double[][] rot = {{Math.cos(r), -Math.sin(r)},
                          {Math.sin(r), Math.cos(r)}};

        double[][] newFrame = new double[coordinates.length][2];

        for (int i = 0; i < newFrame.length; i++)
        {
            newFrame[i][0] = rot[0][0] * coordinates[i][0] + rot[0][1] * coordinates[i][1];
            newFrame[i][1] = rot[1][0] * coordinates[i][0] + rot[1][1] * coordinates[i][1];
            newFrame[i][0] = Math.round(newFrame[i][0]);
            newFrame[i][1] = Math.round(newFrame[i][1]);
        }

        coordinates = newFrame;
    }

    /**
     * Only the first two entries of movementVector are read, so a longer vector, such as a
     * three-value coordinate, shifts x and y and the rest is ignored.
     */
    public void move (double[] movementVector)
    {
        for (int i = 0; i < coordinates.length; i++)
        {
            coordinates[i][0] += movementVector[0];
            coordinates[i][1] += movementVector[1];
        }
    }
}
