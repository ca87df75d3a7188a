package i.b.a.o.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
 */
public abstract class m_2 extends DownsampleStrategy {

    /** CENTER_OUTSIDE */
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_OUTSIDE;
}
