package p.a.a.a;

/**
 * The plainest model the motion classifier can load in place of its random forest (whose
 * library no registry serves): one mean feature vector per class, and a feature scale; an
 * instance gets the class whose mean is nearest after scaling. Written to assets/RF50.2.model by
 * src/test/java/motion/MotionModelFile.java.
 */
public class NearestMean implements a {

    private static final long serialVersionUID = 1L;

    public final String[] classes;
    public final double[][] means;
    public final double[] scale;

    public NearestMean(String[] classes, double[][] means, double[] scale) {
        this.classes = classes;
        this.means = means;
        this.scale = scale;
    }

    @Override
    public Object l(p.a.a.b.b instance) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int c = 0; c < classes.length; c++) {
            double sum = 0;
            for (int i = 0; i < instance.values.length && i < means[c].length; i++) {
                double d = (instance.values[i] - means[c][i]) / scale[i];
                sum += d * d;
            }
            if (sum < bestDistance) {
                bestDistance = sum;
                best = c;
            }
        }
        return classes[best];
    }
}
