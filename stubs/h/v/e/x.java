package h.v.e;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Stand-in for the renamed androidx.recyclerview.widget.LinearSnapHelper. */
public class x extends LinearSnapHelper {
}
