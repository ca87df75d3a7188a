package i.b.a;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.Priority (a final enum, so mirrored by name).
 */
public enum f_2 {
    IMMEDIATE, HIGH, NORMAL, LOW
}
