package i.b.a.o;

import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.Transformation.
 */
public interface s_2<T> extends Transformation<T> {
}
