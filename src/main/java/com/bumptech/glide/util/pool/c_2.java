/*
 * Guards pooled objects against use after release: setRecycled stores the released state, and
 * throwIfRecycled throws IllegalStateException while that state is set. The private constructor
 * limits subclasses to the nested verifiers.
 */
package com.bumptech.glide.util.pool;

public abstract class c_2 {
	private static final boolean DEBUG = false;


	private c_2() { }

	/**
	 * Always hands out the plain flag verifier.
	 */
	public static c_2 newInstance() {
			return new DefaultStateVerifier();
	}

	public abstract void throwIfRecycled();

	abstract void setRecycled(boolean isReleased);

	private static class DefaultStateVerifier extends c_2 {
		/**
		 * Volatile, so a release flagged on one thread is seen by checks on another.
		 */
		private volatile boolean isReleased;

		DefaultStateVerifier() {
			super();
		}

		@Override
		public void throwIfRecycled() {
			if (isReleased) {
				throw new IllegalStateException("Already released");
			}
		}

		@Override
		public void setRecycled(boolean isRelease) {
			this.isReleased = isRelease;
		}
	}

	private static class DebugStateVerifier extends c_2 {
		private volatile RuntimeException recycledAtStackTraceException;

		DebugStateVerifier() {
			super();
		}

		@Override
		public void throwIfRecycled() {
			if (recycledAtStackTraceException != null) {
				throw new IllegalStateException("Already released", recycledAtStackTraceException);
			}
		}

		@Override
		void setRecycled(boolean isReleased) {
			if (isReleased) {
				// Captures the stack at release, later attached as cause so the error shows where
				// the release happened.
				this.recycledAtStackTraceException = new RuntimeException("Released");
			} else {
				this.recycledAtStackTraceException = null;
			}
		}
	}
}
