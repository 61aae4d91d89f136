/*
 * Signals database-layer failures, passing a message, a cause, or both straight through to the
 * matching BaseException constructor.
 */
package com.lidroid.xutils.db.exception;

public class DbException extends BaseException {
	
	private static final long serialVersionUID = 1L;
	
	public DbException() {
		super();
	}
	
	public DbException(String message) {
		super(message);
	}
	
	public DbException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
	
	public DbException(Throwable throwable) {
		super(throwable);
	}
	
}
