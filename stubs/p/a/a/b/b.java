package p.a.a.b;

/**
 * Stands in for the renamed instance type of the motion model (a Java-ML style DenseInstance):
 * the feature values and the class value.
 */
public class b implements java.io.Serializable {

    public final double[] values;
    public final Object classValue;

    public b(double[] values, Object classValue) {
        this.values = values;
        this.classValue = classValue;
    }
}
