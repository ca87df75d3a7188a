package i.e.c;

import com.google.gson.LongSerializationPolicy;

/**
 * Stand-in for com.google.gson.LongSerializationPolicy (renamed i.e.c.s_2), an enum, so this
 * holds the real constant.
 */
public final class s_2 {

    public static final s_2 DEFAULT = new s_2(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    private s_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
