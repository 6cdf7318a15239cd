// Stand-in for part of WorkManager (ConstraintListener).
package constraints;

public interface ConstraintListener<T> {
    void onChanged(T value);
}
