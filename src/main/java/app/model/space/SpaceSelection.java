/*
 * Tracks a space's id, name, type and list position, plus two selection flags.
 */
package app.model.space;

public class SpaceSelection {

    public int spaceId;
    public String name;
    public String type;
    public int position;
    public Boolean isSelected;
    public boolean isChecked = false;
}
