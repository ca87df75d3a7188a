package i.h.a;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Stand-in for Picasso's renamed com.squareup.picasso.Picasso (its constructor is
 * package-private, so this holds the real one): static d = get(), e = load(String), and the
 * request's c = into(Target). Nested d stands in for the final enum Picasso.LoadedFrom.
 */
public final class u_2 {

    /** Picasso.LoadedFrom, mirrored by name. */
    public enum d {
        MEMORY, DISK, NETWORK
    }

    private final Picasso picasso;

    private u_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u_2 d() {
        return new u_2(Picasso.get());
    }

    public Request e(String path) {
        return new Request(picasso.load(path));
    }

    /** The real RequestCreator that load(String) returns, with its renamed into(Target). */
    public static final class Request {

        public final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void c(Target target) {
            creator.into(target);
        }
    }
}
