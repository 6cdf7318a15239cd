/*
 * Bounded single-producer, single-consumer ring buffer kept in the atomic array it extends. A null
 * slot means free, so the producer finds the queue full when its next slot is still occupied, and
 * the consumer finds it empty when its slot is null. offer must run on one thread and poll on one
 * thread, because producerLimit is a plain field and neither index uses compare-and-set.
 */
package app.queue;

import app.crypto.serialization.q;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import td.i_2;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements i_2<E> {

    /**
     * Upper bound on the lookahead step, read once from a system property, default 4096.
     */
    public static final Integer maxLookahead = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public long producerLimit;
    public final AtomicLong producerIndex;

    @Override
    public void clear() {
        // Keeps draining until a poll finds nothing and both indices agree.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public boolean offer(E e) {
        // Null is refused because a null slot is how both sides recognise a free slot.
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int mask = this.mask;
        long index = this.producerIndex.get();
        int i = ((int)index) & mask;
        // With i = 16 the step is 4. At index 0 slot 4 is free, so the limit becomes 4 and offers
        // at indices 1 to 3 skip this check. Slots free up in order, so a free slot ahead means
        // the ones before it are free too.
        if (index >= this.producerLimit) {
            // Look ahead so the full check is not needed on every offer
            int lookAheadStep = this.lookAheadStep;
            if (get(mask & (int)(lookAheadStep + index)) == null) {
                this.producerLimit = lookAheadStep + index;
            } else if (get(i) != null) {
                return false;
            }
        }
        // The slot is written before the index advances, so once isEmpty sees the new index the
        // element is already in place.
        lazySet(i, e);
        this.producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public E poll() {
        long index = this.consumerIndex.get();
        int mask = this.mask;
        int i = ((int)index) & mask;
        E e = get(i);
        if (e == null) {
            return null;
        }
        // The producer reuses this slot only after it reads null here.
        this.consumerIndex.lazySet(1 + index);
        lazySet(i, null);
        return e;
    }

    public SpscArrayQueue(int i) {
        super(q.K(i));
        // Masking works as a modulo only when the array length is a power of two.
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // The step comes from the requested size, not the array length. Below 4 it is 0, so each
        // offer past the limit checks its own slot.
        this.lookAheadStep = Math.min(i / 4, maxLookahead.intValue());
    }
}
