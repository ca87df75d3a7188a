package motion;

import android.util.Log;

import com.dramenix.ips.LocationFinderActivity;

import app.util.ImageLoader;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Buffers 3-axis acceleration into 128-sample windows, extracts 15 features per window and
 * classifies them with the deserialized model.
 */
public class ActivityClassifier {

    public p.a.a.a.a model;
    public String result = "";

    public ArrayList<Double> accX = new ArrayList<>();
    public ArrayList<Double> accY = new ArrayList<>();
    public ArrayList<Double> accZ = new ArrayList<>();
    public ArrayList<Double> magnitudes = new ArrayList<>();

    public int sampleCount = 0;
    public int windowSize = 128;

    public int mode = 0;

    public interface ActivityListener {

    }

    public ActivityListener listener;
    public InputStream inputStream;

    /**
     * For modes 1 and 2, the model is read from the stream and the stream is closed. On any
     * failure the exception is only printed and the model stays null.
     */
    public ActivityClassifier(ActivityListener listener, int mode, InputStream inputStream){

        this.listener = listener;
        this.mode = mode;
        this.inputStream = inputStream;

        if(mode==1 || mode==2){
            try {
                BufferedInputStream buffer = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream);
                ObjectInputStream ois = new ObjectInputStream(buffer);

                Object readObject = ois.readObject();
                ois.close();
                model = (p.a.a.a.a) readObject;

                Log.i("RF", "1");

            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the latest prediction, which is "" until the first full window. Samples are buffered
     * only when a model is in use, which happens only in mode 1 with a loaded model; otherwise the
     * call changes nothing.
     */
    public String addSample(double x, double y, double z) {

        p.a.a.a.a model = null;

        if(mode==0) {

        }else if(mode==1)
            model = this.model;

        if(model!=null) {

            // calculation acceleration magnitude
            double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));

            accX.add(x);
            accY.add(y);
            accZ.add(z);
            magnitudes.add(magnitude);

            sampleCount += 1;

            // if our buffer is full we can extract features and run our classifier to predict the current activity
            if(accX.toArray().length == windowSize && accY.toArray().length == windowSize && accZ.toArray().length == windowSize && magnitudes.toArray().length == windowSize){

                ArrayList<Double> ax = accX;
                ArrayList<Double> ay = accY;
                ArrayList<Double> az = accZ;
                ArrayList<Double> mag = magnitudes;

                // Extract following features from the buffers and put in a vector
                ArrayList<Double> features = new ArrayList<>();

                // mean absolute change
                double ax_mean_abs_change = meanAbsChange(ax.toArray());
                double ay_mean_abs_change = meanAbsChange(ay.toArray());
                double az_mean_abs_change = meanAbsChange(az.toArray());
                double mag_mean_abs_change = meanAbsChange(mag.toArray());

                // standard deviation
                double ay_std = stdDev(ay.toArray());
                double az_std = stdDev(az.toArray());
                double mag_std = stdDev(mag.toArray());

                // 25 and 75 percentile
                double mag_25_percentile = percentile(mag.toArray(), 25);
                double mag_75_percentile = percentile(mag.toArray(), 75);

                // range (max - min)
                double ay_range = max(ay.toArray()) - min(ay.toArray());
                double az_range = max(az.toArray()) - min(az.toArray());
                double mag_range = max(mag.toArray()) - min(mag.toArray());

                Complex[] samples;
                ArrayList<Complex> samplesList;
                ArrayList<Double> fftResList;

                samplesList = new ArrayList<>();
                fftResList = new ArrayList<>();

                // FFT 'ax'

                samples = new Complex[ax.toArray().length];

                for (int i = 0; i < ax.toArray().length; i++) {
                    samplesList.add(new Complex(ax.get(i), 0));
                }

                for (int i = 0; i < samplesList.toArray().length; i++) {
                    samples[i] = samplesList.get(i);
                }

                Complex[] fftResultsComplex = ImageLoader.fft(samples);

                // Convert the complex result to a list of doubles that represent the real numbers
                for (int i = 0; i < fftResultsComplex.length; i++)
                    fftResList.add(i, fftResultsComplex[i].real);

                // The first fftResList result should be ignored.
                fftResList.set(0, 0.0);

                samplesList = new ArrayList<>();
                fftResList = new ArrayList<>();

                // FFT 'ay'

                samples = new Complex[ay.toArray().length];

                for (int i = 0; i < ay.toArray().length; i++) {
                    samplesList.add(new Complex(ay.get(i), 0));
                }

                for (int i = 0; i < samplesList.toArray().length; i++) {
                    samples[i] = samplesList.get(i);
                }

                fftResultsComplex = ImageLoader.fft(samples);

                // Convert the complex result to a list of doubles that represent the real numbers
                for (int i = 0; i < fftResultsComplex.length; i++)
                    fftResList.add(i, fftResultsComplex[i].real);

                // The first fftResList result should be ignored.
                fftResList.set(0, 0.0);

                double ay_energy = energy(fftResList.toArray(), windowSize);

                samplesList = new ArrayList<>();
                fftResList = new ArrayList<>();

                // FfT 'az'

                samples = new Complex[az.toArray().length];

                for (int i = 0; i < az.toArray().length; i++) {
                    samplesList.add(new Complex(az.get(i), 0));
                }

                for (int i = 0; i < samplesList.toArray().length; i++) {
                    samples[i] = samplesList.get(i);
                }

                fftResultsComplex = ImageLoader.fft(samples);

                // Convert the complex result to a list of doubles that represent the real numbers
                for (int i = 0; i < fftResultsComplex.length; i++)
                    fftResList.add(i, fftResultsComplex[i].real);

                // The first fftResList result should be ignored.
                fftResList.set(0, 0.0);

                double az_energy = energy(fftResList.toArray(), windowSize);

                samplesList = new ArrayList<>();
                fftResList = new ArrayList<>();

                // FFT 'mag'

                samples = new Complex[mag.toArray().length];

                for (int i = 0; i < mag.toArray().length; i++) {
                    samplesList.add(new Complex(mag.get(i), 0));
                }

                for (int i = 0; i < samplesList.toArray().length; i++) {
                    samples[i] = samplesList.get(i);
                }

                fftResultsComplex = ImageLoader.fft(samples);

                // Convert the complex result to a list of doubles that represent the real numbers
                for (int i = 0; i < fftResultsComplex.length; i++)
                    fftResList.add(i, fftResultsComplex[i].real);

                // The first element should be ignored.
                fftResList.set(0, 0.0);

                double mag_energy = energy(fftResList.toArray(), windowSize);

                // add the features to 'features' vector

                features.add(ay_range);
                features.add(az_range);
                features.add(mag_range);

                features.add(ax_mean_abs_change);
                features.add(ay_mean_abs_change);
                features.add(az_mean_abs_change);
                features.add(mag_mean_abs_change);

                features.add(ay_std);
                features.add(az_std);
                features.add(mag_std);

                features.add(ay_energy);
                features.add(az_energy);
                features.add(mag_energy);

                features.add(mag_25_percentile);
                features.add(mag_75_percentile);

                double[] X = new double[features.size()];
                for (int i = 0; i < X.length; i++)
                    X[i] = features.get(i);

                String s;

                s = model.l(new p.a.a.b.b(X, "?")).toString();

                // Delete first 50 percent of the buffers
                sampleCount = 0;

                // With windowSize 128 this is 64, so each later prediction needs only 64 new
                // samples and consecutive windows overlap by half.
                int percentageCount = (int) ((accX.size() * 50) / 100);

                for (int i = 0; i < percentageCount; i++)
                    accX.remove(0);

                for (int i = 0; i < percentageCount; i++)
                    accY.remove(0);

                for (int i = 0; i < percentageCount; i++)
                    accZ.remove(0);

                for (int i = 0; i < percentageCount; i++)
                    magnitudes.remove(0);

                result = s;

                // Send the prediction result back to the main activity through the listener
                if (result.equals("still")) {
                    ((LocationFinderActivity) listener).logActivityState(0, "still", mode);
                } else if (result.equals("walk")) {
                    ((LocationFinderActivity) listener).logActivityState(2, "walking", mode);
                } else if (result.equals("run")) {
                    ((LocationFinderActivity) listener).logActivityState(1, "running", mode);
                }
            }
        }

        return result;
    }

