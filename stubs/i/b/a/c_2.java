package i.b.a;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.Glide. The real class can't be extended (its
 * constructor is package-private), so this holds the real Glide that the request managers and
 * builders hand on to.
 */
public final class c_2 {

    public final Glide glide;

    public c_2(Glide glide) {
        this.glide = glide;
    }
}
