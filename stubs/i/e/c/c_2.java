package i.e.c;

import java.lang.reflect.Field;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

/**
 * Stand-in for com.google.gson.FieldNamingPolicy (renamed i.e.c.c_2), an enum, so this is a
 * FieldNamingStrategy handing on to the real constant.
 */
public final class c_2 implements FieldNamingStrategy {

    public static final c_2 IDENTITY = new c_2(FieldNamingPolicy.IDENTITY);

    private final FieldNamingPolicy policy;

    private c_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }

    @Override
    public String translateName(Field f) {
        return policy.translateName(f);
    }
}
