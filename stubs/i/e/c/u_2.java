package i.e.c;

import com.google.gson.TypeAdapterFactory;

/**
 * Stand-in for com.google.gson.TypeAdapterFactory (renamed i.e.c.u_2).
 */
public interface u_2 extends TypeAdapterFactory {
}
