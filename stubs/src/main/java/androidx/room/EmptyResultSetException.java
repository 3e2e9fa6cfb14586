// Stand-in: androidx.room:room-rxjava2 2.6.1 is not served by any package registry here (only 2.0.0
// and 2.8.x, which do not fit the served Room 2.6.1). This class carries only what the app's code
// uses: the exception a Room query for exactly one row signals when it finds none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
