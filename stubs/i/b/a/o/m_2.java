package i.b.a.o;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.load.Key.
 */
public interface m_2 extends Key {

    /** CHARSET */
    Charset a_5 = Key.CHARSET;
}
