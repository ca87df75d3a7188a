/*
 * One leg of a route, built from either a Google directions step or a campus Step, with type
 * recording which one is set. All three constructors give the same default blue colour and leave
 * the leg visible and collapsed.
 */
package i.g.a.u.a.navigation;

import android.graphics.Color;

import com.aldelia.maplibrary.data.entities.navigation.GoogleLeg;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Step;

import java.util.ArrayList;

public class RouteLeg {

    public String name;
    public GoogleStep googleStep;
    public GoogleLeg googleLeg;
    public Step campusStep;
    public String type;
    public boolean visible;
    public int color;
    public boolean selected = false;
    public RouteColor outlineColor;
    public RouteColor fillColor;
    /**
     * No constructor sets steps, so it stays null until assigned.
     */
    public ArrayList<StepGroup> steps;
    public boolean expanded;

    /**
     * Leaves name, type and both step references null.
     */
    public RouteLeg() {
        // The six-digit form carries no alpha, so parseColor returns the opaque value 0xFF729AEE.
        this.color = Color.parseColor("#729AEE");
        // Outline and fill are separate RouteColor objects with the same argb, so changing one
        // leaves the other unchanged.
        this.outlineColor = new RouteColor(color, 0);
        this.fillColor = new RouteColor(color, 0);
        this.visible = true;
        this.expanded = false;
    }

    public RouteLeg(String name, GoogleStep googleStep, GoogleLeg googleLeg) {

        this.color = Color.parseColor("#729AEE");
        this.outlineColor = new RouteColor(color, 0);
        this.fillColor = new RouteColor(color, 0);
        this.visible = true;
        this.expanded = false;

        this.name = name;
        this.googleStep = googleStep;
        this.googleLeg = googleLeg;
        this.type = "google-step";
    }

    public RouteLeg(String name, Step step) {

        this.color = Color.parseColor("#729AEE");
        this.outlineColor = new RouteColor(color, 0);
        this.fillColor = new RouteColor(color, 0);
        this.visible = true;
        this.expanded = false;

        this.name = name;
        this.campusStep = step;
        this.type = "campus-step";
    }
}
