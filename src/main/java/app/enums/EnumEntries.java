/*
 * A List of enum constants that also implements c.a0.c.y.a.
 */
package app.enums;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E>, c.a0.c.y.a {
}
