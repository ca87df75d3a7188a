/*
 * Loads the RF50.2.model asset into ActivityClassifier and checks that synthetic still, walk and
 * run windows from MotionModelFile come out as their own class. Each class is tried three times,
 * all drawn from one seeded Random. The second test checks the feature vector's length and spread.
 * It then counts calls to a lambda used as the model, to show the classifier decides after 128
 * samples and again after every 64.
 */
package motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dramenix.ips.LocationFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Random;

/** The motion classifier: the shipped model loads and its features tell still, walk and run apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityClassifierTest {

    /**
     * Feeds every sample of the window and returns whatever result holds afterwards, so a window
     * must be long enough for the classifier to decide.
     */
    private String classify(ActivityClassifier classifier, double[][] window) {
        for (double[] s : window) {
            classifier.addSample(s[0], s[1], s[2]);
        }
        return classifier.result;
    }

    @Test
    public void shippedModelClassifiesStillWalkAndRunWindows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocationFinderActivity finder = new LocationFinderActivity(context, null, null, null);
        InputStream model = context.getAssets().open("RF50.2.model");
        ActivityClassifier classifier = new ActivityClassifier(finder, 1, model);
        assertNotNull("model read from the asset", classifier.model);

        // The fixed seed 12345 produces the same windows on every run.
        Random random = new Random(12345);
        for (int round = 0; round < 3; round++) {
            for (String kind : MotionModelFile.CLASSES) {
                // A new classifier for each window keeps samples of the previous class out of the
                // next decision.
                classifier = new ActivityClassifier(finder, 1, context.getAssets().open("RF50.2.model"));
                assertEquals(kind, classify(classifier, MotionModelFile.window(kind, random)));
            }
        }
    }

    @Test
    public void fifteenFeaturesPerWindowAndHalfOverlap() {
        double[][] window = MotionModelFile.window("walk", new Random(3));
        double[] features = MotionModelFile.features(window);
        assertEquals(15, features.length);
        // a still window has no spread: its ranges and deviations are near zero
        double[] still = MotionModelFile.features(MotionModelFile.window("still", new Random(4)));
        // A tolerance of 0.5 on zero: a still window's magnitude moves only by its 0.05-scale
        // noise.
        assertEquals(0, still[2], 0.5);   // magnitude range
        assertEquals(true, features[2] > 3); // walking magnitude range

        final int[] calls = new int[1];
        ActivityClassifier classifier = new ActivityClassifier(null, 0, null);
        classifier.mode = 1;
        classifier.model = instance -> {
            calls[0]++;
            return "?";
        };
        // The constant (0, 0, 9.81) samples do not matter here; only how often the model is asked
        // gets counted, and 192 samples give two windows.
        for (int i = 0; i < 128 + 64; i++) {
            classifier.addSample(0, 0, 9.81);
        }
        // the first window after 128 samples, the next after 64 more
        assertEquals(2, calls[0]);
    }
}
