/*
 * A complex number held in two final doubles, used as FFT input and output, with equality on both
 * parts.
 */
package motion;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Objects;

public class Complex {

    public final double real;
    public final double imag;

    public Complex(double real, double imag) {
        this.real = real;
        this.imag = imag;
    }

    @Override
    public boolean equals(Object o){

        if (o == null) return false;

        Class<?> oClass = o.getClass();
        // Exact class check, so an instance of a subclass never equals a Complex.
        if(oClass != Complex.class) return false;

        Complex complex = (Complex) o;

        // With ==, 0.0 equals -0.0, but a NaN part makes this false even when an object is
        // compared with itself.
        return this.real == complex.real && this.imag == complex.imag;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode(){

        // Adding 0.0 turns -0.0 into 0.0, matching the == comparison in equals.
        return Objects.hash(this.real + 0.0, this.imag + 0.0);
    }

    @Override
    public String toString(){

        // For example, (3, -2) prints "3.0 - 2.0i", (0, 5) prints "5.0i" and (4, 0) prints "4.0".
        return this.imag == 0 ? this.real + "" :
                this.real == 0 ? this.imag + "i" :
                        this.imag < 0 ? this.real + " - " + (-this.imag) + "i"
                                : this.real + " + " + this.imag + "i";
    }
}
