/*
 * Holds two strings; each constructor sets one field and leaves the other null.
 */
package app.ui.verification;

public class TextPair {
    public String primary;
    public String secondary;

    public TextPair(String primary){
        this.primary = primary;
    }

    public TextPair(String secondary, String other){
        this.secondary = secondary;
    }
}
