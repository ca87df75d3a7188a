package s.a.a.i;

import org.greenrobot.greendao.identityscope.IdentityScopeLong;

/**
 * Stand-in for org.greenrobot.greendao.identityscope.IdentityScopeLong (renamed s.a.a.i.b).
 */
public class b<T> extends IdentityScopeLong<T> implements a<Long, T> {
}
