/*
 * Turns raw touch events into drag, fling and scale callbacks on a GestureCallback. Each event
 * goes first to a ScaleGestureDetector, which passes on finite scale factors with their focus
 * point. It then goes to processTouchEvent, which follows one active pointer: a move becomes a
 * drag once it travels touchSlop from the last point, and after that each move reports its delta.
 * On release after a drag, the VelocityTracker fed since the down event gives a fling velocity,
 * reported negated when it reaches the minimum fling velocity. If the active pointer lifts while
 * another remains, tracking moves to that pointer.
 */
package com.lorvizo.onlinehospital.app.newim.widget.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class ScaleDragDetector {
    private static final int INVALID_POINTER_ID = -1;
    private final ScaleGestureDetector scaleDetector;
    private final float minimumVelocity;
    private final float touchSlop;
    private GestureCallback listener;

    /**
     * The down position or the last drag position. Deltas are measured from here, so small moves
     * build up until the slop is crossed.
     */
    private float lastTouchX;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private boolean isDragging;

    /**
     * activePointerId is the finger being followed; activePointerIndex is its index within the
     * current event and is refreshed after each event.
     */
    private int activePointerId = INVALID_POINTER_ID;
    private int activePointerIndex = 0;

    ScaleDragDetector(final Context context, final GestureCallback listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        final ScaleGestureDetector.OnScaleGestureListener scaleListener =
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(final ScaleGestureDetector detector) {
                        final float scaleFactor = detector.getScaleFactor();

                        // Factors that are NaN or infinite are skipped and false is returned, so
                        // the detector keeps its previous span and the next factor is measured
                        // from the last accepted one.
                        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                            return false;
                        }

                        ScaleDragDetector.this.listener.onScale(
                                scaleFactor,
                                detector.getFocusX(),
                                detector.getFocusY());
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                    }
                };

        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Falls back to the first pointer when activePointerIndex is invalid for this event, for
     * example -1 after the active pointer is gone.
     */
    private float getActiveX(final MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(final MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return isDragging;
    }

    /**
     * The scale detector sees each event before drag handling, so both run on every event. An
     * IllegalArgumentException from either is swallowed, and the event is still reported as
     * consumed.
     */
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            scaleDetector.onTouchEvent(event);
            return processTouchEvent(event);
        } catch (final IllegalArgumentException e) {
        }

        return true;
    }

    private boolean processTouchEvent(final MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture: follow the first pointer, start a fresh velocity tracker and
                // clear the dragging state.
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }

                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastTouchX,
                        dy = y - lastTouchY;

                if (!isDragging) {
                    // Example: with touchSlop 8, a move of dx 6 and dy 6 covers about 8.49, so
                    // dragging starts and that whole delta is reported in the same event.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    // Velocity samples are added only on the down event, during a drag, and on the
                    // up event.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    // A cancel reports nothing; it only releases the tracker.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;

                if (isDragging) {
                    if (null != velocityTracker) {
                        lastTouchX = getActiveX(event);
                        lastTouchY = getActiveY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // If the velocity reaches minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity) {
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // This matters only when the lifting pointer is the one being followed. Index 1
                // takes over when index 0 lifts, otherwise index 0 does, and the last point moves
                // there so the next delta does not jump.
                final int pointerIndex = PointerCompat.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // Refreshes the active pointer's index for the next event, using pointer id 0 when none is
        // active; the index becomes -1 if that id is missing from this event.
        activePointerIndex = event.findPointerIndex(
                activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
