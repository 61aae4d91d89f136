/* Stand-in for xUtils 2's BaseException, the checked exception that the tree's own DbException extends (same package, as DbException names it without an import). */
package com.lidroid.xutils.db.exception;

public class BaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
