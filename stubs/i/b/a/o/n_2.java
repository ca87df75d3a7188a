package i.b.a.o;

import com.bumptech.glide.load.Option;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.Option (a final class), holding the real
 * option.
 */
public final class n_2<T> {

    public final Option<T> option;

    public n_2(Option<T> option) {
        this.option = option;
    }
}
