package s.a.a.h;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Stand-in for org.greenrobot.greendao.database.DatabaseStatement (renamed s.a.a.h.c_2), with its
 * renamed calls.
 */
public interface c_2 extends DatabaseStatement {

    /** clearBindings() */
    default void e() {
        clearBindings();
    }

    /** bindLong(index, value) */
    default void c(int index, long value) {
        bindLong(index, value);
    }

    /** bindString(index, value) */
    default void b(int index, String value) {
        bindString(index, value);
    }

    /**
     * A c_2 over the statement greenDAO made: hands every call on to it.
     */
    final class a implements c_2 {

        private final DatabaseStatement statement;

        public a(DatabaseStatement statement) {
            this.statement = statement;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void bindDouble(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void close() {
            statement.close();
        }

        @Override
        public Object getRawStatement() {
            return statement.getRawStatement();
        }
    }
}
