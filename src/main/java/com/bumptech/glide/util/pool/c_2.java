package com.bumptech.glide.util.pool;

public abstract class c_2 {
	private static final boolean DEBUG = false;


	private c_2() { }

	/**
	 * Always returns the variant that keeps only a flag; the variant that records a release
	 * exception is never created here.
	 */
	public static c_2 lx() {
			return new b_2();
	}

	public abstract void ly();

	abstract void aq(boolean isReleased);

	private static class b_2 extends c_2 {
		/**
		 * Volatile so a release set on one thread is seen by a check on another.
		 */
		private volatile boolean isReleased;

		b_2() {
			super();
		}

		@Override
		public void ly() {
			if (isReleased) {
				throw new IllegalStateException("Already released");
			}
		}

		@Override
		public void aq(boolean isRelease) {
			this.isReleased = isRelease;
		}
	}

	private static class a_2 extends c_2 {
		private volatile RuntimeException Lv;

		a_2() {
			super();
		}

		@Override
		public void ly() {
			if (Lv != null) {
				throw new IllegalStateException("Already released", Lv);
			}
		}

		@Override
		void aq(boolean isReleased) {
			if (isReleased) {
				// The stored exception marks where release happened and becomes the cause of the
				// later failure.
				this.Lv = new RuntimeException("Released");
			} else {
				this.Lv = null;
			}
		}
	}
}
