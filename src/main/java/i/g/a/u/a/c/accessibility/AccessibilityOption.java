/*
 * One accessibility toggle: its preference key, drawable resource id, display label and current
 * on/off state, all public and mutable.
 */
package i.g.a.u.a.c.accessibility;

public class AccessibilityOption {

    public int iconResId;
    public String key;
    public String label;
    public boolean enabled;

    public AccessibilityOption(String key, int iconResId, String label, boolean enabled) {
        this.key = key;
        this.iconResId = iconResId;
        this.label = label;
        this.enabled = enabled;
    }
}
