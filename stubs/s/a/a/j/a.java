package s.a.a.j;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stand-in for org.greenrobot.greendao.internal.DaoConfig (renamed s.a.a.j.a). The real class is
 * final, so this holds one; the identity scope set in j goes to it when a DAO is made from it.
 */
public final class a {

    public final DaoConfig daoConfig;

    /** keyIsNumeric */
    public final boolean h;

    /** The identity scope. */
    public s.a.a.i.a<?, ?> j;

    public a(DaoConfig daoConfig) {
        this.daoConfig = daoConfig;
        this.h = daoConfig.keyIsNumeric;
    }

    /** A copy of source (new DaoConfig(source)). */
    public a(a source) {
        this(new DaoConfig(source.daoConfig));
        this.j = source.j;
    }
}
