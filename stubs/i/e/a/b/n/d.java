package i.e.a.b.n;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the renamed Play services tasks OnCompleteListener: the app implements
 * a(task) (onComplete) with the renamed Task; as a real OnCompleteListener it gets any real Task.
 */
public interface d<T> extends OnCompleteListener<T> {

    void a(i_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(i_2.of(task));
    }
}
