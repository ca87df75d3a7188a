package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Carries only its interfaces and the GeneratedComponent marker. It declares no members of its
 * own.
 */
public abstract class BaseScreen implements ActivityRetainedComponent, j.a.a.b.c.a.a_2, GeneratedComponent {

}