    /**
     * get the max value of the buffer.
     *
     * @param values
     * @return value
     */
    public static double max(Object[] values) {
        // values must be non-empty Doubles. An empty array throws on index 0.
        double max = (Double) values[0];
        for ( Object value : values ) {
            double v = (Double) value;
            if ( v > max ) max = v;
        }
        return max;
    }

    /**
     * get the min value of the buffer.
     *
     * @param values
     * @return value
     */
    public static double min(Object[] values) {
        double min = (Double) values[0];
        for ( Object value : values ) {
            double v = (Double) value;
            if ( v < min ) min = v;
        }
        return min;
    }

    /**
     * calculate the mean value of the buffer.
     *
     * @param values
     * @return mean_value
     */
    public final double mean(Object[] values) {
        double sum = 0;
        for ( Object value : values ) {
            sum += (Double) value;
        }
        // An empty array gives 0/0, which is NaN.
        return sum / values.length;
    }

    /**
     * calculate the standard deviation of the buffer.
     *
     * @param values
     * @return std_value
     */
    public final double stdDev(Object[] values){

        double avg, variance;
        double sum = 0;

        avg = mean(values);

        for ( Object value : values ) {
            sum += Math.pow(avg - (Double) value, 2);
        }

        // Divides by n rather than n-1, giving the population standard deviation.
        variance = (sum / values.length);
        return Math.sqrt(variance);
    }

    /**
     * calculate the given percentile of the buffer.
     *
     * @param values
     * @param percentile
     * @return percentile_value
     */
    public final double percentile(Object[] values, int percentile){
        // This sorts the given array in place. Callers pass a fresh toArray copy, so the buffers
        // keep their order.
        Arrays.sort(values);
        // The integer division runs before the rounding, so for 128 values the 25th percentile
        // index is 3200/100 = 32 and the 75th is 96. A percentile of 100 would run past the end of
        // the array.
        int index = (int) Math.round((values.length * percentile) / 100);

        return (Double)values[index];
    }

    /**
     * calculate the mean absolute change of the buffer.
     *
     * @param values
     * @return mean_abs_change_value
     */
    public final double meanAbsChange(Object[] values){

        double avg;
        ArrayList<Double> res = new ArrayList<>();

        // n values give n-1 differences, so [1,3,2] gives (2+1)/2 = 1.5. A single value leaves no
        // differences, and the mean is NaN.
        for (int i = 0; i <= values.length - 2; i++)
            res.add(Math.abs((Double) values[i] - (Double) values[i + 1]));

        avg = mean(res.toArray());

        return avg;
    }

    /**
     * calculate the energy from the real parts of the fft result.
     *
     * @param values
     * @param windowSize
     * @return energy
     */
    public final double energy(Object[] values, int windowSize){

        double res = 0;

        for (Object value : values)
            res += Math.pow(((Double) value).doubleValue(), 2);

        // Divides by windowSize rather than by values.length, so the energy scales with the window
        // length passed in.
        return res / windowSize;
    }
}
