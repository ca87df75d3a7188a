package motion;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Makes src/main/assets/RF50.2.model, the motion classifier's model: windows of made-up
 * accelerometer samples for each class (still: gravity and sensor noise; walk: ~2 Hz steps of
 * ~3 m/s²; run: ~2.8 Hz strides of ~9 m/s²) go through ActivityClassifier's own feature
 * extraction, and their class means become a p.a.a.a.NearestMean model.
 * Run: java -cp <classes> motion.MotionModelFile src/main/assets/RF50.2.model
 */
public final class MotionModelFile {

    static final String[] CLASSES = {"still", "walk", "run"};

    private MotionModelFile() {
    }

    /** One window of 128 samples at 50 Hz for the class. */
    static double[][] window(String kind, Random random) {
        double[][] samples = new double[128][];
        double frequency = kind.equals("walk") ? 1.8 + random.nextDouble() * 0.4 : 2.6 + random.nextDouble() * 0.4;
        double amplitude = kind.equals("still") ? 0 : kind.equals("walk") ? 2.5 + random.nextDouble() : 8 + random.nextDouble() * 2;
        double phase = random.nextDouble() * Math.PI * 2;
        for (int i = 0; i < samples.length; i++) {
            double t = i / 50.0;
            double wave = amplitude * Math.sin(2 * Math.PI * frequency * t + phase);
            samples[i] = new double[]{0.05 * random.nextGaussian() + 0.3 * wave,
                    0.05 * random.nextGaussian() + 0.5 * wave,
                    9.81 + 0.05 * random.nextGaussian() + wave};
        }
        return samples;
    }

    /** The 15 features ActivityClassifier computes for one window. */
    static double[] features(double[][] samples) {
        final double[][] captured = new double[1][];
        ActivityClassifier classifier = new ActivityClassifier(null, 0, null);
        classifier.mode = 1;
        classifier.model = instance -> {
            captured[0] = instance.values;
            return "?";
        };
        for (double[] s : samples) {
            classifier.addSample(s[0], s[1], s[2]);
        }
        return captured[0];
    }

    public static p.a.a.a.NearestMean make(long seed) {
        Random random = new Random(seed);
        double[][] means = new double[CLASSES.length][];
        List<double[]> all = new ArrayList<>();
        for (int c = 0; c < CLASSES.length; c++) {
            for (int w = 0; w < 40; w++) {
                double[] f = features(window(CLASSES[c], random));
                all.add(f);
                if (means[c] == null) {
                    means[c] = new double[f.length];
                }
                for (int i = 0; i < f.length; i++) {
                    means[c][i] += f[i] / 40;
                }
            }
        }
        double[] scale = new double[means[0].length];
        for (int i = 0; i < scale.length; i++) {
            double mean = 0;
            for (double[] f : all) {
                mean += f[i] / all.size();
            }
            double variance = 0;
            for (double[] f : all) {
                variance += (f[i] - mean) * (f[i] - mean) / all.size();
            }
            scale[i] = Math.sqrt(variance) + 1e-9;
        }
        return new p.a.a.a.NearestMean(CLASSES, means, scale);
    }

    public static void main(String[] args) throws Exception {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[0]))) {
            out.writeObject(make(7));
        }
    }
}
