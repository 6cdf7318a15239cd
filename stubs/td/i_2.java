// Stand-in for part of RxJava (SimplePlainQueue).
package td;

public interface i_2<E> {
    boolean offer(E value);

    E poll();

    boolean isEmpty();

    void clear();
}
