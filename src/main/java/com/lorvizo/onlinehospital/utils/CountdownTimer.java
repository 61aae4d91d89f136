/*
 * Wraps an RxJava interval stream in a reusable timer that either counts up in wall-clock seconds
 * or counts down from a fixed total, and delivers each value, error and completion to optional
 * callbacks on the Android main thread. The Builder collects count, period, initial delay, unit
 * and callbacks, and build hands them to the private constructor. start and resume subscribe
 * count-up streams and startCountdown subscribes a count-down stream. All three share the single
 * disposable field and only subscribe when none is live. pause, resume and reset work together
 * through the paused, started, elapsedSeconds and offsetSeconds fields to carry elapsed time
 * across a pause.
 */
package com.lorvizo.onlinehospital.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer {
    /**
     * Total for startCountdown: that stream emits count + 1 values, running from count down to 0.
     */
    private final long count;
    /**
     * period, initialDelay and unit go unchanged into Observable.interval for all three streams.
     * They set the tick rate, but the count-up values are always whole seconds read from the
     * system clock.
     */
    private final long period;
    private final long initialDelay;
    private final TimeUnit unit;
    private final Consumer<Long> onNext;
    private final Consumer<Throwable> onError;
    private final Action onComplete;
    /**
     * The one live subscription. start, resume and startCountdown skip subscribing while it is set
     * and not disposed, and stop, pause and cancel dispose it.
     */
    private Disposable disposable;
    /**
     * Seconds since the current count-up stream began. Each tick rewrites it on the computation
     * thread, and pause folds it into offsetSeconds.
     */
    private long elapsedSeconds = 0;
    /**
     * Seconds carried over from earlier pauses. Only the resume stream adds it to the value it
     * emits.
     */
    private long offsetSeconds = 0;
    /**
     * Set only by pause. While it is true, start goes through restart and counts from zero, and
     * stop and cancel also reset every field.
     */
    private boolean paused = false;
    /**
     * Set when the start or startCountdown stream is subscribed and cleared by reset. pause does
     * nothing until it is true.
     */
    private boolean started = false;

    private CountdownTimer(Builder builder) {
        this.count = builder.count;
        this.period = builder.period;
        this.initialDelay = builder.initialDelay;
        this.unit = builder.unit;
        this.onComplete = builder.onComplete;
        this.onNext = builder.onNext;
        this.onError = builder.onError;
    }

    /**
     * 是否处于暂停状态
     *
     * @return 是否处于暂停状态
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * 用于重新计时
     *
     * @return 计时器
     */
    public CountdownTimer restart() {
        // stop disposes the live stream, so start below finds it disposed and subscribes anew.
        // reset clears paused, so start does not loop back into restart.
        stop();
        reset();
        return start();
    }

    /**
     * 用于开始计时
     */
    public CountdownTimer start() {
        // A paused timer is not continued here: restart drops the accumulated offset and counts
        // from zero.
        if (paused) return restart();
        // The start instant is captured once per call, in whole seconds. Each tick reports now
        // minus this value, so started at second 1000 and ticking at second 1003 it emits 3,
        // however many ticks have passed.
        final long startSeconds = System.currentTimeMillis() / 1000;
        if (disposable == null || disposable.isDisposed()) {
            // interval emits on the computation scheduler and the map runs there too, writing
            // elapsedSeconds. Only the callbacks are moved to the main thread by observeOn.
            disposable = Observable.interval(initialDelay, period, unit)
                    .subscribeOn(Schedulers.computation())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            Long shouldBeElapsedSeconds = (System.currentTimeMillis() / 1000) - startSeconds;
                            elapsedSeconds = shouldBeElapsedSeconds;
                            return shouldBeElapsedSeconds;
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Marks the timer as running so pause will act on it.
                            started = true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Every callback is optional; a null one is skipped.
                            if (onNext != null) {
                                onNext.accept(aLong);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (onError != null) {
                                onError.accept(throwable);
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    });
        }
        return this;
    }

    /**
     * 取消计时
     */
    public void stop() {
        // Disposing cancels the interval. It leaves elapsedSeconds, offsetSeconds and started as
        // they are, unless the timer is paused, in which case reset clears them all.
        if (disposable != null) {
            disposable.dispose();
        }
        if (paused) {
            reset();
        }
    }

    /**
     * 暂停计时, 需要在计时器开始后才有效
     */
    public void pause() {
        // 处于暂停或不处于开始状态时无效
        if (paused || !started) return;
        // stop runs before paused is set, so its paused branch does not reset and the elapsed
        // seconds survive for the next line.
        stop();
        this.paused = true;
        // Accumulates this run's seconds. Running 5 s, pausing, resuming and running 3 s more
        // leaves offsetSeconds at 8 after the second pause.
        this.offsetSeconds += elapsedSeconds;
    }

    /**
     * 继续计算, 需要在计时器开始后且暂停后才有效
     */
    public void resume() {
        // 处于暂停状态才有效
        if (!paused) return;
        // 解除暂停状态
        this.paused = false;
        // The new stream measures from zero again, and the earlier time lives in offsetSeconds.
        this.elapsedSeconds = 0;
        final long startSeconds = System.currentTimeMillis() / 1000;
        if (disposable == null || disposable.isDisposed()) {
            // This stream has no doOnSubscribe, so started keeps the value it had before the
            // pause.
            disposable = Observable.interval(initialDelay, period, unit)
                    .subscribeOn(Schedulers.computation())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            Long shouldBeElapsedSeconds = (System.currentTimeMillis() / 1000) - startSeconds;
                            elapsedSeconds = shouldBeElapsedSeconds;
                            // Adds the time from before the pause: paused at 5 s and resumed, the
                            // first whole second of the new run is reported as 6.
                            return shouldBeElapsedSeconds + offsetSeconds;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (onNext != null) {
                                onNext.accept(aLong);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // This stream clears paused, the offsets and started before the
                            // callback runs, on error and also on completion.
                            reset();
                            if (onError != null) {
                                onError.accept(throwable);
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            reset();
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    });
        }
    }

    /**
     * 倒计时开始
     *
     * @return 计时器
     */
    public CountdownTimer startCountdown() {
        // Ignores paused and the elapsed fields and only skips subscribing while a stream is live.
        if (disposable == null || disposable.isDisposed()) {
            disposable = Observable.interval(initialDelay, period, unit)
                    .subscribeOn(Schedulers.computation())
                    .take(count + 1)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long second) throws Exception {
                            return count - second;
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            started = true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (onNext != null) {
                                onNext.accept(aLong);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (onError != null) {
                                onError.accept(throwable);
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Reached after the value 0 has been delivered, because take completes
                            // the stream once count + 1 ticks have passed.
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    });
        }
        return this;
    }

    /**
     * 取消计时, {@link #pause()} 时有效
     *
     * @return 计时器
     */
    public CountdownTimer cancel() {
        // Same steps as stop, but returns the timer so calls can be chained.
        if (disposable != null) {
            disposable.dispose();
        }
        if (paused) {
            reset();
        }
        return this;
    }

    /**
     * 重置所有状态
     */
    public void reset() {
        // Only clears fields and leaves a live stream running; restart calls stop first for that.
        this.paused = false;
        this.offsetSeconds = 0;
        this.elapsedSeconds = 0;
        this.started = false;
    }

    /**
     * 获取构造者
     *
     * @return 构造者
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 计时器构造者
     */
    public static final class Builder {
        /**
         * Defaults: a 60-step countdown ticking every 1 second, with no delay and no callbacks.
         */
        private long count = 60;
        private long period = 1;
        private long initialDelay = 0;
        private TimeUnit unit = TimeUnit.SECONDS;
        private Consumer<Long> onNext;
        private Action onComplete;
        private Consumer<Throwable> onError;

        /**
         * Package-private, so code outside this package gets a builder only through
         * CountdownTimer.builder().
         */
        Builder() {
        }

        /**
         * 总计时数
         *
         * @param count 总计时数
         * @return 构造者
         */
        public Builder setCount(int count) {
            // The int argument is widened to the long field.
            this.count = count;
            return this;
        }

        /**
         * 计时间隔数
         *
         * @param period 计时间隔数
         * @return 构造者
         */
        public Builder setPeriod(int period) {
            this.period = period;
            return this;
        }

        /**
         * 开始计时前的延迟时间
         *
         * @param initialDelay 初始延迟
         * @return 构造者
         */
        public Builder setInitialDelay(int initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        /**
         * 时间单位
         *
         * @param unit 单位
         * @return 构造者
         */
        public Builder setUnit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        /**
         * 完成时执行的操作
         *
         * @param onComplete 完成时执行的操作
         * @return 构造者
         */
        public Builder setOnComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        /**
         * onNext事件时执行的操作, 返回已经计时时间
         *
         * @param onNext onNext事件时执行的操作
         * @return 构造者
         */
        public Builder setOnNext(Consumer<Long> onNext) {
            this.onNext = onNext;
            return this;
        }

        /**
         * onError事件时执行的操作
         *
         * @param onError onError事件时执行的操作
         * @return 构造者
         */
        public Builder setOnError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        /**
         * 构造计时器
         *
         * @return 计时器
         */
        // The other names the callers build with.
        public Builder count(int count) {
            return setCount(count);
        }

        public Builder setTotal(int count) {
            return setCount(count);
        }

        public Builder period(int period) {
            return setPeriod(period);
        }

        public Builder setInterval(int period) {
            return setPeriod(period);
        }

        public Builder initialDelay(int initialDelay) {
            return setInitialDelay(initialDelay);
        }

        public Builder setStart(int initialDelay) {
            return setInitialDelay(initialDelay);
        }

        public Builder timeUnit(TimeUnit unit) {
            return setUnit(unit);
        }

        public Builder setTimeUnit(TimeUnit unit) {
            return setUnit(unit);
        }

        public Builder onNext(Consumer<Long> onNext) {
            return setOnNext(onNext);
        }

        public Builder onTick(Consumer<Long> onNext) {
            return setOnNext(onNext);
        }

        public Builder setConsumer(Consumer<Long> onNext) {
            return setOnNext(onNext);
        }

        public Builder onComplete(Action onComplete) {
            return setOnComplete(onComplete);
        }

        public CountdownTimer build() {
            // Copies the current field values into a new timer, so later builder changes do not
            // reach timers already built.
            return new CountdownTimer(this);
        }
    }
}
